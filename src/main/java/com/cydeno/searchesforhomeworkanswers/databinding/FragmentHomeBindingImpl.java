/*
 * Connects the fragment_home views to a HomeFragment page. When the page is set or the binding is
 * invalidated, a requested rebind runs executeBindings, which attaches click listeners that
 * forward to the page and applies the VIP state from AppSettings. A bit mask in mDirtyFlags,
 * guarded by the instance lock, records what changed between the setters and executeBindings. Two
 * reusable listener objects hold the current page. The binding itself serves as the click callback
 * given to receiveImage, forwarding to openVip.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.util.AppSettings;
import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.main.fragment.HomeFragment;
import com.cydeno.searchesforhomeworkanswers.main.vm.HomeViewModel;
import com.cydeno.searchesforhomeworkanswers.widget.LocaleBannerView;

import callback.ClickCallbackListener;

import bindingadapter.ViewBindingAdapter2;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickCallbackListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expressions to slots 8 to 11 of the bindings array;
     * slots 0 to 7 hold the root and the views that carry binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;
    private OnClickListenerImpl mPageClickJumpAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickWorkCorrectionAndroidViewViewOnClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_layout, 8);
        sViewsWithIds.put(R.id.topSpace, 9);
        sViewsWithIds.put(R.id.me, 10);
        sViewsWithIds.put(R.id.banner, 11);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-slot array, placing id-only views at the
        // indexes given in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which view each field gets, for example slot 1 becomes vipIcon1 and
        // slot 7 becomes receiveImage.
        super(bindingComponent, root, 0, (TextView)bindings[4], (LocaleBannerView)bindings[11], (TextView)bindings[6], (LinearLayout)bindings[3], (LinearLayout)bindings[8], (ImageView)bindings[10], (ImageView)bindings[7], (TextView)bindings[5], (Space)bindings[9], (ImageView)bindings[1], (LinearLayout)bindings[2]);
        // Clearing the tags removes the binding markers that mapBindings read, leaving each view's
        // tag free.
        this.angleMeasure.setTag(null);
        this.calculator.setTag(null);
        this.examRestore.setTag(null);
        this.mboundView0 = (NestedScrollView)bindings[0];
        this.mboundView0.setTag(null);
        this.receiveImage.setTag(null);
        this.straightEdgeTool.setTag(null);
        this.vipIcon1.setTag(null);
        this.workCorrection.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll so the first full rebind finds it non-null when it binds
        // receiveImage.
        this.mCallback15 = new ClickCallbackListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or a setPage call until executeBindings clears the mask.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough, because bit 4 already makes executeBindings
            // redo every binding, including the page-dependent ones.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, meaning this binding has no such variable.
        if (BR.page == variableId) {
            this.setPage((HomeFragment)variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            this.setViewModel((HomeViewModel)variable);
        }
        return true;
    }

    @Override
    public void setPage(@Nullable HomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the mask, so a change
            // made during a bind survives for the next pass.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Only stores the reference: unlike setPage it sets no dirty bit and requests no rebind,
        // and executeBindings reads no view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the super constructor is 0, so no observable field is
        // tracked and there is never a change to handle.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The page is read into a local once, so the null check and the openVip call use the same
        // reference; neither sourceId nor the clicked view is examined.
        final HomeFragment Page = this.mPage;
        boolean pageJavaLangObjectNull = Page != null;
        if (pageJavaLangObjectNull) {
            Page.openVip();
        }
    }

    // Dirty flag bits: 1 = page changed, 4 = full rebind.
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter running during this bind
            // marks the mask again and requests another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HomeFragment Page = this.mPage;
        OnClickListenerImpl pageClickJumpAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickWorkCorrectionAndroidViewViewOnClickListener = null;
        // Example: dirtyFlags 1 gives pageDirty = 1 and allDirty = 0, so only the listeners are
        // rebound. Dirty flags 4 give both.
        final long pageDirty = dirtyFlags & 0x5L;
        // With a null page, both listener locals stay null, so the five views below are bound with
        // null listeners.
        if (pageDirty != 0L && Page != null) {
            OnClickListenerImpl oclPageClickJump = this.mPageClickJumpAndroidViewViewOnClickListener;
            if (oclPageClickJump == null) {
                oclPageClickJump = new OnClickListenerImpl();
                this.mPageClickJumpAndroidViewViewOnClickListener = oclPageClickJump;
            }
            // The same listener object is kept across rebinds and only its page is replaced.
            pageClickJumpAndroidViewViewOnClickListener = oclPageClickJump.setValue(Page);
            OnClickListenerImpl1 mPageOnClickWorkCorrectionAndroidViewViewOnClickListener = this.mPageOnClickWorkCorrectionAndroidViewViewOnClickListener;
            if (mPageOnClickWorkCorrectionAndroidViewViewOnClickListener == null) {
                mPageOnClickWorkCorrectionAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                this.mPageOnClickWorkCorrectionAndroidViewViewOnClickListener = mPageOnClickWorkCorrectionAndroidViewViewOnClickListener;
            }
            pageOnClickWorkCorrectionAndroidViewViewOnClickListener = mPageOnClickWorkCorrectionAndroidViewViewOnClickListener.setValue(Page);
        }
        if (pageDirty != 0L) {
            // One onToolClicked listener serves three views and receives the clicked view.
            ViewBindingAdapter2.bindOnClick(this.angleMeasure, pageClickJumpAndroidViewViewOnClickListener, null);
            ViewBindingAdapter2.bindOnClick(this.calculator, pageClickJumpAndroidViewViewOnClickListener, null);
            ViewBindingAdapter2.bindOnClick(this.examRestore, pageOnClickWorkCorrectionAndroidViewViewOnClickListener, null);
            ViewBindingAdapter2.bindOnClick(this.straightEdgeTool, pageClickJumpAndroidViewViewOnClickListener, null);
            ViewBindingAdapter2.bindOnClick(this.workCorrection, pageOnClickWorkCorrectionAndroidViewViewOnClickListener, null);
        }
        final long allDirty = dirtyFlags & 0x4L;
        if (allDirty != 0L) {
            // The VIP state is read from AppSettings only on a full rebind, so a later change
            // there shows only after invalidateAll.
            ViewBindingAdapter2.bindLayoutState(this.examRestore, AppSettings.INSTANCE.getVipState(), null, null, null);
            ViewBindingAdapter2.bindOnClick(this.receiveImage, this.mCallback15, null);
            ViewBindingAdapter2.bindLayoutState(this.vipIcon1, AppSettings.INSTANCE.getVipState(), null, null, null);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeFragment value;

        /**
         * Returning null for a null page gives the caller no listener to bind, so no listener is
         * left holding a null page.
         */
        public OnClickListenerImpl setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Depends on setValue having stored a non-null page, which executeBindings checks
            // before it binds this listener.
            this.value.onToolClicked(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HomeFragment value;

        public OnClickListenerImpl1 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes on the clicked view, examRestore or workCorrection, so the page can tell the
            // two apart.
            this.value.onWorkClicked(arg0);
        }
    }
}
