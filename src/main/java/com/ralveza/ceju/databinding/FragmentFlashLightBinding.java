/*
 * Declares the binding type for the flashlight page. It holds the switch and state text views plus
 * two bindable variables: the page, which receives clicks, and the view model, whose on state
 * drives the views. The variables are set through the abstract setters, which the concrete
 * subclass implements to mark the binding dirty. Instances come from inflate or bind with the
 * default binding component.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.flashlight.FlashLightFragment;
import com.ralveza.ceju.module.measure.flashlight.FlashLightViewModel;

/**
 * Binding for R.layout.fragment_flash_light: the switch (page.onSwitchClick, selected while the
 * torch is on) and the torch's state.
 */
public abstract class FragmentFlashLightBinding extends ViewDataBinding {
  @NonNull
  public final TextView flashState;

  @NonNull
  public final TextView flashSwitch;

  /**
   * Change this only through setPage. Assigning the field directly would skip the dirty bit and
   * the rebind request.
   */
  @Bindable
  protected FlashLightFragment mPage;

  /**
   * Change this only through setViewModel. Assigning the field directly would skip the dirty bit
   * and the rebind request.
   */
  @Bindable
  protected FlashLightViewModel mViewModel;

  protected FragmentFlashLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flashState, TextView flashSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashState = flashState;
    this.flashSwitch = flashSwitch;
  }

  /**
   * The implementation stores the page, marks it dirty and requests a rebind. The page is read
   * only when the switch is clicked.
   */
  public abstract void setPage(@Nullable FlashLightFragment page);

  @Nullable
  public FlashLightFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FlashLightViewModel viewModel);

  @Nullable
  public FlashLightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is false, root only lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flash_light, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFlashLightBinding bind(@NonNull View view) {
    // The cast holds only for the root view of fragment_flash_light.
    return (FragmentFlashLightBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_flash_light);
  }
}
