/*
 * Runs a back-facing CameraX preview, saves a photo to app storage and then shows it in place of
 * the live camera until the user retakes it. initView binds the layout and calls startCamera,
 * which builds a LifecycleCameraController, hands it to the preview view once it has initialized,
 * and binds it to the view lifecycle. onCapturePhoto asks for the camera permission and then saves
 * a JPEG. On success the camera is unbound and the photo and retake button are shown. Retake or
 * back hides them and binds the controller again; the executors made in onCreate must exist before
 * either path runs.
 */
package com.cydeno.searchesforhomeworkanswers.camera

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.window.layout.WindowMetricsCalculator
import com.welsalia.base.arch.BaseFragment
import com.welsalia.permission.PermissionHelper
import com.bumptech.glide.Glide
import com.cydeno.searchesforhomeworkanswers.AppFileDirs
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentBaseCameraBinding
import com.cydeno.searchesforhomeworkanswers.widget.setLightStatusBars
import logging.AppLogger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max

open class BaseCameraFragment : BaseFragment<FragmentBaseCameraBinding>() {

    /**
     * Single background thread that receives the capture callbacks; it is created in onCreate and
     * shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Stays null until startCamera runs; capture and back handling do nothing with the camera
     * while it is null.
     */
    private var cameraController: LifecycleCameraController? = null

    /**
     * Main-thread executor, so the controller is handed to the preview view on the UI thread.
     */
    private lateinit var mMainExecutor: Executor

    /** Returns the CameraX aspect ratio closest to the given size. */
    fun computeAspectRatioIndex(width: Int, height: Int): Int {
        // Dividing the long side by the short one makes the result the same in portrait and
        // landscape, e.g. 1080 x 2400 gives 2.22, nearer 1.78 than 1.33, so RATIO_16_9. A tie
        // returns 4:3. A zero side gives Infinity or NaN, which both fall through to 16:9.
        val previewRatio: Double = max(width, height).toDouble() / Math.min(width, height)
        if (kotlin.math.abs(previewRatio - ASPECT_RATIO_4_3) <= kotlin.math.abs(
                previewRatio - ASPECT_RATIO_16_9
            )
        ) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    private fun createOutputFileOptions(): ImageCapture.OutputFileOptions {
        // The timestamp runs down to milliseconds, so captures made within the same second still
        // get distinct file names.
        val name = SimpleDateFormat(PHOTO_FILE_NAME_PATTERN, Locale.getDefault())
            .format(System.currentTimeMillis())
        return ImageCapture.OutputFileOptions.Builder(File(AppFileDirs.getStorageDir(), "$name.jpg"))
            .build()
    }

    fun startCamera() {
        // Get screen metrics used to setup camera for full screen resolution
        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(requireActivity()).bounds
        AppLogger.tag(logTag).d("Screen metrics: ${metrics.width()} x ${metrics.height()}")

        // The AspectRatio constant is passed to OutputSize to set the analysis target size.
        val previewRatio = computeAspectRatioIndex(metrics.width(), metrics.height())
        AppLogger.tag(logTag).d("Preview aspect ratio: $previewRatio")

        val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

        cameraController = LifecycleCameraController(requireContext()).apply {
            setCameraSelector(cameraSelector)
            setImageCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            setImageAnalysisTargetSize(CameraController.OutputSize(previewRatio))
            // The preview gets the controller only after initialization completes.
            initializationFuture.addListener({ getBinding().preview.setController(this) }, mMainExecutor)
        }

        // Unbinds any earlier binding, then binds to the view's lifecycle owner so the camera
        // stops with the view.
        cameraController!!.unbind()
        cameraController?.bindToLifecycle(viewLifecycleOwner)
    }

    fun onCapturePhoto(view: View) {

        // Capture only runs inside the callback given to the CAMERA permission request.
        PermissionHelper.request(
            this,
            Manifest.permission.CAMERA,
            "\u4e3a\u4e86\u63d0\u4f9b\u66f4\u597d\u7684\u670d\u52a1\uff0c\u76f8\u673a\u6743\u9650\u5c06\u7528\u4e8e\u89d2\u5ea6\u6d4b\u91cf/\u76f4\u89d2\u5de5\u5177\u7b49\u529f\u80fd\u3002\u5982\u679c\u60a8\u62d2\u7edd\u8be5\u6743\u9650\uff0c\u6b64\u529f\u80fd\u5c06\u4e0d\u80fd\u4f7f\u7528\uff5e",
            "\u4e3a\u4e86\u63d0\u4f9b\u66f4\u597d\u7684\u670d\u52a1\uff0c\u76f8\u673a\u6743\u9650\u5c06\u7528\u4e8e\u89d2\u5ea6\u6d4b\u91cf/\u76f4\u89d2\u5de5\u5177\u7b49\u529f\u80fd\u3002\u5982\u679c\u60a8\u62d2\u7edd\u8be5\u6743\u9650\uff0c\u6b64\u529f\u80fd\u5c06\u4e0d\u80fd\u4f7f\u7528\uff5e"
        ) {
            // A local copy lets the null check smart-cast the mutable field.
            val cameraController = cameraController
            if (cameraController != null) {
                cameraController.takePicture(
                    createOutputFileOptions(),
                    cameraExecutor,
                    object : ImageCapture.OnImageSavedCallback {
                        // Failures are only logged, so the preview stays live and the user can try
                        // again.
                        override fun onError(exc: ImageCaptureException) {
                            AppLogger.tag(
                                logTag
                            ).error(exc, "Photo capture failed: ${exc.fillInStackTrace()}")
                        }

                        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                            val savedUri = output.savedUri
                            // The callback runs on cameraExecutor, so the UI changes are posted to
                            // the main thread. Unbinding there stops the camera while the still
                            // photo is shown.
                            getBinding().root.post {
                                this@BaseCameraFragment.cameraController?.unbind()
                                getBinding().photo.visibility = View.VISIBLE
                                getBinding().reCapturePhoto.visibility = View.VISIBLE
                                Glide.with(getBinding().photo).load(savedUri).into(getBinding().photo)
                            }
                            AppLogger.tag(
                                logTag
                            ).info("Photo capture succeeded: $savedUri")
                        }
                    })
            }
        }
    }

