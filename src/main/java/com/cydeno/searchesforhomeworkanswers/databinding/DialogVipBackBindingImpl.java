/*
 * Implements the VIP back dialog binding by keeping a dirty bit per variable, then turning the
 * changed variables into view updates in executeBindings. The countdown LiveData is registered as
 * local field 0. Its value changes arrive through onFieldChange and onChangeCountDown, set bit 0x1
 * and lead to the minute, second and millisecond text being redrawn by the VipViewModel binding
 * helpers. A GoodInfo change rebuilds three price strings, and the pay and close listeners go onto
 * the confirm button and close image. Bit 0x40 is the full-invalidate bit.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogVipBackBindingImpl extends DialogVipBackBinding {

  /**
   * With no included layouts and no id-only views, every view is found by its binding index.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;

  public DialogVipBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: indices 0 to 3 and 5 to 7 are the bound text and frame views, 4 is the confirm
    // button and 8 the close image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogVipBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, which setCountDown fills with the countdown LiveData.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[8]
      , (android.widget.Button) bindings[4]
      );
    this.close.setTag(null);
    this.confirm.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every check in executeBindings includes 0x40, so this single bit makes the next pass
        // recompute the prices, listeners and countdown text.
        mDirtyFlags = 0x40L;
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
    // Routes each numeric variable id to its setter, for example 3 to setCountDown and 29 to
    // setViewModel; any other id returns false.
    if (3 == variableId) {
      setCountDown((androidx.lifecycle.MutableLiveData<java.lang.Long>) variable);
    }
    else if (22 == variableId) {
      setOnClickWechat((android.view.View.OnClickListener) variable);
    }
    else if (20 == variableId) {
      setOnClickPay((android.view.View.OnClickListener) variable);
    }
    else if (21 == variableId) {
      setOnClickQq((android.view.View.OnClickListener) variable);
    }
    else if (29 == variableId) {
      setViewModel((com.welsalia.common.data.bean.GoodInfo) variable);
    }
    else if (17 == variableId) {
      setOnClickClose((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCountDown(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Long> CountDown) {
    // Moves the observer from the previous LiveData to the new one before storing it, so updates
    // from the old countdown no longer mark this binding dirty.
    updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Long>) CountDown);
    this.mCountDown = CountDown;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setOnClickWechat(@Nullable android.view.View.OnClickListener OnClickWechat) {
    this.mOnClickWechat = OnClickWechat;
  }
  @Override
  public void setOnClickPay(@Nullable android.view.View.OnClickListener OnClickPay) {
    this.mOnClickPay = OnClickPay;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setOnClickQq(@Nullable android.view.View.OnClickListener OnClickQq) {
    this.mOnClickQq = OnClickQq;
  }
  @Override
  public void setViewModel(@Nullable com.welsalia.common.data.bean.GoodInfo ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 makes the next pass rebuild all three price strings.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setOnClickClose(@Nullable android.view.View.OnClickListener OnClickClose) {
    this.mOnClickClose = OnClickClose;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id is ignored and causes no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeCountDown((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCountDown(androidx.lifecycle.MutableLiveData<java.lang.Long> CountDown, int fieldId) {
      // fieldId 0 means the LiveData value itself changed; the bit is set and returning true asks
      // the base class to schedule a rebind.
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
      // Snapshot and clear under the lock so a change arriving during this pass sets bits for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Long> countDown = mCountDown;
    java.lang.String originalPriceLabel = null;
    android.view.View.OnClickListener onClickPay = mOnClickPay;
    java.lang.String reducedPriceText = null;
    java.lang.String deductionLabel = null;
    long countDownGetValue = 0;
    com.welsalia.common.data.bean.GoodInfo viewModel = mViewModel;
    java.lang.Object viewModelOriginalPrice = null;
    java.lang.Double viewModelReducedPrice = null;
    java.lang.String originalPriceText = null;
    java.lang.Long countDownGetValueBoxLong = null;
    android.view.View.OnClickListener onClickClose = mOnClickClose;
    java.lang.String deductionText = null;

    // 0x41 is the countdown bit or the invalidate bit.
    if ((dirtyFlags & 0x41L) != 0) {


            if (countDown != null) {
                // read countDown.getValue()
                countDownGetValueBoxLong = countDown.getValue();
            }

        // safeUnbox turns a null value, or a null LiveData, into 0, so the helpers below receive 0
        // in that case.
        countDownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(countDownGetValueBoxLong);
    }
    // 0x50 is the view model bit or the invalidate bit. For example, originalPrice 30 and
    // reducedPrice 5.0 give a fixed label followed by 30 and a unit suffix, the bare text 5.0, and
    // a second label followed by 5.0 and the unit.
    if ((dirtyFlags & 0x50L) != 0) {

        // If viewModel is null both prices stay null, and string concatenation renders each of
        // them as the word null.
        if (viewModel != null) {
            // read viewModel.originalPrice
            viewModelOriginalPrice = viewModel.getOriginalPrice();
            // read viewModel.reducedPrice
            viewModelReducedPrice = viewModel.getReducedPrice();
        }


        // read ("原价") + (viewModel.originalPrice)
        originalPriceLabel = ("原价") + (viewModelOriginalPrice);


        // read ("") + (viewModel.reducedPrice)
        reducedPriceText = ("") + (viewModelReducedPrice);


        // read ("红包抵扣") + (viewModel.reducedPrice)
        deductionLabel = ("红包抵扣") + (viewModelReducedPrice);


        // read (("原价") + (viewModel.originalPrice)) + ("元")
        originalPriceText = (originalPriceLabel) + ("元");


        // read (("红包抵扣") + (viewModel.reducedPrice)) + ("元")
        deductionText = (deductionLabel) + ("元");
    }

    // Tested again apart from the computation; the three texts use the strings built above.
    if ((dirtyFlags & 0x50L) != 0) {
        // mboundView1 gets the deduction text, mboundView2 the bare reduced price and mboundView3
        // the original price text; TextViewBindingAdapter.setText skips the update when the text
        // has not changed.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deductionText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reducedPriceText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, originalPriceText);
    }
    // 0x44 is the pay bit or the invalidate bit.
    if ((dirtyFlags & 0x44L) != 0) {
        this.confirm.setOnClickListener(onClickPay);
    }
    // 0x60 is the close bit or the invalidate bit.
    if ((dirtyFlags & 0x60L) != 0) {
        this.close.setOnClickListener(onClickClose);
    }
    // The three helpers receive the same unboxed value, so the minute, second and millisecond
    // fields come from one reading.
    if ((dirtyFlags & 0x41L) != 0) {
            com.cydeno.searchesforhomeworkanswers.mine.VipViewModel.bindMinute(this.mboundView5, countDownGetValue);
            com.cydeno.searchesforhomeworkanswers.mine.VipViewModel.bindSecond(this.mboundView6, countDownGetValue);
            com.cydeno.searchesforhomeworkanswers.mine.VipViewModel.bindMillis(this.mboundView7, countDownGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): countDown
      flag 1 (0x2L): onClickWechat
      flag 2 (0x4L): onClickPay
      flag 3 (0x8L): onClickQq
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): onClickClose
      flag 6 (0x40L): null
    flag mapping end*/
}
