/*
 * Declares the binding contract for the dialog_vip_back layout. It exposes the close image and the
 * confirm button as public views and holds six bindable variables: a LiveData countdown, four
 * click listeners and a GoodInfo item. Callers change these through abstract setters implemented
 * by the concrete binding and read them back with plain getters. The static inflate and bind
 * methods delegate to ViewDataBinding with R.layout.dialog_vip_back and return the binding tied to
 * that layout.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.common.data.bean.GoodInfo;
import com.cydeno.searchesforhomeworkanswers.R;

public abstract class DialogVipBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button confirm;

  /**
   * Held as LiveData so the binding can observe it and redraw the countdown when its value
   * changes, which needs a lifecycle owner set on the binding.
   */
  @Bindable
  protected MutableLiveData<Long> mCountDown;

  @Bindable
  protected View.OnClickListener mOnClickClose;

  @Bindable
  protected View.OnClickListener mOnClickPay;

  @Bindable
  protected View.OnClickListener mOnClickQq;

  @Bindable
  protected View.OnClickListener mOnClickWechat;

  /**
   * Supplies the original and reduced prices that the dialog's text views display.
   */
  @Bindable
  protected GoodInfo mViewModel;

  /**
   * Passes the local field count to the base class for its observer slots and keeps the two views
   * the subclass looked up.
   */
  public DialogVipBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, Button confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
  }

  /**
   * The setters are abstract so the concrete binding can register observers and mark the affected
   * views for rebinding.
   */
  public abstract void setCountDown(@Nullable MutableLiveData<Long> CountDown);

  public abstract void setOnClickClose(@Nullable View.OnClickListener OnClickClose);

  public abstract void setOnClickPay(@Nullable View.OnClickListener OnClickPay);

  public abstract void setOnClickQq(@Nullable View.OnClickListener OnClickQq);

  public abstract void setOnClickWechat(@Nullable View.OnClickListener OnClickWechat);

  public abstract void setViewModel(@Nullable GoodInfo ViewModel);

  @Nullable
  public MutableLiveData<Long> getCountDown() {
    return mCountDown;
  }

  @Nullable
  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  @Nullable
  public View.OnClickListener getOnClickPay() {
    return mOnClickPay;
  }

  @Nullable
  public View.OnClickListener getOnClickQq() {
    return mOnClickQq;
  }

  @Nullable
  public View.OnClickListener getOnClickWechat() {
    return mOnClickWechat;
  }

  @Nullable
  public GoodInfo getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null; attachToRoot true adds the
   * inflated tree to root.
   */
  @NonNull
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, leaving placement of the root view to the caller.
   */
  @NonNull
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_vip_back and returns its binding; a non-null
    // component takes the place of the default.
    return ViewDataBinding.<DialogVipBackBinding>inflateInternal(inflater, R.layout.dialog_vip_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipBackBinding>inflateInternal(inflater, R.layout.dialog_vip_back, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from dialog_vip_back rather than inflating a new one.
   */
  public static DialogVipBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVipBackBinding)bind(component, view, R.layout.dialog_vip_back);
  }
}
