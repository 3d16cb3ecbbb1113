/*
 * A span that switches the paint's typeface for its range of text.
 */
package com.cydeno.searchesforhomeworkanswers.correct.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws its text in the given typeface (a font from the assets, which TypefaceSpan cannot name
 * before API 28).
 */
class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    /**
     * It is applied while measuring as well as while drawing, so line widths match the glyphs
     * drawn.
     */
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        paint.typeface = typeface
    }
}
