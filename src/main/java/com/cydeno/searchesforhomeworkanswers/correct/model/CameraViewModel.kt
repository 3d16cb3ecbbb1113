/*
 * A view model for a camera screen that tracks which capture type is selected, decides where
 * photos are saved with timestamped names, and sends a chosen image off for recognition.
 * Recognition reads the image as base64 off the main thread, passes it to CorrectRecordRepository,
 * saves non-empty results and posts them with the source Uri. A recognizing flag is raised while
 * this runs. Each recognition runs in its own scope, which is cancelled when it ends, when a new
 * one starts, or when the view model is cleared.
 */
package com.cydeno.searchesforhomeworkanswers.correct.model

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import androidx.camera.core.ImageCapture
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.util.AppSettings
import com.cydeno.searchesforhomeworkanswers.correct.CorrectRecordRepository
import com.cydeno.searchesforhomeworkanswers.net.ApiError
import com.cydeno.searchesforhomeworkanswers.net.requestApi
import com.cydeno.searchesforhomeworkanswers.utils.readUriAsBase64
import logging.AppLogger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraViewModel(app: Application) : AhzyViewModel(app) {

    /** 检查变化监听器 */
    private val checkedListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        selectedType.value = group.findViewById<View>(checkedId).tag as Int
    }
    private val resultLiveData = MutableLiveData<CorrectInfo>()

    /** 选中的类型 */
    private val selectedType = MutableLiveData(0)

    /**
     * 识别中
     */
    private val recognizing = MutableLiveData(false)

    /**
     * 识别图片
     * @param data
     */
    fun recognizeImage(data: Uri?) {
        // A null Uri is ignored without raising the recognizing flag.
        if (data == null) return
        // This coroutine is separate from recognitionScope, so launchInScope and setRecognizing
        // never cancel it.
        launch {
            if (AppSettings.isCountConsumed()) {
                AhzyLib.P()
            }
        }
        launchInScope {
            setRecognizing(true)
            requestApi({
                // The recognition scope runs on Main.immediate, so the file read is moved to IO to
                // keep the UI thread free.
                val base64 = withContext(Dispatchers.IO) {
                    data.readUriAsBase64()
                }
                // An unreadable image is turned into an ApiError so that the error branch clears
                // the recognizing flag.
                if (base64.isNullOrEmpty()) {
                    throw ApiError(-1, "base64 is null")
                }
                CorrectRecordRepository.recognizeCorrectResults(base64)
            }, {
                //保存识别结果
                if (!it.isNullOrEmpty()) {
                    // Only non-empty results are stored, but the LiveData below is updated even
                    // for a null or empty result.
                    CorrectRecordRepository.saveOcrCorrectResults(it)
                }
                resultLiveData.value = CorrectInfo(data,it)
                setRecognizing(false)
            }, {
                AppLogger.d("getCorrectResult" + it.message)
                showError(it)
                setRecognizing(false)
            })
        }
    }

    fun getResultLiveData() = resultLiveData

    fun getSelectedTypeLiveData() = selectedType

    fun getSelectedType(): Int? {
        return selectedType.value
    }

    fun getCheckedListener() = checkedListener

    fun getRecognizingLiveData() = recognizing

    /**
     * 获取输出文件库👌
     * @return output directory
     */
    fun getOutputDirectory(): File {
        // Type 0 maps to homeWorkPhoto, type 1 maps to paperClearPhoto, and any other value maps
        // to an empty directory name.
        val selectedType = this.selectedType.value ?: 0
        val dirName = when (selectedType) {
            0 -> "homeWorkPhoto"
            1 -> "paperClearPhoto"
            else -> ""
        }
        val file = getApplication<Application>().getExternalFilesDir(dirName)

        // getExternalFilesDir returns null when external storage is unavailable, so the same name
        // under internal filesDir is used instead; that folder is not created here.
        return file ?: File(getApplication<Application>().filesDir, dirName)
    }

    fun createOutputOptions(): ImageCapture.OutputFileOptions {
        val outputDirectory = getOutputDirectory()
        // Milliseconds are part of the name, so two captures within the same second still get
        // different files.
        val fileName = SimpleDateFormat(
            FILE_NAME_PATTERN,
            Locale.getDefault()
        ).format(System.currentTimeMillis())

        val photoFile = File(outputDirectory, "$fileName.jpg")

        return ImageCapture.OutputFileOptions.Builder(photoFile).build()
    }

    private var recognitionScope: CoroutineScope? = null

    fun launchInScope(block: suspend CoroutineScope.() -> Unit) {
        // A new scope is made on each call and stored; an earlier recognition still running is
        // cancelled, so its end cannot cancel this one and setRecognizing(false) and onCleared
        // reach every recognition.
        recognitionScope?.cancel()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope.launch(block = block)
        recognitionScope = scope
    }

    fun setRecognizing(isRecognition: Boolean) {
        // Only the false case tears down the scope, which ends the recognition that called it.
        if (!isRecognition) {
            recognitionScope?.cancel()
            recognitionScope = null
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            recognizing.value = isRecognition
        } else {
            // LiveData.value may only be set on the main thread, so calls from other threads post
            // the change there.
            MainScope().launch {
                getRecognizingLiveData().value = isRecognition
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a recognition still in flight so it does not post results after the view model
        // is gone.
        recognitionScope?.cancel()
    }

    companion object {
        private const val FILE_NAME_PATTERN = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val JPEG_MIME_TYPE = "image/jpeg"
    }

}
