/*
 * Holds the two tilt angles as LiveData for the bound layout; both start level at 0.
 */
package com.ralveza.ceju.module.measure.level

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LevelMeasureViewModel : ViewModel() {
    /** Tilt about the phone's long axis (left/right), in degrees. */
    val xAngle = MutableLiveData(0f)

    /** Tilt about the phone's short axis (top/bottom), in degrees. */
    val yAngle = MutableLiveData(0f)
}
