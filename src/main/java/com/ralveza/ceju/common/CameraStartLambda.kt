/*
 * Starts a camera preview for a fragment when invoked as a no-argument function. It obtains the
 * camera provider asynchronously. Then, on the main thread, it builds a preview with the given
 * aspect ratio and surface provider, adds any extra use cases, and binds them all to the
 * fragment's lifecycle. The bound camera goes to the optional callback, and binding errors are
 * logged rather than thrown.
 */
package com.ralveza.ceju.common

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.common.util.concurrent.ListenableFuture
import logging.AppLogger

class CameraStartLambda(
    private val fragment: Fragment,
    private val aspectRatio: Int,
    private val useCases: List<UseCase>?,
    private val cameraIsBack: Boolean,
    private val getCamera: ((Camera) -> Unit)?,
    private val surfaceProvider: Preview.SurfaceProvider
) : () -> Unit {

    override fun invoke() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(fragment.requireContext())
        // The listener runs on the main executor only after the future completes, so the later
        // get() returns without waiting.
        cameraProviderFuture.addListener({
            bindCameraUseCases(
                cameraProviderFuture,
                aspectRatio,
                useCases,
                cameraIsBack,
                fragment,
                getCamera,
                surfaceProvider
            )
        }, ContextCompat.getMainExecutor(fragment.requireContext()))
    }
 companion object {
     private fun bindCameraUseCases(
         cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
         aspectRatio: Int,
         useCases: List<UseCase>?,
         cameraIsBack: Boolean,
         fragment: Fragment,
         getCamera: ((Camera) -> Unit)?,
         surfaceProvider: Preview.SurfaceProvider
     ) {
         val cameraProvider = cameraProviderFuture.get()
         val preview: Preview = Preview.Builder()
             .setTargetAspectRatio(aspectRatio)
             .build()
             .also {
                 it.setSurfaceProvider(surfaceProvider)
             }
         val useCaseList = ArrayList<UseCase>()
         useCaseList.add(preview)
         // A null list leaves the preview as the only bound use case.
         useCases?.let { useCaseList.addAll(it) }
         // True selects the platform's default back camera and false selects the default front
         // camera.
         val cameraSelector = if (cameraIsBack) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
         try {
             // Must unbind the use-cases before rebinding them.
             cameraProvider.unbindAll()
             // The preview is always first in the bound array, followed by the extra use cases in
             // their given order.
             val camera = cameraProvider.bindToLifecycle(
                 fragment, cameraSelector, *useCaseList.toTypedArray()
             )
             // The callback is skipped when binding throws, so it only ever sees a successfully
             // bound camera.
             getCamera?.invoke(camera)

         } catch (exc: Exception) {
             AppLogger.error(exc,"Use case binding failed")
         }
     }
 }
}
