/*
 * Binds the About layout. setPage and setViewModel store their value, OR in a dirty bit and
 * schedule a rebind. executeBindings later takes the bits under the lock, clears them, and
 * refreshes only the parts those bits cover. The three click listeners are kept in fields and
 * reused, and each rebind only points them at the current page. Nothing is observed, so values
 * read from the view model change on screen only when it is set again or everything is
 * invalidated.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;

/**
 * Binds the About page: the three rows call the page handlers, the version label shows the view model's version. Dirty bits: 0x1 page, 0x2 view model, 0x4 full rebind.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // appName has an id but no expression. It gets slot 5 of the bindings array, after the
        // root (0) and the four bound views (1 to 4).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appName, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mPageOnUserAgreementClick;
    private OnClickListenerImpl1 mPageOnPrivacyClick;
    private OnClickListenerImpl2 mPageOnUpdateClick;
    // Inverse Binding Event Handlers

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 6 slots, one for each view the binding
        // keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the count of observed fields. It is 0 here, which is why
        // onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.cydeno.searchesforhomeworkanswers.mine.widget.SettingItemLayout) bindings[2]
            , (com.cydeno.searchesforhomeworkanswers.mine.widget.SettingItemLayout) bindings[1]
            , (com.cydeno.searchesforhomeworkanswers.mine.widget.SettingItemLayout) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.privacyPolicy.setTag(null);
        this.userAgreement.setTag(null);
        this.versionCheck.setTag(null);
        this.versionName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. executeBindings tests its groups with masks 0x5
                // and 0x6, and 0x4 falls in both, so one pass refreshes everything.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so the caller can tell that this layout has no such variable.
        if (BR.page == variableId) {
            setPage((com.cydeno.searchesforhomeworkanswers.mine.AboutFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cydeno.searchesforhomeworkanswers.mine.vm.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.cydeno.searchesforhomeworkanswers.mine.AboutFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bits are ORed, so several setters called before the next frame merge into a single
            // executeBindings, for example 0x1 and 0x2 giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.cydeno.searchesforhomeworkanswers.mine.vm.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter called during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydeno.searchesforhomeworkanswers.mine.AboutFragment Page = mPage;
        java.lang.String viewModelVersion = null;
        OnClickListenerImpl pageOnUserAgreementClick = null;
        OnClickListenerImpl1 pageOnPrivacyClick = null;
        OnClickListenerImpl2 pageOnUpdateClick = null;
        com.cydeno.searchesforhomeworkanswers.mine.vm.AboutViewModel ViewModel = mViewModel;
        
        // Either the page changed or everything is dirty. A null page leaves all three listeners
        // null, which clears the old ones below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (Page != null) {
                    // Reuses the listener object and only changes the page it points to.
                    pageOnUserAgreementClick = (((mPageOnUserAgreementClick == null) ? (mPageOnUserAgreementClick = new OnClickListenerImpl()) : mPageOnUserAgreementClick).setValue(Page));
                    pageOnPrivacyClick = (((mPageOnPrivacyClick == null) ? (mPageOnPrivacyClick = new OnClickListenerImpl1()) : mPageOnPrivacyClick).setValue(Page));
                    pageOnUpdateClick = (((mPageOnUpdateClick == null) ? (mPageOnUpdateClick = new OnClickListenerImpl2()) : mPageOnUpdateClick).setValue(Page));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (ViewModel != null) {
                    // The version is read once per pass and not watched, so a later change shows
                    // only after setViewModel or invalidateAll.
                    viewModelVersion = ViewModel.getVersion();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.privacyPolicy.setOnClickListener(pageOnPrivacyClick);
            this.userAgreement.setOnClickListener(pageOnUserAgreementClick);
            this.versionCheck.setOnClickListener(pageOnUpdateClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null version clears the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionName, viewModelVersion);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cydeno.searchesforhomeworkanswers.mine.AboutFragment value;
        public OnClickListenerImpl setValue(com.cydeno.searchesforhomeworkanswers.mine.AboutFragment value) {
            this.value = value;
            // Returns null for a null page, so the row gets no listener instead of one that would
            // call a null page.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the page held since the last binding pass and passes on the clicked view.
            this.value.onUserAgreementClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cydeno.searchesforhomeworkanswers.mine.AboutFragment value;
        public OnClickListenerImpl1 setValue(com.cydeno.searchesforhomeworkanswers.mine.AboutFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivacyClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cydeno.searchesforhomeworkanswers.mine.AboutFragment value;
        public OnClickListenerImpl2 setValue(com.cydeno.searchesforhomeworkanswers.mine.AboutFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpdateClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
