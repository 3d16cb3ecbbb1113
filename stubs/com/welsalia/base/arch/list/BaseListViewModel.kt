package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Stand-in for the maker's list view model (com.welsalia.base.arch.list.BaseListViewModel):
 * L is what one fetch loads, T the list's item (the same type for most lists). loadMore() (the
 * list page calls it when the list is scrolled to its end) fetches the next page while
 * hasNextPage(), appends it to dataList() and publishes the list through listLiveData, with the
 * empty or content state.
 */
abstract class BaseListViewModel<L, T>(app: Application) : BaseViewModel(app) {

    private val items = mutableListOf<T>()
    private val list = MutableLiveData<List<T>>()
    private var loading = false

    val listLiveData: LiveData<List<T>> get() = list

    /** Loads one page. */
    abstract suspend fun fetchPage(): List<L>

    abstract fun hasNextPage(): Boolean

    fun dataList(): MutableList<T> = items

    /** Publishes the current dataList(). */
    fun notifyListChanged() {
        list.value = items.toList()
    }

    fun loadMore() {
        if (loading || !hasNextPage()) return
        loading = true
        launch {
            try {
                @Suppress("UNCHECKED_CAST")
                items.addAll(fetchPage() as List<T>)
                if (items.isEmpty()) showEmpty() else showContent()
                notifyListChanged()
            } finally {
                loading = false
            }
        }
    }
}
