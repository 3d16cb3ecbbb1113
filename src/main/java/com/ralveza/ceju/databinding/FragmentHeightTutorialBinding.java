/*
 * Declares the binding type for the height tutorial page. It exposes just the start view for the
 * page to wire. Instances come from inflate on a new view tree or bind on an existing one, using
 * the default binding component.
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
 * Binding for R.layout.fragment_height_tutorial: the views its page reaches (start); no variables.
 */
public abstract class FragmentHeightTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView start;

  protected FragmentHeightTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.start = start;
  }

  @NonNull
  public static FragmentHeightTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters, following LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_height_tutorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHeightTutorialBinding bind(@NonNull View view) {
    // The cast holds only for the root view of fragment_height_tutorial.
    return (FragmentHeightTutorialBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_height_tutorial);
  }
}
