/*
 * Holds whether the torch was last switched on; it starts off.
 */
package com.ralveza.ceju.module.measure.flashlight

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FlashLightViewModel : ViewModel() {
    val isOn = MutableLiveData(false)
}
