/*
 * Creates reward-dialog bindings in two ways: by inflating the layout, or by attaching to a view
 * that is already inflated. Both go through the default binding component.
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
 * Binding for R.layout.dialog_reward as the tools module maps it: it binds the root alone (the
 * app's own DialogRewardBinding reaches the dialog's views).
 */
public abstract class DialogRewardBinding extends ViewDataBinding {
  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflated view is added under root only when attachToRoot is true. Root may be null,
    // which gives a detached view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_reward layout, and the result is cast to this
   * type.
   */
  public static DialogRewardBinding bind(@NonNull View view) {
    return (DialogRewardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_reward);
  }
}
