/*
 * Binds the correction-result layout to a ResultViewModel and a ResultFragment page. The view
 * model's expandState LiveData decides whether the OCR text, the image hint and the detail stub
 * are shown, and which icon the expand button carries. Its count summary fills the OCR text view.
 * Setters and LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings then
 * reads and clears those bits and updates only the views whose inputs changed. Four click
 * listeners, built once in the constructor, route taps to whatever page or view model is current
 * at the moment of the tap.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;

import callback.ClickCallbackListener;

import bindingadapter.ViewBindingAdapter2;

public class CorrectSuccessLayoutBindingImpl extends CorrectSuccessLayoutBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings builds. Slots 0, 1 and 3–7 are not
        // listed, yet the constructor reads those views (root, buttons, text views) from the same
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailStub, 2);
        sViewsWithIds.put(R.id.correct_image, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.bottomButtonPanel, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.right_count, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root view and fills a 13-slot array (indices 0–12), which the private
     * constructor casts into the typed fields.
     */
    public CorrectSuccessLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CorrectSuccessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields: only the expandState LiveData, registered as
        // local field 0 in executeBindings. The indices here must agree with sViewsWithIds; slot 2
        // is the ViewStub wrapped in a ViewStubProxy.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.cydeno.searchesforhomeworkanswers.correct.widget.CorrectionImageView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[9]
            );
        this.batchAnotherPageBtn.setTag(null);
        this.clickImageHint.setTag(null);
        // Ties the detail layout's own binding, once the stub is inflated, to this one;
        // executeBindings runs it through detailStub.getBinding().
        this.detailStub.setContainingBinding(this);
        this.errorListBtn.setTag(null);
        this.expandBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ocrResultText.setTag(null);
        this.shareBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ClickCallbackListener(this, 4);
        // Each listener is built once with a fixed source id that matches a case in
        // _internalCallbackOnClick; executeBindings attaches them to the buttons on a full rebind.
        mCallback19 = new ClickCallbackListener(this, 2);
        mCallback20 = new ClickCallbackListener(this, 3);
        mCallback18 = new ClickCallbackListener(this, 1);
        // Requests the first full rebind, which is what attaches the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full rebind: it is inside both the 0xd and 0xc masks and is the
                // only bit that attaches listeners, so assigning it covers every view update in
                // executeBindings.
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
        // Any id other than page or viewModel returns false, telling the caller this layout has no such
        // variable.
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
        // No view reads page, so bit 0x2 drives no update in executeBindings; the page is read at
        // click time, and a new one takes effect on the next tap.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel ViewModel) {
        // Bit 0x4 is inside both masks, so a new view model re-reads expandState, moves the
        // LiveData registration to it and recomputes the count summary.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the expandState LiveData; any other id is not watched, so false is
        // returned.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpandState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; returning true asks for a rebind. Being outside the 0xc mask,
     * this bit reruns visibility and icon updates but not the summary text.
     */
    private boolean onChangeViewModelExpandState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpandState, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving while views update
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExpandState = null;
        int ViewModelExpandStateViewGONEViewVISIBLE = 0;
        int ViewModelExpandStateViewGONEViewVISIBLE1 = 0;
        java.lang.CharSequence ViewModelBuildCountSummary = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExpandStateGetValue = false;
        com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelExpandStateGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelExpandStateGetValueViewRDrawableIcCollapseViewRDrawableIcUpArrow = 0;

        // Mask 0xd means expandState changed (0x1), view model replaced (0x4) or full rebind
        // (0x8). After setViewModel alone the flags are 0x4, so this block and the summary read
        // both run.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.expandState
                    ViewModelExpandState = viewModel.getExpandState();
                }
                // Runs even when the view model or its LiveData is null; registering null drops
                // the previous LiveData, so an old view model no longer triggers rebinds.
                updateLiveDataRegistration(0, ViewModelExpandState);


                if (ViewModelExpandState != null) {
                    // read viewModel.expandState.getValue()
                    viewModelExpandStateGetValue = ViewModelExpandState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expandState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelExpandStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandStateGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelExpandStateGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // Mask 0xc is view model replaced or full rebind, so a bare expandState change
                // keeps the current summary text.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.buildCountSummary()
                    ViewModelBuildCountSummary = viewModel.buildCountSummary();
                }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expandState.getValue()) ? View.GONE : View.VISIBLE
            ViewModelExpandStateViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExpandStateGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expandState.getValue()) ? View.VISIBLE : View.GONE
            ViewModelExpandStateViewGONEViewVISIBLE1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExpandStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expandState.getValue()) ? @drawable/ic_collapse : @drawable/ic_up_arrow
            androidxDatabindingViewDataBindingSafeUnboxViewModelExpandStateGetValueViewRDrawableIcCollapseViewRDrawableIcUpArrow = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExpandStateGetValue) ? (R.drawable.ic_collapse) : (R.drawable.ic_up_arrow));
        }

        // Listeners never change after construction, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapter2.bindOnClick(this.batchAnotherPageBtn, mCallback21, null);
            ViewBindingAdapter2.bindOnClick(this.errorListBtn, mCallback20, null);
            ViewBindingAdapter2.bindOnClick(this.expandBtn, mCallback18, null);
            ViewBindingAdapter2.bindOnClick(this.shareBtn, mCallback19, null);
        }
        // With expandState true the hint and OCR text become GONE, the detail stub VISIBLE and the
        // icon ic_collapse. With false, a null value or no view model, safeUnbox gives false: hint
        // and text show, the stub is GONE, the icon is ic_up_arrow.
        if ((dirtyFlags & 0xdL) != 0) {
            this.clickImageHint.setVisibility(ViewModelExpandStateViewGONEViewVISIBLE);
            // After inflation the ViewStub has been replaced in the hierarchy, and the inflated
            // view's visibility is not changed here.
            if (!this.detailStub.isInflated()) {
                this.detailStub.getViewStub().setVisibility(ViewModelExpandStateViewGONEViewVISIBLE1);
            }
            ViewBindingAdapter2.setImageResource(this.expandBtn, androidxDatabindingViewDataBindingSafeUnboxViewModelExpandStateGetValueViewRDrawableIcCollapseViewRDrawableIcUpArrow);
            this.ocrResultText.setVisibility(ViewModelExpandStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ocrResultText, ViewModelBuildCountSummary);
        }
        if(detailStub.getBinding() != null) {
            executeBindingsOn(detailStub.getBinding());
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both targets are read once into locals, so a tap sees one consistent pair. A null target
        // makes the tap do nothing, as happens before setPage or setViewModel.
        com.cydeno.searchesforhomeworkanswers.correct.fragment.ResultFragment mPage = this.mPage;
        // localize variables for thread safety
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        // mViewModel
        com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel mViewModel = this.mViewModel;



        // Source 1 is the expand button and goes to the view model; 2 share, 3 error list and 4
        // another page go to the page.
        switch(sourceId) {
            case 1: {
                // mViewModel
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                // mViewModel != null
                if (mViewModelJavaLangObjectNull) {


                    mViewModel.toggleVisible(false);
                }
                break;
            }
            case 2: {
                // mPage != null
                boolean mPageJavaLangObjectNull = (mPage) != (null);
                // mPage != null
                if (mPageJavaLangObjectNull) {


                    mPage.shareResult();
                }
                break;
            }
            case 3: {
                // mPage != null
                boolean mPageJavaLangObjectNull = (mPage) != (null);
                // mPage != null
                if (mPageJavaLangObjectNull) {


                    mPage.openCorrectRecord();
                }
                break;
            }
            case 4: {
                // mPage != null
                boolean mPageJavaLangObjectNull = (mPage) != (null);
                // mPage != null
                if (mPageJavaLangObjectNull) {


                    mPage.finishHost();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
