/*
 * Holds the angle the page shows, 0 until AngleView reports one.
 */
package com.ralveza.ceju.module.measure.angle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AngleMeasureViewModel : ViewModel() {
    /** The angle between the two arms, in degrees. */
    val angle = MutableLiveData(0.0)
}
