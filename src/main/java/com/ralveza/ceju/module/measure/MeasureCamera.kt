/*
 * setUpTiltMeasure joins the helpers. It fills height with the saved value, updates angle from the
 * accelerometer between resume and pause, shows both through LiveData observers, opens the height
 * dialog on a click and starts the preview. showHeightInput writes the height that
 * savedCameraHeight reads, in one preferences file under one key.
 */
package com.ralveza.ceju.module.measure

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.widget.TextView
import androidx.camera.core.AspectRatio
import androidx.camera.core.UseCase
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.rainy.dialog.bindDialog
import com.ralveza.ceju.R
import com.ralveza.ceju.common.CameraStartLambda
import com.ralveza.ceju.common.SensorHelper
import com.ralveza.ceju.databinding.DialogHeightInputBinding
import com.welsalia.permission.PermissionHelper
import measure.MeasureConstants
import kotlin.math.acos
import kotlin.math.sqrt

/**
 * What the camera measuring pages share: the back camera's preview once CAMERA is granted, the
 * camera's tilt from the accelerometer, and the camera's height above the ground (kept between
 * uses, asked in dialog_height_input).
 */

/** Angle of the back camera's axis from straight down, in degrees (0 looking down, 90 level), from the accelerometer's reading. */
fun cameraAngleFromVertical(x: Float, y: Float, z: Float): Double =
    Math.toDegrees(acos((z / sqrt(x * x + y * y + z * z)).coerceIn(-1f, 1f).toDouble()))

fun Fragment.startCameraPreview(preview: PreviewView, useCases: List<UseCase>? = null) {
    // The two strings are the rationale and the denial messages; the trailing block, which starts
    // the camera, runs once the permission is granted.
    PermissionHelper.request(
        this,
        Manifest.permission.CAMERA,
        getString(R.string.ceju2_camera_rationale),
        getString(R.string.ceju2_camera_denied),
    ) {
        // Built and invoked at once with a 4:3 ratio and the PreviewView's surface provider, so
        // frames draw into preview; useCases may be null.
        CameraStartLambda(this, AspectRatio.RATIO_4_3, useCases, true, null, preview.surfaceProvider).invoke()
    }
}

/**
 * A tilt page's set-up: the camera preview; [angle] kept at the camera's angle from the vertical
 * while the page is resumed, shown in [angleText]; the camera's [height], the saved one first,
 * shown in [heightText], whose click asks it anew.
 */
fun Fragment.setUpTiltMeasure(
    preview: PreviewView,
    angleText: TextView,
    angle: MutableLiveData<Double>,
    heightText: TextView,
    height: MutableLiveData<Float>,
) {
    // Set before the observers attach, so both texts show the current values as soon as the view
    // lifecycle starts; the value is 0 when no height has been saved.
    height.value = requireContext().savedCameraHeight()
    angle.observe(viewLifecycleOwner) { angleText.text = getString(R.string.ceju2_angle, it) }
    height.observe(viewLifecycleOwner) { heightText.text = getString(R.string.ceju2_camera_height, it) }
    // A confirmed height goes into the LiveData, and the height observer then rewrites the text.
    heightText.setOnClickListener { showHeightInput { height.value = it } }
    // Tied to the view lifecycle so that the accelerometer is listened to only while the page is
    // resumed.
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            SensorHelper.register(requireContext(), Sensor.TYPE_ACCELEROMETER) { event ->
                val (x, y, z) = event.values
                // Example: a phone held upright reads about (0, 9.8, 0), giving acos(0) = 90
                // degrees; lying face up it reads (0, 0, 9.8), giving 0.
                angle.value = cameraAngleFromVertical(x, y, z)
            }
        }

        // Undoes the registration made in onResume.
        override fun onPause(owner: LifecycleOwner) = SensorHelper.unregister()
    })
    startCameraPreview(preview)
}

/**
 * One private file holds the camera height for savedCameraHeight and showHeightInput.
 */
private fun Context.measurePrefs() = getSharedPreferences("ceju_measure", Context.MODE_PRIVATE)

/** The camera height the user gave last, in metres; 0 before the first. */
fun Context.savedCameraHeight(): Float = measurePrefs().getFloat(MeasureConstants.heightKey, 0f)

/** Asks the camera's height in metres; a positive answer is kept and handed to [onHeight]. */
fun Fragment.showHeightInput(onHeight: (Float) -> Unit) {
    bindDialog<DialogHeightInputBinding> {
        setContentView(R.layout.dialog_height_input)
        invoke { binding, dialog ->
            val saved = requireContext().savedCameraHeight()
            // A saved 0 means no height yet, so the field is left empty.
            if (saved > 0f) binding.input.setText(saved.toString())
            binding.cancel.setOnClickListener { dialog?.dismiss() }
            binding.confirm.setOnClickListener {
                // Empty or unparseable input counts as 0, so confirm does nothing and the dialog
                // stays open. Example: 1.6 is saved and passed on, while -2 or abc are ignored.
                val height = binding.input.text.toString().toFloatOrNull() ?: 0f
                if (height > 0f) {
                    // The height is saved before onHeight runs, so savedCameraHeight already
                    // returns the new value when the callback reads it.
                    requireContext().measurePrefs().edit().putFloat(MeasureConstants.heightKey, height).apply()
                    dialog?.dismiss()
                    onHeight(height)
                }
            }
        }
    }.show(this)
}
