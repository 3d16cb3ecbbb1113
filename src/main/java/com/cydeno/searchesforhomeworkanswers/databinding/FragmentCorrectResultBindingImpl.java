/*
 * Implements the correct-result binding by toggling two view stubs from the single isSuccess flag:
 * true shows successStub and hides failStub, while false or null does the reverse. Only
 * setIsSuccess (bit 0x4) and invalidateAll (bit 0x8) mark work, and both fall inside the one mask
 * 0xc that executeBindings tests. Each pass takes and clears the bits, sets the visibility of each
 * stub that is still uninflated, and then executes the bindings of any stub already inflated.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;

public class FragmentCorrectResultBindingImpl extends FragmentCorrectResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // successStub takes slot 1 and failStub slot 2, and the constructor passes bindings[2]
        // first because the base constructor takes failStub before successStub.
        sViewsWithIds.put(R.id.successStub, 1);
        sViewsWithIds.put(R.id.failStub, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentCorrectResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root FrameLayout at 0 plus the two stubs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCorrectResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.failStub.setContainingBinding(this);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.successStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps mask 0xc, so a full invalidate recomputes both stub visibilities.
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
        // Same ids as notifyPropertyChanged uses. Of the three, only isSuccess triggers a rebind.
        if (BR.page == variableId) {
            setPage((com.cydeno.searchesforhomeworkanswers.correct.fragment.ResultFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel) variable);
        }
        else if (BR.isSuccess == variableId) {
            setIsSuccess((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The page is stored only for getPage(), since executeBindings never reads mPage or
     * mViewModel.
     */
    @Override
    public void setPage(@Nullable com.cydeno.searchesforhomeworkanswers.correct.fragment.ResultFragment Page) {
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setIsSuccess(@Nullable java.lang.Boolean IsSuccess) {
        this.mIsSuccess = IsSuccess;
        synchronized(this) {
            // Bit 0x4 is the only bit a setter sets, and it falls inside mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSuccess);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsSuccess = mIsSuccess;
        boolean IsSuccessBoolean = false;
        int IsSuccessBooleanViewVISIBLEViewGONE = 0;
        boolean IsSuccessBooleanFalse = false;
        int IsSuccessBooleanFalseViewVISIBLEViewGONE = 0;

        // Worked case: with IsSuccess null, IsSuccessBoolean stays false, so successStub gets GONE
        // and failStub VISIBLE. With Boolean.TRUE, successStub gets VISIBLE and failStub GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                if (IsSuccess != null) {
                    // read IsSuccess.booleanValue()
                    IsSuccessBoolean = IsSuccess.booleanValue();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(IsSuccessBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read IsSuccess.booleanValue() ? View.VISIBLE : View.GONE
                IsSuccessBooleanViewVISIBLEViewGONE = ((IsSuccessBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read !IsSuccess.booleanValue()
            IsSuccessBooleanFalse = !IsSuccessBoolean;
            if((dirtyFlags & 0xcL) != 0) {
                if(IsSuccessBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read !IsSuccess.booleanValue() ? View.VISIBLE : View.GONE
                IsSuccessBooleanFalseViewVISIBLEViewGONE = ((IsSuccessBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((0xcL & dirtyFlags) != 0) {

                // Visibility is set only on an uninflated stub, so once a stub is inflated a later
                // change of isSuccess no longer hides or shows it from here.
                if (!this.failStub.isInflated()) {
                    this.failStub.getViewStub().setVisibility(IsSuccessBooleanFalseViewVISIBLEViewGONE);
                }
                if (!this.successStub.isInflated()) {
                    this.successStub.getViewStub().setVisibility(IsSuccessBooleanViewVISIBLEViewGONE);
                }
        }
        // Stub child bindings are executed on every pass, independent of the dirty bits.
        if (failStub.getBinding() != null) {
            executeBindingsOn(failStub.getBinding());
        }
        if (successStub.getBinding() != null) {
            executeBindingsOn(successStub.getBinding());
        }
    }
}
