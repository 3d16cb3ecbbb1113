package com.cydeno.searchesforhomeworkanswers.record

/**
 * The Record tab, as its child lists tell it that a select mode of their own (print) started or
 * ended.
 */
interface RecordListCallback {
    /** A select mode started: the tab shows its select-mode bar. */
    fun onSelectModeStarted()

    /** The select mode ended: the tab shows its normal bar again. */
    fun onSelectModeEnded()
}
