/*
 * Progress states of a record deletion, each carrying a message; Idle's message is empty.
 */
package com.cydeno.searchesforhomeworkanswers.record.vm

sealed class RecordState(val message: String) {
    object Idle : RecordState("")
    class Deleting(msg: String) : RecordState(msg)
    class Deleted(msg: String) : RecordState(msg)
    class Failed(msg: String) : RecordState(msg)
}
