/*
 * Feeds a BaseListViewModel's listLiveData into a CommonAdapter through an observer that calls
 * submitList, as a list page does. Each loadMore fetches one page on a background path, so every
 * step settles the looper until the adapter count changes, and pageState reports CONTENT or EMPTY
 * once the paging stops.
 */
package com.welsalia.base

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A list view model's pages reach its CommonAdapter, as the record lists wire them. */
@RunWith(RobolectricTestRunner::class)
class ListPagingTest {

    /**
     * fetchPage returns pageSize consecutive numbers starting at page * pageSize, then advances
     * page, so with pageSize 2 the calls give [0, 1] and then [2, 3]. hasNextPage turns false once
     * page reaches pages.
     */
    class PagedNumbers(app: Application, private val pages: Int, private val pageSize: Int = 2) :
        BaseListViewModel<Int, Int>(app) {
        private var page = 0
        override suspend fun fetchPage(): List<Int> = List(pageSize) { page * pageSize + it }.also { page++ }
        override fun hasNextPage(): Boolean = page < pages
    }

    /**
     * No RecyclerView is attached, so no item view is inflated and a layout id of 0 is never used.
     */
    private val adapter = object : CommonAdapter<Int>(ListHelper.defaultDiffCallback(), 13) {
        override fun getLayoutId(viewType: Int): Int = 0
    }


    @Test
    fun pagesAreAppendedIntoTheAdapterUntilTheLastPage() {
        val viewModel = PagedNumbers(ApplicationProvider.getApplicationContext(), pages = 2)
        viewModel.listLiveData.observeForever { adapter.submitList(it) }

        viewModel.loadMore()
        settle { adapter.itemCount == 2 }
        viewModel.loadMore()
        settle { adapter.itemCount == 4 }
        // This third call comes after the last page; settle { false } runs the full second so that
        // any late append would still show in the list checked below.
        viewModel.loadMore()
        settle { false }

        assertEquals(listOf(0, 1, 2, 3), adapter.currentList)
        assertEquals(PageState.CONTENT, viewModel.pageState.value?.state)
    }

    @Test
    fun anEmptyFirstPageShowsTheEmptyState() {
        val viewModel = PagedNumbers(ApplicationProvider.getApplicationContext(), pages = 1, pageSize = 0)
        viewModel.listLiveData.observeForever { adapter.submitList(it) }

        viewModel.loadMore()
        settle { viewModel.pageState.value != null }

        // A first page with zero items gives EMPTY rather than CONTENT.
        assertEquals(PageState.EMPTY, viewModel.pageState.value?.state)
        assertEquals(0, adapter.itemCount)
    }
}
