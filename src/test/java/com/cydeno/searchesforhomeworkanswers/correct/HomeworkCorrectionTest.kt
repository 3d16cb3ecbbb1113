package com.cydeno.searchesforhomeworkanswers.correct

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.cydeno.searchesforhomeworkanswers.correct.model.CameraViewModel
import com.cydeno.searchesforhomeworkanswers.correct.model.CorrectInfo
import com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel
import com.cydeno.searchesforhomeworkanswers.correct.widget.CorrectionImageView
import com.cydeno.searchesforhomeworkanswers.data.db.AppDatabase
import com.cydeno.searchesforhomeworkanswers.net.ApiConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeworkCorrectionTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // as AppModules.dataModule
        CorrectServerProcess.ensureStarted(app)
    }

    /** A picked page: white, with large black arithmetic lines. */
    private fun page(vararg lines: String): Uri = Uri.fromFile(drawnPage(app, lines.toList()))


    private fun recognize(uri: Uri): CorrectInfo {
        val viewModel = CameraViewModel(app)
        var info: CorrectInfo? = null
        viewModel.getResultLiveData().observeForever { info = it }
        viewModel.recognizeImage(uri)
        return await { info }.also { assertEquals(false, viewModel.getRecognizingLiveData().value) }
    }

    @Test
    fun aPageIsCorrectedSavedCountedAndMarked() {
        val uri = page("12+5=17", "9×3=26", "20-8=12")

        val info = recognize(uri)

        val results = info.result!!
        assertEquals(listOf(true, false, true), results.map { it.isRight })
        val wrong = results[1]
        val rows = runBlocking { CorrectRecordRepository.getAllCorrectRecords() }!!
        assertTrue(rows.any { it.word == wrong.word && it.isRight == 0 })

        val summary = ResultViewModel(app).apply { setResults(results) }.buildCountSummary()
        assertEquals("正确2题，错误1题", summary.toString())

        val image = CorrectionImageView(app)
        image.loadMarks(info.url, results)
        val marked = await { image.resultBitmap }
        // each box's left edge, half way down, in the colour of its answer
        fun edge(i: Int) = marked.getPixel(results[i].left - 1, (results[i].top + results[i].bottom) / 2)
        assertTrue(Color.red(edge(1)) > 200 && Color.green(edge(1)) < 120)
        assertTrue(Color.green(edge(0)) > 150 && Color.red(edge(0)) < 120)
    }

    @Test
    fun aPageWithoutAnswersGivesNoResults() {
        val info = recognize(page())

        assertTrue(info.result.isNullOrEmpty())
    }
}
