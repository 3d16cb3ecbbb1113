/*
 * Binds a layout whose QMUIConstraintLayout root holds a TextView and a QMUIRoundButton to a
 * CorrectRecordFragment set as the page variable. Setters and invalidateAll record pending work as
 * bits in mDirtyFlags and request a rebind. executeBindings later consumes those bits: it wires
 * the two click listeners and toggles the root's visibility from the page's selected count. Clicks
 * come back through _internalCallbackOnClick, which dispatches on the listener's source ID to the
 * current page.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import bindingadapter.ViewBindingAdapter2;
import callback.ClickCallbackListener;

import com.cydeno.searchesforhomeworkanswers.BR;

public class RecordPrintLayoutBindingImpl extends RecordPrintLayoutBinding implements ClickCallbackListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final QMUIConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback14;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Bit 0x1 means the page changed and bit 0x2 means a full rebind. Starting at -1 marks every
     * bit dirty.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecordPrintLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the three bound views into an array. Slot 0 is the root, and slots
        // 1 and 2 are cast for the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecordPrintLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            );
        this.allCheck.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.printBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ClickCallbackListener(this, 2);
        mCallback13 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but it falls inside the 0x3 mask. A full rebind therefore
                // reattaches the click listeners and also recomputes visibility.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@androidx.annotation.Nullable com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 alone refreshes only visibility. With dirty 0x1, 0x1 & 0x3 is nonzero but
            // 0x1 & 0x2 is zero, so the listeners are left in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setPage arriving during a rebind then sets
        // a fresh bit that the next pass still sees.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordFragment Page = mPage;
        // true in print mode: getSelectedCount returns the select mode, and print mode is 0
        boolean PageGetSelectedCountMPage = false;

        // A null page counts as 0, so the flag becomes true.
        if ((dirtyFlags & 0x3L) != 0) {
                int PageGetSelectedCount0 = 0;
                if (Page != null) {
                    PageGetSelectedCount0 = Page.getSelectedCount();
                }

                PageGetSelectedCountMPage = (PageGetSelectedCount0) == (0);
        }
        if((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter2.bindOnClick(this.allCheck, mCallback13, null);
            ViewBindingAdapter2.bindOnClick(this.printBtn, mCallback14, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The flag goes to ViewBindingAdapter2.bindVisible for the root layout. A selected
            // count of 3 gives false, and a count of 0 gives true.
            ViewBindingAdapter2.bindVisible(this.mboundView0, PageGetSelectedCountMPage, null, null, null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordFragment Page = mPage;
        boolean PageJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // A click while no page is set is ignored instead of throwing.
                PageJavaLangObjectNull = (Page) != (null);
                if (PageJavaLangObjectNull) {
                    Page.onAllCheck();
                }
                break;
            }
            case 2: {
                PageJavaLangObjectNull = (Page) != (null);
                if (PageJavaLangObjectNull) {
                    Page.onPrint();
                }
                break;
            }
        }
    }
}
