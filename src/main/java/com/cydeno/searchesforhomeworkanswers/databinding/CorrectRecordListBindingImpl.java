/*
 * Binds the correct-record list screen to a CorrectRecordFragment held as the page variable. The
 * page's select mode and bottom-space flag are turned into the visibility of two bottom stubs and
 * a spacer. Setters set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock, applies only the updates they select, and runs the
 * bindings of any stub that has been inflated. A click on printError goes through a
 * ClickCallbackListener with source id 1 to _internalCallbackOnClick, which calls the page's
 * onPrintErrorClick.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallbackListener;

import bindingadapter.ViewBindingAdapter2;

import com.cydeno.searchesforhomeworkanswers.BR;

public class CorrectRecordListBindingImpl extends CorrectRecordListBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists only the views with no binding expression, each with its slot in the bindings
        // array. Slots 0 to 2 are the root, printError and recordBottomSpace, as cast in the
        // private constructor.
        sViewsWithIds.put(com.cydeno.searchesforhomeworkanswers.R.id.bottom_check_stub, 3);
        sViewsWithIds.put(com.cydeno.searchesforhomeworkanswers.R.id.bottom_del_stub, 4);
        sViewsWithIds.put(com.cydeno.searchesforhomeworkanswers.R.id.category_tab_layout, 5);
        sViewsWithIds.put(com.cydeno.searchesforhomeworkanswers.R.id.divider, 6);
        sViewsWithIds.put(com.cydeno.searchesforhomeworkanswers.R.id.appPageStateContainer, 7);
        sViewsWithIds.put(com.cydeno.searchesforhomeworkanswers.R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CorrectRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, so this count must be the highest slot used (8) plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CorrectRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, which is why onFieldChange always
        // returns false. The stubs are wrapped in ViewStubProxy so their content can be inflated
        // later.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Links each stub proxy to this binding, so that a binding inflated from the stub is
        // attached to this parent.
        this.bottomCheckStub.setContainingBinding(this);
        this.bottomDelStub.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.printError.setTag(null);
        this.recordBottomSpace.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallbackListener(this, 1);
        // Runs after mCallback4 is assigned, because the full pass it requests hands mCallback4 to
        // bindOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It satisfies both the 0x5 test and the 0x4 test
                // in executeBindings, so every view is bound on the next pass.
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
        // Dispatches on the BR id and returns false for an id this layout does not use.
        if (BR.page == variableId) {
            setPage((com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cydeno.searchesforhomeworkanswers.record.vm.RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x1 marks the page as changed. Together with the full bit 0x4 it forms the mask 0x5
            // tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cydeno.searchesforhomeworkanswers.record.vm.RecordViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so changing the view model by itself updates
        // no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordFragment page = mPage;
        int pageGetSelectMode = 0;
        boolean pageIsBottomSpaceVisible = false;
        boolean pageGetSelectModeIsOne = false;
        boolean pageGetSelectModeIsZero = false;
        int checkStubVisibility = 0;
        int delStubVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null page the select mode stays 0 and the flag stays false. The check
                // stub is then VISIBLE, the delete stub GONE and the spacer hidden.
                if (page != null) {
                    // read page.isBottomSpaceVisible
                    pageIsBottomSpaceVisible = page.isBottomSpaceVisible();
                    // read page.getSelectMode
                    pageGetSelectMode = page.getSelectMode();
                }


                // read page.getSelectMode==1
                pageGetSelectModeIsOne = (pageGetSelectMode) == (1);
                // read page.getSelectMode==0
                pageGetSelectModeIsZero = (pageGetSelectMode) == (0);
            // Records in the local mask which branch of the select-mode test was taken. For mode 0
            // that is 0x10 here and 0x20 below.
            if((dirtyFlags & 0x5L) != 0) {
                if(pageGetSelectModeIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pageGetSelectModeIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read page.getSelectMode==0 ? View.VISIBLE : View.GONE
                checkStubVisibility = (pageGetSelectModeIsZero) ? (View.VISIBLE) : (View.GONE);
                // read page.getSelectMode==1 ? View.VISIBLE : View.GONE
                delStubVisibility = (pageGetSelectModeIsOne) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is only set while the stub is not inflated, because an inflated ViewStub
            // has been replaced in the view tree.
            if (!this.bottomCheckStub.isInflated()) {
                this.bottomCheckStub.getViewStub().setVisibility(checkStubVisibility);
            }
            if (!this.bottomDelStub.isInflated()) {
                this.bottomDelStub.getViewStub().setVisibility(delStubVisibility);
            }
            ViewBindingAdapter2.bindVisible(this.recordBottomSpace, pageIsBottomSpaceVisible, null, null, null);
        }
        // The click listener is bound only on a full invalidation, since mCallback4 never changes
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapter2.bindOnClick(this.printError, mCallback4, null);
        }
        // Flushes the inflated stub bindings in the same pass, so that they update together with
        // this layout.
        if (bottomCheckStub.getBinding() != null) {
            executeBindingsOn(bottomCheckStub.getBinding());
        }
        if (bottomDelStub.getBinding() != null) {
            executeBindingsOn(bottomDelStub.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPage
        com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordFragment mPage = this.mPage;
        // mPage != null
        boolean mPageJavaLangObjectNull = false;
        mPageJavaLangObjectNull = (mPage) != (null);
        if (mPageJavaLangObjectNull) {


            // sourceId is not checked; the only listener created here uses id 1. A click while no
            // page is set does nothing.
            mPage.onPrintErrorClick();
        }
    }
}
