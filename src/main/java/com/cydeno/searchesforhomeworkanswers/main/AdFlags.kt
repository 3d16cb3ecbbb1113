/*
 * A process-wide ad switch kept in a single object. It starts out false.
 */
package com.cydeno.searchesforhomeworkanswers.main

object AdFlags {
    private var enabled = false

    fun isEnabled(): Boolean = enabled

    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
