/*
 * Tests the record tab's wrong-answer list against the app database, seeded in setUp with records
 * for today, the first day of this year and 400 days back. It checks grouping by day, per-tab
 * counts, clear mode deletion and back handling. It then checks the print preview that writes a
 * PDF and the rebinding of the preview rows. The list fills asynchronously, so each step waits for
 * the state it needs before asserting.
 */
package com.cydeno.searchesforhomeworkanswers.record

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.data.db.AppDatabase
import com.cydeno.searchesforhomeworkanswers.data.model.CorrectRecord
import com.cydeno.searchesforhomeworkanswers.data.model.DateRecord
import com.cydeno.searchesforhomeworkanswers.databinding.CorrectRecordPreviewItemBinding
import com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordFragment
import com.cydeno.searchesforhomeworkanswers.record.correct.QuestionPreviewFragment
import com.cydeno.searchesforhomeworkanswers.share.fragment.ShareDialogFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfDocument::class])
class CorrectRecordsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val now = Calendar.getInstance()
    /**
     * Day-of-year 1 at 9 o'clock keeps the time inside that day; it is the same day as today only
     * on the year's first day.
     */
    private val janFirst = (now.clone() as Calendar).apply { set(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 9) }
    /**
     * Monday of the current week, with weeks starting on Monday, so a Sunday maps to the Monday
     * six days earlier.
     */
    private val weekStart = (now.clone() as Calendar).apply { firstDayOfWeek = Calendar.MONDAY; set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }
    /**
     * 400 days is more than any year, so these rows always fall in an earlier year and only the
     * all tab counts them.
     */
    private val lastYear = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -400) }

    /**
     * isRight is 1 for a right answer and 0 for a wrong one. The date is formatted from the same
     * calendar, so time and date always agree.
     */
    private fun row(word: String, right: Boolean, cal: Calendar) =
        CorrectRecord(result = "", type = 0, word = word, isRight = if (right) 1 else 0, time = cal.timeInMillis, date = day.format(cal.time))

    @Before
    fun setUp() {
        setUpRecords(app)
        val dao = AppDatabase.getDatabase(app).correctRecordDao()
        // Inserts run to completion on the IO dispatcher before any test starts the tab. Four rows
        // are wrong: two today, one on the year's first day and one last year.
        runBlocking(Dispatchers.IO) {
            listOf(
                row("3+4=8", false, now), row("9-2=6", false, now), row("1+1=2", true, now),
                row("5×5=20", false, janFirst), row("6+6=12", true, janFirst),
                row("7+7=15", false, lastYear), row("8-1=7", true, lastYear),
            ).forEach { dao.addRecord(it) }
        }
    }

    private fun list(tab: RecordFragment) =
        tab.childFragmentManager.fragments.filterIsInstance<CorrectRecordFragment>().single()

    private fun days(list: CorrectRecordFragment): List<DateRecord> = list.getAdapter().currentList

    private fun tabTitles(list: CorrectRecordFragment): List<String> {
        val tabs = list.getBinding().categoryTabLayout
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun wrongAnswersByDayFilteredCountedAndDeleted() {
        val (host, tab) = startRecordTab()
        val list = list(tab)
        // Three days and an all tab of 4, because only wrong answers are listed and counted.
        waitUntil { days(list).size == 3 && tabTitles(list).firstOrNull() == "全部(4)" }
        // newest day first; the right answers count in the total only
        assertEquals(listOf(listOf("3+4=8", "9-2=6"), listOf("5×5=20"), listOf("7+7=15")),
            days(list).map { d -> d.recordList!!.map { it.word } })
        // totalNum counts right answers too: today 3, the year's first day 2, last year 2.
        assertEquals(listOf(3, 2, 2), days(list).map { it.totalNum })

        val sameDay = isSameDay(now, janFirst)
        // The first-of-year record adds to the month tab only while today is in January. It adds
        // to the week tab only when it falls on or after this week's Monday at 00:00. The year tab
        // is always today's two plus that record, 3.
        val inMonth = !sameDay && now.get(Calendar.MONTH) == Calendar.JANUARY
        val inWeek = !sameDay && !janFirst.before(startOfDay(weekStart))
        val wrongThisYear = 3
        waitUntil { tabTitles(list) == listOf("全部(4)", "本周(${2 + if (inWeek) 1 else 0})", "本月(${2 + if (inMonth) 1 else 0})", "本年($wrongThisYear)") }

        // the year tab: from 1 January, not from the first of the month
        val tabs: TabLayout = list.getBinding().categoryTabLayout
        // Tab 3 is the year tab: today and the year's first day, three wrong answers.
        tabs.selectTab(tabs.getTabAt(3))
        waitUntil { days(list).size == 2 }
        assertEquals(listOf("3+4=8", "9-2=6", "5×5=20"), days(list).flatMap { d -> d.recordList!!.map { it.word } })
        tabs.selectTab(tabs.getTabAt(2))
        // The month tab shows two days only in January; otherwise it shows today alone.
        waitUntil { days(list).size == (if (inMonth) 2 else 1) }

        // two tabs picked before the first one's records came: the last one's days, once
        tabs.selectTab(tabs.getTabAt(1))
        tabs.selectTab(tabs.getTabAt(0))
        // The pause lets the load for the earlier tab finish, so a late result replacing the list
        // would show up.
        Thread.sleep(300)
        waitUntil { days(list).size == 3 }

        // clear mode: the tab bar hides, today's row selected as a whole, deleted
        tab.getBinding().clearRecordBtn.performClick()
        assertFalse(host.tabHostShown)
        assertTrue(list.isSelectMode())
        val rv: RecyclerView = list.recyclerView
        waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        // Tapping today's row selects both of its wrong answers, so the delete button reads (2).
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { list.view!!.findViewById<View?>(R.id.delete_btn) != null }
        val deleteBtn = list.view!!.findViewById<TextView>(R.id.delete_btn)
        waitUntil { deleteBtn.text.toString().endsWith("(2)") }
        deleteBtn.performClick()
        waitUntil { days(list).size == 2 }
        // After deleting, the selection is empty, so the button reads (0) and is disabled.
        assertTrue(deleteBtn.text.endsWith("(0)") && !deleteBtn.isEnabled)
        val left = runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(app).correctRecordDao().getAllRecordList()!! }
        // Only today's two wrong rows are gone; right answers, including today's 1+1=2, stay in
        // the table.
        assertEquals(setOf("1+1=2", "5×5=20", "6+6=12", "7+7=15", "8-1=7"), left.map { it.word }.toSet())

        // back leaves the mode and brings the tab bar back, and is consumed
        assertTrue(tab.onBackPressed(false))
        assertTrue(host.tabHostShown)
        assertFalse(list.isSelectMode())
        // outside a select mode back is the host's
        assertFalse(tab.onBackPressed(false))

    }

    @Test
    fun printPreviewOfTwoRecordsWritesTheirWordsToAPdf() {
        val (host, tab) = startRecordTab()
        val list = list(tab)
        waitUntil { days(list).size == 3 }
        // Print mode is also a select mode and hides the tab bar.
        list.onPrintErrorClick()
        assertFalse(host.tabHostShown)
        val rv: RecyclerView = list.recyclerView
        waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        // today's two wrong answers
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(2, days(list)[0].selectRecordIds.size)
        list.onPrint()

        val page = openStartedHost(host)
        // Two records of one day make one preview row.
        waitUntil { (pageIn(page.get()) as QuestionPreviewFragment).getAdapter().currentList.size == 1 }
        // the page made again (the phone turned): its day once, not loaded again beside the kept one
        page.recreate()
        // After recreate, the fragment is fetched again from the new activity. A fixed 500 ms
        // window, rather than a condition, shows that no second copy of the day arrives late.
        val preview = pageIn(page.get()) as QuestionPreviewFragment
        val settled = System.currentTimeMillis() + 500
        waitUntil { System.currentTimeMillis() > settled }
        assertEquals(1, preview.getAdapter().currentList.size)
        preview.topBar!!.findViewById<View>(R.id.action_share).performClick()
        waitUntil { preview.childFragmentManager.findFragmentByTag(ShareDialogFragment.TAG) != null }
        val dialog = preview.childFragmentManager.findFragmentByTag(ShareDialogFragment.TAG) as ShareDialogFragment
        // The share dialog carries the written file's path. With ShadowPdfDocument configured, the
        // file is read as text and checked for the PDF header and both selected words.
        val pdf = File(dialog.mShareParams.filePath!!).readText()
        assertTrue(pdf.startsWith("%PDF"))
        assertTrue(pdf.contains("3+4=8") && pdf.contains("9-2=6"))
        // 5×5=20 belongs to another day, which was not selected.
        assertFalse(pdf.contains("5×5=20"))
    }

    @Test
    fun previewRowViewBoundToAnotherDayShowsThatDaysWordsOnly() {
        // two older days of four wrong answers each
        val dao = AppDatabase.getDatabase(app).correctRecordDao()
        // Adds the days 1 and 2 before the last-year day, with words 1+1=0 to 1+4=0 and 2+1=0 to
        // 2+4=0.
        runBlocking(Dispatchers.IO) {
            (1..2).forEach { d ->
                val cal = (lastYear.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -d) }
                (1..4).forEach { dao.addRecord(row("$d+$it=0", false, cal)) }
            }
        }
        val (host, tab) = startRecordTab()
        val list = list(tab)
        waitUntil { days(list).count { it.recordSize() == 4 } == 2 }
        list.onPrintErrorClick()
        // Selects every day, then prints them all.
        list.onAllCheck()
        list.onPrint()
        val preview = openStartedPage(host) as QuestionPreviewFragment
        val adapter = preview.getAdapter()
        waitUntil { adapter.currentList.size == days(list).size }
        // one row view bound to a day, then to others, as the list does when it recycles it
        val holder = adapter.createViewHolder(preview.recyclerView, 0)
        // A holder made directly, outside the RecyclerView, is bound again and again like a
        // recycled row.
        val cells = DataBindingUtil.getBinding<CorrectRecordPreviewItemBinding>(holder.itemView)!!.questionContainer
        // The words shown are the TextViews two levels under the question container, in order.
        val words = { cells.children.flatMap { (it as ViewGroup).children }.filterIsInstance<TextView>().map { it.text.toString() }.toList() }
        // The order is today's row of two, then the last-year row of one, then both rows of four.
        // The view shrinks before it grows, so cells left over from, or missing after, the
        // previous day would show.
        val order = listOf(0, adapter.currentList.indexOfFirst { it.recordList!!.map { r -> r.word } == listOf("7+7=15") }) +
            adapter.currentList.indices.filter { adapter.currentList[it].recordSize() == 4 }
        for (position in order) {
            adapter.bindViewHolder(holder, position)
            assertEquals(adapter.currentList[position].recordList!!.map { it.word }, words())
        }
    }

    /**
     * Same calendar day: equal year and equal day of year.
     */
    private fun isSameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)

    /**
     * Returns a clone set to 00:00:00.000 of the same day and leaves the given calendar unchanged.
     */
    private fun startOfDay(c: Calendar) = (c.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
}
