/*
 * Abstract binding for the correct-record preview item layout. It exposes the layout's five child
 * views as final fields and holds three bindable variables: count, item data and position. A
 * subclass implements the setters for these variables. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or bind with the correct_record_preview_item layout, using
 * the default binding component when none is given.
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
import com.cydeno.searchesforhomeworkanswers.data.model.DateRecord;

public abstract class CorrectRecordPreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView correctCountText;

  @NonNull
  public final LinearLayout correctRecordLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout questionContainer;

  /**
   * Holds the last value passed to setCount and may be null. The same holds for mItemData and
   * mPosition with their setters.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected DateRecord mItemData;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public CorrectRecordPreviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView correctCountText, LinearLayout correctRecordLayout,
      TextView dayText, View divider, LinearLayout questionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctCountText = correctCountText;
    this.correctRecordLayout = correctRecordLayout;
    this.dayText = dayText;
    this.divider = divider;
    this.questionContainer = questionContainer;
  }

  @NonNull
  public static CorrectRecordPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorrectRecordPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CorrectRecordPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CorrectRecordPreviewItemBinding>inflateInternal(inflater, R.layout.correct_record_preview_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CorrectRecordPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CorrectRecordPreviewItemBinding>inflateInternal(inflater, R.layout.correct_record_preview_item, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout, using the default component.
   */
  public static CorrectRecordPreviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectRecordPreviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CorrectRecordPreviewItemBinding)bind(component, view, R.layout.correct_record_preview_item);
  }

  /**
   * Abstract: the subclass decides whether setting a variable marks it dirty and triggers a
   * rebind.
   */
  public abstract void setCount(@Nullable Integer Count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setItemData(@Nullable DateRecord ItemData);

  @Nullable
  public DateRecord getItemData() {
    return mItemData;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
