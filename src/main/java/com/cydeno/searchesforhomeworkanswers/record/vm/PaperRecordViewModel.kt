/*
 * Holds the state for a screen that lists paper records grouped by category, with the data coming
 * from CorrectRecordRepository. Selecting a category stores its id and calls reloadRecords, which
 * fills the list through fetchPage and then shows either the empty or the content view.
 * loadCategories builds the category list once and refreshes every category's count on each call.
 * delete removes the chosen records and then reruns both loads. Record loads run in a private
 * MainScope that is replaced on each reload and cancelled in onCleared.
 */
package com.cydeno.searchesforhomeworkanswers.record.vm

import android.app.Application
import android.util.ArraySet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.list.BaseListViewModel
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.correct.CorrectRecordRepository
import com.cydeno.searchesforhomeworkanswers.data.model.PaperCategory
import com.cydeno.searchesforhomeworkanswers.data.model.PaperCategoryRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Collections

class PaperRecordViewModel(app: Application) : BaseListViewModel<PaperCategoryRecord, PaperCategoryRecord>(app) {

    val categoriesLiveData = MutableLiveData<MutableList<PaperCategory>>()
    /**
     * -1 is the starting selection, the fallback id in fetchPage and the index of the first
     * category that loadCategories adds.
     */
    val categoryIdLiveData = MutableLiveData(-1)

    private val categories = mutableListOf<PaperCategory>()

    var uiStateLiveData = MutableLiveData<RecordState>(RecordState.Idle)

    private var scope: CoroutineScope? = null

    fun selectCategory(categoryId: Int) {
        // A reload happens only when the id changes, so selecting the current category again does
        // nothing.
        if (categoryIdLiveData.value == null || categoryIdLiveData.value != categoryId) {
            categoryIdLiveData.value = categoryId
            reloadRecords()
        }
    }

    /**
     * Each category's records arrive in a single fetch, so no further page is ever requested.
     */
    override fun hasNextPage(): Boolean {
        return false
    }

    // Loads the records of the selected category, keeping only entries that contain records
    override suspend fun fetchPage(): MutableList<PaperCategoryRecord> {
        val list = CorrectRecordRepository.getPaperCategoryRecords(categoryIdLiveData.value ?: -1)
        if (list.isNullOrEmpty()) {
            return Collections.emptyList()
        }
        for (item in list) {
            // Each entry's recordList is replaced in place, and a null id is looked up as 0.
            item.recordList = CorrectRecordRepository.getPaperRecordsById(item.id ?: 0)
        }
        return list.filter {
            !it.recordList.isNullOrEmpty()
        }.toMutableList()
    }

    fun delete(paperItems: ArraySet<PaperCategoryRecord>) {
        uiStateLiveData.value = RecordState.Deleting("")
        viewModelScope.launch {
            CorrectRecordRepository.deletePaperRecords(paperItems)
            loadCategories()
            reloadRecords()
            // Both loads launch their own coroutines, so Deleted can be posted before the counts
            // and the list have refreshed.
            uiStateLiveData.value = RecordState.Deleted("")
        }
    }

    fun loadCategories() {
        if (categories.isEmpty()) {
            // Array positions become indices 0 to n-1, so a three-item array gives the order -1,
            // 0, 1, 2, -3.
            getApplication<Application>().resources.getStringArray(R.array.paper_category).forEachIndexed { index, title -> categories.add(PaperCategory(index, title)) }
            categories.add(0, PaperCategory(-1, "全部"))
            categories.add(PaperCategory(-3, "其他"))
            categoriesLiveData.value = categories
        }
        viewModelScope.launch {
            categories.forEach {
                it.num = CorrectRecordRepository.getCategoryPaperCount(it.index)
            }
            categoriesLiveData.value = categories
        }
    }

    // Cancels any load still running and starts a new one in a fresh scope
    fun reloadRecords() {
        // Cancelling the old scope stops an earlier, slower load from writing into dataList after
        // a newer one has started.
        scope?.cancel()
        scope = MainScope()
        scope?.launch {
            dataList().clear()
            dataList().addAll(fetchPage())
            if (dataList().isEmpty()) {
                showEmpty()
                notifyListChanged()
            } else {
                notifyListChanged()
                showContent()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled by the framework, but this separate scope has to be
        // cancelled here.
        scope?.cancel()
    }
}
