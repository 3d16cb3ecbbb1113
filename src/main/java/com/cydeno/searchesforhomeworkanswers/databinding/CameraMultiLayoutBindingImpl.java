/*
 * Implements the multi-shot camera binding by mapping the layout's six views and attaching click
 * listeners that forward to the bound RecognitionCameraFragment. Changes are tracked in a
 * dirty-flag bitmask guarded by synchronized blocks. Setters and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears the mask, then reapplies only the
 * listeners whose inputs changed. The shutter uses a reusable listener holding the current page,
 * while the thumbnail and next button use fixed callbacks that read mPage at click time and
 * dispatch through _internalCallbackOnClick by source id.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment;

import callback.ClickCallbackListener;

import bindingadapter.ViewBindingAdapter2;

public class CameraMultiLayoutBindingImpl extends CameraMultiLayoutBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These are views with ids but no expressions; the numbers are their slots in the bindings
        // array, 4 and 5, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paper_restore, 4);
        sViewsWithIds.put(R.id.num_text, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // listeners
    private OnClickListenerImpl mPageOnCapturePhotoAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a changed page and bit 0x2 a full rebind; the constructor's invalidateAll
     * replaces this initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CameraMultiLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 3 are the thumbnail, shutter and next button, and 4 and 5
        // are the two id-only text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CameraMultiLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiShutterBtn.setTag(null);
        this.nextBtn.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallbackListener(this, 2);
        mCallback26 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        if (BR.page == variableId) {
            setPage((com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Only the page bit is set, so the next executeBindings rebinds the shutter but leaves
            // the fixed callbacks alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field count is 0, so there are no observable fields and this never
                // asks for a rebind.
                return false;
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
        RecognitionCameraFragment page = mPage;
        OnClickListenerImpl pageOnCapturePhotoListener = null;

        // For example, setPage(fragment) after the first bind gives flags 0x1. Since 0x1 & 0x3 is
        // nonzero, the shutter gets the listener holding fragment; since 0x1 & 0x2 is zero, the
        // other two views keep their callbacks. With a null page the listener stays null and the
        // shutter is bound with null.
        if ((dirtyFlags & 0x3L) != 0 && page != null) {
            if (mPageOnCapturePhotoAndroidViewViewOnClickListener == null) {
                mPageOnCapturePhotoAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            pageOnCapturePhotoListener = mPageOnCapturePhotoAndroidViewViewOnClickListener.setValue(page);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // android:onClick
            ViewBindingAdapter2.bindOnClick(this.multiShutterBtn, pageOnCapturePhotoListener, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // android:onClick
            ViewBindingAdapter2.bindOnClick(this.nextBtn, mCallback27, null);
            // android:onClick
            ViewBindingAdapter2.bindOnClick(this.thumbnail, mCallback26, null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RecognitionCameraFragment page = mPage;
        switch (sourceId) {
            case 1: {
                // thumbnail
                if (page != null) {
                    // The thumbnail and the next button both end through the same fragment call; a
                    // null page makes the click do nothing.
                    page.finishWithResults();
                }
                break;
            }
            case 2: {
                // nextBtn
                if (page != null) {
                    page.finishWithResults();
                }
                break;
            }
        }
    }

    // Listeners
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment value;
        /**
         * Returning null for a null page lets the caller bind no listener instead of one that
         * would fail on click.
         */
        public OnClickListenerImpl setValue(com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onCaptureClick(arg0);
        }
    }
}
