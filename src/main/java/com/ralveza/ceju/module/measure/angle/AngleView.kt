/*
 * Draws two arms from a vertex, with a circle at each handle, and reports the angle between them.
 * handles holds the vertex and both arm ends. setArms and touch drags move them in place, then
 * call changed, which redraws and reports the new angle.
 */
package com.ralveza.ceju.module.measure.angle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.ralveza.ceju.R
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Two arms from a common vertex; a touch drags the nearest of the vertex and the two arm ends.
 * Each change hands onAngleChanged the angle between the arms, 0..180 degrees.
 */
class AngleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** The vertex, then the ends of the two arms. */
    private val handles = listOf(PointF(), PointF(), PointF())
    /**
     * A reference into handles, so setting it moves that handle; it is null between gestures.
     */
    private var dragged: PointF? = null

    var onAngleChanged: ((Double) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.ceju_pointer)
        // This is 3 dp in pixels; the handle circles use four times it as their radius.
        strokeWidth = 3 * resources.displayMetrics.density
    }

    val angle: Double
        get() {
            val (v, a, b) = handles
            // Takes the difference of the two arms' directions and folds it into 0..180. Example:
            // vertex (50,50) with ends (85,50) and (50,20) gives directions 0 and -90, so 90; a
            // difference of 270 becomes 90.
            val degrees = abs(Math.toDegrees(
                atan2((a.y - v.y).toDouble(), (a.x - v.x).toDouble()) - atan2((b.y - v.y).toDouble(), (b.x - v.x).toDouble())
            ))
            return if (degrees > 180) 360 - degrees else degrees
        }

    fun setArms(vertex: PointF, end1: PointF, end2: PointF) {
        handles[0].set(vertex)
        handles[1].set(end1)
        handles[2].set(end2)
        changed()
    }

    private fun changed() {
        invalidate()
        onAngleChanged?.invoke(angle)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // at first a right angle in the middle of the view
        if (oldw == 0) setArms(PointF(w / 2f, h / 2f), PointF(w * 0.85f, h / 2f), PointF(w / 2f, h * 0.2f))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // The nearest handle is taken however far away the touch is.
            MotionEvent.ACTION_DOWN -> dragged = handles.minByOrNull { hypot(it.x - event.x, it.y - event.y) }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                dragged?.set(event.x, event.y)
                changed()
                // UP also moves the handle and reports before the drag ends; a move with no handle
                // held still reports the unchanged angle.
                if (event.action == MotionEvent.ACTION_UP) dragged = null
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val (v, a, b) = handles
        canvas.drawLine(v.x, v.y, a.x, a.y, paint)
        canvas.drawLine(v.x, v.y, b.x, b.y, paint)
        handles.forEach { canvas.drawCircle(it.x, it.y, 4 * paint.strokeWidth, paint) }
    }
}
