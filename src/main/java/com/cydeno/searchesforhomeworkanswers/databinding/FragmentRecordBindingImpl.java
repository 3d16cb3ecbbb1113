/*
 * Applies the select-mode state of the record screen to its top-bar views and wires the back
 * button to RecordFragment.handleBack(false). Dirty bits in mDirtyFlags, guarded by
 * synchronized(this), mean 0x1 for isSelectMode, 0x2 for page and 0x4 for a full invalidation.
 * executeBindings re-applies visibility when 0x1 or 0x4 is set, and attaches the click listener
 * and the test-paper visibility only on 0x4. Because the click callback reads mPage when it fires,
 * setting the page needs no rebinding of views.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.util.AppSettings;
import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.record.RecordFragment;

import callback.ClickCallbackListener;

import bindingadapter.ViewBindingAdapter2;

public class FragmentRecordBindingImpl extends FragmentRecordBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Untagged views go into slots 7 to 9 by id; slot 0 is the root and slots 1 to 6 are the
        // tagged views, giving the array size of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 7);
        sViewsWithIds.put(R.id.error_list, 8);
        sViewsWithIds.put(R.id.record_content, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout boundRoot;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;

    public FragmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the parameter order, for example backButton is slot 1 but
        // cancelDelete is slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.backButton.setTag(null);
        this.cancelDelete.setTag(null);
        this.clearRecordBtn.setTag(null);
        // Clears the tags mapBindings used to locate these views, leaving the tags free for other
        // use; the untagged slot views keep their tags.
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.recordSegment.setTag(null);
        this.testPaperList.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickCallbackListener(this, 1);
        // Runs after the listener exists, because the rebind it requests attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x4; since the 0x5 mask includes 0x4, a full invalidation also
                // re-applies the select-mode visibility.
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
        // Any id other than isSelectMode or page returns false and sets nothing.
        if (BR.isSelectMode == variableId) {
            setIsSelectMode((Boolean) variable);
        }
        else if (BR.page == variableId) {
            setPage((RecordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelectMode(@Nullable Boolean IsSelectMode) {
        this.mIsSelectMode = IsSelectMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelectMode);
        // Example: setIsSelectMode(true) sets bit 0x1, so the next pass shows backButton,
        // cancelDelete and titleView and hides clearRecordBtn and recordSegment.
        super.requestRebind();
    }
    public void setPage(@Nullable RecordFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 matches neither 0x5 nor 0x4, so a page change alone re-applies no view bindings.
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter called during this pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; the value in use is whatever the field holds at this moment.
        java.lang.Boolean isSelectMode = mIsSelectMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelectMode = false;
        boolean isSelectModeBooleanFalse = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelectMode)
                androidxDatabindingViewDataBindingSafeUnboxIsSelectMode = androidx.databinding.ViewDataBinding.safeUnbox(isSelectMode);


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelectMode) == false
                isSelectModeBooleanFalse = (androidxDatabindingViewDataBindingSafeUnboxIsSelectMode) == (false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // backButton, cancelDelete and titleView follow the flag, while clearRecordBtn and
            // recordSegment follow its opposite, so the two groups are never shown together.
            ViewBindingAdapter2.bindVisible(this.backButton, androidxDatabindingViewDataBindingSafeUnboxIsSelectMode, null, null, null);
            ViewBindingAdapter2.bindVisible(this.cancelDelete, androidxDatabindingViewDataBindingSafeUnboxIsSelectMode, null, null, null);
            ViewBindingAdapter2.bindVisible(this.clearRecordBtn, isSelectModeBooleanFalse, null, null, null);
            ViewBindingAdapter2.bindVisible(this.recordSegment, isSelectModeBooleanFalse, null, null, null);
            ViewBindingAdapter2.bindVisible(this.titleView, androidxDatabindingViewDataBindingSafeUnboxIsSelectMode, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapter2.bindOnClick(this.backButton, this.mCallback9, null);
            // The setting is read only on a full invalidation; a later change to it shows up only
            // after invalidateAll.
            ViewBindingAdapter2.bindVisible(this.testPaperList, AppSettings.INSTANCE.isTestPaperEnabled(), null, null, null);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Page
        com.cydeno.searchesforhomeworkanswers.record.RecordFragment Page = mPage;
        // Page != null
        boolean PageJavaLangObjectNull = false;



        // Reads mPage once into a local so the null check and the call use the same reference; a
        // null page ignores the click.
        PageJavaLangObjectNull = (Page) != (null);
        if (PageJavaLangObjectNull) {




            Page.handleBack(false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
