/*
 * Declares the binding type for the height result page. It holds the target-height and detail text
 * views so page code can write the outcome into them. Instances come from inflate or bind with the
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
 * Binding for R.layout.fragment_height_result: the views its page reaches (targetHeight, detail); no variables.
 */
public abstract class FragmentHeightResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView targetHeight;

  @NonNull
  public final TextView detail;

  protected FragmentHeightResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView targetHeight, TextView detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.targetHeight = targetHeight;
    this.detail = detail;
  }

  @NonNull
  public static FragmentHeightResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is false, root only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_height_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHeightResultBinding bind(@NonNull View view) {
    // The cast is valid only for the root view of fragment_height_result.
    return (FragmentHeightResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_height_result);
  }
}