    fun onCloseClicked(view: View) {
        // Closes the whole host activity, not just this fragment.
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both executors are created here and are used later by startCamera and onCapturePhoto.
        cameraExecutor = Executors.newSingleThreadExecutor()
        mMainExecutor = ContextCompat.getMainExecutor(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The camera is already unbound with the view, so its thread is no longer needed.
        cameraExecutor.shutdown()
    }

    override fun useDefaultStatusBar(): Boolean {
        // Returns false because initView sets black status and navigation bars itself.
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Exposes this fragment to the layout as its page variable.
        getBinding().page = this
        activity?.window?.apply {
            statusBarColor = Color.BLACK
            navigationBarColor = Color.BLACK
        }
        activity?.setLightStatusBars(false)

        startCamera()

        // Retake reuses the back handling, which hides the photo and binds the camera again.
        getBinding().reCapturePhoto.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed(fromBar: Boolean): Boolean {
        // Rebinds only while a captured photo is showing, and then consumes the back press.
        if (getBinding().photo.visibility == View.VISIBLE) {
            getBinding().photo.visibility = View.GONE
            getBinding().reCapturePhoto.visibility = View.GONE
            // The controller is still attached to the preview, so binding it again restarts the
            // live image.
            cameraController?.bindToLifecycle(viewLifecycleOwner)
            return true
        }
        return false
    }

    companion object {
        const val PHOTO_FILE_NAME_PATTERN = "yyyy-MM-dd-HH-mm-ss-SSS"

        const val ASPECT_RATIO_4_3: Double = 4.0 / 3.0

        const val ASPECT_RATIO_16_9: Double = 16.0 / 9.0
    }
}
