/*
 * Pairs a CorrectResult with the Rect it was built with and hands both back unchanged.
 */
package com.cydeno.searchesforhomeworkanswers.correct.widget

import android.graphics.Rect
import com.cydeno.searchesforhomeworkanswers.data.model.CorrectResult

class CorrectResultRect(private val result: CorrectResult, private val originRect: Rect) {
    fun getOriginRect() = originRect

    fun getCorrectResult() = result
}
