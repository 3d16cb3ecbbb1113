/*
 * Shows a compass page that turns a dial image and reports a heading text from the device's
 * accelerometer and magnetic field readings. onActivityCreated binds the view model and this page
 * to the layout and pads the root by the status bar height. onResume registers one shared listener
 * for both sensors and onPause calls SensorHelper.unregister, so readings are handled between
 * resume and pause. Each event replaces the latest reading of its sensor type and recomputes
 * orientation from both readings. It then writes a quarter name plus a 0–359 degree value into the
 * view model's direction and rotates the dial.
 */
package com.ralveza.ceju.module.measure.compass

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Bundle
import com.welsalia.base.util.IntentStarter
import com.ralveza.ceju.common.SensorHelper
import com.ralveza.ceju.databinding.FragmentCompassBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

/**
 * 指南针
 */
class CompassFragment : MYBaseFragment<FragmentCompassBinding, CompassViewModel>() {

    companion object {
        /**
         * Opens this page through IntentStarter from whatever caller object is passed in.
         */
        fun launchFrom(any: Any) {
            IntentStarter.create(any).startFragment(CompassFragment::class.java)
        }
    }
    override val viewModel by viewModel<CompassViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        mBinding.viewModel = viewModel
        mBinding.page = this
        mBinding.lifecycleOwner = this
        // Pushes the content below the status bar, which was made transparent above, so it does
        // not sit under it.
        mBinding.paddingRoot.setPadding(0,StatusBarUtil.getStatusBarHeight(requireContext()),0,0)
    }

    override fun onPause() {
        super.onPause()
        SensorHelper.unregister()
    }

    override fun onResume() {
        super.onResume()
        // Latest readings of each sensor, captured by the listener below; an event replaces only
        // its own sensor's array and the other keeps its last value.
        var accelerometerValues = FloatArray(3)
        var magneticValues = FloatArray(3)
        // The azimuth from getOrientation is in radians and is converted to degrees, then
        // truncated. For example, -45 falls in -89..-1, giving 西北, and is shown as 西北315, while
        // exactly 0 matches no range and shows 北0. The dial turns by the negative heading around
        // its centre, opposite to the device's turn.
        val sensorListener: (SensorEvent) -> Unit = { event ->
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // Copies the values so that later events cannot alter the stored snapshot.
                accelerometerValues = event.values.clone()
            } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values.clone()
            }
            val rotationMatrix = FloatArray(9)
            val values = FloatArray(3)
            SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues)
            SensorManager.getOrientation(rotationMatrix, values)
            AppLogger.d("sensor x:" + Math.toDegrees(values[0].toDouble()) + " y:" + Math.toDegrees(values[1].toDouble()) + " z:" + Math.toDegrees(values[2].toDouble()))
            val heading = Math.toDegrees(values[0].toDouble()).toInt()
            val quarter = when (heading) {
                in -180..-90 -> {
                    "西南"
                }
                in -89..-1 -> {
                    "西北"
                }
                in 1..90 -> {
                    "东北"
                }
                in 91..180 -> {
                    "东南"
                }
                else -> {
                    "北"
                }
            }
            viewModel.direction.value = quarter + if (heading < 0) heading + 360 else heading
            val compass = mBinding.compass
            compass.pivotX = compass.width / 2f
            compass.pivotY = compass.height / 2f
            compass.rotation = -heading.toFloat()
        }
        // Both sensors feed the same listener, whose captured arrays are local to this resume, so
        // each resume starts with fresh arrays.
        SensorHelper.register(requireContext(), Sensor.TYPE_ACCELEROMETER, sensorListener)
        SensorHelper.register(requireContext(), Sensor.TYPE_MAGNETIC_FIELD, sensorListener)
    }

    override fun hasTitleBar(): Boolean {
        return false
    }
}
