/*
 * Abstract data-binding class for a dialog layout holding one TextView, confirm. inflate builds
 * the layout and bind wraps an already inflated root. Both go through ViewDataBinding with the
 * default binding component and this layout's ID, and the resulting binding hands the found view
 * to this constructor, which stores it.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/**
 * Binding for R.layout.dialog_angle_measure_tips: the views its page reaches (confirm); no variables.
 */
public abstract class DialogAngleMeasureTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0, since the layout has
   * no expressions.
   */
  protected DialogAngleMeasureTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
  }

  @NonNull
  public static DialogAngleMeasureTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_angle_measure_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of dialog_angle_measure_tips, because the result is cast to this
   * type.
   */
  public static DialogAngleMeasureTipsBinding bind(@NonNull View view) {
    return (DialogAngleMeasureTipsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_angle_measure_tips);
  }
}
