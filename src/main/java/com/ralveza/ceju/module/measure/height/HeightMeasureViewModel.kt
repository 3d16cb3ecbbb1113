/*
 * Keeps the camera angle, the camera height and the stored foot angle as LiveData, and works out
 * the distance and the target height from them.
 */
package com.ralveza.ceju.module.measure.height

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.math.tan

/**
 * With 1.5 m and 20° down, the distance is 1.5 / tan 20° ≈ 4.12 m; 30° up adds 4.12 × tan 30° ≈
 * 2.38, so the target is 3.88 m. The down angle must be above 0, as its tangent is the divisor.
 */
class HeightMeasureViewModel : ViewModel() {
    /** The camera's angle from straight down, in degrees. */
    val angle = MutableLiveData(0.0)

    /** The camera's height above the ground, in metres. */
    val cameraHeight = MutableLiveData(0f)

    /** The angle below level at which the target's foot was taken, in degrees; null until it is. */
    val downAngle = MutableLiveData<Double?>(null)

    /** The distance on the ground to the target's foot, seen [downAngle] degrees below level. */
    fun distance(downAngle: Double): Double = cameraHeight.value!! / tan(Math.toRadians(downAngle))

    /** The target's height: the camera's height plus the rise to its top, seen [upAngle] degrees above level (below it: negative). */
    fun targetHeight(downAngle: Double, upAngle: Double): Double =
        cameraHeight.value!! + distance(downAngle) * tan(Math.toRadians(upAngle))
}
