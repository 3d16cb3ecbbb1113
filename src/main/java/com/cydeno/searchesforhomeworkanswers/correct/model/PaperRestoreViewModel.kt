/*
 * Sends paper page images off to be restored and reports each step through the state LiveData.
 * Each batch entry point marks its items as loading and then launches one coroutine in
 * viewModelScope. That coroutine awaits restorePaper for each item in turn, so requests run one
 * after another. restorePaper first announces the item and reads its image as Base64 on the IO
 * dispatcher. It then asks CorrectRecordRepository to restore it and ends with a RestoreResult
 * carrying the add/replace flags or an ErrorEvent for that item.
 */
package com.cydeno.searchesforhomeworkanswers.correct.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.common.module.base.AhzyViewModel
import com.cydeno.searchesforhomeworkanswers.correct.CorrectRecordRepository
import com.cydeno.searchesforhomeworkanswers.correct.fragment.PaperItem
import com.cydeno.searchesforhomeworkanswers.net.ApiError
import com.cydeno.searchesforhomeworkanswers.net.requestApi
import com.cydeno.searchesforhomeworkanswers.utils.readUriAsBase64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaperRestoreViewModel(app: Application) : AhzyViewModel(app) {
    val state = MutableLiveData<CorrectEvent>()

    suspend fun restorePaper(
        item: PaperItem,
        isAdd: Boolean = false,
        isReplace: Boolean = false
    ) {
        requestApi({
            state.value = CorrectEvent.ItemSelected(item)
            // Only the read moves to IO. The state assignments around it stay on the caller's
            // context, which is viewModelScope's main dispatcher, where LiveData setValue is
            // allowed.
            val imageBase64 = withContext(Dispatchers.IO) {
                item.originUri.readUriAsBase64()
            }
            // Both null and empty Base64 stop here before any repository request is made.
            if (imageBase64.isNullOrEmpty()) {
                throw ApiError(-1, "imageBase64 null")
            }
            CorrectRecordRepository.restorePaper(imageBase64)
        }, {
            if (it != null) {
                // A non-null result is posted together with the item and both flags, so the
                // observer can tell a plain restore from an add or a replace.
                state.value = CorrectEvent.RestoreResult(it, item, isAdd, isReplace)
            } else {
                state.value = CorrectEvent.ErrorEvent("not result", item)
            }
        }, {
            state.value = CorrectEvent.ErrorEvent(it.message ?: "", item)
        })
    }

    fun restoreAll(imagePathList: Collection<PaperItem>) {
        // Queued items count as loading until their result or error arrives.
        imagePathList.forEach { it.isLoading = true }
        viewModelScope.launch {
            imagePathList.forEach {
                restorePaper(it)
            }
        }
    }

    fun addAll(list: List<PaperItem>) {
        list.forEach { it.isLoading = true }
        viewModelScope.launch {
            list.forEach {
                // Passing true sets isAdd, which only changes the flag carried in the
                // RestoreResult.
                restorePaper(it, true)
            }
        }
    }

    fun replaceItem(item: PaperItem) {
        item.isLoading = true
        viewModelScope.launch {
            restorePaper(item, isReplace = true)
        }
    }

    /** Saves the pages into category [index]: downloads each restored image, then writes the rows. */
    suspend fun savePapers(index: Int, items: List<PaperItem>) {
        CorrectRecordRepository.saveCategoryRecords(items, index)
    }
}
