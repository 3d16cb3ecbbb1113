package com.welsalia.base.arch.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** Stand-in for the maker's list helper (com.welsalia.base.arch.list.ListHelper): the adapters' diff callback. */
object ListHelper {
    /** Rows are the same, and unchanged, when their items are equal. */
    @JvmStatic
    fun <T> defaultDiffCallback(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
    }
}
