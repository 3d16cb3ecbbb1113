/*
 * Connects the VIP page's pay-method rows and buy button to a VipViewModel and a VipFragment. Each
 * setter stores its variable, sets that variable's dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the lock and updates only the views whose
 * inputs changed. The view model's payChannel LiveData is registered in observed slot 0, so a new
 * channel value reaches onFieldChange, sets bit 0x1 and triggers another pass. Clicks go through
 * three ClickCallbackListener objects that call back into _internalCallbackOnClick with ids 1 to
 * 3, and that method reads the current variables at click time.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.R;
import com.welsalia.common.data.bean.PayChannel;

import app.pay.ui.PayBindingAdapters;
import callback.ClickCallbackListener;

/**
 * The VIP page views with ids are only looked up; the page and the library base fill them. The pay
 * channel rows (binding_6 WeChat, binding_7 Alipay) show when viewModel.isPayChannelEnabled lets
 * their channel through, are checked when viewModel.payChannel is theirs and choose it on a tap;
 * the buy button (binding_8) calls page.onClickPay.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 hold the views found by id, and slots 6 to 8 hold the tagged rows and
        // button. With the root at slot 0, that makes nine slots in all.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.lane_view, 2);
        sViewsWithIds.put(R.id.good_recycler_view, 3);
        sViewsWithIds.put(R.id.vip_protocol, 4);
        sViewsWithIds.put(R.id.re_check, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final app.pay.ui.PayMethodItemView mboundView6;
    @NonNull
    private final app.pay.ui.PayMethodItemView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // Inverse Binding Event Handlers

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, used for the payChannel LiveData. The views are
        // passed in the base constructor's order, not slot order, which is why bindings[3] comes
        // before bindings[2].
        super(bindingComponent, root, 1
            , (com.cydeno.searchesforhomeworkanswers.widget.LocaleBannerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.cydeno.searchesforhomeworkanswers.widget.LaneView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // These tags were only used to find the views. Clearing them leaves each view's tag unset.
        this.mboundView0.setTag(null);
        this.mboundView6 = (app.pay.ui.PayMethodItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (app.pay.ui.PayMethodItemView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback2 = new ClickCallbackListener(this, 2);
        mCallback3 = new ClickCallbackListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It alone passes all three tests in executeBindings,
                // so the first pass sets checked state, visibility and click listeners.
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
        // 24 is the id that setPage notifies and 29 the id that setViewModel notifies. Any other
        // id returns false, so the caller knows the value was not taken.
        if (24 == variableId) {
            setPage((com.cydeno.searchesforhomeworkanswers.mine.VipFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.cydeno.searchesforhomeworkanswers.mine.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.cydeno.searchesforhomeworkanswers.mine.VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // None of the masks in executeBindings test bit 0x2, so a new page changes no view.
            // The buy click reads mPage only when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.cydeno.searchesforhomeworkanswers.mine.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within both 0xd and 0xc, so a new view model refreshes checked state
            // and visibility in the same pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the payChannel LiveData, is observed, and only a change reported
                // with field id 0 marks it. Returning true tells the base class a rebind is
                // needed.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydeno.searchesforhomeworkanswers.mine.VipViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<PayChannel> viewModelPayChannel = null;
        PayChannel viewModelPayChannelValue = null;
        boolean wepayEnabled = false;
        boolean alipayEnabled = false;

        // 0xd is 0x1, 0x4 and 0x8 together: a new channel value, a new view model or a full
        // rebind. For example, after setViewModel the flags are 0x4, and 0x4 & 0xd is nonzero, so
        // this block runs.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.payChannel
                viewModelPayChannel = viewModel.getPayChannel();
                wepayEnabled = viewModel.isPayChannelEnabled(PayChannel.WEPAY);
                alipayEnabled = viewModel.isPayChannelEnabled(PayChannel.ALIPAY);
            }
            // Runs even when viewModel is null, passing null so that any earlier LiveData stops
            // being observed. The registration goes to slot 0, the slot onFieldChange checks.
            updateLiveDataRegistration(0, viewModelPayChannel);
            if (viewModelPayChannel != null) {
                viewModelPayChannelValue = viewModelPayChannel.getValue();
            }
            // With no view model, or no channel value yet, the value is null and both rows are
            // refreshed as unchecked.
            PayBindingAdapters.refreshPayChannelItem(this.mboundView6, viewModelPayChannelValue == PayChannel.WEPAY);
            PayBindingAdapters.refreshPayChannelItem(this.mboundView7, viewModelPayChannelValue == PayChannel.ALIPAY);
        }
        // 0xc leaves out 0x1, so a channel change on its own keeps visibility as it was. The
        // enabled checks are applied only when the view model or everything changed, and a null
        // view model hides both rows.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView6.setVisibility(wepayEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView7.setVisibility(alipayEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Listeners are attached only on a full rebind, because the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.cydeno.searchesforhomeworkanswers.mine.VipViewModel viewModel = mViewModel;
                // A tap with no view model set does nothing. Any payChannel change that follows
                // comes back to this binding through the observed LiveData.
                if (viewModel != null) {
                    viewModel.setPayChannel(PayChannel.WEPAY);
                }
                break;
            }
            case 2: {
                com.cydeno.searchesforhomeworkanswers.mine.VipViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setPayChannel(PayChannel.ALIPAY);
                }
                break;
            }
            case 3: {
                com.cydeno.searchesforhomeworkanswers.mine.VipFragment page = mPage;
                // Passes the tapped button view to onClickPay. With a null page the tap is
                // dropped.
                if (page != null) {
                    page.onClickPay(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payChannel
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
