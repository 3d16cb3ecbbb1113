/*
 * Declares the binding type for the light-sensor page. It holds the lux text view and one bindable
 * view model, whose illuminance the concrete subclass shows. The view model is set through the
 * abstract setter, and instances come from inflate or bind with the default binding component.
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
import com.ralveza.ceju.module.measure.light.LightSensorViewModel;

/**
 * Binding for R.layout.fragment_light_sensor: the illuminance of the view model.
 */
public abstract class FragmentLightSensorBinding extends ViewDataBinding {
  @NonNull
  public final TextView lux;

  /**
   * Change this only through setViewModel, so that the binding is marked dirty and rebinds.
   */
  @Bindable
  protected LightSensorViewModel mViewModel;

  protected FragmentLightSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lux) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lux = lux;
  }

  /**
   * The implementation stores the model and requests a rebind so that the lux text follows it.
   */
  public abstract void setViewModel(@Nullable LightSensorViewModel viewModel);

  @Nullable
  public LightSensorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLightSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, following LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_light_sensor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLightSensorBinding bind(@NonNull View view) {
    // The cast holds only for the root view of fragment_light_sensor.
    return (FragmentLightSensorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_light_sensor);
  }
}
