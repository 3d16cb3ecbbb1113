/*
 * Declares the binding type for the distance tutorial page. It exposes only the start view, which
 * the page wires itself. Instances come from inflate on a new view tree or from bind on an
 * existing one, and both use the default binding component.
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
 * Binding for R.layout.fragment_distance_turorial: the views its page reaches (start); no variables.
 */
public abstract class FragmentDistanceTurorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView start;

  protected FragmentDistanceTurorialBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.start = start;
  }

  @NonNull
  public static FragmentDistanceTurorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, following LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_distance_turorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDistanceTurorialBinding bind(@NonNull View view) {
    // The cast is valid only for the root view of fragment_distance_turorial.
    return (FragmentDistanceTurorialBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_distance_turorial);
  }
}
