/*
 * Connects the account_manager layout to typed view references and a bindable page object. The
 * layout's two setting rows are exposed as final fields, and the page is kept in mPage. Every
 * static bind and inflate overload passes R.layout.account_manager to ViewDataBinding, supplies
 * the default binding component when none is given, and casts the result to this type. The page is
 * written through the abstract setPage so the concrete binding can mark itself dirty and request a
 * rebind. getPage only reads the stored value.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.mine.AccountSettingFragment;
import com.cydeno.searchesforhomeworkanswers.mine.widget.SettingItemLayout;

public abstract class AccountManagerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SettingItemLayout cancelAccount;

  @NonNull
  public final SettingItemLayout logout;

  /**
   * Written by setPage in the concrete binding and read there when a row is clicked, so clicks
   * always reach the page that is current at that moment.
   */
  @Bindable
  protected AccountSettingFragment mPage;

  /**
   * _localFieldCount is the number of observable slots the concrete binding may register; the
   * account binding passes 0.
   */
  public AccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemLayout cancelAccount, SettingItemLayout logout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAccount = cancelAccount;
    this.logout = logout;
  }

  public static AccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return ((AccountManagerBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.account_manager));
  }

  @NonNull
  public static AccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return ((AccountManagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.account_manager, null, false, component));
  }

  @Deprecated
  @NonNull
  public static AccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ((AccountManagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.account_manager, root, attachToRoot, component));
  }

  public abstract void setPage(@Nullable AccountSettingFragment Page);

  @Nullable
  public AccountSettingFragment getPage() {
    return mPage;
  }
}
