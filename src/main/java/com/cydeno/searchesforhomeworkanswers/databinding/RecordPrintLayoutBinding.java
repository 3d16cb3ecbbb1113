/*
 * Binds record_print_layout, exposing a TextView (allCheck), a QMUIRoundButton (printBtn) and one
 * bindable CorrectRecordFragment, page. setPage is left abstract for the concrete binding, getPage
 * returns the stored field, and every static factory resolves record_print_layout, using the
 * default component when none is given.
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
import com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordFragment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class RecordPrintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCheck;

  @NonNull
  public final QMUIRoundButton printBtn;

  /**
   * The concrete setPage stores this field; this class only reads it back.
   */
  @Bindable
  protected CorrectRecordFragment mPage;

  /**
   * The views must come from the inflated record_print_layout, in parameter order allCheck then
   * printBtn.
   */
  public RecordPrintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCheck, QMUIRoundButton printBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheck = allCheck;
    this.printBtn = printBtn;
  }

  public abstract void setPage(@Nullable CorrectRecordFragment page);

  @Nullable
  public CorrectRecordFragment getPage() {
    return mPage;
  }

  public static RecordPrintLayoutBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one has been installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordPrintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordPrintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordPrintLayoutBinding)bind(component, view, R.layout.record_print_layout);
  }

  @Deprecated
  @NonNull
  public static RecordPrintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on record_print_layout being mapped to a subclass of this type.
    return (RecordPrintLayoutBinding)inflateInternal(inflater, R.layout.record_print_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecordPrintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordPrintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root element's layout parameters from the XML are not
    // applied.
    return (RecordPrintLayoutBinding)inflateInternal(inflater, R.layout.record_print_layout, null, false, component);
  }
}
