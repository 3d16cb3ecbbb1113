/*
 * Concrete binding for paper_restore_details. The constructor locates the views, clears their
 * binding tags and schedules a first rebind; executeBindings then attaches a click listener to
 * each export button. Each listener is a ClickCallbackListener carrying a source id, and clicks
 * come back to _internalCallbackOnClick, which reads the current page and calls exportImages for
 * id 2 or exportPdf for id 1. Because the page is read at click time, a page change needs no
 * listener rebinding. Dirty state lives in mDirtyFlags, and every read or write of it is under
 * synchronized(this).
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.record.paper.RestoreDetailsFragment;

import callback.ClickCallbackListener;

import bindingadapter.ViewBindingAdapter2;

public class PaperRestoreDetailsBindingImpl extends PaperRestoreDetailsBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 of the bindings array hold views found by id. Slots 0 to 2 (the root and
        // the two export buttons) are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.origin_image_radio, 4);
        sViewsWithIds.put(R.id.exam_restore_radio, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.bottom_controller, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // click listeners forwarding to _internalCallbackOnClick
    @Nullable
    private final View.OnClickListener exportPdfCallback;
    @Nullable
    private final View.OnClickListener exportImageCallback;

    public PaperRestoreDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private PaperRestoreDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (View) bindings[6]
            , (RadioButton) bindings[5]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[3]
            , (RecyclerView) bindings[7]
            );
        // These tags were only needed to locate the views. setRootTag then records this binding on
        // the root, so later bind calls on the same view return it.
        this.exportImageBtn.setTag(null);
        this.exportPdfBtn.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        exportImageCallback = new ClickCallbackListener(this, 2);
        exportPdfCallback = new ClickCallbackListener(this, 1);
        // Sets flag 0x2 so that the first executeBindings installs the listeners. mDirtyFlags
        // starts as all ones only until this call replaces it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any pending 0x1 page flag, which changes nothing
        // because no view binding reads that flag.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling generic callers that this layout does not
        // declare it.
        if (BR.page == variableId) {
            setPage((RestoreDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable RestoreDetailsFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // executeBindings never tests 0x1, so this rebind updates no view; the new page is
            // used at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setPage arriving mid-bind marks
        // them again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (flag 0x2), as after construction, installs the listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter2.bindOnClick(this.exportImageBtn, this.exportImageCallback, null);
            ViewBindingAdapter2.bindOnClick(this.exportPdfBtn, this.exportPdfCallback, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids other than 1 and 2 fall through and are ignored.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                RestoreDetailsFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;

                pageJavaLangObjectNull = (page) != (null);
                // A click before setPage is called, or after it is set to null, does nothing.
                if (pageJavaLangObjectNull) {
                    page.exportImages();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                RestoreDetailsFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.exportPdf();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
