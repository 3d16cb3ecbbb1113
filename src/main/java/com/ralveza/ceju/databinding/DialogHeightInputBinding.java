/*
 * Abstract data-binding class for the height input dialog. Its EditText input and TextViews cancel
 * and confirm are final fields that the concrete subclass fills in through the constructor.
 * inflate creates and binds the layout in one call, while bind wraps a root that is already
 * inflated. Both use ViewDataBinding with the default component and the layout ID.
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
 * Binding for R.layout.dialog_height_input: the views its page reaches (input, cancel, confirm); no variables.
 */
public abstract class DialogHeightInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * The fields are set once here and never reassigned, so they stay valid for the binding's
   * lifetime.
   */
  protected DialogHeightInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText input, TextView cancel, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogHeightInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as with LayoutInflater: when it is false, root only supplies layout
    // parameters and the caller adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_height_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHeightInputBinding bind(@NonNull View view) {
    return (DialogHeightInputBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_height_input);
  }
}
