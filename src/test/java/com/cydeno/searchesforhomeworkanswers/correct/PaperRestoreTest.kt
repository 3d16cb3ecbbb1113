package com.cydeno.searchesforhomeworkanswers.correct

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cydeno.searchesforhomeworkanswers.ImageCropActivity
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.correct.adapter.PaperItemAdapter
import com.cydeno.searchesforhomeworkanswers.correct.fragment.PaperRestoreFragment
import com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment
import com.cydeno.searchesforhomeworkanswers.correct.model.PaperRestoreViewModel
import com.cydeno.searchesforhomeworkanswers.data.db.AppDatabase
import com.cydeno.searchesforhomeworkanswers.dialog.AlertDialog
import com.cydeno.searchesforhomeworkanswers.dialog.LoadingDialog
import com.cydeno.searchesforhomeworkanswers.dialog.PaperCategoryDialog
import com.cydeno.searchesforhomeworkanswers.net.ApiConfig
import com.welsalia.base.util.FragmentHostActivity
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PaperRestoreTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // as AppModules.dataModule and viewModelModule
        CorrectServerProcess.ensureStarted(app)
    }

    /** A photographed page: white, a line of text, and a red pen mark over its middle. */
    private fun page(): Uri {
        val bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawText("1+2=3", 60f, 120f, Paint().apply { color = Color.BLACK; textSize = 64f })
        canvas.drawRect(150f, 250f, 450f, 550f, Paint().apply { color = Color.RED })
        val file = File(app.cacheDir, "paper_${System.nanoTime()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }


    private class Page(val activity: FragmentHostActivity, val fragment: PaperRestoreFragment) {
        val list: RecyclerView get() = fragment.getBinding().resultListView
        val adapter get() = list.adapter as PaperItemAdapter
    }

    /** Starts the page as the camera's tray does and waits until every page is restored. */
    private fun start(vararg uris: Uri): Page {
        PaperRestoreFragment.start(app, uris.toList())
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        return Page(activity, activity.supportFragmentManager.fragments.filterIsInstance<PaperRestoreFragment>().single())
            .also { awaitSettled(it) }
    }

    private fun centre(page: Page): Int = (page.fragment.getBinding().photo.drawable as? BitmapDrawable)
        ?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } ?: Color.TRANSPARENT

    @Test
    fun pagesAreRestoredOneIsDeletedAndTheOtherSavedIntoTheChosenCategory() {
        val first = page()
        val page = start(first, page())
        assertTrue(page.fragment.getBinding().saveBtn.isEnabled)

        page.list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.delete).performClick()
        assertEquals(listOf(first), page.adapter.paperItemList.map { it.originUri })

        page.fragment.getBinding().saveBtn.performClick()
        val dialog = ShadowDialog.getLatestDialog() as PaperCategoryDialog
        await { dialog.findViewById<RecyclerView>(R.id.category_list).findViewHolderForAdapterPosition(1) }
            .itemView.performClick()
        dialog.findViewById<View>(R.id.confirm_button).performClick()

        // 数学 is the second category
        val saved = await {
            runBlocking { CorrectRecordRepository.getPaperCategoryRecords(1) }.orEmpty().firstNotNullOfOrNull { record ->
                runBlocking { CorrectRecordRepository.getPaperRecordsById(record.id!!) }.orEmpty()
                    .singleOrNull { it.originUri == first.toString() }
            }
        }
        val file = File(saved.resultLocalPath)
        assertTrue(file.exists())
        val restored = file.readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(Color.WHITE, restored.getPixel(300, 400) or 0x0F0F0F)
    }

    /** Waits until no page is loading and the loading dialog is closed. */
    private fun awaitSettled(page: Page) {
        await { page.adapter.paperItemList.takeIf { l -> l.all { !it.isLoading && it.resultUrl != null } } }
        await { true.takeIf { ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing } } }
    }

    /** The page the fragment started for [request], answered with [result]. */
    private fun answer(page: Page, result: Intent, request: () -> Unit): Intent {
        request()
        val started = shadowOf(page.activity).nextStartedActivityForResult
        shadowOf(page.activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        return started.intent
    }

    @Test
    fun backLeavesOnlyOnConfirmation() {
        val page = start(page())

        page.activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(page.activity.isFinishing)

        dialog.findViewById<View>(R.id.confirm_button)!!.performClick()
        assertTrue(page.activity.isFinishing)
    }
}
