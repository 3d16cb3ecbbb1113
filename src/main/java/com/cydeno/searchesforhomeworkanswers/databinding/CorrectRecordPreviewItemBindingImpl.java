/*
 * Concrete binding for the preview item, in which only itemData drives the view. Whenever the item
 * changes or everything is invalidated, the DateRecord is passed to setPreviewRecordItemData on
 * the root LinearLayout. count and position are accepted through setVariable and stored, but they
 * set no dirty bit and trigger no rebind.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.searchesforhomeworkanswers.BR;

public class CorrectRecordPreviewItemBindingImpl extends CorrectRecordPreviewItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists only the views with no binding expression. Slot 0 is the root correctRecordLayout,
        // which the constructor casts from bindings[0].
        sViewsWithIds.put(com.cydeno.searchesforhomeworkanswers.R.id.divider, 1);
        sViewsWithIds.put(com.cydeno.searchesforhomeworkanswers.R.id.dayText, 2);
        sViewsWithIds.put(com.cydeno.searchesforhomeworkanswers.R.id.correctCountText, 3);
        sViewsWithIds.put(com.cydeno.searchesforhomeworkanswers.R.id.questionContainer, 4);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CorrectRecordPreviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots (0 to 4), matching the highest index used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CorrectRecordPreviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.correctRecordLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. executeBindings tests it together with the
                // itemData bit 0x1 as the mask 0x9.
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
        // Returns false for a BR id this layout does not declare.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.cydeno.searchesforhomeworkanswers.data.model.DateRecord) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.cydeno.searchesforhomeworkanswers.data.model.DateRecord ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // 0x1 marks itemData as changed so that the next pass reapplies it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // No dirty bit is set here, so a change to count or position alone does not redraw the
        // item.
        this.mCount = Count;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so that changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydeno.searchesforhomeworkanswers.data.model.DateRecord itemData = mItemData;

        // Example: after setItemData the mask is 0x1, and 0x1 & 0x9 is nonzero, so the adapter
        // runs; after only setCount the mask is 0 and nothing runs. A null itemData is passed on
        // unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

                com.cydeno.searchesforhomeworkanswers.record.correct.RecordPreviewBindingKt.setPreviewRecordItemData(this.correctRecordLayout, itemData);
        }
    }
}
