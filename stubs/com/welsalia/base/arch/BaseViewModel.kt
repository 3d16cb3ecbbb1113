package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Part of the stand-in for the maker's base framework: the view model side of a page. It is a
 * CoroutineScope bound to viewModelScope (bare launch {} in subclasses) and publishes the page
 * state that BaseVMFragment shows. AhzyViewModel and BaseListViewModel build on it.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    val pageState = MutableLiveData<PageState>()

    fun showLoading(message: String? = null) {
        pageState.value = PageState(PageState.LOADING, message)
    }

    fun hideLoading() {
        pageState.value = PageState(PageState.CONTENT)
    }

    fun showContent() {
        pageState.value = PageState(PageState.CONTENT)
    }

    fun showEmpty() {
        pageState.value = PageState(PageState.EMPTY)
    }

    fun showError(throwable: Throwable) {
        pageState.value = PageState(PageState.ERROR, throwable.message, throwable)
    }
}
