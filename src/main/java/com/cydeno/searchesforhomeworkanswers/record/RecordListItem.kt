package com.cydeno.searchesforhomeworkanswers.record

/**
 * A list shown inside the Record tab (wrong answers, restored papers), as RecordFragment drives
 * it.
 */
interface RecordListItem {
    /** The title shown in the tab's bar while the list is in a select mode. */
    fun getTitle(): String

    /** Enters delete mode; false when the list is hidden or empty and stays as it is. */
    fun enterDeleteMode(): Boolean

    /** Leaves a select mode; true when one was active. */
    fun exitSelectMode(): Boolean

    /** Leaves delete mode, drops the selection and redraws the rows. */
    fun exitDeleteMode()
}
