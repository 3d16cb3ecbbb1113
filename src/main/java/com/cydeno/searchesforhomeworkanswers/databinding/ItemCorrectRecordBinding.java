/*
 * Binds the item_correct_record layout to a check-mark ImageView and a word TextView through the
 * data-binding runtime. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_correct_record. Every bind overload ends in ViewDataBinding.bind with the same
 * layout id. The short overloads only add DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so the runtime returns a concrete subclass, which passes in the views it has already
 * found.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.R;

public abstract class ItemCorrectRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkMarkView;

  @NonNull
  public final TextView word;

  /**
   * The view references are stored exactly as given; _localFieldCount tells ViewDataBinding how
   * many observable slots the subclass tracks.
   */
  public ItemCorrectRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkMarkView, TextView word) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMarkView = checkMarkView;
    this.word = word;
  }

  @NonNull
  public static ItemCorrectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCorrectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with root null no parent layout
    // params are applied.
    return ViewDataBinding.<ItemCorrectRecordBinding>inflateInternal(inflater, R.layout.item_correct_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCorrectRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCorrectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCorrectRecordBinding>inflateInternal(inflater, R.layout.item_correct_record, null, false, component);
  }

  public static ItemCorrectRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCorrectRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_correct_record, the layout id
    // passed to the lookup.
    return (ItemCorrectRecordBinding)bind(component, view, R.layout.item_correct_record);
  }
}
