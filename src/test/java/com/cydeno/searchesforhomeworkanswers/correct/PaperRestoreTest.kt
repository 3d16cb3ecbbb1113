/*
 * Drives PaperRestoreFragment on a phone-sized configuration. Pages drawn with a red mark are
 * handed in as the camera's tray does, and the local server restores each one. The tests then
 * delete, replace, crop, compare and save pages, and check the back confirmation. Camera and crop
 * pages are answered with shadow activity results. awaitSettled waits for every item's restore and
 * for the loading dialog to close before the next step.
 */
package com.cydeno.searchesforhomeworkanswers.correct

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cydeno.searchesforhomeworkanswers.ImageCropActivity
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.correct.adapter.PaperItemAdapter
import com.cydeno.searchesforhomeworkanswers.correct.fragment.PaperRestoreFragment
import com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment
import com.cydeno.searchesforhomeworkanswers.dialog.AlertDialog
import com.cydeno.searchesforhomeworkanswers.dialog.LoadingDialog
import com.cydeno.searchesforhomeworkanswers.dialog.PaperCategoryDialog
import com.welsalia.base.util.FragmentHostActivity
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
        CorrectServerProcess.ensureStarted(app)
    }

    /** A photographed page (900 x 260): a line of text and a red pen mark over its middle. */
    private fun page(): Uri = Uri.fromFile(drawnPage(app, listOf("1+2=3")) {
        // The red block spans x 300 to 600 and y 60 to 200, so it covers the centre (450, 130) of
        // the 900 x 260 page.
        it.drawRect(300f, 60f, 600f, 200f, Paint().apply { color = Color.RED })
    })

    /**
     * The getters re-read the binding each time, so they see the current list and adapter.
     */
    private class Page(val activity: FragmentHostActivity, val fragment: PaperRestoreFragment) {
        val list: RecyclerView get() = fragment.getBinding().resultListView
        val adapter get() = list.adapter as PaperItemAdapter
    }

    /** Starts the page as the camera's tray does and waits until every page is restored. */
    private fun start(vararg uris: Uri): Page {
        // a MutableList, as the tray hands on its own (a one-element toList() isn't an ArrayList)
        PaperRestoreFragment.start(app, uris.toMutableList())
        // The fragment starts a FragmentHostActivity from the application context; its intent is
        // captured here and built into an activity.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        // single() fails unless exactly one PaperRestoreFragment is attached.
        return Page(activity, activity.supportFragmentManager.fragments.filterIsInstance<PaperRestoreFragment>().single())
            .also { awaitSettled(it) }
    }

    /** True when the shown image's centre is [colour] (give or take the low bits), else null. */
    private fun centreIs(page: Page, colour: Int): Boolean? = (page.fragment.getBinding().photo.drawable as? BitmapDrawable)
        ?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) or 0x0F0F0F == colour or 0x0F0F0F }?.takeIf { it }

    @Test
    fun pagesAreRestoredOneIsDeletedAndTheOtherSavedIntoTheChosenCategory() {
        val first = page()
        val page = start(first, page())
        // Saving is enabled once both pages are restored.
        assertTrue(page.fragment.getBinding().saveBtn.isEnabled)

        // Position 0 is the tile that opens the camera (see the camera test), so pages start at
        // position 1 and position 2 is the second page.
        page.list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.delete).performClick()
        assertEquals(listOf(first), page.adapter.paperItemList.map { it.originUri })

        page.fragment.getBinding().saveBtn.performClick()
        val dialog = ShadowDialog.getLatestDialog() as PaperCategoryDialog
        // The category list binds after the dialog shows, so await polls until row 1 exists.
        await { dialog.findViewById<RecyclerView>(R.id.category_list).findViewHolderForAdapterPosition(1) }
            .itemView.performClick()
        dialog.findViewById<View>(R.id.confirm_button).performClick()

        // 数学 is the second category
        val saved = await {
            // Saving finishes off the main thread, so the test polls category 1's records until
            // one holds a page from the first Uri.
            runBlocking { CorrectRecordRepository.getPaperCategoryRecords(1) }.orEmpty().firstNotNullOfOrNull { record ->
                runBlocking { CorrectRecordRepository.getPaperRecordsById(record.id!!) }.orEmpty()
                    .singleOrNull { it.originUri == first.toString() }
            }
        }
        val file = File(saved.resultLocalPath)
        assertTrue(file.exists())
        val restored = file.readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The centre of the red block is white after the low-bit mask.
        assertEquals(Color.WHITE, restored.getPixel(450, 130) or 0x0F0F0F)
    }

    /** Waits until no page is loading and the loading dialog is closed. */
    private fun awaitSettled(page: Page) {
        await { page.adapter.paperItemList.takeIf { l -> l.all { !it.isLoading && it.resultUrl != null } } }
        await { true.takeIf { ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing } } }
    }

    /** Answers the page the fragment started for [request] as that page would ([result] of its intent); returns the intent. */
    private fun answer(page: Page, request: () -> Unit, result: (Intent) -> Intent?): Intent {
        // request must start an activity for a result; its intent gets RESULT_OK with what result
        // builds, which must be non-null.
        request()
        val started = shadowOf(page.activity).nextStartedActivityForResult.intent
        shadowOf(page.activity).receiveResult(started, Activity.RESULT_OK, result(started)!!)
        return started
    }

    @Test
    fun cameraAddsAPageAndReplacesTheFirstEachRestoredAgain() {
        val page = start(page())
        val added = page()
        // Tapping the position-0 tile opens the camera in photo mode 0, and its imageList answer
        // adds a page.
        val camera = answer(page, { page.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }) {
            Intent().putParcelableArrayListExtra("imageList", arrayListOf(added))
        }
        fun photoMode(camera: Intent) = camera.getBundleExtra(FragmentHostActivity.EXTRA_ARGUMENTS)!!.getInt("photoMode", -1)
        assertEquals(RecognitionCameraFragment::class.java.name, camera.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        assertEquals(0, photoMode(camera))
        awaitSettled(page)

        // the first page is selected after the restore; the camera's single photo replaces it
        val replacement = page()
        // Replace opens the camera in photo mode 1; the photoUri answer replaces the selected
        // first page, so the order becomes the replacement, then the added page.
        val single = answer(page, { page.fragment.getBinding().captureReplaceBtn.performClick() }) { Intent().putExtra("photoUri", replacement) }
        assertEquals(1, photoMode(single))
        awaitSettled(page)
        assertEquals(listOf(replacement, added), page.adapter.paperItemList.map { it.originUri })
    }

    @Test
    fun aDoubleTappedDeleteRemovesOneRowAndTheNextTappedRowIsTheOnlySelected() {
        val pages = listOf(page(), page(), page())
        val page = start(*pages.toTypedArray())
        // the first page is selected after the restore; the second's delete is tapped twice
        val delete = page.list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.delete)
        delete.performClick()
        // The second tap hits the same view after its row is gone, and the list still loses only
        // pages[1].
        delete.performClick()
        assertEquals(listOf(pages[0], pages[2]), page.adapter.paperItemList.map { it.originUri })

        // Position 2 now holds pages[2]. The 500 ms idle lets the selection settle before both
        // rows are checked.
        page.list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val selected = (1..2).map { page.list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.result_image).isSelected }
        assertEquals(listOf(false, true), selected)
    }

    @Test
    fun cropHandsTheRotatedPageBackAndItIsRestoredAgain() {
        val page = start(page())
        // The real crop activity is built from the started intent, rotated right once and
        // finished; its result intent is the answer.
        val crop = answer(page, { page.fragment.getBinding().rotateClipBtn.performClick() }) { intent ->
            val activity = Robolectric.buildActivity(ImageCropActivity::class.java, intent).setup().get()
            activity.findViewById<View>(R.id.rotateRightBtn).performClick()
            activity.findViewById<View>(R.id.finishBtn).performClick()
            shadowOf(activity).resultIntent
        }
        awaitSettled(page)
        // UCrop.getOutput reads the output Uri from the crop result, and that Uri becomes the
        // page's origin.
        val cropped = UCrop.getOutput(crop)!!
        assertEquals(listOf(cropped), page.adapter.paperItemList.map { it.originUri })
        val bitmap = File(cropped.path!!).readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        // One right rotation turns 900 x 260 into 260 x 900.
        assertEquals(260 to 900, bitmap.width to bitmap.height)
    }

    @Test
    fun holdingTheComparisonTextShowsTheOriginalAndReleasingTheResult() {
        val page = start(page())
        // The restored image is shown first, and its centre is white because the mark has been
        // removed.
        await { centreIs(page, Color.WHITE) }
        val compare = page.fragment.getTopBar()!!.findViewById<View>(R.id.origin_image_comparison)
        // The touch lands at (1, 1), inside the comparison view.
        fun touch(action: Int) = compare.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0))

        touch(MotionEvent.ACTION_DOWN)
        // While the press is held, the original with its red centre must appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        await { centreIs(page, Color.RED) }
        touch(MotionEvent.ACTION_UP)
        await { centreIs(page, Color.WHITE) }
    }

    @Test
    fun backFromTheBarOrTheDeviceLeavesOnlyOnConfirmation() {
        val page = start(page())

        // The top bar's QMUI back item must ask before leaving, just like the device back button
        // does.
        page.fragment.getTopBar()!!.findViewById<View>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick()
        val asked = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.paper_restore_exit_tip), asked.findViewById<TextView>(R.id.message_tv)!!.text.toString())
        asked.findViewById<View>(R.id.cancel_button)!!.performClick()
        assertFalse(page.activity.isFinishing)

        // Device back goes through the dispatcher. Idling lets the callback show its dialog.
        page.activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(page.activity.isFinishing)

        // Only confirming finishes the activity.
        dialog.findViewById<View>(R.id.confirm_button)!!.performClick()
        assertTrue(page.activity.isFinishing)
    }
}
