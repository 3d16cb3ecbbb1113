/*
 * Declares the item_splash_loading binding, which consists only of the inflate and bind entry
 * points.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/**
 * Binding for R.layout.item_splash_loading, a layout without views or variables of its own: it
 * binds the root alone.
 */
public abstract class ItemSplashLoadingBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 observed fields.
   */
  protected ItemSplashLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSplashLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_splash_loading with the default binding component; attachToRoot decides
    // whether the new tree joins root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_splash_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSplashLoadingBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from item_splash_loading.
    return (ItemSplashLoadingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_splash_loading);
  }
}
