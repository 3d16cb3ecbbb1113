/*
 * Keeps the camera angle and height as LiveData and turns them into a ground distance: 1.5 m at
 * 60° from vertical gives 1.5 × tan 60° ≈ 2.60 m.
 */
package com.ralveza.ceju.module.measure.distance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.math.tan

class DistanceMeasureViewModel : ViewModel() {
    /** The camera's angle from straight down, in degrees. */
    val angle = MutableLiveData(0.0)

    /** The camera's height above the ground, in metres. */
    val cameraHeight = MutableLiveData(0f)

    /** The distance on the ground to the point the camera aims at: height × tan(angle from vertical). */
    fun distance(): Double = cameraHeight.value!! * tan(Math.toRadians(angle.value!!))
}
