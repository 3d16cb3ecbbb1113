/*
 * Loads the paper records of one category record, shows their image paths, and exports the images
 * to the system photo album. reloadPapers stores the id and refills the list from
 * CorrectRecordRepository in a single page. exportImages and showExportResult follow the same
 * path: find records whose result image is missing locally, download those into the repository's
 * result directory, and persist the records only when every one now has a local file. After that
 * step, exportImages copies the files into MediaStore and showExportResult publishes the path
 * list. Progress, failure and success are reported through stateLiveData as RecordState values.
 */
package com.cydeno.searchesforhomeworkanswers.record.vm

import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.list.BaseListViewModel
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.correct.CorrectRecordRepository
import com.cydeno.searchesforhomeworkanswers.data.model.PaperRecord
import com.cydeno.searchesforhomeworkanswers.utils.MediaSaver
import logging.AppLogger
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

class PaperDetailViewModel(app: Application) : BaseListViewModel<PaperRecord, PaperRecord>(app) {

    private val appName = app.resources.getString(R.string.app_name)
    val stateLiveData = MutableLiveData<RecordState>(RecordState.Idle)
    val imagePathsLiveData = MutableLiveData<List<String>>()

    /**
     * Stays 0 until reloadPapers sets it; fetchPage and downloaded file names both read it.
     */
    private var categoryRecordId = 0

    override suspend fun fetchPage(): List<PaperRecord> {
        return CorrectRecordRepository.getPaperRecordsById(categoryRecordId) ?: emptyList()
    }

    override fun hasNextPage(): Boolean {
        // Returning false makes the whole list a single page.
        return false
    }

    fun exportImages(isOrigin: Boolean) {
        viewModelScope.launch {
            // Only records for which needsDownload holds are downloaded. Records that
            // already meet hasLocalResult are exported as they are.
            val downloadImages = dataList().filter(::needsDownload)
            // When nothing needs downloading, the export runs at once, but the downloading message
            // is still posted first.
            if (downloadImages.isEmpty()) {
                showMessage("图片下载中")
                exportToAlbum(isOrigin)
                showExportSuccess()
                return@launch
            }
            showMessage("图片下载中")
            downloadImages(categoryRecordId, downloadImages)
            // The export runs only if every downloaded record now meets hasLocalResult. A
            // non-200 response or an IOException leaves resultLocalPath unchanged, so one failed
            // image stops the persist and export steps for the whole list.
            if (!downloadImages.all(::hasLocalResult)) {
                // Unlike the other state updates here, this one uses postValue, so observers
                // receive it on the main thread later rather than immediately.
                stateLiveData.postValue(RecordState.Failed("图片下载失败"))
            } else {
                CorrectRecordRepository.updatePaperRecords(downloadImages)
                exportToAlbum(isOrigin)
                showExportSuccess()
            }
        }
    }

    /**
     * 展示导出结果。
     *
     * 若此时相关图片不存在则主动下载图片
     */
    fun showExportResult(isOrigin: Boolean) {
        viewModelScope.launch {
            val downloadImages = dataList().filter(::needsDownload)
            if (downloadImages.isEmpty()) {
                // With every file already present, the state is set to Deleted with an empty
                // message before the paths are published.
                stateLiveData.value = RecordState.Deleted("")
                imagePathsLiveData.value = getPathList(isOrigin)
                return@launch
            }
            showMessage("请稍后")
            downloadImages(categoryRecordId, downloadImages)
            if (!downloadImages.all(::hasLocalResult)) {
                stateLiveData.value = RecordState.Failed("图片下载失败")
            } else {
                CorrectRecordRepository.updatePaperRecords(downloadImages)
                stateLiveData.value = RecordState.Deleted("")
                imagePathsLiveData.value = getPathList(isOrigin)
            }
        }
    }

    /**
     * This is the exact negation of hasLocalResult, so every record meets exactly one of
     * the two.
     */
    private fun needsDownload(paperRecord: PaperRecord) =
        paperRecord.resultLocalPath.isEmpty() || !File(paperRecord.resultLocalPath).exists()

    private fun hasLocalResult(paperRecord: PaperRecord) =
        paperRecord.resultLocalPath.isNotEmpty() && File(paperRecord.resultLocalPath).exists()

    /**
     * Builds one entry per record, in list order. Origin mode gives originUri as stored; result
     * mode gives resultLocalPath, which can be empty.
     */
    private fun getPathList(isOrigin: Boolean): List<String> {
        return ArrayList<String>().apply {
            dataList().onEach {
                if (isOrigin) {
                    add(it.originUri)
                } else {
                    add(it.resultLocalPath)
                }
            }
        }
    }

