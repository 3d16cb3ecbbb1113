/*
 * Binds record_delete_layout, exposing a TextView (allCheck), a QMUIRoundButton (deleteBtn) and
 * one bindable Boolean, isDeleteMode. The subclass implements setIsDeleteMode, which stores the
 * value, marks it dirty and schedules a rebind, while the getter here only reads the field back.
 * Static factories resolve the layout id and the default component and return the concrete
 * binding.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class RecordDeleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCheck;

  @NonNull
  public final QMUIRoundButton deleteBtn;

  /**
   * Nullable boxed Boolean; the concrete binding unboxes null as false when applying it.
   */
  @Bindable
  protected Boolean mIsDeleteMode;

  public RecordDeleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCheck, QMUIRoundButton deleteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheck = allCheck;
    this.deleteBtn = deleteBtn;
  }

  /**
   * Implementations must update mIsDeleteMode themselves, since this class only declares the
   * field.
   */
  public abstract void setIsDeleteMode(@Nullable Boolean isDeleteMode);

  @Nullable
  public Boolean getIsDeleteMode() {
    return mIsDeleteMode;
  }

  public static RecordDeleteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordDeleteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; this is valid only while record_delete_layout maps
    // to a subclass of this type.
    return (RecordDeleteLayoutBinding)bind(component, view, R.layout.record_delete_layout);
  }

  @Deprecated
  @NonNull
  public static RecordDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecordDeleteLayoutBinding)inflateInternal(inflater, R.layout.record_delete_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecordDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; use the root/attachToRoot overload when the parent's
    // layout parameters are needed.
    return (RecordDeleteLayoutBinding)inflateInternal(inflater, R.layout.record_delete_layout, null, false, component);
  }
}
