/*
 * Runs a back-camera preview, lets the user take a photo or pick gallery images, and sends each
 * image either to single-image recognition (preview, then `viewModel.recognizeImage`) or into a
 * growing multi-image list. `onCreate` must run before `initView`, because `initView` starts the
 * camera, which needs `cameraExecutor` and `mMainExecutor`. `initView` also fixes the mode from
 * the arguments. Capture and gallery picks pass the same gate: VIP, a positive remaining count, or
 * a passed `CheckLoginAndVip` check. `selectedUris` collects images until `finishWithResults`
 * hands them back to the calling activity or to `PaperRestoreFragment`. The recognizing LiveData
 * unbinds the camera while a result is being worked on and rebinds it afterwards.
 */
package com.cydeno.searchesforhomeworkanswers.correct.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.TorchState
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowMetricsCalculator
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.PageState
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.AppSettings
import com.welsalia.permission.PermissionHelper
import com.bumptech.glide.Glide
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.correct.model.CameraViewModel
import com.cydeno.searchesforhomeworkanswers.databinding.CameraMultiLayoutBinding
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentCameraBinding
import com.cydeno.searchesforhomeworkanswers.databinding.RecognitionLayoutBinding
import com.cydeno.searchesforhomeworkanswers.mine.VipFragment
import com.cydeno.searchesforhomeworkanswers.utils.CheckLoginAndVip
import com.cydeno.searchesforhomeworkanswers.utils.getStoragePermissions
import com.cydeno.searchesforhomeworkanswers.widget.setLightStatusBars
import com.cydeno.searchesforhomeworkanswers.widget.setSystemBarsColor
import db.ImagePicker
import logging.AppLogger
import options.PickerOptions
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Screen logic is split by two values: `callSource` picks between the work and exam flows, and the
 * selected type in the view model picks between single recognition (0) and multi-image collection
 * (1).
 */
class RecognitionCameraFragment : BaseVMFragment<FragmentCameraBinding, CameraViewModel>() {

    /**
     * Read once from the arguments in `onCreate`; in the exam flow it hides the work button and
     * makes results go back to the calling activity instead of opening new screens.
     */
    private var callSource: Int = SOURCE_WORK
    /**
     * A single thread used both for image analysis and for the capture-saved callbacks, so those
     * callbacks never run on the main thread.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Null until the recognition stub is inflated; it is set by the inflate listener that
     * `initView` registers.
     */
    private var recognitionBinding: RecognitionLayoutBinding? = null
    private var multiCaptureBinding: CameraMultiLayoutBinding? = null

    private var cameraController: LifecycleCameraController? = null
    private lateinit var mMainExecutor: Executor

    /**
     * Collects URIs across captures and gallery picks in order; duplicates are kept, and nothing
     * in this class ever clears it.
     */
    private val selectedUris: MutableList<Uri> = mutableListOf()

    /**
     * Only `PHOTO_MODE_SINGLE` (1) makes an exam capture return straight away; any other value
     * adds the photo to `selectedUris`, and `initView` opens the multi-capture layout up front
     * only for 0.
     */
    var photoMode = PHOTO_MODE_SINGLE

    companion object {
        const val PHOTO_MODE_SINGLE = 1
        const val SOURCE_WORK = 0
        const val SOURCE_EXAM = 1


        const val CAMERA_TYPE_KEY = "camera_type"
        const val CALL_SOURCE_KEY = "callSource"
        const val PHOTO_MODE_KEY = "photoMode"
        /**
         * These two ratios are the reference points that `computeAspectRatio` measures the
         * window's long-to-short ratio against.
         */
        const val RATIO_4_3 = 4.0 / 3.0
        const val RATIO_16_9 = 16.0 / 9.0
    }

    /**
     * Works out the mean brightness of each camera frame and passes it to its listeners; it also
     * keeps a rolling frames-per-second value in `framesPerSecond`.
     */
    class LuminosityAnalyzer(listener: ((luminosity: Double) -> Unit)? = null) : ImageAnalysis.Analyzer {

