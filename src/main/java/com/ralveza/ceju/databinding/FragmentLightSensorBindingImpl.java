/*
 * Keeps a TextView's lux reading in step with the view model's lux LiveData. Setting the view
 * model, or a change of that LiveData, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears the bits under the lock, observes the current LiveData and
 * formats its value into the text, which reads 0 until a view model with a value is set.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cydeno.searchesforhomeworkanswers.BR;

import com.ralveza.ceju.R;

public class FragmentLightSensorBindingImpl extends FragmentLightSensorBinding {

  /** 0x1 viewModel.lux, 0x2 viewModel, 0x4 full rebind. */
  private long mDirtyFlags = -1;

  public FragmentLightSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are collected from the inflated tree: the root in slot 0 and the lux TextView in
    // slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private FragmentLightSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the lux LiveData, observed in slot 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    this.lux.setTag(null);
    setRootTag(root);
    // Starting fully dirty makes the first pass write the text even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bit is assigned, not ORed, because the full-rebind bit already covers every partial
      // one.
      mDirtyFlags = 0x4L;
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
      setViewModel((com.ralveza.ceju.module.measure.light.LightSensorViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.ralveza.ceju.module.measure.light.LightSensorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered in executeBindings, so any change to it sets the
    // 0x1 bit and asks for a rebind.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
      // Taking and clearing the bits under the lock lets changes that arrive during binding set
      // fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.ralveza.ceju.module.measure.light.LightSensorViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {
      // @{@string/ceju_light_lux(viewModel.lux)}
      MutableLiveData<java.lang.Float> value = viewModel != null ? viewModel.getLux() : null;
      // Registering again moves observation to the current view model's LiveData, so a replaced
      // view model's updates stop arriving.
      updateLiveDataRegistration(0, value);
      // A null view model or an unset value unboxes to 0; a reading of 123.5 is passed to the
      // format string as 123.5.
      float number = safeUnbox(value != null ? value.getValue() : null);
      TextViewBindingAdapter.setText(this.lux, this.lux.getResources().getString(R.string.ceju_light_lux, number));
    }
  }
}
