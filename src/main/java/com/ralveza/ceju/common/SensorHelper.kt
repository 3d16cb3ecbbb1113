/*
 * Keeps one shared list of (SensorManager, listener) pairs, so registrations from any caller pile
 * up until unregister removes all of them at once. register wraps a lambda in a
 * SensorEventListener and subscribes it at the UI rate. unregister walks the list, unsubscribes
 * each pair and empties it.
 */
package com.ralveza.ceju.common

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Listens to the device's sensors by type for the page on screen: register adds a listener on the
 * default sensor of a type, unregister drops every registration.
 */
object SensorHelper {

    /**
     * Shared by every caller because this is an object; a registered listener keeps receiving
     * events until unregister runs.
     */
    private val registrations = mutableListOf<Pair<SensorManager, SensorEventListener>>()

    fun register(context: Context, sensorType: Int, listener: (SensorEvent) -> Unit) {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val eventListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) = listener(event)

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        // a device without the sensor gets no events
        val sensor = sensorManager.getDefaultSensor(sensorType) ?: return
        sensorManager.registerListener(eventListener, sensor, SensorManager.SENSOR_DELAY_UI)
        // Added only when the sensor exists, so unregister touches only listeners that were passed
        // to registerListener.
        registrations.add(sensorManager to eventListener)
    }

    fun unregister() {
        registrations.forEach { (sensorManager, listener) -> sensorManager.unregisterListener(listener) }
        registrations.clear()
    }
}
