/*
 * Shows three decibel readings from the view model's LiveData, each formatted through its own
 * string resource, and leaves the needle to the page. Each LiveData has its own observer slot and
 * dirty bit, so a change to one reading rebinds only that text. A new view model or a full rebind
 * refreshes all three. executeBindings snapshots and clears the flags under the binding's lock, so
 * a bit set during an update survives to the next pass.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cydeno.searchesforhomeworkanswers.BR;

import com.ralveza.ceju.R;

public class FragmentDecibelMeasureBindingImpl extends FragmentDecibelMeasureBinding {

  /**
   * Only the needle has an id. The three reading views are found by their binding tags in slots 1
   * to 3.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.decibel_pointer, 4);
  }

  /**
   * 0x1 viewModel.currentDecibel, 0x2 viewModel.maxDecibel, 0x4 viewModel.averageDecibel,
   * 0x8 viewModel, 0x10 full rebind.
   */
  private long mDirtyFlags = -1;

  public FragmentDecibelMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, current, max, average and the needle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentDecibelMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields: the current, max and average LiveData, observed in slots 0 to 2.
    super(bindingComponent, root, 3
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Clears the binding tags that were used to find the three reading views.
    this.currentDecibel.setTag(null);
    this.maxDecibel.setTag(null);
    this.averageDecibel.setTag(null);
    setRootTag(root);
    // Sets bit 0x10 only. Every mask in executeBindings includes that bit, so the first pass
    // registers all three observers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
      setViewModel((com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in all three masks, so a new model re-registers and redraws every reading.
      // LiveData is only observed once a lifecycle owner is set on the binding.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 means the whole LiveData value changed, and slot n sets bit 1 << n. For example,
    // slot 1, the max reading, sets 0x2, so only the max text is redrawn.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel viewModel = mViewModel;
    // 0x19 is 0x1 | 0x8 | 0x10: the current reading changed, the view model was replaced, or this
    // is a full rebind.
    if ((dirtyFlags & 0x19L) != 0) {
      // @{@string/ceju_decibel_current(viewModel.currentDecibel)}
      MutableLiveData<java.lang.Float> value = viewModel != null ? viewModel.getCurrentDecibel() : null;
      // Registering null drops the old observer when there is no view model.
      updateLiveDataRegistration(0, value);
      // safeUnbox turns a null value into 0f, so before the first reading the string is formatted
      // with zero.
      float number = safeUnbox(value != null ? value.getValue() : null);
      // The float is the format argument of ceju_decibel_current, which is resolved from the
      // view's own resources.
      TextViewBindingAdapter.setText(this.currentDecibel, this.currentDecibel.getResources().getString(R.string.ceju_decibel_current, number));
    }
    // 0x1a is 0x2 | 0x8 | 0x10: the max reading's bit plus the two shared bits.
    if ((dirtyFlags & 0x1aL) != 0) {
      // @{@string/ceju_decibel_max(viewModel.maxDecibel)}
      MutableLiveData<java.lang.Float> value = viewModel != null ? viewModel.getMaxDecibel() : null;
      updateLiveDataRegistration(1, value);
      float number = safeUnbox(value != null ? value.getValue() : null);
      TextViewBindingAdapter.setText(this.maxDecibel, this.maxDecibel.getResources().getString(R.string.ceju_decibel_max, number));
    }
    // 0x1c is 0x4 | 0x8 | 0x10: the average reading's bit plus the two shared bits.
    if ((dirtyFlags & 0x1cL) != 0) {
      // @{@string/ceju_decibel_average(viewModel.averageDecibel)}
      MutableLiveData<java.lang.Float> value = viewModel != null ? viewModel.getAverageDecibel() : null;
      updateLiveDataRegistration(2, value);
      float number = safeUnbox(value != null ? value.getValue() : null);
      TextViewBindingAdapter.setText(this.averageDecibel, this.averageDecibel.getResources().getString(R.string.ceju_decibel_average, number));
    }
  }
}
