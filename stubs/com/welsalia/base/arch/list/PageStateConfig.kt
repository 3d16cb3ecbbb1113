package com.welsalia.base.arch.list

import androidx.annotation.LayoutRes

/**
 * Stand-in for the maker's page-state settings of a list page: the layout shown while the list is
 * empty. BaseListFragment.pageStateBuilder() hands out its builder.
 */
class PageStateConfig private constructor(@LayoutRes val emptyLayout: Int) {

    class Builder {
        @LayoutRes
        private var emptyLayout = 0

        /** The layout shown while the list is empty. */
        fun setEmptyLayout(@LayoutRes layout: Int): Builder {
            emptyLayout = layout
            return this
        }

        fun build(): PageStateConfig = PageStateConfig(emptyLayout)
    }
}
