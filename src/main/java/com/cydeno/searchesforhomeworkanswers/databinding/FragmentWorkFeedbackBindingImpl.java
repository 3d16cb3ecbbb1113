/*
 * Wires the feedback page's views to its two variables. The page supplies OnTextChanged hooks for
 * the title and content fields, and the view model handles the submit tap. Setters record a dirty
 * bit and request a rebind, and executeBindings reads and clears the bits under the lock and
 * redoes only the affected wiring. The submit button uses a single ClickCallbackListener that
 * calls back into _internalCallbackOnClick, which looks up the view model on each tap.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;

/**
 * Binds the feedback page: each edit passes its text to the page's hook, the button submits through the view model. Dirty bits: 0x1 page, 0x2 view model, 0x4 full rebind.
 */
public class FragmentWorkFeedbackBindingImpl extends FragmentWorkFeedbackBinding implements callback.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every view through its layout tag. The four slots are
        // the root at 0, the title at 1, the content at 2 and the button at 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentWorkFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWorkFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, because nothing here is a LiveData or observable. The views are passed
        // in the base constructor's order (content, button, title), not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        // These tags were only used to find the views. Clearing them leaves each view's tag unset.
        this.contentEdit.setTag(null);
        this.submitBtn.setTag(null);
        this.titleEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The ids come from BR, the same ones the setters pass to notifyPropertyChanged. An
        // unknown id returns false.
        if (BR.page == variableId) {
            setPage((com.cydeno.searchesforhomeworkanswers.mine.FeedbackFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welsalia.common.module.mine.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.cydeno.searchesforhomeworkanswers.mine.FeedbackFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.welsalia.common.module.mine.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new view model changes no view. Only the
            // click handler sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydeno.searchesforhomeworkanswers.mine.FeedbackFragment Page = mPage;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged pageTitleTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged pageContentTextChanged = null;
        
        // 0x5 is page (0x1) plus full rebind (0x4). For example, setPage alone leaves the flags at
        // 0x1, and 0x1 & 0x5 is nonzero, so both hooks are fetched again.
        if ((dirtyFlags & 0x5L) != 0) {
                if (Page != null) {
                    pageTitleTextChanged = Page.getTitleTextChanged();
                    pageContentTextChanged = Page.getContentTextChanged();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter gets only an on-change hook; the before, after and inverse listeners are
            // null. When the page is null both hooks stay null, so no text change reaches the
            // page.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, pageContentTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, pageTitleTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // The listener is set only on a full rebind, because the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitBtn.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current view model when the tap happens, and ignores the tap if none is set.
        // The tapped view is passed to submit.
        com.welsalia.common.module.mine.feedback.FeedbackViewModel ViewModel = mViewModel;
        if (ViewModel != null) {
            ViewModel.submit(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
