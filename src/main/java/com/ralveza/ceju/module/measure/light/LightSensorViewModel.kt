/*
 * Holds the latest illuminance reading as LiveData, starting at 0.
 */
package com.ralveza.ceju.module.measure.light

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LightSensorViewModel : ViewModel() {
    /** Illuminance in lux. */
    val lux = MutableLiveData(0f)
}
