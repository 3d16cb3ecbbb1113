/*
 * Keeps the two angle labels of the level layout in step with the view model's xAngle and yAngle
 * LiveData. These are observed in local slots 0 and 1. setViewModel and the LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then refreshes each label
 * whose mask shares a bit with them, and re-registers that label's LiveData so a replaced model is
 * observed instead of the old one.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cydeno.searchesforhomeworkanswers.BR;

import com.ralveza.ceju.R;

public class FragmentLevelMeasureBindingImpl extends FragmentLevelMeasureBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only plate and bubble are looked up by id, at 3 and 4. The angle views carry expressions and
    // take 1 and 2 by their binding tags, and with the root at 0 the array size is 5.
    sViewsWithIds.put(R.id.plate, 3);
    sViewsWithIds.put(R.id.bubble, 4);
  }

  /** 0x1 viewModel.xAngle, 0x2 viewModel.yAngle, 0x4 viewModel, 0x8 full rebind. */
  private long mDirtyFlags = -1;

  public FragmentLevelMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentLevelMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: the xAngle and yAngle LiveData, observed in slots 0 and 1.
    super(bindingComponent, root, 2
        , (View) bindings[4]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Once the angle views have been mapped, their binding tags are cleared.
    this.xAngle.setTag(null);
    this.yAngle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of both masks, 0xd and 0xe, so a full rebind refreshes both labels.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The variable ids are the app's BR ones.
    if (BR.viewModel == variableId) {
      // A value of the wrong type throws ClassCastException here, and other ids return false.
      setViewModel((com.ralveza.ceju.module.measure.level.LevelMeasureViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.ralveza.ceju.module.measure.level.LevelMeasureViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is part of both masks, so a new model refreshes both labels and re-registers both
      // LiveData observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is xAngle and slot 1 is yAngle, and fieldId 0 is the whole-value change id. Shifting
    // by the slot maps slot 1 to 1L << 1 = 0x2, which is yAngle's bit.
    if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and resetting the flags under the lock lets a change that arrives mid-pass set bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralveza.ceju.module.measure.level.LevelMeasureViewModel viewModel = mViewModel;
    // 0xd is 0x1 + 0x4 + 0x8. A yAngle change sets only 0x2, and 0x2 & 0xd = 0, so the x label is
    // left alone.
    if ((dirtyFlags & 0xdL) != 0) {
      // @{@string/ceju_level_x(viewModel.xAngle)}
      MutableLiveData<java.lang.Float> value = viewModel != null ? viewModel.getXAngle() : null;
      // This moves the slot 0 observer to the current xAngle LiveData, and null drops it.
      updateLiveDataRegistration(0, value);
      // A null model, LiveData or value unboxes to 0f, so the label shows zero.
      float number = safeUnbox(value != null ? value.getValue() : null);
      TextViewBindingAdapter.setText(this.xAngle, this.xAngle.getResources().getString(R.string.ceju_level_x, number));
    }
    // 0xe is 0x2 + 0x4 + 0x8, the yAngle bit plus the model and full-rebind bits, so an xAngle
    // change (0x1) skips this branch.
    if ((dirtyFlags & 0xeL) != 0) {
      // @{@string/ceju_level_y(viewModel.yAngle)}
      MutableLiveData<java.lang.Float> value = viewModel != null ? viewModel.getYAngle() : null;
      // Slot 1 matches the yAngle bit 0x2 that onFieldChange derives from this slot.
      updateLiveDataRegistration(1, value);
      float number = safeUnbox(value != null ? value.getValue() : null);
      TextViewBindingAdapter.setText(this.yAngle, this.yAngle.getResources().getString(R.string.ceju_level_y, number));
    }
  }
}
