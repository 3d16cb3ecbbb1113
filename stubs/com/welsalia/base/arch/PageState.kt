package com.welsalia.base.arch

/**
 * Stand-in for the maker's page state (com.welsalia.base.arch.PageState): what a page shows,
 * published by BaseViewModel and handled by BaseVMFragment.
 */
class PageState(val state: Int, val message: String? = null, val throwable: Throwable? = null) {
    companion object {
        const val CONTENT = 0
        const val LOADING = 1
        const val EMPTY = 2
        const val ERROR = 3
    }
}
