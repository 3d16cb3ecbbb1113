/*
 * Declares the binding type for the height-measuring page. It exposes the camera preview and four
 * text views (angle, camera height, step and measure) for page code to fill and wire. Instances
 * come from inflate on a new view tree or from bind on an existing one, and both use the default
 * binding component.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.camera.view.PreviewView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/**
 * Binding for R.layout.fragment_height_measure: the views its page reaches (preview, angle, cameraHeight, step, measure); no variables.
 */
public abstract class FragmentHeightMeasureBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView angle;

  @NonNull
  public final TextView cameraHeight;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView measure;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The concrete class
   * passes 0.
   */
  protected FragmentHeightMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView preview, TextView angle, TextView cameraHeight, TextView step, TextView measure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
    this.angle = angle;
    this.cameraHeight = cameraHeight;
    this.step = step;
    this.measure = measure;
  }

  @NonNull
  public static FragmentHeightMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, following LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_height_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHeightMeasureBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of fragment_height_measure.
    return (FragmentHeightMeasureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_height_measure);
  }
}
