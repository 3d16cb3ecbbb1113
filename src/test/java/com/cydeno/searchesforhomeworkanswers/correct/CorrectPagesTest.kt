/*
 * Drives the correction screens inside FragmentHostActivity under Robolectric. Each test opens a
 * page by intent, clicks its views and answers started activities with shadow results. Because
 * results land from other threads, it waits with await, which idles the main looper between
 * checks. Setup starts the shared correction server, registers a back camera, grants storage
 * permissions and signs in; teardown sets paid back to false.
 */
package com.cydeno.searchesforhomeworkanswers.correct

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.cydeno.searchesforhomeworkanswers.AppFileDirs
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.camera.RulerCameraFragment
import com.cydeno.searchesforhomeworkanswers.correct.fragment.PaperRestoreFragment
import com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment
import com.cydeno.searchesforhomeworkanswers.correct.fragment.ResultFragment
import com.cydeno.searchesforhomeworkanswers.correct.fragment.ResultShareFragment
import com.cydeno.searchesforhomeworkanswers.databinding.CameraMultiLayoutBinding
import com.cydeno.searchesforhomeworkanswers.databinding.CorrectSuccessLayoutBinding
import com.cydeno.searchesforhomeworkanswers.databinding.ResultDetailLayoutBinding
import com.cydeno.searchesforhomeworkanswers.mine.VipFragment
import com.cydeno.searchesforhomeworkanswers.utils.getStoragePermissions
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.LoginChannel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The camera pages (their CameraX controllers bound to a back camera of Robolectric's shadows): a
 * gallery pick goes through the correction server to the result page or into the tray of pages;
 * the ruler camera; the share card.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CorrectPagesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // ensureStarted returns at once while the server is alive, so calling it before every test
        // costs little.
        CorrectServerProcess.ensureStarted(app)
        // Robolectric gives each test a fresh application, so the camera and the permissions are
        // registered again every time.
        addBackCamera(app)
        shadowOf(app).grantPermissions(*getStoragePermissions())
        AhzyLib.signIn(LoginChannel.WECHAT)
    }

    @After
    fun signOut() {
        AhzyLib.setPaid(false)
        runBlocking { AhzyLib.a1() }
    }

    private fun host(intent: Intent) = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()

    /**
     * The cast fails if the container is empty or holds a fragment of another type.
     */
    private inline fun <reified F : Fragment> FragmentHostActivity.page() =
        supportFragmentManager.findFragmentById(R.id.base_fragment_container) as F

    /** Opens the camera page of [type] and waits until its preview's controller is bound to the camera. */
    private fun openCamera(type: Int = 0) =
        host(FragmentHostActivity.intent(app, RecognitionCameraFragment::class.java, bundleOf("camera_type" to type)))
            .also { await<Any> { it.page<RecognitionCameraFragment>().binding.preview.controller?.cameraInfo } }

    /** Opens the camera (type 0), picks a drawn page from the gallery and returns the result page it opens. */
    private fun correctPicked(vararg lines: String): ResultFragment {
        val camera = openCamera()
        camera.page<RecognitionCameraFragment>().binding.photo.performClick()
        // The photo click starts the picker for a result; await keeps idling the looper until that
        // request is recorded.
        val pick = await { shadowOf(camera).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picked = Uri.fromFile(drawnPage(app, lines.toList()))
        // Returning RESULT_OK with the file Uri to the camera plays the user's choice in the
        // picker.
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // the started pages also list the picker
        return host(await { shadowOf(camera).nextStartedActivity?.takeIf { it.action != Intent.ACTION_GET_CONTENT } }).page()
    }

    @Test
    fun aPickedPageIsCorrectedCountedMarkedAndSaved() {
        // Being paid keeps the click from being sent to VipFragment, which is what happens in the
        // test without paying.
        AhzyLib.setPaid(true)

        // a line of words is no question; a leading 7 and ÷ are read as drawn
        val result = correctPicked("Homework for today", "7+8=15", "6×7=40", "30÷5=6", "14-9=5")

        // Of the four sums only 6×7=40 is wrong, giving 3 right and 1 wrong. The words line yields
        // no result, so index 0 is 7+8=15 and index 1 is the wrong line.
        val success = result.binding.successStub.binding as CorrectSuccessLayoutBinding
        assertEquals("3", success.rightCount.text.toString())
        assertEquals("正确3题，错误1题", success.ocrResultText.text.toString())
        val results = result.viewModel.results.value!!
        val marked = await { success.correctImage.resultBitmap }
        // Samples the pixel one column left of a result box, at the box's vertical middle, where
        // the test expects the mark's colour.
        fun edge(i: Int) = marked.getPixel(results[i].left - 1, (results[i].top + results[i].bottom) / 2)
        // The wrong line's mark must read as red and the right line's (next assertion) as green.
        assertTrue(Color.red(edge(1)) > 200 && Color.green(edge(1)) < 120)
        assertTrue(Color.green(edge(0)) > 150 && Color.red(edge(0)) < 120)
        // The wrong line must also be stored as a record with isRight 0.
        val rows = runBlocking { CorrectRecordRepository.getAllCorrectRecords() }!!
        assertTrue(rows.any { it.word == results[1].word && it.isRight == 0 })

        success.expandBtn.performClick()
        // The detail stub's binding stays null until expanding inflates it, so await polls until
        // it exists.
        val detail = await { success.detailStub.binding as ResultDetailLayoutBinding? }
        detail.itemLayout.getChildAt(1).performClick()
        // Flushes the selection change now, so the text view already shows the tapped row's word.
        detail.executePendingBindings()
        assertEquals(results[1].word, detail.correctResultTv.text.toString())
        // There are four rows for the four results, and only the tapped row 1 is selected.
        assertEquals(listOf(false, true, false, false), (0..3).map { detail.itemLayout.getChildAt(it).isSelected })

        success.shareBtn.performClick()
        // Sharing opens ResultShareFragment in a new FragmentHostActivity, named by the
        // EXTRA_FRAGMENT extra.
        val share = shadowOf(result.requireActivity()).nextStartedActivity
        assertEquals(ResultShareFragment::class.java.name, share.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun aPageWithoutAnswersShowsTheFailureLayout() {
        AhzyLib.setPaid(true)

        // With no lines the page is blank, so no answers come back.
        val result = correctPicked()

        assertTrue(result.binding.failStub.isInflated)
        assertFalse(result.binding.successStub.isInflated)
    }

    @Test
    fun aPickedFileThatIsNoImageIsReportedAndNoRecognitionStarts() {
        AhzyLib.setPaid(true)
        val camera = openCamera()
        val page = camera.page<RecognitionCameraFragment>()
        page.binding.photo.performClick()
        val pick = await { shadowOf(camera).nextStartedActivityForResult }
        // The file has a .png name but holds text, so it cannot be decoded as an image.
        val notAnImage = File.createTempFile("page_", ".png", app.cacheDir).apply { writeText("7+8=15") }

        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notAnImage)))

        await { ShadowToast.getTextOfLatestToast()?.takeIf { "Failed to load resource" in it } }
        // The recognition stub never being inflated shows recognition did not begin.
        assertFalse(page.binding.recognitionStub.isInflated)
    }

    @Test
    fun withoutVipOrRemainingUsesThePickOpensTheVipPage() {
        // Paid was reset after the previous test and not set here, so the click goes straight to
        // VipFragment without opening the picker.
        val camera = openCamera()

        camera.page<RecognitionCameraFragment>().binding.photo.performClick()

        val next = await { shadowOf(camera).nextStartedActivity }
        assertEquals(VipFragment::class.java.name, next.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun pickedPagesGoToTheTrayAndNextOpensPaperRestore() {
        AhzyLib.setPaid(true)
        // Type 1 sends picked pages to the tray instead of correcting them one by one.
        val camera = openCamera(1)
        val page = camera.page<RecognitionCameraFragment>()
        page.binding.photo.performClick()
        val pick = await { shadowOf(camera).nextStartedActivityForResult }
        val pages = listOf("1+1=2", "2+2=4").map { Uri.fromFile(drawnPage(app, listOf(it))) }
        // Both pages travel as ClipData, as a multi-select pick returns them, with no single data
        // Uri.
        val picked = ClipData.newRawUri(null, pages[0]).apply { addItem(ClipData.Item(pages[1])) }

        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })

        val tray = await { page.binding.multiCaptureStub.binding as CameraMultiLayoutBinding? }
        assertEquals("2", tray.numText.text.toString())
        tray.nextBtn.performClick()
        // The picker's intent is still in the list of started activities, so it is skipped to
        // reach the next page.
        val next = await { shadowOf(camera).nextStartedActivity?.takeIf { it.action != Intent.ACTION_GET_CONTENT } }
        assertEquals(PaperRestoreFragment::class.java.name, next.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        // Bundle.get is deprecated but reads the list whatever its type; it must equal the two
        // picked Uris in order.
        @Suppress("DEPRECATION")
        assertEquals(pages, next.getBundleExtra(FragmentHostActivity.EXTRA_ARGUMENTS)!!.get("imagePathList"))
    }

    @Test
    fun theRulerCameraShowsItsRulerOverThePreviewAndCloses() {
        val ruler = host(FragmentHostActivity.intent(app, RulerCameraFragment::class.java, Bundle()))
        val page = ruler.page<RulerCameraFragment>()

        await { page.binding.preview.controller?.cameraInfo }
        // The ruler's ImageView is the container's first child.
        assertTrue(page.binding.container.getChildAt(0) is ImageView)
        ruler.findViewById<View>(R.id.close_btn).performClick()
        assertTrue(ruler.isFinishing)
    }

    @Test
    fun theShareCardIsWrittenToTheShareFolderAndWithoutWeChatTheUserIsTold() {
        // Deleting the card first means the size check at the end proves this run wrote it.
        val card = File(AppFileDirs.getShareFilesDir(), "result_image.png").apply { delete() }
        // The bitmap is handed over through this static field, set before the page starts.
        ResultShareFragment.sharedBitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        ResultShareFragment.start(app, 2)
        // The page is started from the application context, so the application's shadow records
        // the intent.
        val page = host(shadowOf(app).nextStartedActivity)
        assertEquals("本次作业答对2题", page.page<ResultShareFragment>().binding.resultText.text.toString())

        // The first platform entry needs an app that is not installed under Robolectric, so a
        // toast asks the user to install it.
        page.findViewById<ViewGroup>(R.id.share_platform_layout).getChildAt(0).performClick()

        assertEquals("请安装微信", await { ShadowToast.getTextOfLatestToast() })
        // The card is written to the share folder even though the share itself cannot go ahead.
        assertTrue(card.length() > 0)
    }
}
