/*
 * Stores and reads homework-correction records and paper records through two database DAOs, and
 * sends base64 images to a remote correction API. Most methods switch to Dispatchers.IO and return
 * what the DAO returns. Date-range queries use per-thread Calendar and SimpleDateFormat instances
 * to build "yyyy-MM-dd" strings that run from the start of the current week, month or year up to
 * today. Saving a paper category first downloads each page's result image into a cache folder,
 * which fills in the items' local paths. It then inserts the category row and finally inserts the
 * page rows, which carry the category's generated id.
 */
package com.cydeno.searchesforhomeworkanswers.correct

import android.app.Application
import android.util.ArraySet
import com.welsalia.base.net.convert.TypeToken
import com.cydeno.searchesforhomeworkanswers.ZypgApp
import com.cydeno.searchesforhomeworkanswers.correct.fragment.PaperItem
import com.cydeno.searchesforhomeworkanswers.data.db.AppDatabase
import com.cydeno.searchesforhomeworkanswers.data.model.ALL
import com.cydeno.searchesforhomeworkanswers.data.model.CorrectRecord
import com.cydeno.searchesforhomeworkanswers.data.model.CorrectResult
import com.cydeno.searchesforhomeworkanswers.data.model.MONTH
import com.cydeno.searchesforhomeworkanswers.data.model.OcrResp
import com.cydeno.searchesforhomeworkanswers.data.model.PaperCategoryRecord
import com.cydeno.searchesforhomeworkanswers.data.model.PaperRecord
import com.cydeno.searchesforhomeworkanswers.data.model.PaperRestoreResult
import com.cydeno.searchesforhomeworkanswers.data.model.WEEK
import com.cydeno.searchesforhomeworkanswers.data.model.YEAR
import com.cydeno.searchesforhomeworkanswers.data.model.toHomeWorkCorrectRecord
import com.squareup.moshi.Moshi
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent.inject
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.LazyThreadSafetyMode.NONE

object CorrectRecordRepository {

