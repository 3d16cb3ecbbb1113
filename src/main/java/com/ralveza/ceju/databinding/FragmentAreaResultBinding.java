/*
 * Gives the area-result layout a binding whose only field is the text view that shows the area. No
 * variable is declared, so the caller fills that text itself. Inflate and bind both go through the
 * default binding component.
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
 * Binding for R.layout.fragment_area_result: the views its page reaches (area); no variables.
 */
public abstract class FragmentAreaResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  /**
   * Sets area once. The field is final, so it keeps the view passed here.
   */
  protected FragmentAreaResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView area) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
  }

  @NonNull
  public static FragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_area_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on the root of an inflated fragment_area_result layout.
   */
  public static FragmentAreaResultBinding bind(@NonNull View view) {
    return (FragmentAreaResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_area_result);
  }
}
