/*
 * Shows the camera preview with an ImageCapture use case. The take button saves a JPEG to the
 * cache, and the pick button opens the gallery picker. Either way, the image's path goes to the
 * marking page.
 */
package com.ralveza.ceju.module.measure.area.take

import android.os.Bundle
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.FragmentAreaTakePhotoBinding
import com.ralveza.ceju.module.measure.area.measure.AreaMeasureFragment
import com.ralveza.ceju.module.measure.startCameraPreview
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.IntentStarter
import db.ImagePicker
import logging.AppLogger
import options.PickerOptions
import java.io.File

/** 面积, first step: a photo of the surface, taken with the back camera or picked from the gallery. */
class AreaTakePhotoFragment : BaseFragment<FragmentAreaTakePhotoBinding>() {

    companion object {
        fun launchFrom(any: Any) {
            IntentStarter.create(any).startFragment(AreaTakePhotoFragment::class.java)
        }
    }

    /**
     * Built once on first use; the same instance is handed to startCameraPreview and used by
     * takePhoto.
     */
    private val imageCapture by lazy { ImageCapture.Builder().build() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        topBar?.setTitle(R.string.ceju_tool_area)
        startCameraPreview(binding.preview, listOf(imageCapture))
        binding.take.setOnClickListener { takePhoto() }
        binding.pick.setOnClickListener {
            ImagePicker().pick(activity, PickerOptions()) { paths ->
                paths.firstOrNull()?.let { AreaMeasureFragment.launchFrom(this, it) }
            }
        }
    }

    private fun takePhoto() {
        // The time in the name gives each shot its own file rather than overwriting the last.
        val file = File(requireContext().cacheDir, "area_${System.currentTimeMillis()}.jpg")
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // The save finishes later on the main executor, and by then the page may be
                    // gone, hence the isAdded check.
                    if (isAdded) AreaMeasureFragment.launchFrom(this@AreaTakePhotoFragment, file.absolutePath)
                }

                override fun onError(exception: ImageCaptureException) {
                    // A failed capture is only logged; the page stays as it is.
                    AppLogger.error(exception, "area photo failed")
                }
            })
    }
}
