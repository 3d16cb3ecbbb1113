/*
 * Works out a marked polygon's real area: the shoelace area in pixels, scaled by one known side.
 */
package com.ralveza.ceju.module.measure.area.measure

import android.graphics.PointF
import androidx.lifecycle.ViewModel
import kotlin.math.abs
import kotlin.math.hypot

class AreaMeasureViewModel : ViewModel() {

    /**
     * The real area of the polygon with the corners [points] when its first side (corner 0 to 1)
     * is [sideLength] long: the shoelace area in the points' units, times the scale squared.
     */
    fun area(points: List<PointF>, sideLength: Float): Double {
        var twice = 0.0
        for (i in points.indices) {
            val a = points[i]
            val b = points[(i + 1) % points.size]
            // For the square (0,0),(100,0),(100,100),(0,100) the sum is 20000, so 10000 px²; abs
            // allows either tap direction.
            twice += a.x.toDouble() * b.y - b.x.toDouble() * a.y
        }
        // The first two corners must differ, as their distance is the divisor; a 100 px side typed
        // as 2 gives 0.02, and 10000 × 0.02² = 4.
        val scale = sideLength / hypot(points[1].x - points[0].x, points[1].y - points[0].y).toDouble()
        return abs(twice) / 2 * scale * scale
    }
}
