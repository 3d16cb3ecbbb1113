/*
 * Exposes six views of the login layout as final fields: the agreement checkbox, app name, QQ and
 * WeChat buttons, logo and guideline. It also declares two bindable variables, the hosting
 * LoginActivity page and a WeChatLoginViewModel. The constructor receives views that the concrete
 * binding has already resolved. The static bind and inflate overloads pass R.layout.activity_login
 * to ViewDataBinding and use the default binding component when none is given. The setters are
 * abstract so the concrete class decides which changes mark bindings dirty; the getters only read
 * the protected fields.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.login.LoginActivity;

public abstract class ActivityLoginBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreementCheck;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button loginQq;

  @NonNull
  public final Button loginWechat;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final Guideline space;

  @Bindable
  protected LoginActivity mPage;

  /**
   * Supplies the agreement LiveData, the agreement click handler and the login action that the
   * concrete binding wires to the views.
   */
  @Bindable
  protected WeChatLoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding may register; the
   * login binding passes 1, for the agreement LiveData.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agreementCheck, TextView appName, Button loginQq, Button loginWechat,
      ShapeableImageView logo, Guideline space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheck = agreementCheck;
    this.appName = appName;
    this.loginQq = loginQq;
    this.loginWechat = loginWechat;
    this.logo = logo;
    this.space = space;
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return ((ActivityLoginBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_login));
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply and the root is not attached.
    return ((ActivityLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component));
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ((ActivityLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component));
  }

  public abstract void setPage(@Nullable LoginActivity Page);

  public abstract void setViewModel(@Nullable WeChatLoginViewModel viewModel);

  @Nullable
  public LoginActivity getPage() {
    return mPage;
  }

  @Nullable
  public WeChatLoginViewModel getViewModel() {
    return mViewModel;
  }
}
