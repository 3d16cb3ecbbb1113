/*
 * Drives the delete-bar stub of paper_record_list from the page fragment's delete mode. The
 * constructor fills seven slots, wraps the ViewStub in a ViewStubProxy, links the proxy back to
 * this binding and invalidates everything. setPage sets dirty bit 0x1 and requests a rebind;
 * setViewModel only stores its value. executeBindings runs when bit 0x1 or the full-invalidate bit
 * 0x4 is set. It reads getInDeleteMode from the page and applies the resulting visibility to the
 * stub while the stub is still uninflated. On every pass it also runs the inflated stub's own
 * binding, if there is one.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;

public class PaperRecordListBindingImpl extends PaperRecordListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_del_stub takes slot 1 and is wrapped in a proxy rather than cast directly to its
        // field type.
        sViewsWithIds.put(R.id.bottom_del_stub, 1);
        sViewsWithIds.put(R.id.category_tab_layout, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.appPageStateContainer, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.recordBottomSpace, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PaperRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PaperRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.Space) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Ties the proxy to this binding so that the binding created when the stub inflates
        // belongs to this one.
        this.bottomDelStub.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything; together with setPage's 0x1 it makes up the 0x5
                // mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than page and viewModel, leaving state untouched.
        if (BR.page == variableId) {
            setPage((com.cydeno.searchesforhomeworkanswers.record.paper.PaperRecordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cydeno.searchesforhomeworkanswers.record.vm.PaperRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.cydeno.searchesforhomeworkanswers.record.paper.PaperRecordFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Example: setting a page makes the flags 0x1; 0x1 & 0x5 is nonzero, so the next pass
            // recomputes the stub visibility from that page.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cydeno.searchesforhomeworkanswers.record.vm.PaperRecordViewModel ViewModel) {
        // Sets no dirty bit, and executeBindings never reads the view model, so changing it does
        // not touch the views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter racing this pass keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydeno.searchesforhomeworkanswers.record.paper.PaperRecordFragment page = mPage;
        // Defaults mean a null page counts as not in delete mode, which hides the bar.
        int pageInDeleteModeViewGone = 0;
        boolean pageInDeleteMode = false;

        if ((dirtyFlags & 0x5L) != 0) {
                if (page != null) {
                    pageInDeleteMode = page.getInDeleteMode();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(pageInDeleteMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the delete bar is only shown while the page is in delete mode
                pageInDeleteModeViewGone = ((pageInDeleteMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // Making a ViewStub VISIBLE inflates it. After that isInflated is true, so later
                // passes leave the bar's visibility alone; for example, leaving delete mode does
                // not hide it here.
                if (!this.bottomDelStub.isInflated()) {
                    this.bottomDelStub.getViewStub().setVisibility(pageInDeleteModeViewGone);
                }
            }
        }
        // Runs regardless of the dirty flags, so the inflated delete bar's pending bindings are
        // applied together with this binding's.
        if (bottomDelStub.getBinding() != null) {
            executeBindingsOn(bottomDelStub.getBinding());
        }
    }
    /**
     * The constructor's invalidateAll overwrites this start value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
