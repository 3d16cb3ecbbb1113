/*
 * Declares the binding type for the distance result page, which holds final references to its
 * three text views so page code can write results into them directly. An instance comes either
 * from inflate, which creates a new view tree, or from bind, which wraps a tree that is already
 * inflated. Both use the default binding component, and a concrete subclass supplies the views.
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
 * Binding for R.layout.fragment_distance_result: the views its page reaches (distance, detail, deviationTips); no variables.
 */
public abstract class FragmentDistanceResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView deviationTips;

  protected FragmentDistanceResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView distance, TextView detail, TextView deviationTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.detail = detail;
    this.deviationTips = deviationTips;
  }

  @NonNull
  public static FragmentDistanceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when it is false, root only supplies layout
    // parameters and the returned binding's root view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_distance_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDistanceResultBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of this layout, because the library chooses the
    // binding class from the layout id given here.
    return (FragmentDistanceResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_distance_result);
  }
}
