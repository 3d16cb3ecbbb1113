/*
 * Holds the four views of the angle-measure layout as final fields, each set once in the
 * constructor from the slots the implementation looks up. The inflate and bind entry points both
 * use the default binding component. With no variables, callers drive the preview, the AngleView
 * and both text views themselves.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import com.ralveza.ceju.module.measure.angle.AngleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/**
 * Binding for R.layout.fragment_angle_measure: the views its page reaches (preview, angleView, angle, tips); no variables.
 */
public abstract class FragmentAngleMeasureBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final AngleView angleView;

  @NonNull
  public final TextView angle;

  @NonNull
  public final TextView tips;

  /**
   * _localFieldCount tells the parent how many observed values to track. The implementation passes
   * 0 because nothing here is observed.
   */
  protected FragmentAngleMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView preview, AngleView angleView, TextView angle, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
    this.angleView = angleView;
    this.angle = angle;
    this.tips = tips;
  }

  @NonNull
  public static FragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns this layout's binding implementation, created once the layout is inflated. Root may
    // be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_angle_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAngleMeasureBinding bind(@NonNull View view) {
    return (FragmentAngleMeasureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_angle_measure);
  }
}
