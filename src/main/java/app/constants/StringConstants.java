/*
 * Rebuilds a fixed-size byte array from string chunks when the class loads, then publishes it
 * through BufferStore as a read-only buffer.
 */
package app.constants;

import java.nio.ByteBuffer;

public final class StringConstants {
    public static final String EMPTY="";
    public static final String EMPTY2 = "";
    public static final String EMPTY3 = "";

    static
    {
        // Rebuild the packed 7-bit data from the string chunks
        byte b[] = new byte[122784];
        String s[] = {"",
            ""};
        int t = 0;
        // The chunk lengths must add up to the array size, so that each char fills exactly one
        // byte.
        for(int i=0;i<2;i++)
            t += s[i].length();
        if(t != 122784)
            throw new RuntimeException("");
        int j = 0;
        for(int k=0;k<2;k++)
            for(int i=0;i<s[k].length();i++)
            {
                b[j] = (byte)s[k].charAt(i);
                j++;
            }
        // Restore the high bit on runs given as (skip, length) pairs
        String l = "";
        j = 0;
        // Each pair moves j forward by skip+1, then sets the top bit on the next length+1 bytes;
        // for example, the pair (0,2) skips one byte and marks three.
        for(int i=0;i<502;i+=2)
        {
            int a = (int)l.charAt(i)+1, n = (int)l.charAt(i+1)+1;
            j += a;
            for(int k=0;k<n;k++)
            {
                b[j] |= -128;
                j++;
            }
        }
        // Callers can read the buffer but cannot write to the array through it.
        BufferStore.setBuffer(ByteBuffer.wrap(b).asReadOnlyBuffer());
    }
}
