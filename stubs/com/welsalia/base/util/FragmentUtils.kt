package com.welsalia.base.util

import androidx.fragment.app.Fragment

/** Stand-in for the maker's com.welsalia.base.util.FragmentUtils: closing the activity a page lives in. */
object FragmentUtils {
    @JvmStatic
    fun finishActivity(fragment: Fragment) {
        fragment.activity?.finish()
    }
}