    /**
     * 导出图片到系统相册:
     * 1.复制图片到新目录；
     * 2.API 24以下发送新图片广播
     */
    private suspend fun exportToAlbum(isOrigin: Boolean) {
        // The Application used here comes from Koin rather than from the constructor argument.
        val application = KoinJavaComponent.inject<Application>(Application::class.java).value
        val resolver = application.contentResolver
        withContext(Dispatchers.IO) {
            dataList().forEach {
                val filePath = if (isOrigin) {
                    if (!it.originUri.startsWith("content://")) {
                        Uri.parse(it.originUri).path
                    } else null
                } else {
                    if (hasLocalResult(it)) it.resultLocalPath else null
                }

                // Records without a usable path are skipped silently, so callers still report
                // success when some images were not exported.
                if (!filePath.isNullOrEmpty()) {
                    val exportFile = File(filePath)
                    val contentUri = saver.saveImage(
                        resolver,
                        buildImageValues(it.id ?: 0, it.category),
                        exportFile
                    )
                    // API 版本24以下，发送扫描广播
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        application.sendBroadcast(
                            Intent(
                                "android.hardware.action.NEW_PICTURE",
                                contentUri
                            )
                        )
                    }
                }

            }
        }
    }

    /**
     * 构建图片值
     */
    private fun buildImageValues(id: Int, categoryId: Int): ContentValues {
        // A null record id becomes 0, so record 5 in category 2 gets a name of the form
        // "5_2_yyyy-MM-dd HH:mm:ss". Two exports within the same second therefore share a display
        // name.
        val imageName: String =
            "${id}_${categoryId}_${dateFormat.format(System.currentTimeMillis())}"
        return ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
            put(MediaStore.Images.Media.MIME_TYPE, MIME_TYPE_JPEG)
            // RELATIVE_PATH is set only above API 28 (P), which places the file under
            // Pictures/appName/PaperRestoreImages.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "${Environment.DIRECTORY_PICTURES}/$appName/PaperRestoreImages"
                )
            }
        }
    }

    /**
     * 下载图片
     */
    private suspend fun downloadImages(categoryRecordId: Int, paperItems: List<PaperRecord>) {
        val cacheDir = CorrectRecordRepository.paperResultImageDir
        withContext(Dispatchers.IO) {
            paperItems.forEach {
                try {
                    URL(it.resultUri).openConnection().let { connection ->
                        connection as HttpURLConnection
                        // Only HTTP 200 writes a file; any other code leaves resultLocalPath as it
                        // was, which later fails the all() check in the callers.
                        if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                            // The file name contains the category record's id and the current millis,
                            // not the page's id.
                            val imageFile = File(cacheDir, "${categoryRecordId}_${System.currentTimeMillis()}.jpg")
                            // The whole response body is read into memory before it is written to
                            // disk.
                            imageFile.writeBytes(connection.inputStream.use { input -> input.readBytes() })
                            it.resultLocalPath = imageFile.absolutePath
                        }
                        connection.disconnect()
                    }
                } catch (exception: IOException) {
                    AppLogger.tag("downloadPaperRecordImage").error(exception, "downloadPaperRecordImage fail")
                    // An IOException ends the loop, so the remaining records keep their old paths
                    // and the callers report failure.
                    return@withContext
                }
            }
        }
    }


    private fun showExportSuccess() {
        // The folder named in the message matches the RELATIVE_PATH built in buildImageValues.
        stateLiveData.value = RecordState.Deleted("导出图片成功, 请在存储卡中的'Pictures/${appName}/PaperRestoreImages'查看")
    }

    /**
     * Deleting is the busy state shown while downloads or exports run.
     */
    private fun showMessage(msg: String = "请稍后") {
        stateLiveData.value = RecordState.Deleting(msg)
    }

    fun reloadPapers(id: Int) {
        // categoryRecordId is set before the launch, so fetchPage reads the new id.
        categoryRecordId = id
        viewModelScope.launch {
            // The list is cleared and refilled in place, then observers are notified once.
            dataList().clear()
            dataList().addAll(fetchPage())
            notifyListChanged()
        }
    }

    companion object {
        const val MIME_TYPE_JPEG = "image/jpeg"
        const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"
    }

    /**
     * Locale.ROOT keeps the timestamp digits and separators the same on every device locale.
     */
    private val dateFormat = SimpleDateFormat(DATE_PATTERN, Locale.ROOT)
    private val saver = MediaSaver()
}
