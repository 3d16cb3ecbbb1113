/*
 * Exposes the area-measure layout's mark view and its undo and done views as final fields. Each is
 * assigned once from the implementation's lookups, and the inflate and bind factories use the
 * default binding component. No variables are declared, so the caller wires up marking and any
 * clicks.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ralveza.ceju.module.measure.area.measure.AreaMarkView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/**
 * Binding for R.layout.fragment_area_measure: the views its page reaches (mark, undo, done); no variables.
 */
public abstract class FragmentAreaMeasureBinding extends ViewDataBinding {
  @NonNull
  public final AreaMarkView mark;

  @NonNull
  public final TextView undo;

  @NonNull
  public final TextView done;

  /**
   * The three views arrive in the order mark, undo, done, which the implementation supplies from
   * its slots 1 to 3.
   */
  protected FragmentAreaMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, AreaMarkView mark, TextView undo, TextView done) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mark = mark;
    this.undo = undo;
    this.done = done;
  }

  @NonNull
  public static FragmentAreaMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_area_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated fragment_area_measure layout.
   */
  public static FragmentAreaMeasureBinding bind(@NonNull View view) {
    return (FragmentAreaMeasureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_area_measure);
  }
}
