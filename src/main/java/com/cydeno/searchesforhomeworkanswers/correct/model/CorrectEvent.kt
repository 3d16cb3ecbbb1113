/*
 * Defines the closed set of correction events, each carrying the PaperItem it concerns.
 */
package com.cydeno.searchesforhomeworkanswers.correct.model

import com.cydeno.searchesforhomeworkanswers.correct.fragment.PaperItem
import com.cydeno.searchesforhomeworkanswers.data.model.PaperRestoreResult

sealed class CorrectEvent(val item: PaperItem) {
    class ItemSelected(item: PaperItem) : CorrectEvent(item)
    /**
     * Carries a restore outcome with two flags telling whether the item was added or replaced.
     */
    class RestoreResult(
        val result: PaperRestoreResult,
        item: PaperItem,
        val added: Boolean,
        val replaced: Boolean,
    ) : CorrectEvent(item)

    class ErrorEvent(val message: String, item: PaperItem) : CorrectEvent(item)
}