    /**
     * Generic type that toJsonRequestBody uses to look up a Moshi adapter for a String-to-String
     * map.
     */
    private val mapType = object : TypeToken<Map<String, String>>() {}.type
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance; the get override
     * only asserts non-null, since initialValue always supplies one.
     */
    private val dateFormat =
        object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            override fun get(): SimpleDateFormat = super.get()!!
        }
    /**
     * Each thread reuses one mutable Calendar, so every caller sets timeInMillis to now before
     * changing fields. Monday as first day of week means setting DAY_OF_WEEK to MONDAY moves back
     * within the current week: on a Sunday the start becomes six days earlier, not the next day.
     */
    private val calendar = object : ThreadLocal<Calendar>() {
        override fun initialValue(): Calendar =
            Calendar.getInstance()
                .apply {
                    firstDayOfWeek = Calendar.MONDAY
                }

        override fun get(): Calendar = super.get()!!
    }

    /**
     * Built on first use from the Application injected through Koin; NONE mode means no locking
     * around that first initialization.
     */
    private val correctRecordDao by lazy(NONE) {
        AppDatabase.getDatabase(inject<Application>(Application::class.java).value).correctRecordDao()
    }

    private val paperRecordDao by lazy(NONE) {
        AppDatabase.getDatabase(inject<Application>(Application::class.java).value).paperRecordDao()
    }
    /**
     * Recomputed on every access. It prefers the external cache when that directory exists and
     * falls back to the internal cache, creating the subfolder if it is missing.
     */
    val paperResultImageDir: File
        get() {
            val cacheDir = if (ZypgApp.app.externalCacheDir?.exists() == true) {
                ZypgApp.app.externalCacheDir
            } else {
                ZypgApp.app.cacheDir
            }
            return File(cacheDir, "paperResultImage")
                .apply {
                    if (exists().not()) {
                        mkdirs()
                    }
                }
        }


    /*删除选中的试卷分类及其关联的分页*/
    suspend fun deletePaperRecords(recordSet: ArraySet<PaperCategoryRecord>) {
        withContext(Dispatchers.IO) {
            // Category rows are deleted first; then each category's page list is deleted, and a
            // null recordList skips that category's pages.
            paperRecordDao.deletePaperCategoryRecord(
                *recordSet.toTypedArray()
            )
            for (record in recordSet) {
                record.recordList?.let { paperRecordDao.deletePaperRecord(it) }
            }
        }
    }

    /*保存试卷分页并插入关联的分类信息*/
    suspend fun saveCategoryRecords(itemList: List<PaperItem>, categoryId: Int) {
        withContext(Dispatchers.IO) {
            val itemRecordList = mutableListOf<PaperRecord>()
            // One timestamp and date string are shared by the category row and all its pages, so
            // they are always stored under the same day.
            val timestamp = System.currentTimeMillis()
            val date = dateFormat.get().format(timestamp)
            val categoryRecord =
                PaperCategoryRecord(category = categoryId, date = date, time = timestamp)
            // Must run before the PaperRecords are built, because it sets item.resultLocalPath on
            // each successful download; failed items keep their previous value.
            savePaperItems(categoryId, itemList)
            // The insert returns the generated row id as a Long, which is narrowed to Int for each
            // page's categoryRecordId.
            val categoryRecordId =
                paperRecordDao.addCategoryRecord(categoryRecord) // 先插入分类信息并返回分类id

            // A missing resultUrl or resultLocalPath is stored as an empty string, not null.
            itemList.forEach { item ->
                itemRecordList.add(
                    PaperRecord(
                        categoryRecordId = categoryRecordId.toInt(),
                        originUri = item.originUri.toString(),
                        resultUri = item.resultUrl ?: "",
                        resultLocalPath = item.resultLocalPath ?: "",
                        category = categoryId,
                        date = date,
                        time = timestamp
                    )
                )
            }
            // Pages are inserted in one call after all records are built.
            paperRecordDao.addPaperRecord(itemRecordList) // 再插入分页信息
        }
    }

    suspend fun getMonthCorrectRecords(): List<CorrectRecord>? {
        return withContext(Dispatchers.IO) {
            val cal = calendar.get()
            cal.timeInMillis = System.currentTimeMillis()
            // Range runs from the 1st of the current month to today: if today is the 17th, the
            // start is the 1st of the same month. The time of day is dropped by the date format.
            cal.set(Calendar.DAY_OF_MONTH, 1)
            val startDate = dateFormat.get().format(cal.timeInMillis)
            val endDate = dateFormat.get().format(System.currentTimeMillis())
            correctRecordDao.getDateRangeRecordList(startDate, endDate)
        }
    }

    suspend fun getWeekCorrectRecords(): List<CorrectRecord>? {
        return withContext(Dispatchers.IO) {
            val cal = calendar.get()
            cal.timeInMillis = System.currentTimeMillis()
            // Start is the Monday of the current week, as described for the calendar field.
            cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            val startDate = dateFormat.get().format(cal.timeInMillis)
            val endDate = dateFormat.get().format(System.currentTimeMillis())
            correctRecordDao.getDateRangeRecordList(startDate, endDate)
        }
    }

    suspend fun getYearCorrectRecords(): List<CorrectRecord>? {
        return withContext(Dispatchers.IO) {
            val cal = calendar.get()
            cal.timeInMillis = System.currentTimeMillis()
            // Start is January 1st of the current year.
            cal.set(Calendar.DAY_OF_YEAR, 1)
            val startDate = dateFormat.get().format(cal.timeInMillis)
            val endDate = dateFormat.get().format(System.currentTimeMillis())
            correctRecordDao.getDateRangeRecordList(startDate, endDate)
        }
    }

    suspend fun getAllCorrectRecords(): List<CorrectRecord>? {
        return withContext(Dispatchers.IO) {
            correctRecordDao.getAllRecordList()
        }
    }

    suspend fun deleteCorrectRecords(selectedCorrectRecords: List<CorrectRecord>) {
        withContext(Dispatchers.IO) {
            // An empty selection skips the DAO call entirely.
            if (selectedCorrectRecords.isNotEmpty()) {
                correctRecordDao.delete(selectedCorrectRecords)
            }
        }
    }

    /**
     * Downloads each item's result image in turn. Only an HTTP 200 response writes a file named
     * "<categoryId>_<millis>.jpg" and records its absolute path. An IOException is logged and the
     * loop moves on to the next item, so one failed download does not stop the others.
     */
    private suspend fun savePaperItems(categoryId: Int, paperItems: List<PaperItem>) {
        withContext(Dispatchers.IO) {
            val resultImageDir = paperResultImageDir
            paperItems.forEach { item ->
                try {
                    val url = URL(item.resultUrl)
                    val connection = url.openConnection() as HttpURLConnection
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        val file = File(
                            resultImageDir,
                            "${categoryId}_${System.currentTimeMillis()}.jpg"
                        )
                        // The whole response body is read into memory and then written; use closes
                        // the stream even if reading fails.
                        val bytes = connection.inputStream.use { it.readBytes() }
                        file.writeBytes(bytes)
                        item.resultLocalPath = file.absolutePath
                    }
                    connection.disconnect()
                } catch (e: IOException) {
                    AppLogger.tag("downloadResultImage").error(e, "downloadResultImage fail")
                }
            }
        }
    }

    suspend fun getDateDataCount(date: String): Int {
        return withContext(Dispatchers.IO) {
            correctRecordDao.getDateDataCount(date)
        }
    }

    /*dateType：0 全部，1 本周，2 本月，3 本年*/
    suspend fun getErrorRecordCount(dateType: Int): Int {
        return withContext(Dispatchers.IO) {
            // ALL counts every error record. Any other value uses a date range that starts today;
            // a value other than WEEK, MONTH or YEAR leaves the calendar at now, so the range
            // covers only today.
            when (dateType) {
                ALL -> correctRecordDao.getErrorRecordCount()
                else -> {
                    val cal = calendar.get()
                    cal.timeInMillis = System.currentTimeMillis()
                    when (dateType) {
                        WEEK -> cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                        MONTH -> cal.set(Calendar.DAY_OF_MONTH, 1)
                        YEAR -> {
                            cal.set(Calendar.DAY_OF_YEAR, 1)
                        }
                    }
                    val startDate = dateFormat.get().format(cal.timeInMillis)
                    val endDate = dateFormat.get().format(System.currentTimeMillis())
                    correctRecordDao.getDateRangeErrorCount(startDate, endDate)
                }
            }
        }
    }

    suspend fun updatePaperRecords(recordList: List<PaperRecord>) {
        withContext(Dispatchers.IO) {
            paperRecordDao.updatePaperRecord(recordList)
        }
    }

    /**
     * Builds the {"img_base64": data} body on the caller's context without switching to IO, unlike
     * restorePaper; the API instance is resolved from Koin on each call.
     */
    suspend fun recognizeCorrectResults(data: String): OcrResp<List<CorrectResult>> {
        val map = hashMapOf(
            "img_base64" to data
        )
        val json = toJsonRequestBody(map)
        return inject<CorrectApi>(CorrectApi::class.java).value.oralCorrect(json)
    }

    /*categoryId 为 -1 时查询全部分类*/
    suspend fun getPaperCategoryRecords(categoryId: Int): List<PaperCategoryRecord>? {
        return withContext(Dispatchers.IO) {
            // A categoryId of -1 selects every category; any other value filters by that id.
            when (categoryId) {
                -1 -> paperRecordDao.getAllRecordList()
                else -> paperRecordDao.getCategoryRecordListByCategoryId(categoryId)
            }

        }
    }

    suspend fun saveOcrCorrectResults(list: List<CorrectResult>) {
        withContext(Dispatchers.IO) {
            // All results in one call share the same timestamp and date and are inserted one row
            // at a time.
            val curTimestamp = System.currentTimeMillis()
            val curDate = dateFormat.get().format(curTimestamp)
            withContext(Dispatchers.IO) {
                list.forEach { item ->
                    correctRecordDao.addRecord(item.toHomeWorkCorrectRecord(curTimestamp, curDate))
                }
            }
        }
    }

    /**
     * Serializes the map with the injected Moshi instance and wraps the JSON as an
     * application/json request body.
     */
    private fun toJsonRequestBody(map: Map<String, String>): RequestBody {
        val moshi = inject<Moshi>(Moshi::class.java).value
        return moshi.adapter<Map<String, String>>(mapType)
            .toJson(map).toRequestBody(
                "application/json".toMediaType()
            )
    }

    suspend fun getCorrectRecordsByIds(ids: Collection<Int>): List<CorrectRecord>? {
        return withContext(Dispatchers.IO) {
            // The DAO takes an array, so the collection is copied into one; duplicate ids are
            // passed through unchanged.
            correctRecordDao.getRecordListByIds(ids.toTypedArray())
        }
    }

    suspend fun getPaperRecordsById(id: Int): List<PaperRecord>? {
        return withContext(Dispatchers.IO) {
            paperRecordDao.getPaperRecordListById(id)
        }
    }

    suspend fun getCategoryPaperCount(categoryId: Int): Int {
        return withContext(Dispatchers.IO) {
            // As in getPaperCategoryRecords, -1 counts across all categories.
            when (categoryId) {
                -1 -> paperRecordDao.getAllCount()
                else -> paperRecordDao.getCategoryRecordCount(categoryId)
            }
        }
    }

    /**
     * Sends the same {"img_base64": data} body as recognizeCorrectResults, but runs the request
     * inside Dispatchers.IO.
     */
    suspend fun restorePaper(data: String): OcrResp<PaperRestoreResult> {
        return withContext(Dispatchers.IO) {
            val map = hashMapOf(
                "img_base64" to data
            )
            val json = toJsonRequestBody(map)
            inject<CorrectApi>(CorrectApi::class.java).value.restorePaper(json)
        }
    }
}
