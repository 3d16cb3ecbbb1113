/*
 * Draws a three-by-three guide grid over its area. onMeasure splits the measured size into cell
 * sizes, and onDraw then draws two horizontal and two vertical lines at the cell boundaries with
 * one shared paint. The cell sizes are only valid after a measure pass.
 */
package com.cydeno.searchesforhomeworkanswers.correct.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.widget.floatDpToPx

@Suppress("MagicNumber")
class CameraGridLine @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * The stroke width of 1 dp is converted to pixels once, at construction.
     */
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resources.getColor(R.color.camera_line_color)
        strokeWidth = DEFAULT_LINE_WIDTH.floatDpToPx().toFloat()
        style = Paint.Style.FILL_AND_STROKE
    }

    private var cellWidth = 0
    private var cellHeight = 0


    /**
     * With a measured height of 900, cellHeight is 300, so lines fall near y 300 and 600, each
     * shifted by half the stroke.
     */
    private fun drawHorizontalLines(canvas: Canvas) {

        val halfStroke = gridPaint.strokeWidth / 2f
        val endX = width.toFloat()
        val cellHeight = cellHeight.toFloat()
        for (n in 1 until GRID_DIVISIONS) {
            val y = n * cellHeight + halfStroke
            canvas.drawLine(0f, y, endX, y + gridPaint.strokeWidth, gridPaint)
        }
    }

    private fun drawVerticalLines(canvas: Canvas) {
        val halfStroke = gridPaint.strokeWidth / 2f
        val endY = height.toFloat()
        val cellWidth = cellWidth.toFloat()
        for (i in 1 until GRID_DIVISIONS) {
            val x = i * cellWidth + halfStroke
            canvas.drawLine(x, 0f, x + gridPaint.strokeWidth, endY, gridPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawHorizontalLines(canvas)
        drawVerticalLines(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Integer division drops the remainder, so a 1000 px width gives 333 px cells and leaves
        // the last column one pixel wider.
        cellWidth = measuredWidth / GRID_DIVISIONS
        cellHeight = measuredHeight / GRID_DIVISIONS
    }

    companion object {
        private const val DEFAULT_LINE_WIDTH = 1f
        private const val GRID_DIVISIONS = 3
    }
}
