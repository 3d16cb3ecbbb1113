/*
 * Exposes the four views of the authentication dialog as public fields and offers static bind and
 * inflate helpers for R.layout.dialog_authentication. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView ivType;

  @NonNull
  public final QMUIRoundButton rewadShiping;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views are stored as
   * given, so the subclass must pass them in this parameter order.
   */
  public DialogAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editId, EditText editName, TextView ivType, QMUIRoundButton rewadShiping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editId = editId;
    this.editName = editName;
    this.ivType = ivType;
    this.rewadShiping = rewadShiping;
  }

  public static DialogAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAuthenticationBinding)bind(component, view, R.layout.dialog_authentication);
  }

  @Deprecated
  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAuthenticationBinding)inflateInternal(inflater, R.layout.dialog_authentication,
        root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return (DialogAuthenticationBinding)inflateInternal(inflater, R.layout.dialog_authentication, null, false, component);
  }
}
