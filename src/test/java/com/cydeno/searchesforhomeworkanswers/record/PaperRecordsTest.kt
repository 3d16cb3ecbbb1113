/*
 * Drives the paper-record pages end to end under Robolectric against the real database. setUp
 * empties the tables and stores two restored papers that differ in category, age and page count,
 * so ordering, tab counts and the page badge can each be told apart. Each test opens the Record
 * tab's paper list through the shared helpers and then checks what the list, the category tabs,
 * delete mode, the detail page and the exports show. Native graphics keep real pixels for the
 * colour checks, and ShadowPdfDocument stands in for the PDF writer so the exported file can be
 * read back as text.
 */
package com.cydeno.searchesforhomeworkanswers.record

import android.Manifest
import android.app.Application
import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.data.db.AppDatabase
import com.cydeno.searchesforhomeworkanswers.data.model.PaperCategoryRecord
import com.cydeno.searchesforhomeworkanswers.data.model.PaperRecord
import com.cydeno.searchesforhomeworkanswers.databinding.PaperRecordItemBinding
import com.cydeno.searchesforhomeworkanswers.databinding.PaperRestoreDetailItemBinding
import com.cydeno.searchesforhomeworkanswers.dialog.LoadingDialog
import com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordFragment
import com.cydeno.searchesforhomeworkanswers.record.paper.PaperPreviewFragment
import com.cydeno.searchesforhomeworkanswers.record.paper.PaperRecordFragment
import com.cydeno.searchesforhomeworkanswers.record.paper.RestoreDetailsFragment
import com.cydeno.searchesforhomeworkanswers.share.fragment.ShareDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Native graphics mode lets getPixel return the colour a bitmap was erased with, and
 * ShadowPdfDocument replaces PdfDocument's natives for the PDF export test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfDocument::class])
class PaperRecordsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter rather than a stored value, so every use calls getDatabase(app) again and goes
     * through whatever database instance it returns at that moment.
     */
    private val dao get() = AppDatabase.getDatabase(app).paperRecordDao()
    /**
     * Category record ids that the database generates in setUp; the tests compare list rows and
     * database queries against them.
     */
    private var mathId = 0
    private var otherId = 0

    /** A page image of one colour: the photographed originals red, the restored results blue. */
    private fun image(name: String, color: Int): File {
        // A 60×80 bitmap of a single colour, so the pixel at its centre alone tells which of the
        // two images a view is showing.
        val bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // Written as a PNG into the cache dir under the given name; callers build unique names so
        // that no two pages share a file.
        return File(app.cacheDir, "$name.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** One restored paper in [category] with [pages] pages, stored as the restore page saves it. */
    private fun store(category: Int, time: Long, pages: Int): Int = runBlocking(Dispatchers.IO) {
        // The date string is formatted from the same time with Locale.ROOT, so the digits don't
        // depend on the test machine's locale.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(time)
        // The category row is inserted first because its generated id, narrowed from Long to Int,
        // becomes every page's categoryRecordId.
        val id = dao.addCategoryRecord(PaperCategoryRecord(category = category, date = date, time = time)).toInt()
        // One PaperRecord for each page 1..pages: a red origin image given as a file URI and a
        // blue result image given as a local path, both named after the id and page number.
        dao.addPaperRecord((1..pages).map {
            PaperRecord(
                categoryRecordId = id, originUri = Uri.fromFile(image("origin_${id}_$it", Color.RED)).toString(),
                resultUri = "http://127.0.0.1:8765/result_${id}_$it.png",
                resultLocalPath = image("result_${id}_$it", Color.BLUE).absolutePath,
                category = category, date = date, time = time
            )
        })
        // The category record id is the block's result, so it is what store returns.
        id
    }

    @Before
    fun setUp() {
        // Tables are emptied before anything is stored, so each test starts with exactly these two
        // papers and no rows left from earlier tests.
        setUpRecords(app)
        val now = System.currentTimeMillis()
        mathId = store(1, now, 2)                    // 数学, two pages
        // 86,400,000 ms is 24 hours, so this paper is older and sorts after the 数学 one when the
        // list is newest first.
        otherId = store(-3, now - 86_400_000L, 1)    // 其他, one page, a day older
    }

    /** The Record tab switched to its paper list. */
    private fun paperList(): Triple<TestTabHostActivity, RecordFragment, PaperRecordFragment> {
        // Starts the Record tab, waits for the paper-list switch to show, and opens it. It then
        // waits until both papers are loaded and row 1 has a laid-out view holder, so row() can
        // bind to either row straight away.
        val (host, tab) = startRecordTab()
        waitUntil { tab.getBinding().testPaperList.visibility == View.VISIBLE }   // test_paper_enabled=1
        tab.getBinding().testPaperList.performClick()
        val paper = tab.childFragmentManager.fragments.filterIsInstance<PaperRecordFragment>().single()
        waitUntil { paper.getAdapter().currentList.size == 2 && paper.recyclerView.findViewHolderForAdapterPosition(1) != null }
        return Triple(host, tab, paper)
    }

    /**
     * Row identity is the category record id, listed in adapter order.
     */
    private fun rows(paper: PaperRecordFragment) = paper.getAdapter().currentList.map { it.id }

    /**
     * The holder at position must already be laid out, or the !! throws; that is why callers wait
     * for findViewHolderForAdapterPosition first.
     */
    private fun row(rv: RecyclerView, position: Int) =
        DataBindingUtil.getBinding<PaperRecordItemBinding>(rv.findViewHolderForAdapterPosition(position)!!.itemView)!!

    private fun tabTitles(paper: PaperRecordFragment): List<String> {
        // Returns the text of every category tab, in order.
        val tabs = paper.getBinding().categoryTabLayout
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun papersListedByCategoryFilteredAndDeletedWithTheirPages() {
        val (host, tab, paper) = paperList()
        // the tab switches back to the wrong answers and again to the same paper list
        tab.getBinding().errorList.performClick()
        // single() shows that only the chosen page is attached to the child manager at a time. The
        // assertSame below shows that returning brings back the same PaperRecordFragment instance.
        val correct = tab.childFragmentManager.fragments.single() as CorrectRecordFragment
        assertTrue(correct.isVisible && !paper.isVisible)
        tab.getBinding().testPaperList.performClick()
        assertSame(paper, tab.childFragmentManager.fragments.single())
        assertTrue(paper.isVisible)

        // newest first: 数学 with "+2", 其他 (not in the array) with one page
        assertEquals(listOf(mathId, otherId), rows(paper))
        val rv = paper.recyclerView
        waitUntil { rv.findViewHolderForAdapterPosition(1) != null }
        // Each row's tag shows its category name; category -3 appears as 其他 even though it is not
        // in the paper_category array.
        assertEquals(listOf("数学", "其他"), (0..1).map { row(rv, it).categoryTag.text.toString() })
        assertEquals("+2", row(rv, 0).nums.text.toString())
        // The "+n" badge appears only on papers with more than one page; the one-page row hides
        // it.
        assertEquals(View.GONE, row(rv, 1).nums.visibility)
        val subjects = app.resources.getStringArray(R.array.paper_category)
        // The expected titles: 全部 with the total, then one title per paper_category entry with a
        // count of 1 only at array index 1 (category 1), and 0 everywhere else, then 其他 for the
        // category outside the array. For example, an array [a, b, c] gives 全部(2), a(0), b(1),
        // c(0), 其他(1).
        val titles = listOf("全部(2)") + subjects.mapIndexed { i, s -> "$s(${if (i == 1) 1 else 0})" } + "其他(1)"
        waitUntil { tabTitles(paper) == titles }

        val tabs = paper.getBinding().categoryTabLayout
        // Tab 2 is array index 1 because the 全部 tab comes first, so filtering keeps only the
        // category-1 paper.
        tabs.selectTab(tabs.getTabAt(2))
        waitUntil { rows(paper) == listOf(mathId) }
        // another category in clear mode leaves delete mode, its bar, space and select-all with it
        tab.getBinding().clearRecordBtn.performClick()
        // The bottom bar is found as delete_btn's parent, so its visibility and its select-all
        // check can be read after the category changes.
        val bar = paper.view!!.findViewById<View>(R.id.delete_btn).parent as View
        val allCheck = bar.findViewById<View>(R.id.all_check).apply { performClick() }
        // Switching to the last tab, 其他, while in clear mode must end delete mode, clear
        // select-all, and hide both the bar and the bottom space.
        tabs.selectTab(tabs.getTabAt(tabs.tabCount - 1))
        assertFalse(paper.inDeleteMode || allCheck.isSelected)
        waitUntil { bar.visibility == View.GONE && paper.getBinding().recordBottomSpace.visibility == View.GONE }
        // The test expects the tab to consume this back press, and the list then holds only the 其他
        // paper for the selected tab.
        assertTrue(tab.onBackPressed(false))
        waitUntil { rows(paper) == listOf(otherId) }
        tabs.selectTab(tabs.getTabAt(0))
        // Back on 全部, the test waits for both rows and for row 0's holder, because the next step
        // clicks it.
        waitUntil { rows(paper).size == 2 && rv.findViewHolderForAdapterPosition(0) != null }

        // clear mode: pick the 数学 paper and delete it with its pages
        tab.getBinding().clearRecordBtn.performClick()
        // Entering clear mode asks the host to hide its tab bar.
        assertFalse(host.tabHostShown)
        // Clicking row 0, the 数学 paper, selects it, and the delete button counts one selected
        // item.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val deleteBtn = paper.view!!.findViewById<TextView>(R.id.delete_btn)
        assertEquals("删除(1题)", deleteBtn.text.toString())
        deleteBtn.performClick()
        // After the delete, the list reloads without the 数学 paper and the counter returns to 0.
        waitUntil { rows(paper) == listOf(otherId) }
        assertEquals("删除(0题)", deleteBtn.text.toString())
        assertTrue(ShadowDialog.getShownDialogs().any { it is LoadingDialog })
        // A LoadingDialog was shown during the delete, but none is still showing once the list has
        // reloaded.
        assertTrue(ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing })
        // The database check confirms that the category row and all its page rows are gone, while
        // the other paper keeps its single page.
        runBlocking(Dispatchers.IO) {
            assertEquals(listOf(otherId), dao.getAllRecordList()!!.map { it.id })
            assertTrue(dao.getPaperRecordListById(mathId).isNullOrEmpty())
            assertEquals(1, dao.getPaperRecordListById(otherId)!!.size)
        }

        // Back leaves clear mode, gives the tab bar back to the host, and is reported as handled.
        assertTrue(tab.onBackPressed(false))
        assertTrue(host.tabHostShown)
        assertFalse(paper.inDeleteMode)
    }

    /**
     * Reads the middle pixel of the shown bitmap. Before a BitmapDrawable is set it returns
     * TRANSPARENT instead of throwing, so waitUntil simply keeps polling.
     */
    private fun centre(view: ImageView): Int =
        (view.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } ?: Color.TRANSPARENT

    @Test
    fun detailsToggleImagesAndExportThemToTheGalleryAndAPdf() {
        val (host, _, paper) = paperList()
        // Row 0 is the newer 数学 paper, so the detail page shows its two pages.
        paper.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = openStartedPage(host) as RestoreDetailsFragment
        val rv = details.recyclerView
        waitUntil { rv.findViewHolderForAdapterPosition(1) != null }
        // Binding of detail page i; the holder must be laid out, which the wait above ensures for
        // both pages.
        fun page(i: Int) = DataBindingUtil.getBinding<PaperRestoreDetailItemBinding>(rv.findViewHolderForAdapterPosition(i)!!.itemView)!!
        // Page numbers read as position/total: "1/2" and "2/2".
        assertEquals(listOf("1/2", "2/2"), (0..1).map { page(it).numberText.text.toString() })
        // The detail page starts on the red origin images; the radio switches it to the blue
        // restored results.
        waitUntil { centre(page(0).paperImage) == Color.RED }
        details.binding.examRestoreRadio.performClick()
        waitUntil { centre(page(0).paperImage) == Color.BLUE }

        // the result images go into MediaStore, Pictures/<app_name>/PaperRestoreImages
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val resolver = shadowOf(app.contentResolver)
        // The test registers output streams for MediaStore ids 1 and 2, expecting the two inserts
        // to get those ids after this reset. That way the bytes written for each page land in
        // written[0] and written[1].
        resolver.setNextDatabaseIdForInserts(0)
        val written = (1L..2L).map { id ->
            ByteArrayOutputStream().also { resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), it) }
        }
        details.binding.exportImageBtn.performClick()
        // Export runs off the main thread; the success toast marks that both images have been
        // written.
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("导出图片成功") == true }
        // Each captured stream must match its page's result file byte for byte, in page order.
        val results = runBlocking(Dispatchers.IO) { dao.getPaperRecordListById(mathId)!! }.map { File(it.resultLocalPath).readBytes() }
        results.forEachIndexed { i, bytes -> assertArrayEquals(bytes, written[i].toByteArray()) }
        // Both inserts use the relative path under Pictures named after the app, here 作业批改,
        // followed by PaperRestoreImages.
        assertEquals(List(2) { "Pictures/作业批改/PaperRestoreImages" },
            resolver.insertStatements.map { it.contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH) })

        // the PDF: one page per result image
        details.binding.exportPdfBtn.performClick()
        // The PDF export starts a new activity for the preview, which is then opened in its own
        // host.
        waitUntil { shadowOf(details.requireActivity()).peekNextStartedActivity() != null }
        val preview = openStartedPage(details.requireActivity()) as PaperPreviewFragment
        // The preview lists one item per page, so two items for this paper.
        assertEquals(2, preview.getBinding().recyclerView.adapter!!.itemCount)
        preview.topBar!!.findViewById<View>(R.id.action_share).performClick()
        waitUntil { preview.childFragmentManager.findFragmentByTag(ShareDialogFragment.TAG) != null }
        val dialog = preview.childFragmentManager.findFragmentByTag(ShareDialogFragment.TAG) as ShareDialogFragment
        // The share sheet's file path points to the PDF that ShadowPdfDocument wrote, which is
        // plain text.
        val pdf = File(dialog.mShareParams.filePath!!).readText()
        // The pattern needs a space and a slash after /Page, so it matches page objects but not
        // the "/Type /Pages" node; two pages give exactly two matches.
        assertEquals(2, Regex("/Type /Page /").findAll(pdf).count())
    }
}