        private var lastFrameTimestamp: Long = 0
        private val frameWindowSize = 8
        /**
         * Five is only the initial capacity; the loop in `analyze` caps the deque at seven
         * entries.
         */
        private val frameTimestamps = ArrayDeque<Long>(5)
        /**
         * Holds the constructor listener when one is given; with an empty list, `analyze` does no
         * work and only closes the frame.
         */
        private val listeners = ArrayList<((luminosity: Double) -> Unit)>().apply { listener?.let { add(it) } }
        var framesPerSecond = -1.0
            private set


        /**
         * Rewinding first lets the whole plane be read even if the buffer's position was moved,
         * and it copies `remaining()` bytes from index zero.
         */
        private fun ByteBuffer.toByteArray(): ByteArray {
            rewind()    // Rewind the buffer to zero
            val data = ByteArray(remaining())
            get(data)   // Copy the buffer into a byte array
            return data // Return the byte array
        }

        /**
         * Every path closes the image, because CameraX delivers no further frames to this analyzer
         * until the current one is closed.
         */
        override fun analyze(image: ImageProxy) {
            if (listeners.isEmpty()) {
                image.close()
                return
            }

            val currentTime = System.currentTimeMillis()
            // `push` adds at the head, so the head is always the newest timestamp and the tail the
            // oldest.
            frameTimestamps.push(currentTime)

            // Drops the oldest entries until fewer than `frameWindowSize` remain, so the window
            // holds at most seven timestamps.
            while (frameTimestamps.size >= frameWindowSize) frameTimestamps.removeLast()
            val timestampFirst = frameTimestamps.peekFirst() ?: currentTime
            val timestampLast = frameTimestamps.peekLast() ?: currentTime
            // Newest minus oldest gives the span in milliseconds, which is divided by the entry
            // count; the rate is the inverse of that, scaled to seconds.
            framesPerSecond = 1.0 / ((timestampFirst - timestampLast).toDouble() / frameTimestamps.size.coerceAtLeast(1)) * 1000.0

            lastFrameTimestamp = frameTimestamps.first
            // 获取图像的第一个平面（Y 平面）
            val planes = image.planes
            val buffer: ByteBuffer = planes[0].buffer
            // 将 ByteBuffer 数据转换为字节数组
            val data = buffer.toByteArray()
            // 计算所有像素的平均亮度
            val luminosity = data.map { it.toInt() and 0xFF }.average()
            listeners.forEach { it(luminosity) }
            image.close()
        }

    }


