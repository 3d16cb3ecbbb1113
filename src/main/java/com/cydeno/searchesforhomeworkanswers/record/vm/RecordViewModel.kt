/*
 * Loads correction records for a chosen date range, groups them by day for a list, and deletes the
 * records selected in those groups. selectDateType stores the range and calls reloadRecords, which
 * fills the base list from fetchPage, and fetchPage picks the repository query through
 * fetchRecordsByCategory. delete reports progress through stateLiveData, then refreshes the shared
 * category counts and the list. A separate pair of LiveData holds records loaded by id and the one
 * selected among them.
 */
package com.cydeno.searchesforhomeworkanswers.record.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.list.BaseListViewModel
import com.cydeno.searchesforhomeworkanswers.correct.CorrectRecordRepository
import com.cydeno.searchesforhomeworkanswers.data.model.CorrectRecord
import com.cydeno.searchesforhomeworkanswers.data.model.DateCategory
import com.cydeno.searchesforhomeworkanswers.data.model.DateRecord
import java.util.Calendar
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecordViewModel(application:Application) :BaseListViewModel<DateRecord, DateRecord>(application) {
    /**
     * Built once by loadCategoryCounts and mutated in place afterwards; its dateType values 0–3
     * match the cases of fetchRecordsByCategory.
     */
    private val categoryList = mutableListOf<DateCategory>()

    val stateLiveData = MutableLiveData<RecordState>(RecordState.Idle)
    
    val categoryListLiveData = MutableLiveData<List<DateCategory>>()
    
    /**
     * Starts at 0 (all records), so a first selectDateType(0) does not reload.
     */
    private val dateTypeLiveData = MutableLiveData<Int>(0)
    
    val recordListLiveData = MutableLiveData<List<CorrectRecord>>()
    
    val selectedRecordLiveData = MutableLiveData<CorrectRecord?>()

    /**
     * Groups the records of the selected date type by day and keeps only
     * the days whose record list is not empty.
     */
    override suspend fun fetchPage(): List<DateRecord> {
        // A null type becomes -1, which fetchRecordsByCategory maps to null, so fetchPage() then returns
        // an empty list.
        val dateType = dateTypeLiveData.value ?: -1
        val records = fetchRecordsByCategory(dateType)

        if (records.isNullOrEmpty()) {
            return Collections.emptyList()
        }

        val now = Calendar.getInstance()
        val currentCal = Calendar.getInstance()
        val lastRecordCal = Calendar.getInstance()

        val dateRecordList = mutableListOf<DateRecord>()
        var lastDateRecord: DateRecord? = null

        // Records join a group only while consecutive ones share a day, so the repository's order
        // decides the groups: records from Mon, Mon, Tue, Mon give three groups.
        records.forEach {
            val day = it.time
            currentCal.timeInMillis = day
            val lastTimeMillis = lastDateRecord?.time ?: now.timeInMillis
            lastRecordCal.timeInMillis = lastTimeMillis
            if (lastDateRecord == null || !isSameDay(currentCal, lastRecordCal)) {
                // Today and same-year flags are judged against the time fetchPage started.
                lastDateRecord = DateRecord(
                    day,
                    it.date ?: "",
                    isSameDay(now, currentCal),
                    now.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR)
                )

                lastDateRecord?.let { group ->
                    group.addRecordIfError(it)
                    group.totalNumPlus()
                    dateRecordList.add(group)
                }
            } else {
                lastDateRecord?.let { group ->
                    group.totalNumPlus()
                    group.addRecordIfError(it)
                }
            }
        }

        // A group is returned only when its recordList is non-null and non-empty, even though its
        // total counts every record of the day.
        val nonEmptyGroups = mutableListOf<DateRecord>()

        dateRecordList.forEach {
            it.recordList?.let {records->
                if(records.isNotEmpty()) {
                    nonEmptyGroups.add(it)
                }
            }
        }

        return nonEmptyGroups
    }

    /**
     * fetchPage returns everything at once, so there is never a further page.
     */
    override fun hasNextPage(): Boolean {
        return false
    }
    
    /**
     * Idle is set as soon as the count and list refreshes have launched their own coroutines, not
     * once they finish.
     */
    fun delete() {
        viewModelScope.launch {
            stateLiveData.value = RecordState.Deleting("")
            
            val data = mutableListOf<CorrectRecord>()
            dataList().forEach {
                it.getSelectRecord(data)
            }
            
            CorrectRecordRepository.deleteCorrectRecords(data)
            
            stateLiveData.value = RecordState.Deleted("")
            
            loadCategoryCounts()
            
            reloadRecords()

            stateLiveData.value = RecordState.Idle
        }
    }
    
    /**
     * A null or empty result leaves both LiveData unchanged; otherwise the first record becomes
     * selected.
     */
    fun loadRecordsByIds(ids: List<Int>) {
        viewModelScope.launch {
            val records = CorrectRecordRepository.getCorrectRecordsByIds(ids)
            if (!records.isNullOrEmpty()) {
                recordListLiveData.value = records
                selectedRecordLiveData.value = records.first()
            }
        }
    }

    fun getRecordCount():Int{
        return recordListLiveData.value?.size ?: 0
    }

    /**
     * Compares fields in each Calendar's own time zone, so 23:59 and 00:01 of the next day are
     * different days.
     */
    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
    }



    private var reloadJob: Job? = null

    fun reloadRecords() {
        // A load still waiting for its records is cancelled, so it cannot append its days to the
        // newer load's list.
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            dataList().clear()
            dataList().addAll(fetchPage())

            // Empty results call showEmpty after notifying the list, non-empty ones showContent
            // before it.
            if (dataList().isEmpty()) {
                notifyListChanged()
                showEmpty()
            } else {
                showContent()
                notifyListChanged()

            }
        }
    }

    /**
     * Any value outside 0–3 yields null, which fetchPage turns into an empty list.
     */
    private suspend fun fetchRecordsByCategory(category: Int): List<CorrectRecord>? {
        return when (category) {
            0 -> CorrectRecordRepository.getAllCorrectRecords()
            1 -> CorrectRecordRepository.getWeekCorrectRecords()
            2 -> CorrectRecordRepository.getMonthCorrectRecords()
            3 -> CorrectRecordRepository.getYearCorrectRecords()
            else -> null
        }
    }

    fun loadCategoryCounts() {
        if (categoryList.isEmpty()) {
            with(categoryList) {
                add(DateCategory("全部", 0))
                add(DateCategory("本周", 1))
                add(DateCategory("本月", 2))
                add(DateCategory("本年", 3))
            }
            categoryListLiveData.value = categoryList

        }

        // Counts are written into the shared DateCategory objects on the IO dispatcher and the
        // same list object is posted again.
        viewModelScope.launch(Dispatchers.IO) {

            categoryList.forEach {
                val count = CorrectRecordRepository.getErrorRecordCount(it.dateType)
                it.num = count

            }
            categoryListLiveData.postValue(categoryList)
        }
    }

    /**
     * Repeating the current type is a no-op.
     */
    fun selectDateType(dateType: Int) {
        if(dateTypeLiveData.value == null || dateTypeLiveData.value != dateType) {

            dateTypeLiveData.value = dateType
            reloadRecords()
        }
    }
    
    fun selectRecordAt(index: Int) {
        val records = recordListLiveData.value
        // With null records the bound becomes 0, so index 0 passes but the let skips; with an
        // empty list lastIndex is -1 and every index fails.
        if (index >= 0 && index <= (records?.lastIndex ?: 0)) {
            recordListLiveData.value?.let {
                selectedRecordLiveData.value = it[index]
            }
        }
    }
}
