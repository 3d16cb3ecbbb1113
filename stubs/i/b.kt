package i

import androidx.annotation.LayoutRes

/**
 * Stand-in for the maker's page-state settings of a list page (i.b, the name it has in the
 * callers): the layout shown while the list is empty. BaseListFragment.K0() hands out its builder.
 */
class b private constructor(@LayoutRes val emptyLayout: Int) {

    class a {
        @LayoutRes
        private var emptyLayout = 0

        /** The layout shown while the list is empty. */
        fun m(@LayoutRes layout: Int): a {
            emptyLayout = layout
            return this
        }

        fun build(): b = b(emptyLayout)
    }
}
