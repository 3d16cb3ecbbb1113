/*
 * Declares the abstract data-binding base for the result_detail_layout resource. It holds the
 * three views as public final fields along with the ResultViewModel variable, while a subclass
 * supplies setViewModel and the binding logic. All inflate and bind factories route into
 * ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel;

public abstract class ResultDetailLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView correctResultTv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView recognitionResultTv;

  @Bindable
  protected ResultViewModel mViewModel;

  public ResultDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView correctResultTv, LinearLayout itemLayout, TextView recognitionResultTv) {
    // The local field count passes straight to ViewDataBinding, which sizes its observer slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.correctResultTv = correctResultTv;
    this.itemLayout = itemLayout;
    this.recognitionResultTv = recognitionResultTv;
  }

  @NonNull
  public static ResultDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the parent-less overload below, and both name the same
    // layout resource.
    return ViewDataBinding.<ResultDetailLayoutBinding>inflateInternal(inflater, R.layout.result_detail_layout, root, attachToParent, component);
  }

  @NonNull
  public static ResultDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResultDetailLayoutBinding>inflateInternal(inflater, R.layout.result_detail_layout, null, false, component);
  }

  public static ResultDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from result_detail_layout. The layout ID is passed
    // so the framework can create the matching binding.
    return (ResultDetailLayoutBinding)bind(component, view, R.layout.result_detail_layout);
  }

  public abstract void setViewModel(@Nullable ResultViewModel viewModel);

  @Nullable
  public ResultViewModel getViewModel() {
    return mViewModel;
  }
}
