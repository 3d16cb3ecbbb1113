/*
 * Declares the ruler page's binding: the RulerView taken from the layout and the inflate and bind
 * entry points, with no layout variables.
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
import com.ralveza.ceju.module.measure.ruler.RulerView;

/**
 * Binding for R.layout.fragment_ruler_measure: the on-screen ruler.
 */
public abstract class FragmentRulerMeasureBinding extends ViewDataBinding {
  @NonNull
  public final RulerView ruler;

  /**
   * The subclass passes 0 observed fields and the RulerView from its slot 1.
   */
  protected FragmentRulerMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RulerView ruler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruler = ruler;
  }

  @NonNull
  public static FragmentRulerMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_ruler_measure with the default binding component; attachToRoot decides
    // whether the new tree joins root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ruler_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRulerMeasureBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for a view already inflated from this
    // layout.
    return (FragmentRulerMeasureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ruler_measure);
  }
}
