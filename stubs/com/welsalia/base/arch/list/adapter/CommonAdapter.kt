package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Stand-in for the maker's data-binding list adapter
 * (com.welsalia.base.arch.list.adapter.CommonAdapter): each row is the data-binding layout
 * getLayoutId(viewType) names; the row's item goes to the binding variable [brId], the fixed
 * [variables] go to theirs, and a tap on the row goes to [listener].
 */
abstract class CommonAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val brId: Int = 0,
    private val variables: Map<Int, Any> = emptyMap(),
    private val listener: OnItemClickListener<T>? = null
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback) {

    /** A tap on a row: the row's view, the view tapped, the row's item and its position. */
    interface OnItemClickListener<T> {
        fun onItemClick(itemView: android.view.View, view: android.view.View, item: T, position: Int)
    }

    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
        )
        val holder = BaseViewHolder(binding)
        listener?.let { l ->
            holder.itemView.setOnClickListener { view ->
                val position = holder.bindingAdapterPosition
                if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    l.onItemClick(holder.itemView, view, getItem(position), position)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        if (brId != 0) binding.setVariable(brId, getItem(position))
        variables.forEach { (id, value) -> binding.setVariable(id, value) }
        binding.executePendingBindings()
    }
}
