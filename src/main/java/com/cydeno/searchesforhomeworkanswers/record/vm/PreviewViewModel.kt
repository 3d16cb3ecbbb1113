package com.cydeno.searchesforhomeworkanswers.record.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.list.BaseListViewModel
import com.cydeno.searchesforhomeworkanswers.correct.CorrectRecordRepository
import com.cydeno.searchesforhomeworkanswers.data.model.DateRecord
import com.cydeno.searchesforhomeworkanswers.record.correct.SelectRecord
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class PreviewViewModel(application: Application) : BaseListViewModel<Any, DateRecord>(application) {

    private val todayDate = Calendar.getInstance()
    private val lastDate = Calendar.getInstance()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override suspend fun fetchPage(): List<Any> {
        return emptyList()
    }

    override fun hasNextPage(): Boolean = false

    /**
     * Only year, month and day-of-month are compared, so any two times on one calendar day match.
     */
    fun isSameDay(calendar: Calendar, today: Calendar): Boolean {
        return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
    }

    fun loadDateRecords(groups: List<SelectRecord>) {
        // An empty list launches nothing and adds no records. Groups already loaded stay as they are
        // when the page's view is made again (e.g. the phone turned), not added a second time.
        if (groups.isEmpty() || dataList().isNotEmpty()) return
        viewModelScope.launch {
            // Set once per load, so every group is compared against the same current day.
            todayDate.timeInMillis = System.currentTimeMillis()
            groups.forEach { group ->
                dataList().add(buildDateRecord(group.time, group.ids))
            }
            notifyListChanged()
        }
    }

    private suspend fun buildDateRecord(timestamp: Long, idSet: Set<Int>): DateRecord {
        // This yyyy-MM-dd text, in the device's default time zone, is the key for
        // getDateDataCount.
        val dateStr = dateFormat.format(timestamp)
        val totalNum = CorrectRecordRepository.getDateDataCount(dateStr)
        val records = CorrectRecordRepository.getCorrectRecordsByIds(idSet)
        // Set after the queries, so another load running meanwhile cannot leave its group's time.
        lastDate.timeInMillis = timestamp
        val isToday = isSameDay(lastDate, todayDate)
        val isToYear = todayDate.get(Calendar.YEAR) == lastDate.get(Calendar.YEAR)
        return DateRecord(timestamp, dateStr, isToday, isToYear, totalNum, records?.toMutableList())
    }
}
