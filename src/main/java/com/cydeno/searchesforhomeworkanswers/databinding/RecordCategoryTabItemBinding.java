/*
 * Binds the record_category_tab_item layout, whose only bound view is a QMUIRoundButton held in
 * text1. Every static factory funnels into ViewDataBinding.bind or inflateInternal with that
 * layout id, supplying DataBindingUtil's default component when the caller gives none, and the
 * concrete subclass supplies the binding logic.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class RecordCategoryTabItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton text1;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observable slots the
   * subclass tracks; text1 must already be the button found in the inflated layout.
   */
  public RecordCategoryTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  public static RecordCategoryTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordCategoryTabItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while record_category_tab_item is mapped to a subclass of this type.
    return (RecordCategoryTabItemBinding)bind(component, view, R.layout.record_category_tab_item);
  }

  @Deprecated
  @NonNull
  public static RecordCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecordCategoryTabItemBinding)inflateInternal(inflater, R.layout.record_category_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecordCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, so LayoutInflater ignores
    // the root element's layout parameters.
    return (RecordCategoryTabItemBinding)inflateInternal(inflater, R.layout.record_category_tab_item, null, false, component);
  }
}
