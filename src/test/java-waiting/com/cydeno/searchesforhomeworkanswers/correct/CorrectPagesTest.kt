package com.cydeno.searchesforhomeworkanswers.correct

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment
import com.cydeno.searchesforhomeworkanswers.correct.fragment.ResultFragment
import com.cydeno.searchesforhomeworkanswers.correct.model.CameraViewModel
import com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel
import com.cydeno.searchesforhomeworkanswers.data.db.AppDatabase
import com.cydeno.searchesforhomeworkanswers.databinding.CorrectSuccessLayoutBinding
import com.cydeno.searchesforhomeworkanswers.mine.VipFragment
import com.cydeno.searchesforhomeworkanswers.net.ApiConfig
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.LoginChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The camera page's gallery pick, through the correction server, to the result page. Waits with
 * its pages: RecognitionCameraFragment and ResultFragment come into the build with VipFragment,
 * PaperRestoreFragment, MyCorrectRecordFragment and ResultShareFragment, and the host needs a
 * back camera CameraX accepts (ShadowCameraManager), or the preview's controller throws.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CorrectPagesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // as AppModules.viewModelModule and dataModule
        CorrectServerProcess.ensureStarted(app)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun signOut() {
        AhzyLib.setPaid(false)
        kotlinx.coroutines.runBlocking { AhzyLib.a1() }
    }

    private fun page(vararg lines: String): Uri {
        val bitmap = Bitmap.createBitmap(900, 140 + 120 * lines.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 64f }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 60f, 120f + 120 * i, paint) }
        val file = File(app.cacheDir, "picked_${System.nanoTime()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun <T> await(value: () -> T?): T {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    private fun host(intent: Intent) = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()

    private inline fun <reified F : Fragment> FragmentHostActivity.page() =
        supportFragmentManager.findFragmentById(R.id.base_fragment_container) as F

    /** Opens the camera (type 0), picks [picked] from the gallery and returns the result page it opens. */
    private fun correctPicked(picked: Uri): ResultFragment {
        val camera = host(FragmentHostActivity.intent(app, RecognitionCameraFragment::class.java, bundleOf("camera_type" to 0)))
        camera.page<RecognitionCameraFragment>().binding.photo.performClick()
        val pick = await { shadowOf(camera).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        val result = await { shadowOf(camera).nextStartedActivity }
        return host(result).page()
    }

    @Test
    fun aPickedPageIsCorrectedCountedMarkedAndSaved() {
        AhzyLib.signIn(LoginChannel.WECHAT)
        AhzyLib.setPaid(true)

        val result = correctPicked(page("12+5=17", "9×3=26", "20-8=12"))

        val success = result.binding.successStub.binding as CorrectSuccessLayoutBinding
        assertEquals("2", success.rightCount.text.toString())
        assertEquals("正确2题，错误1题", success.ocrResultText.text.toString())
        val results = result.viewModel.results.value!!
        val marked = await { success.correctImage.resultBitmap }
        fun edge(i: Int) = marked.getPixel(results[i].left - 1, (results[i].top + results[i].bottom) / 2)
        assertTrue(Color.red(edge(1)) > 200 && Color.green(edge(1)) < 120)
        assertTrue(Color.green(edge(0)) > 150 && Color.red(edge(0)) < 120)
        val rows = runBlocking { CorrectRecordRepository.getAllCorrectRecords() }!!
        assertTrue(rows.any { it.word == results[1].word && it.isRight == 0 })
    }

    @Test
    fun aPageWithoutAnswersShowsTheFailureLayout() {
        AhzyLib.signIn(LoginChannel.WECHAT)
        AhzyLib.setPaid(true)

        val result = correctPicked(page())

        assertTrue(result.binding.failStub.isInflated)
        assertTrue(!result.binding.successStub.isInflated)
    }

    @Test
    fun withoutVipOrRemainingUsesThePickOpensTheVipPage() {
        AhzyLib.signIn(LoginChannel.WECHAT)
        val camera = host(FragmentHostActivity.intent(app, RecognitionCameraFragment::class.java, bundleOf("camera_type" to 0)))

        camera.page<RecognitionCameraFragment>().binding.photo.performClick()

        val next = await { shadowOf(camera).nextStartedActivity }
        assertEquals(VipFragment::class.java.name, next.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
    }
}
