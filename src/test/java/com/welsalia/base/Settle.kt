/*
 * Pumps the main looper and polls the condition every 5 ms, for at most 200 rounds.
 */
package com.welsalia.base

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, letting background work land, until [until] holds (about a second at most). */
fun settle(until: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return
        Thread.sleep(5)
    }
}
