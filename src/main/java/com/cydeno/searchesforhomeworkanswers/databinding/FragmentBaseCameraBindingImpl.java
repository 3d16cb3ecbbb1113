/*
 * Binds the camera page's layout. setPage stores the page, sets bit 0x1 and schedules a rebind.
 * executeBindings takes the bits under the lock and points the two image buttons' reused listeners
 * at the current page: the first closes the page and the second takes the photo. invalidateAll
 * sets bit 0x2, which also passes the 0x3 test, so the constructor's call wires both buttons on
 * the first pass.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;

/**
 * Binds the base camera page: the close and shutter buttons call the page handlers. Dirty bits: 0x1 page, 0x2 full rebind.
 */
public class FragmentBaseCameraBindingImpl extends FragmentBaseCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 3 to 6. Slot 0 is the root, and slots 1 and
        // 2 are the two bound image buttons.
        sViewsWithIds.put(R.id.preview, 3);
        sViewsWithIds.put(R.id.photo, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.re_capture_photo, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    private OnClickListenerImpl mPageOnCloseClicked;
    private OnClickListenerImpl1 mPageOnCapturePhoto;
    // Inverse Binding Event Handlers

    public FragmentBaseCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, one for each view listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBaseCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, so the count is 0 and onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept only here, because the base binding does not expose these buttons. Their click
        // listeners are the only things bound.
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit. 0x2 & 0x3 is not 0, so it refreshes the listeners like a
                // page change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, since page is the only variable.
        if (BR.page == variableId) {
            setPage((com.cydeno.searchesforhomeworkanswers.camera.BaseCameraFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.cydeno.searchesforhomeworkanswers.camera.BaseCameraFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bits are ORed, so repeated setPage calls before the next frame lead to one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setPage during the pass is
            // applied by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydeno.searchesforhomeworkanswers.camera.BaseCameraFragment Page = mPage;
        OnClickListenerImpl pageOnCloseClicked = null;
        OnClickListenerImpl1 pageOnCapturePhoto = null;
        
        // A null page leaves both listeners null, so the buttons lose their old handlers below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Page != null) {
                    // The listener objects are created on first use and then only repointed.
                    pageOnCloseClicked = (((mPageOnCloseClicked == null) ? (mPageOnCloseClicked = new OnClickListenerImpl()) : mPageOnCloseClicked).setValue(Page));
                    pageOnCapturePhoto = (((mPageOnCapturePhoto == null) ? (mPageOnCapturePhoto = new OnClickListenerImpl1()) : mPageOnCapturePhoto).setValue(Page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 closes the page and mboundView2 takes the photo.
            this.mboundView1.setOnClickListener(pageOnCloseClicked);
            this.mboundView2.setOnClickListener(pageOnCapturePhoto);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cydeno.searchesforhomeworkanswers.camera.BaseCameraFragment value;
        public OnClickListenerImpl setValue(com.cydeno.searchesforhomeworkanswers.camera.BaseCameraFragment value) {
            this.value = value;
            // Returns null for a null page, so a listener that is actually set always holds a
            // page.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the page from the last pass and passes on the clicked view.
            this.value.onCloseClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cydeno.searchesforhomeworkanswers.camera.BaseCameraFragment value;
        public OnClickListenerImpl1 setValue(com.cydeno.searchesforhomeworkanswers.camera.BaseCameraFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCapturePhoto(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