    override val viewModel: CameraViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 正确接收参数
        arguments?.let {
            // Missing keys fall back to the work flow and to single-photo mode.
            callSource = it.getInt(CALL_SOURCE_KEY, SOURCE_WORK)
            photoMode = it.getInt(PHOTO_MODE_KEY, PHOTO_MODE_SINGLE)
        }
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Used so that the controller's initialization listener in `startCamera` attaches the
        // preview on the main thread.
        mMainExecutor = ContextCompat.getMainExecutor(requireContext()) // 初始化主线程Executor
    }

    override fun onDestroy() {
        super.onDestroy()
        // The camera is already unbound with the view, so its thread is no longer needed.
        cameraExecutor.shutdown()
    }


    private fun observeViewModel() {

        viewModel.getSelectedTypeLiveData().observe(viewLifecycleOwner) {
            // The helper button shows only for the single-recognition type (0).
            getBinding().showHelperBtn.isVisible = it == 0
        }

        viewModel.getRecognizingLiveData().observe(viewLifecycleOwner) {
            // While recognition runs, the camera is released; once it ends (for example through
            // `onBackPressed`), the camera is bound to the view lifecycle again.
            if (it) {
                cameraController?.unbind()
            } else {
                cameraController?.bindToLifecycle(viewLifecycleOwner)
            }
        }

        viewModel.getResultLiveData().observe(viewLifecycleOwner) {
            // Each new result from the view model opens the result screen with its URL and text.
            ResultFragment.launch(requireContext(), it.url, it.result)
        }
    }

    override fun handleErrorPageState(pageState: PageState) {
        super.handleErrorPageState(pageState)
        AppLogger.tag(logTag).d("handleErrorPageState")
        // Shows an empty toast when the page state has no throwable message.
        val message = pageState.throwable?.message ?: ""
        Toast.makeText(requireContext().applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun needsLogin() = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        getBinding().page = this
        getBinding().viewModel = viewModel
        getBinding().lifecycleOwner = this
        observeViewModel()

        // The tags store the source constant for each radio button, so a handler can read the
        // source from the clicked view.
        getBinding().workCorrectionBtn.tag = SOURCE_WORK
        getBinding().examRestoreBtn.tag = SOURCE_EXAM

        // 初始化监听，只设置一次
        getBinding().recognitionStub.setContainingBinding(getBinding())
        getBinding().recognitionStub.setOnInflateListener { _, _ ->
            recognitionBinding = getBinding().recognitionStub.binding as RecognitionLayoutBinding
            recognitionBinding?.apply {
                lifecycleOwner = this@RecognitionCameraFragment
                viewModel = this@RecognitionCameraFragment.viewModel
            }
        }

        getBinding().multiCaptureStub.setContainingBinding(getBinding())
        getBinding().multiCaptureStub.setOnInflateListener { _, _ ->
            multiCaptureBinding = getBinding().multiCaptureStub.binding as CameraMultiLayoutBinding
            multiCaptureBinding?.apply {
                page = this@RecognitionCameraFragment
                lifecycleOwner = this@RecognitionCameraFragment
            }
        }

        // In the exam flow, the work option and the gallery button are hidden and the type is
        // forced to 1 (multi-image).
        if (callSource == SOURCE_EXAM) {
            getBinding().workCorrectionBtn.isVisible = false
            getBinding().radioGroup.check(R.id.exam_restore_btn)
            viewModel.getSelectedTypeLiveData().value = 1
            getBinding().photo.isVisible = false
            if (photoMode == 0) {
                setControlsVisible(false)
                // Once a stub has been inflated, its `viewStub` is null, so this safe call and
                // later `inflate()` calls on the same stub do nothing on repeat.
                getBinding().multiCaptureStub.viewStub?.inflate()
                multiCaptureBinding?.numText?.isVisible = false
            }
        } else {
            // A missing key reads as 0. Any non-zero value checks the exam button but is stored in
            // the LiveData unchanged.
            val typeId = arguments?.getInt(CAMERA_TYPE_KEY) ?: 0
            getBinding().radioGroup.check(if (typeId == 0) R.id.work_correction_btn else R.id.exam_restore_btn)
            viewModel.getSelectedTypeLiveData().value = typeId
        }

        activity?.let {
            it.setLightStatusBars(false)
            activity?.setSystemBarsColor(Color.BLACK)
        }

        // `startCamera` is not a suspend function, so this launch only defers it to the
        // main-thread dispatcher of the fragment's lifecycle scope.
        lifecycleScope.launch {
            restartCameraSafely()
        }
    }

    private fun restartCameraSafely() {
        startCamera()
    }

    override fun onBackPressed(fromBar: Boolean): Boolean {
        // Back is consumed only while recognizing. Turning recognition off rebinds the camera
        // through the observer in `observeViewModel`.
        return if (viewModel.getRecognizingLiveData().value == true) {
            viewModel.setRecognizing(false)
            true
        } else {
            false
        }
    }

    /**
     * The callback runs only after the bitmap is shown, so recognition never starts without a
     * visible preview.
     */
    private fun loadPreviewBitmap(path: Uri, callback: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            // submit().get() blocks until the bitmap is decoded, so it must run off the main
            // thread. An image that cannot be decoded is shown as an error, and no recognition
            // starts.
            val bitmap = try {
                withContext(Dispatchers.IO) {
                    Glide.with(requireContext())
                        .asBitmap()
                        .load(path)
                        .submit()
                        .get()
                }
            } catch (e: ExecutionException) {
                viewModel.showError(e)
                return@launch
            }
            recognitionBinding?.root?.isVisible = true
            // Making a `ViewStub` visible inflates it the first time, which fires the listener
            // from `initView` and fills `recognitionBinding` before the bitmap is set. On later
            // calls `viewStub` is null, and the line above handles visibility.
            getBinding().recognitionStub.viewStub?.isVisible = true
            recognitionBinding?.capturePhoto?.setImageBitmap(bitmap)
            callback()
        }
    }

    private fun processSingleUri(path: Uri) {
        loadPreviewBitmap(path) { viewModel.recognizeImage(path) }
    }

    fun toggleFlash(view: View) {
        // Does nothing while the controller or its camera info is null, for example before the
        // camera is initialized.
        cameraController?.cameraInfo?.let { cameraInfo ->
            val isTorchOn = cameraInfo.torchState.value == TorchState.ON
            try {
                cameraController?.enableTorch(!isTorchOn)
            } catch (e: CameraInfoUnavailableException) {
                // The torch state is left unchanged
            }
        }
    }

    private fun requestStoragePermission() {
        // The storage permission list is requested with a rationale text and a failure text;
        // `openGalleryPicker` is passed as the trailing callback.
        PermissionHelper.request(
            this,
            getStoragePermissions().toList(),
            "获取此权限仅用来作业批改，试卷还原，角度测量，直角工具使用，改权限不会获取您的隐私信息，若拒绝这些功能将无法使用。",
            "获取权限失败"
        ) {
            openGalleryPicker()
        }
    }

    /**
     * Gate order: a VIP goes straight on. Otherwise the remaining count is fetched, a null count
     * is treated as 0, and a count above 0 goes on. Anything else goes through `CheckLoginAndVip`
     * with the VIP page and continues only when that reports true.
     */
    fun checkVipAndRequestPermission() {
        if (AppSettings.isVip) {
            requestStoragePermission()
            return
        }

        viewModel
            .execute {
                AhzyLib.getUserGoodTokenInfo().remindCount
            }
            .onSuccess {
                val remindChanges = it ?: 0
                if (remindChanges > 0) {
                    requestStoragePermission()
                } else {
                    CheckLoginAndVip.check(requireActivity(), VipFragment::class.java) {
                        if (it) {
                            requestStoragePermission()
                        }
                    }
                }
            }
    }

    fun openGalleryPicker() {
        // Single recognition allows one image; multi-image collection allows up to nine per pick.
        val maxSelectNum = if (viewModel.getSelectedType() == 0) 1 else 9
        val style = PickerOptions(maxSelectNum = maxSelectNum)
        ImagePicker().pick(activity, style) { result ->
            val uriList = result.map { it.toUri() }
            // An empty pick does nothing, and types other than 0 and 1 are ignored.
            if (uriList.isNotEmpty()) {
                if (viewModel.getSelectedType() == 0) {
                    processSingleUri(uriList.first())
                } else if (viewModel.getSelectedType() == 1) {
                    postSelectedUris(*uriList.toTypedArray())
                }
            }
        }
    }

    fun onCaptureClick(view: View) {
        val controller = cameraController ?: return
        // The output options are built before the gate, so the same options object is used
        // whichever branch ends up capturing.
        val options = viewModel.createOutputOptions()
        // Uses the same gate as `checkVipAndRequestPermission`. Here a failed count lookup is only
        // logged, and no photo is taken.
        if (AppSettings.isVip) {
            capturePhoto(controller, options)
            return
        } else {
            viewModel
                .execute {
                    AhzyLib.getUserGoodTokenInfo().remindCount
                }
                .onSuccess {
                    val remindChanges = it ?: 0
                    if (remindChanges > 0) {
                        capturePhoto(controller, options)
                    } else {
                        CheckLoginAndVip.check(requireActivity(), VipFragment::class.java) {
                            if (it) {
                                capturePhoto(controller, options)
                            }
                        }
                    }
                }
                .onError {
                    AppLogger.tag(logTag).d("onCapturePhoto: $it")
                }
        }

    }

    fun onCloseClick(view: View) {
        activity?.finish()
    }

    /**
     * Posting to the root view moves the work onto the main thread, which matters because
     * `capturePhoto` calls this from `cameraExecutor`.
     */
    fun postSelectedUris(vararg path: Uri) {
        // 确保在主线程更新UI
        getBinding().root.post {
            // Appends rather than replaces: after picks of three and then two images, the counter
            // shows 5, while the thumbnail shows the first image of the latest call.
            selectedUris.addAll(path.toList())
            // Hides the flash, close, helper and grid controls while the multi-image strip is
            // shown.
            setControlsVisible(false)

            getBinding().multiCaptureStub.viewStub?.inflate()
            multiCaptureBinding?.let { binding ->
                binding.root.isVisible = true
                // 加载图片
                Glide.with(binding.thumbnail)
                    .load(path.first())
                    .override(500)
                    .into(binding.thumbnail)

                binding.numText.apply {
                    isVisible = true
                    text = selectedUris.size.toString()
                }
            }
        }
    }

    /**
     * Compares the long-to-short ratio with 4:3 and 16:9 and picks the nearer one, with ties going
     * to 4:3. For example, 1080×2400 gives 2.22, which is 0.44 from 16:9 and 0.89 from 4:3, so the
     * result is 16:9; 1536×2048 gives 1.333, so 4:3.
     */
    private fun computeAspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return if (abs(previewRatio - RATIO_4_3) <= abs(previewRatio - RATIO_16_9)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    /**
     * Each call builds a new `LifecycleCameraController` and replaces the stored one, so the
     * controller read by capture, torch and back-press handling is always the latest one.
     */
    private fun startCamera() {
        val windowMetrics = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(requireActivity())
        val screenWidth = windowMetrics.bounds.width()
        val screenHeight = windowMetrics.bounds.height()

        AppLogger.tag(logTag).d("Screen metrics: $screenWidth x $screenHeight")
        val screenAspectRatio = computeAspectRatio(screenWidth, screenHeight)
        AppLogger.tag(logTag).d("Preview aspect ratio: $screenAspectRatio")

        val newCameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        val controller = LifecycleCameraController(this.requireContext()).apply {
            cameraSelector = newCameraSelector
            imageCaptureMode = ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY
            // The analysis stream is sized by the aspect ratio of the window, not by fixed pixel
            // dimensions.
            setImageAnalysisTargetSize(CameraController.OutputSize(screenAspectRatio))
            setImageAnalysisAnalyzer(
                cameraExecutor,
                LuminosityAnalyzer {
                    AppLogger.tag(logTag).d("Average luminosity: $it")
                }
            )
            // The preview view gets the controller only after initialization completes, and this
            // listener runs on the main thread.
            initializationFuture.addListener(
                {
                    getBinding().preview.controller = this
                },
                mMainExecutor
            )
        }
        cameraController = controller

        // Unbind use cases before rebinding
        controller.unbind()

        cameraController?.bindToLifecycle(viewLifecycleOwner)

        // `cameraInfo` is null until the controller has initialized, in which case neither removal
        // nor observation happens here.
        cameraController?.cameraInfo?.let {
            // Removing first keeps camera-state observers tied to `viewLifecycleOwner` from piling
            // up across restarts.
            removeCameraStateObservers(it)
        }

        try {
            cameraController?.cameraInfo?.let { observeCameraState(it) }
        } catch (exc: Exception) {
            AppLogger.tag(logTag).error(exc, "observeCameraState")
        }
    }

    private fun observeCameraState(cameraInfo: CameraInfo) {
        // Each state change shows a toast naming the state, and then a second toast when the state
        // carries an error code.
        cameraInfo.cameraState.observe(viewLifecycleOwner) { cameraState ->
            run {
                when (cameraState.type) {
                    CameraState.Type.PENDING_OPEN -> {
                        Toast.makeText(
                            context,
                            "CameraState: Pending Open",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    CameraState.Type.OPENING -> {
                        Toast.makeText(
                            context,
                            "CameraState: Opening",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                    CameraState.Type.OPEN -> {
                        Toast.makeText(
                            context,
                            "CameraState: Open",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                    CameraState.Type.CLOSING -> {
                        Toast.makeText(
                            context,
                            "CameraState: Closing",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                    CameraState.Type.CLOSED -> {
                        Toast.makeText(
                            context,
                            "CameraState: Closed",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }

            // Only the listed error codes produce a message; any other code shows nothing.
            cameraState.error?.let { error ->
                when (error.code) {
                    CameraState.ERROR_STREAM_CONFIG -> {
                        Toast.makeText(
                            context,
                            "Stream config error",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    CameraState.ERROR_CAMERA_IN_USE -> {
                        Toast.makeText(context, "Camera in use", Toast.LENGTH_SHORT).show()
                    }

                    CameraState.ERROR_MAX_CAMERAS_IN_USE -> {
                        Toast.makeText(
                            context,
                            "Max cameras in use",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    CameraState.ERROR_OTHER_RECOVERABLE_ERROR -> {
                        Toast.makeText(
                            context,
                            "Other recoverable error",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    CameraState.ERROR_CAMERA_DISABLED -> {
                        Toast.makeText(
                            context,
                            "Camera disabled",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    CameraState.ERROR_CAMERA_FATAL_ERROR -> {
                        Toast.makeText(context, "Fatal error", Toast.LENGTH_SHORT)
                            .show()
                    }
                    CameraState.ERROR_DO_NOT_DISTURB_MODE_ENABLED -> {
                        Toast.makeText(
                            context,
                            "Do not disturb mode enabled",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    private fun removeCameraStateObservers(cameraInfo: CameraInfo) {
        // This removes every observer of the camera state that is tied to `viewLifecycleOwner`,
        // not only the one added by `observeCameraState`.
        cameraInfo.cameraState.removeObservers(viewLifecycleOwner)
    }

    fun finishWithResults() {
        // With nothing collected, the call does nothing.
        if (selectedUris.isEmpty()) return
        if (callSource == SOURCE_EXAM) {
            // 创建可变列表并复制数据
            val safeList = ArrayList<Uri>().apply {
                addAll(selectedUris) // 将原始列表内容复制到新列表
            }
            activity?.apply {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putParcelableArrayListExtra("imageList", safeList)
                })
                finish()
            }


        } else {
            // In the work flow, the list goes to the paper restore screen, and this screen stays
            // open.
            PaperRestoreFragment.start(requireContext(), selectedUris)
        }
    }

    private fun setControlsVisible(visible: Boolean) {
        getBinding().flashLightBtn.isVisible = visible
        getBinding().closeBtn.isVisible = visible
        getBinding().showHelperBtn.isVisible = visible
        getBinding().gridLine.isVisible = visible
    }

    private fun capturePhoto(
        controller: LifecycleCameraController,
        options: ImageCapture.OutputFileOptions
    ) {
        // The callbacks run on `cameraExecutor`, so any UI work must be posted to the main thread,
        // as `postSelectedUris` does.
        controller.takePicture(options, cameraExecutor, object : ImageCapture.OnImageSavedCallback {
            // A failed capture is only logged, and no message is shown to the user.
            override fun onError(exc: ImageCaptureException) {
                AppLogger.tag(logTag).d("Photo capture failed: ${exc.message}")
            }

            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                val savedUri = output.savedUri
                AppLogger.tag(logTag).info("Photo capture succeeded: $savedUri")
                // A null saved URI ends the flow silently.
                savedUri?.let {
                    if (callSource == SOURCE_EXAM) {
                        // Single-photo exam capture returns the URI as "photoUri" and closes the
                        // activity; other photo modes add it to the multi-image list.
                        if (photoMode == PHOTO_MODE_SINGLE) {
                            activity?.apply {
                                setResult(Activity.RESULT_OK, Intent().putExtra("photoUri", it))
                                finish()
                            }
                        } else {
                            postSelectedUris(it)
                        }

                    } else {
                        // The work flow follows the selected type: 0 goes to recognition and 1 to
                        // the multi-image list; other values do nothing.
                        when (viewModel.getSelectedType()) {
                            0 -> processSingleUri(it)
                            1 -> postSelectedUris(it)
                        }
                    }
                }
            }
        })
    }

    fun showHelperDialog() {
        HelperDialogFragment().showDialog(childFragmentManager)
    }

    // Function to check if back camera is available
    private fun hasBackCamera(): Boolean {
        // Returns false while there is no controller.
        return cameraController?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    // Function to check if front camera is available
    private fun hasFrontCamera(): Boolean {
        // Returns false while there is no controller.
        return cameraController?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

}
