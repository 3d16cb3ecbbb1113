/*
 * Holds the decibel page's current, maximum and average readings as LiveData starting at 0, plus
 * the list of all readings.
 */
package com.ralveza.ceju.module.measure.decibel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DecibelMeasureViewModel : ViewModel() {
    val currentDecibel = MutableLiveData(0f)

    /** Every reading of this page, for the average. */
    val decibelRecords = mutableListOf<Float>()

    val maxDecibel = MutableLiveData(0f)

    val averageDecibel = MutableLiveData(0f)
}
