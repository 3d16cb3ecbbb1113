/*
 * Fits a photo into the view with a centring matrix, converts each finished tap back through that
 * matrix's inverse into a corner, and maps the corners forward again to draw them. setPhoto clears
 * the corners because they belong to the previous photo.
 */
package com.ralveza.ceju.module.measure.area.measure

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.ralveza.ceju.R

/**
 * The photo, fitted into the view, with the corners the user taps on it joined into a polygon; the
 * corners are kept in the photo's pixels.
 */
class AreaMarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Read by the measure page for the count and the area; the order of taps is the order of the
     * polygon's sides.
     */
    val points = mutableListOf<PointF>()

    private var photo: Bitmap? = null
    private val photoToView = Matrix()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.ceju_pointer)
        strokeWidth = 2 * resources.displayMetrics.density
    }

    fun setPhoto(bitmap: Bitmap?) {
        photo = bitmap
        points.clear()
        fit()
        invalidate()
    }

    fun undo() {
        points.removeLastOrNull()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = fit()

    /**
     * CENTER keeps the aspect ratio: a 4000×3000 photo in a 1000×1000 view scales by 0.25 to
     * 1000×750, placed 125 px from the top.
     */
    private fun fit() {
        val bitmap = photo ?: return
        photoToView.setRectToRect(
            RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only a lifted finger over a photo adds a corner; returning true for every event keeps
        // the rest of the gesture coming here.
        if (event.action == MotionEvent.ACTION_UP && photo != null) {
            val xy = floatArrayOf(event.x, event.y)
            Matrix().also { photoToView.invert(it) }.mapPoints(xy)
            points.add(PointF(xy[0], xy[1]))
            invalidate()
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        photo?.let { canvas.drawBitmap(it, photoToView, null) }
        val xy = points.flatMap { listOf(it.x, it.y) }.toFloatArray()
        photoToView.mapPoints(xy)
        for (i in points.indices) {
            canvas.drawCircle(xy[2 * i], xy[2 * i + 1], 4 * paint.strokeWidth, paint)
            // One corner gets no side and two get one; from three corners, i = 0 also closes the
            // shape, e.g. j = 2 for three corners.
            if (i > 0 || points.size > 2) {
                val j = (i + points.size - 1) % points.size
                canvas.drawLine(xy[2 * j], xy[2 * j + 1], xy[2 * i], xy[2 * i + 1], paint)
            }
        }
    }
}
