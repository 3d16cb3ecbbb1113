package com.welsalia.base.arch.list.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the maker's list row holder (com.welsalia.base.arch.list.adapter.BaseViewHolder):
 * a RecyclerView.ViewHolder over the row's binding. Java, so Kotlin callers read the binding both
 * as binding and as getBinding().
 */
public class BaseViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {

    @NonNull
    private final B binding;

    public BaseViewHolder(@NonNull B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NonNull
    public B getBinding() {
        return binding;
    }
}
