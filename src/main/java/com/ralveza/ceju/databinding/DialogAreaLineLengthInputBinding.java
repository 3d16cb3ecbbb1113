/*
 * Abstract data-binding class for the line-length input dialog, exposing its EditText input and
 * TextViews cancel and confirm as final fields set once in the constructor. inflate builds the
 * layout and bind wraps an existing root. Both go through ViewDataBinding with the default
 * component, so pages reach the dialog's views by field instead of by lookup.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/**
 * Binding for R.layout.dialog_area_line_length_input: the views its page reaches (input, cancel, confirm); no variables.
 */
public abstract class DialogAreaLineLengthInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Argument order is fixed: the subclass passes input, cancel and confirm from slots 1, 2 and 3
   * of its bindings array.
   */
  protected DialogAreaLineLengthInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText input, TextView cancel, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogAreaLineLengthInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_area_line_length_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of dialog_area_line_length_input, because the result is cast to this
   * type.
   */
  public static DialogAreaLineLengthInputBinding bind(@NonNull View view) {
    return (DialogAreaLineLengthInputBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_area_line_length_input);
  }
}
