/*
 * Pushes a GoodInfoWrap's fields onto the item_vip_good views: name, bottom copy, original-price
 * text, price, corner copy, and a background picked from the select state. Changes are recorded
 * under a lock as bits in mDirtyFlags: 0x1 for the select value, 0x2 for a replaced view model,
 * and 0x4 for a full refresh. requestRebind schedules executeBindings, which snapshots and clears
 * the bits and refreshes only the views those bits cover. The select ObservableBoolean is observed
 * in local slot 0, so toggling it reaches onFieldChange and sets bit 0x1 without setViewModel
 * being called again.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;
import com.welsalia.common.data.bindingadapter.GoodInfoBindingAdapter;
import com.cydeno.searchesforhomeworkanswers.R;

import bindingadapter.ViewBindingAdapter2;
import paint.TextViewPaintAdapter;

public class ItemVipGoodBindingImpl extends ItemVipGoodBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public ItemVipGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's views into a 7-entry array; indices 0 to 6 feed
    // mboundView0 to mboundView6, and no include or id tables are supplied.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemVipGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot used for viewModel.select.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The tags used to place each view in the array are cleared once the view is held in its
    // field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Marks a full refresh, so the first pass sets every view, including the paint flags on
    // mboundView4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits fold into 0x4, which every branch of
        // executeBindings honours.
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
    // 29 is also the id this class passes to notifyPropertyChanged for the view model; any other
    // id returns false and leaves the binding untouched.
    if (29 == variableId) {
      setViewModel((GoodInfoWrap) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GoodInfoWrap ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings re-read goodInfo and select and rewrite every text
      // view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    // Only schedules the work; the views change when executeBindings runs, not inside this call.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the ObservableBoolean registered in executeBindings; no other slot exists.
        return onChangeViewModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelect(androidx.databinding.ObservableBoolean ViewModelSelect, int fieldId) {
    // Only a field id of 0 sets bit 0x1 and reports a change; other ids return false and trigger
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a change that arrives during this pass sets
      // fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GoodInfoWrap viewModel = mViewModel;
    boolean viewModelAngleCopyIsNotEmpty = false;
    GoodInfo viewModelGoodInfo = null;
    String viewModelGoodInfoName = null;
    String viewModelOriginalPriceText = null;
    Drawable viewModelSelectBackground = null;
    String viewModelGoodInfoAngleCopy = null;
    String viewModelGoodInfoBottomCopy = null;

    // 0x7 covers all three bits, so the select-driven background is recomputed on any change.
    if ((dirtyFlags & 0x7L) != 0) {
        // Text values are derived only when bit 0x2 or 0x4 is set; a select toggle alone skips
        // them.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.goodInfo
                viewModelGoodInfo = viewModel.getGoodInfo();
            }
            Double viewModelGoodInfoOriginalPrice = null;
            if (viewModelGoodInfo != null) {
                viewModelGoodInfoOriginalPrice = viewModelGoodInfo.getOriginalPrice();
                viewModelGoodInfoName = viewModelGoodInfo.getName();
                viewModelGoodInfoAngleCopy = viewModelGoodInfo.getAngleCopy();
                viewModelGoodInfoBottomCopy = viewModelGoodInfo.getBottomCopy();
            }
            // String concatenation gives the fixed prefix followed by the price, e.g. 12.5 yields
            // the prefix then 12.5, while a missing goodInfo yields the prefix then null.
            viewModelOriginalPriceText = "\u539f\u4ef7" + viewModelGoodInfoOriginalPrice;
            // A null angle copy counts as not empty: null gives true, an empty string gives false,
            // and any other string gives true.
            viewModelAngleCopyIsNotEmpty = !(viewModelGoodInfoAngleCopy != null ? viewModelGoodInfoAngleCopy.isEmpty() : false);
        }
        ObservableBoolean viewModelSelect = null;
        if (viewModel != null) {
            // read viewModel.select
            viewModelSelect = viewModel.getSelect();
        }
        // Re-registering on every pass moves the listener from an old select object to the current
        // one, or drops it when select is null.
        updateRegistration(0, viewModelSelect);
        boolean viewModelSelectGet = false;
        if (viewModelSelect != null) {
            // read viewModel.select.get()
            viewModelSelectGet = viewModelSelect.get();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= viewModelSelectGet ? 0x10L : 0x8L;
        }
        // A true select gives vip_item_bg1; false or a null select gives vip_item_bg2.
        viewModelSelectBackground = AppCompatResources.getDrawable(mboundView1.getContext(),
                viewModelSelectGet ? R.drawable.vip_item_bg1 : R.drawable.vip_item_bg2);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        ViewBindingAdapter.setBackground(this.mboundView1, viewModelSelectBackground);
    }
    // Same mask as the block that computed these values, so no view is written with the null
    // defaults unless a null view model was really set.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, viewModelGoodInfoName);
        TextViewBindingAdapter.setText(this.mboundView3, viewModelGoodInfoBottomCopy);
        TextViewBindingAdapter.setText(this.mboundView4, viewModelOriginalPriceText);
        // bindPrice receives the whole GoodInfo, possibly null, plus two null extra arguments.
        GoodInfoBindingAdapter.bindPrice(this.mboundView5, viewModelGoodInfo, null, null);
        TextViewBindingAdapter.setText(this.mboundView6, viewModelGoodInfoAngleCopy);
        // The not-empty result for the angle copy is passed to ViewBindingAdapter2.setSelected
        // with its three remaining arguments null.
        ViewBindingAdapter2.setSelected(this.mboundView6, viewModelAngleCopyIsNotEmpty, null, null, null);
    }
    // Bit 0x4 is set only by invalidateAll, so paint flags value 0x10 is applied on the first pass
    // after construction and on any later full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
        TextViewPaintAdapter.setPaintFlags(this.mboundView4, 0x10);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.select
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.select.get() ? vip_item_bg1 : vip_item_bg2
      flag 4 (0x10L): viewModel.select.get() ? vip_item_bg1 : vip_item_bg2
  flag mapping end*/
}
