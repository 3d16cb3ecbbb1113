/*
 * Tests CorrectRecordRepository against the local correction server. It covers recognising a drawn
 * homework page into per-line results and records, the range of the year query, the error path for
 * a body that is not an image, and restoring paper with saving by category. The call helper turns
 * the two callbacks of requestApi into a Result, so each test can assert success or failure
 * synchronously.
 */
package com.cydeno.searchesforhomeworkanswers.correct

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.cydeno.searchesforhomeworkanswers.correct.fragment.PaperItem
import com.cydeno.searchesforhomeworkanswers.data.db.AppDatabase
import com.cydeno.searchesforhomeworkanswers.data.model.CorrectRecord
import com.cydeno.searchesforhomeworkanswers.data.model.CorrectResult
import com.cydeno.searchesforhomeworkanswers.data.model.OcrResp
import com.cydeno.searchesforhomeworkanswers.net.ApiConfig
import com.cydeno.searchesforhomeworkanswers.net.ApiError
import com.cydeno.searchesforhomeworkanswers.net.requestApi
import com.cydeno.searchesforhomeworkanswers.utils.readFileAsBase64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CorrectRecordRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // as AppModules.dataModule
        CorrectServerProcess.ensureStarted(app)
    }

    /**
     * BitmapFactory returns null when the bytes are not a decodable image.
     */
    private fun decode(bytes: ByteArray) = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    private fun <T> call(block: suspend () -> OcrResp<T>): Result<T?> = runBlocking {
        var result: Result<T?>? = null
        // Whichever callback runs fills result. The !! fails if requestApi returned without
        // calling either one.
        requestApi(block, { result = Result.success(it) }, { result = Result.failure(it) })
        result!!
    }

    @Test
    fun homeworkIsCorrectedLinePerLineAndSavedAsRecords() = runBlocking {
        // Of the three lines only 9×3=26 is wrong.
        val base64 = drawnPage(app, listOf("12+5=17", "9×3=26", "20-8=12")).readFileAsBase64()!!

        val results: List<CorrectResult> =
            call { CorrectRecordRepository.recognizeCorrectResults(base64) }.getOrThrow()!!
        CorrectRecordRepository.saveOcrCorrectResults(results)

        assertEquals(listOf(true, false, true), results.map { it.isRight })
        results.forEachIndexed { i, r ->
            // each box lies around its line's baseline (y = 120 + 120 i), starting near x = 60
            assertEquals(r.word, 8, r.pos.size)
            // For i = 1 the baseline is at y = 240, so the box top must lie above 240 and its
            // bottom below y = 220.
            assertTrue(r.word, r.top < 120 + 120 * i && r.bottom > 100 + 120 * i && r.left in 40..90)
        }
        // the three newest rows of this week are these lines (one time, so in no set order)
        val week = CorrectRecordRepository.getWeekCorrectRecords()!!.take(3)
        // Rows store isRight as 1 or 0, so the results are mapped the same way before comparing
        // them as sets.
        assertEquals(results.map { it.word to if (it.isRight) 1 else 0 }.toSet(),
            week.map { it.word to it.isRight }.toSet())
    }

    @Test
    fun thisYearStartsOnTheFirstOfJanuary() = runBlocking {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        withContext(Dispatchers.IO) {
            // The DAO is called on the IO dispatcher to insert a record dated the first day of the
            // current year.
            AppDatabase.getDatabase(app).correctRecordDao()
                .addRecord(CorrectRecord(null, "{}", 0, "1+1=3", 0, 0L, "$year-01-01"))
        }

        // Finding that record proves the year query includes its first day.
        assertTrue(CorrectRecordRepository.getYearCorrectRecords()!!.any { it.date == "$year-01-01" })
    }

    @Test
    fun aBodyThatIsNoImageGoesToTheErrorCallback() {
        // A short base64 body that is not image data.
        val error = call { CorrectRecordRepository.recognizeCorrectResults("bm8gaW1hZ2U=") }.exceptionOrNull()

        // The failure must reach the error callback as an ApiError carrying the server's message.
        assertTrue(error is ApiError && error.message!!.contains("not an image"))
    }

    @Test
    fun restoredPaperLosesItsPenMarksAndIsSavedWithItsFile() = runBlocking {
        val red = Paint().apply { color = Color.RED }
        // The red circle at (700, 90) stands for a pen mark; the dark grey bar from y 180 to 220
        // is printed content.
        val file = drawnPage(app, listOf("3+4=7")) { canvas ->
            canvas.drawCircle(700f, 90f, 50f, red)
            canvas.drawRect(600f, 180f, 800f, 220f, Paint().apply { color = Color.DKGRAY })
        }
        val item = PaperItem(Uri.fromFile(file))

        item.resultUrl = call { CorrectRecordRepository.restorePaper(file.readFileAsBase64()!!) }
            .getOrThrow()!!.path
        // The restored image is fetched from the URL the server returned.
        val restored = decode(URL(item.resultUrl).readBytes())
        // The red mark becomes white while the dark grey bar stays, so only the pen colour is
        // removed.
        assertEquals(Color.WHITE, restored.getPixel(700, 90))
        assertEquals(Color.DKGRAY, restored.getPixel(700, 200))

        // Saving into category 2 should create a category record whose single page keeps the
        // original Uri, the result URL and a local copy.
        CorrectRecordRepository.saveCategoryRecords(listOf(item), 2)
        val category = CorrectRecordRepository.getPaperCategoryRecords(2)!!.first()
        val pages = CorrectRecordRepository.getPaperRecordsById(category.id!!)!!
        assertEquals(listOf(Uri.fromFile(file).toString()), pages.map { it.originUri })
        assertEquals(item.resultUrl, pages[0].resultUri)
        // The local copy must decode and be white where the pen mark was.
        val saved = decode(File(pages[0].resultLocalPath).readBytes())
        assertNotNull(saved)
        assertEquals(Color.WHITE, saved.getPixel(700, 90))
    }
}
