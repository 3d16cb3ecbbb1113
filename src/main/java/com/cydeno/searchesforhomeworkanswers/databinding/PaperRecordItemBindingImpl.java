/*
 * Binds one record-list item layout to a PaperCategoryRecord. The constructor maps the layout's
 * views into a seven-slot array, hands six of them to the superclass and marks every binding
 * dirty. setItemData sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears
 * the dirty bits under the object lock, then calls bindPaperRecord with the root layout and the
 * record when bit 0x1 or the full-invalidate bit 0x8 is set. adapterPosition and page are only
 * stored and never start a rebind.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.record.paper.PaperRecordBindingsKt;

public class PaperRecordItemBindingImpl extends PaperRecordItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root layout,
        // which is why the constructor asks for 7 slots.
        sViewsWithIds.put(R.id.checkMark, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.paper_image, 4);
        sViewsWithIds.put(R.id.nums, 5);
        sViewsWithIds.put(R.id.category_tag, 6);
    }
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView0;

    public PaperRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PaperRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The superclass takes category tag, check mark, nums,
        // image, time and title in that order, so each index here must match the table above; for
        // example, bindings[6] is category_tag.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0];
        // Clears the root's layout tag once the views are mapped; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to call bindPaperRecord even if no record has been set
        // yet, in which case it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means rebind everything. It is assigned rather than OR-ed, and it falls
                // inside the 0x9 mask that executeBindings tests.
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
        // Unknown variable ids return false without touching state. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.itemData == variableId) {
            setItemData((com.cydeno.searchesforhomeworkanswers.data.model.PaperCategoryRecord) variable);
        }
        else if (BR.adapterPosition == variableId) {
            setAdapterPosition((Integer) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.cydeno.searchesforhomeworkanswers.record.paper.PaperRecordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.cydeno.searchesforhomeworkanswers.data.model.PaperCategoryRecord ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Example: with flags at 0, setting a record makes them 0x1; 0x1 & 0x9 is nonzero, so
            // the next pass calls bindPaperRecord.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Override
    public void setAdapterPosition(@Nullable Integer AdapterPosition) {
        // Sets no dirty bit, so a new position does not cause a rebind; the value is only
        // reachable through the getter.
        this.mAdapterPosition = AdapterPosition;
    }
    @Override
    public void setPage(@Nullable com.cydeno.searchesforhomeworkanswers.record.paper.PaperRecordFragment Page) {
        this.mPage = Page;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags inside the lock. A setter called while this pass runs
            // then leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydeno.searchesforhomeworkanswers.data.model.PaperCategoryRecord ItemData = mItemData;

        if ((dirtyFlags & 0x9L) != 0) {
            PaperRecordBindingsKt.bindPaperRecord(this.mboundView0, ItemData);
        }
    }
    /**
     * Field initializers run before the constructor body, so invalidateAll replaces this all-ones
     * start value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
