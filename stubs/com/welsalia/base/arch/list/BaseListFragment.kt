package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.list.adapter.CommonAdapter

/**
 * Stand-in for the maker's list page (com.welsalia.base.arch.list.BaseListFragment): the layout's
 * RecyclerView (id recyclerView) shows getAdapter(), which gets the view model's pages; scrolling
 * to the end asks for the next page; while the list is empty the layout pageStateBuilder() names is shown in
 * the layout's page-state container (id appPageStateContainer). Row taps come to onItemClick.
 */
abstract class BaseListFragment<B : ViewDataBinding, VM : BaseListViewModel<*, T>, T> :
    BaseVMFragment<B, VM>(), CommonAdapter.OnItemClickListener<T> {

    lateinit var recyclerView: RecyclerView
        private set

    abstract fun getAdapter(): CommonAdapter<T>

    /** The page-state settings; pages add their empty layout to the builder. */
    open fun pageStateBuilder(): PageStateConfig.Builder = PageStateConfig.Builder()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.adapter = getAdapter()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !rv.canScrollVertically(1)) viewModel.loadMore()
            }
        })
        viewModel.listLiveData.observe(viewLifecycleOwner) { getAdapter().submitList(it) }
        val stateContainer = view.findViewById<ViewGroup?>(R.id.appPageStateContainer)
        val emptyLayout = pageStateBuilder().build().emptyLayout
        if (stateContainer != null && emptyLayout != 0) {
            viewModel.pageState.observe(viewLifecycleOwner) { state ->
                stateContainer.removeAllViews()
                if (state.state == PageState.EMPTY) {
                    LayoutInflater.from(view.context).inflate(emptyLayout, stateContainer, true)
                }
                stateContainer.visibility = if (state.state == PageState.EMPTY) View.VISIBLE else View.GONE
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
