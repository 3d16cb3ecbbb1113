/*
 * Draws a filled rounded square with a short bold label in a paragraph's leading margin, and
 * indents every line by the gap plus the square's size. drawLeadingMargin paints only on the
 * span's first line. It calls drawBackground before drawText because drawBackground fills bgRect,
 * which drawText then centers on. The shared Paint's changed fields are restored afterwards.
 */
package com.cydeno.searchesforhomeworkanswers.correct.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import com.cydeno.searchesforhomeworkanswers.widget.floatDpToPx

@Suppress("unused")
class RoundRectSpan(
    val gapWidth: Int,
    val bgSize: Int,
    val bgColor: Int,
    val text: String,
    val textSize: Int,
    val textColor: Int
) : LeadingMarginSpan {

    /**
     * Reused across draws and holds the square that drawBackground placed last.
     */
    private val bgRect = RectF()
    private val textBounds = Rect()

    fun drawBackground(
        c: Canvas,
        p: Paint,
        layout: Layout?,
        defaultX: Float,
        spanStart: Int
    ) {
        var top = 0
        var bottom = 0
        if (layout != null) {
            val line = layout.getLineForOffset(spanStart)
            top = layout.getLineAscent(line)
            bottom = layout.getLineDescent(line)
        }
        // Ascent is negative, so h is the line's font height. For example, ascent -30 and descent
        // 10 give 40; with bgSize 24, y is 8 and the square spans 8 to 32 from the canvas origin.
        val h = bottom - top
        val y = (h - bgSize) * 0.5f

        bgRect.set(defaultX, y, defaultX + bgSize, y + bgSize)

        val radius = 4f.floatDpToPx().toFloat()
        c.drawRoundRect(bgRect, radius, radius, p)
    }

    fun drawText(c: Canvas, p: Paint) {
        p.color = textColor
        p.textSize = textSize.toFloat()
        p.isFakeBoldText = true
        // The bounds are measured from the baseline, so subtracting their centre from the square's
        // centre puts the glyphs' centre there, not the baseline.
        p.getTextBounds(text, 0, text.length, textBounds)
        c.drawText(
            text,
            0,
            text.length,
            bgRect.centerX() - textBounds.centerX(),
            bgRect.centerY() - textBounds.centerY(),
            p
        )
    }

    /**
     * First and later lines get the same indent; gapWidth 8 with bgSize 24 reserves 32 px.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return gapWidth + bgSize
    }

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Wrapped lines start past the span start and are skipped, so the badge is drawn once.
        val st = (text as Spanned).getSpanStart(this)
        if (st == start) {
            val style = paint.style
            val oldColor = paint.color
            val textSize = paint.textSize
            val isBold = paint.isFakeBoldText
            paint.color = bgColor
            paint.style = Paint.Style.FILL
            drawBackground(canvas, paint, layout, x.toFloat(), start)
            drawText(canvas, paint)
            paint.color = oldColor
            paint.style = style
            paint.textSize = textSize
            paint.isFakeBoldText = isBold
        }
    }

    override fun toString(): String {
        return "RoundRectSpan{gapWidth=$gapWidth, bgSize=$bgSize, bgColor=${
            String.format(
                "%08X",
                bgColor
            )
        }}, textSize${textSize}, textColor=${String.format("%08X", textColor)}}"
    }
}
