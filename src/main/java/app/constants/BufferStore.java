/*
 * Keeps a single ByteBuffer in a static field that each setBuffer call overwrites.
 */
package app.constants;

import java.nio.ByteBuffer;

/** Holds the table that StringConstants unpacks when it loads. */
final class BufferStore {
    private static ByteBuffer buffer;

    private BufferStore() {
    }

    static void setBuffer(ByteBuffer b) {
        buffer = b;
    }
}
