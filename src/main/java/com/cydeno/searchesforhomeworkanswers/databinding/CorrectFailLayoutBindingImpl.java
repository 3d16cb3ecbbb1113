/*
 * Drives the correct_fail_layout screen from a ResultViewModel and a ResultFragment. It watches
 * the view model's expandState LiveData to switch the expand button's icon, and routes three
 * button clicks to the page or the view model. Setters and LiveData changes set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears the
 * bits, re-reads expandState and re-registers it in observation slot 0, then updates the icon and,
 * on a full invalidate, attaches the click listeners. ClickCallbackListener forwards each click
 * with its id to _internalCallbackOnClick.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;

import callback.ClickCallbackListener;

import bindingadapter.ViewBindingAdapter2;

public class CorrectFailLayoutBindingImpl extends CorrectFailLayoutBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets a fixed slot in the bindings array. The private constructor casts those
        // slots to the view types it expects, so the two must change together.
        sViewsWithIds.put(R.id.correct_image, 4);
        sViewsWithIds.put(R.id.bottom_sheet_content, 5);
        sViewsWithIds.put(R.id.reason_recyclerview, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.bottomPanelView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CorrectFailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CorrectFailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed expandState LiveData, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cydeno.searchesforhomeworkanswers.correct.widget.CorrectionImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            );
        this.batchAnotherPageBtn.setTag(null);
        this.expandBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showSupportBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallbackListener(this, 2);
        mCallback3 = new ClickCallbackListener(this, 3);
        mCallback1 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 means expandState changed, 0x2 page, 0x4 viewModel, and 0x8
                // everything.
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
        if (BR.page == variableId) {
            setPage((com.cydeno.searchesforhomeworkanswers.correct.fragment.ResultFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.cydeno.searchesforhomeworkanswers.correct.fragment.ResultFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The page bit 0x2 appears in no mask of executeBindings, since the page is read only
            // at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpandState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpandState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpandState, int fieldId) {
        // A change with fieldId 0 marks bit 0x1 and returns true, which lets the caller schedule a
        // rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelExpandIconRes = 0;
        com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelExpandStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExpandState = null;
        boolean viewModelExpandStateGetValueBooleanUnboxed = false;

        // Mask 0xd is expandState (0x1), viewModel (0x4) or everything (0x8). Example: swapping
        // the view model sets 0x4, so its expandState is read and observed again and the icon is
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.expandState
                    viewModelExpandState = viewModel.getExpandState();
                }
                // Registering on every pass keeps slot 0 pointed at the current view model's
                // LiveData. A later change to that LiveData is what reaches onFieldChange.
                updateLiveDataRegistration(0, viewModelExpandState);


                if (viewModelExpandState != null) {
                    // read viewModel.expandState.getValue()
                    viewModelExpandStateGetValue = viewModelExpandState.getValue();
                }


                    // read viewModel.expandState.getValue(), null counts as false
                    viewModelExpandStateGetValueBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandStateGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelExpandStateGetValueBooleanUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // true gives ic_collapse. false, or a null view model or value (unboxed as false),
                // gives ic_up_arrow.
                viewModelExpandIconRes = (viewModelExpandStateGetValueBooleanUnboxed)
                            ? (R.drawable.ic_collapse)
                            : (R.drawable.ic_up_arrow);
        }
        // Listeners are attached only on a full invalidate, since they never change after the
        // constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapter2.bindOnClick(this.batchAnotherPageBtn, mCallback3, null);
            ViewBindingAdapter2.bindOnClick(this.expandBtn, mCallback1, null);
            ViewBindingAdapter2.bindOnClick(this.showSupportBtn, mCallback2, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter2.setImageResource(this.expandBtn, viewModelExpandIconRes);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // page.showHelperDialog()
                boolean pageJavaLangObjectNull = false;
                // page
                com.cydeno.searchesforhomeworkanswers.correct.fragment.ResultFragment page = mPage;



                // Each page case reads mPage once into a local and skips the call when it is null.
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {




                    page.showHelperDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // page.finishHost()
                boolean pageJavaLangObjectNull = false;
                // page
                com.cydeno.searchesforhomeworkanswers.correct.fragment.ResultFragment page = mPage;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {




                    page.finishHost();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel.toggleVisible(true)
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel viewModel = mViewModel;



                // The view model is read into a local once, and clicking with no view model set
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleVisible(true);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
