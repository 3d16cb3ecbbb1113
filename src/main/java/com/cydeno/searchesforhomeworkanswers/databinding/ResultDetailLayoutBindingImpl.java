/*
 * Implements the result detail binding by observing the view model's expandState and selected
 * LiveData and pushing their values into the views. Setting the view model, a LiveData change or
 * invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * only the branches those bits touch and re-registers the LiveData observers in slots 0 and 1. It
 * then updates the two text views and the root's visibility.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel;
import com.cydeno.searchesforhomeworkanswers.data.model.CorrectResult;

public class ResultDetailLayoutBindingImpl extends ResultDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 0x1 means expandState changed, 0x2 selected changed, 0x4 a new view model and 0x8 a full
     * invalidate. 0x10/0x20 and 0x40/0x80 are set only inside executeBindings, to record the
     * false/true outcome of each branch.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // itemLayout is found by ID rather than by tag, so this map places it in slot 3 of the
        // bindings array.
        sViewsWithIds.put(com.cydeno.searchesforhomeworkanswers.R.id.itemLayout, 3);
    }
    public ResultDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ResultDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two LiveData slots used by updateLiveDataRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.correctResultTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recognitionResultTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xd and 0xe masks, so a full invalidate recomputes
                // visibility and both texts.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new view model re-reads both LiveData and
            // re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries expandState and slot 1 carries selected, matching the
                // registration calls in executeBindings.
                return onChangeViewModelExpandState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.lifecycle.MutableLiveData<com.cydeno.searchesforhomeworkanswers.data.model.CorrectResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpandState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpandState, int fieldId) {
        // Only field ID 0 marks the binding dirty and reports the change as handled. Any other ID
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.lifecycle.MutableLiveData<com.cydeno.searchesforhomeworkanswers.data.model.CorrectResult> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<CorrectResult> viewModelSelected = null;
        LiveData<Boolean> viewModelExpandState = null;
        ResultViewModel ViewModel = mViewModel;
        Boolean viewModelExpandStateGetValue = null;
        boolean viewModelExpandStateGetValueBooleanUnboxed = false;
        CorrectResult viewModelSelectedGetValue = null;
        boolean viewModelSelectedGetValueJavaLangObjectNull = false;
        String viewModelSelectedGetValueWord = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1 | 0x4 | 0x8. The expand branch runs when expandState fired, the view
                // model changed or everything was invalidated, but not for a change to selected
                // alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.expandState
                            viewModelExpandState = ViewModel.getExpandState();
                        }
                        // Registering, even with null, replaces what slot 0 observed. A view model
                        // swap therefore stops listening to the old expandState.
                        updateLiveDataRegistration(0, viewModelExpandState);

                        if (viewModelExpandState != null) {
                            // read ViewModel.expandState.getValue()
                            viewModelExpandStateGetValue = viewModelExpandState.getValue();
                        }

                        // read safeUnbox(ViewModel.expandState.getValue())
                        viewModelExpandStateGetValueBooleanUnboxed = ViewDataBinding.safeUnbox(viewModelExpandStateGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelExpandStateGetValueBooleanUnboxed) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }

                // 0xe is 0x2 | 0x4 | 0x8 and gates the text branch in the same way.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.selected
                            viewModelSelected = ViewModel.getSelected();
                        }
                        updateLiveDataRegistration(1, viewModelSelected);

                        if (viewModelSelected != null) {
                            // read ViewModel.selected.getValue()
                            viewModelSelectedGetValue = viewModelSelected.getValue();
                        }

                        // read ViewModel.selected.getValue() != null
                        viewModelSelectedGetValueJavaLangObjectNull = (viewModelSelectedGetValue) != (null);
                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelSelectedGetValueJavaLangObjectNull) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                }
        }
        // The word is read only when selected held a value, which bit 0x80 records.
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModelSelectedGetValue != null) {
                    // read ViewModel.selected.getValue().word
                    viewModelSelectedGetValueWord = viewModelSelectedGetValue.getWord();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: after selected emits a non-null result, dirty is 0x2, the expand branch is
            // skipped and 0x80 is set, so both text views get its word. An emitted null sets 0x40
            // instead and both get null.
            TextViewBindingAdapter.setText(this.correctResultTv, viewModelSelectedGetValueJavaLangObjectNull ? viewModelSelectedGetValueWord : null);
            TextViewBindingAdapter.setText(this.recognitionResultTv, viewModelSelectedGetValueJavaLangObjectNull ? viewModelSelectedGetValueWord : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The root is VISIBLE when expandState is true and GONE otherwise. With dirty 0x2
            // alone this line is skipped, so visibility keeps its last value.
            this.mboundView0.setVisibility((viewModelExpandStateGetValueBooleanUnboxed) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
