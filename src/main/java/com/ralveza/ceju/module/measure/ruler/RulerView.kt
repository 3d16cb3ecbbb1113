/*
 * Draws millimetre ticks from the left edge across the view's width, sized in real millimetres
 * from the display's horizontal density.
 */
package com.ralveza.ceju.module.measure.ruler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ralveza.ceju.R

/**
 * A ruler along the view's top edge at true size: a tick each millimetre, a longer one each half
 * centimetre and the longest, numbered, each centimetre, spaced from the display's xdpi.
 */
class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** Pixels in one millimetre across the screen. */
    private val pxPerMm = resources.displayMetrics.xdpi / 25.4f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.ceju_ruler_line)
        strokeWidth = resources.displayMetrics.density
        // Labels are 3.5 mm tall and centred on their tick; lines are 1 dp wide.
        textSize = 3.5f * pxPerMm
        textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var mm = 0
        // Stops at the last tick at or before the right edge; mm 0 gets the label 0.
        while (mm * pxPerMm <= width) {
            val x = mm * pxPerMm
            // At 404 xdpi a millimetre is about 15.9 px, so the centimetre tick is about 127 px
            // long and its label sits one text size below it.
            val length = when {
                mm % 10 == 0 -> 8f
                mm % 5 == 0 -> 5.5f
                else -> 3.5f
            } * pxPerMm
            canvas.drawLine(x, 0f, x, length, paint)
            if (mm % 10 == 0) canvas.drawText((mm / 10).toString(), x, length + paint.textSize, paint)
            mm++
        }
    }
}
