/*
 * Category with a mutable count; showTitle on title "A" with num 3 gives "A(3)".
 */
package com.cydeno.searchesforhomeworkanswers.data.model

data class PaperCategory(
    val index: Int, val title: String, var num: Int = 0
) {
    fun showTitle(): String {
        return title + "(" + num + ")"
    }
}
