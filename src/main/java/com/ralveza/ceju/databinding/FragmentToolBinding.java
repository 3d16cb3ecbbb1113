/*
 * Declares the tool grid's binding: ten TextView buttons fixed at construction, the page and
 * view-model variables, and the inflate and bind entry points. The setters are abstract;
 * FragmentToolBindingImpl supplies them and attaches one click listener per button, which turns
 * each click into a call on the page.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;
import com.ralveza.ceju.module.main.home.HomeViewModel;
import com.ralveza.ceju.module.main.home.ToolFragment;

/**
 * Binding for R.layout.fragment_tool: the ten tool buttons, each calling its page.onXxxClick.
 */
public abstract class FragmentToolBinding extends ViewDataBinding {
  /**
   * The constructor takes the ten buttons in alphabetical order, which is not their order in the
   * layout.
   */
  @NonNull
  public final TextView angle;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView compass;

  @NonNull
  public final TextView decibel;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView flashLight;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView light;

  @NonNull
  public final TextView ruler;

  /**
   * Read at the moment a button is clicked, so the page set then decides which handler runs.
   */
  @Bindable
  protected ToolFragment mPage;

  /**
   * Returned by getViewModel; setting it schedules no rebind.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView angle, TextView area, TextView compass, TextView decibel, TextView distance,
      TextView flashLight, TextView height, TextView level, TextView light, TextView ruler) {
    // _localFieldCount is the number of observed fields, which the subclass gives as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.angle = angle;
    this.area = area;
    this.compass = compass;
    this.decibel = decibel;
    this.distance = distance;
    this.flashLight = flashLight;
    this.height = height;
    this.level = level;
    this.light = light;
    this.ruler = ruler;
  }

  public abstract void setPage(@Nullable ToolFragment page);

  @Nullable
  public ToolFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_tool with the default binding component; attachToRoot decides whether the
    // new tree joins root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentToolBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from fragment_tool.
    return (FragmentToolBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tool);
  }
}
