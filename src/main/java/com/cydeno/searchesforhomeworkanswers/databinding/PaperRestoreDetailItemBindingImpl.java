/*
 * Concrete binding for paper_restore_detail_item that pushes a PaperRecord into the item view. The
 * constructor maps three slots (root, image, number), passes the two child views to the superclass
 * and invalidates everything. Only setItemData marks a dirty bit (0x1) and requests a rebind.
 * count, isShowOrigin and position are just stored. executeBindings clears the flags under the
 * lock and calls bindRestoreDetailItem with the root and the record when bit 0x1 or the
 * full-invalidate bit 0x10 is set.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.record.paper.RestoreDetailItemBindingsKt;

public class PaperRestoreDetailItemBindingImpl extends PaperRestoreDetailItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the two child views take slots 1 and 2, for a total of three.
        sViewsWithIds.put(R.id.paper_image, 1);
        sViewsWithIds.put(R.id.number_text, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PaperRestoreDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaperRestoreDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the number button before the image, so slot 2 comes before slot 1
        // here.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 means rebind everything; with itemData's 0x1 it forms the 0x11 mask checked
                // in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.isShowOrigin == variableId) {
            setIsShowOrigin((Boolean) variable);
        }
        else if (BR.itemData == variableId) {
            setItemData((com.cydeno.searchesforhomeworkanswers.data.model.PaperRecord) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        // Sets no dirty bit, so a new count, and likewise a new isShowOrigin or position below,
        // never triggers a rebind.
        this.mCount = Count;
    }
    @Override
    public void setIsShowOrigin(@Nullable Boolean IsShowOrigin) {
        this.mIsShowOrigin = IsShowOrigin;
    }
    @Override
    public void setItemData(@Nullable com.cydeno.searchesforhomeworkanswers.data.model.PaperRecord ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Example: flags go from 0 to 0x1, and 0x1 & 0x11 is nonzero, so the next pass calls
            // bindRestoreDetailItem.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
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
            // Snapshot and clear under one lock, so a setter that races this pass keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydeno.searchesforhomeworkanswers.data.model.PaperRecord itemData = mItemData;

        if ((dirtyFlags & 0x11L) != 0) {
            // itemData may be null, for instance on the first pass forced by the constructor
            // before any record is set.
            RestoreDetailItemBindingsKt.bindRestoreDetailItem(this.mboundView0, itemData);
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-ones start value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
