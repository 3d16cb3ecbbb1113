/*
 * Holds the compass heading text as LiveData, empty until a reading is set.
 */
package com.ralveza.ceju.module.measure.compass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CompassViewModel : ViewModel() {
    /** The heading's quarter and degrees, e.g. 西北315. */
    val direction = MutableLiveData("")
}
