/*
 * Declares the binding contract for the dialog_reward layout. It exposes two views directly: the
 * ivType text and the rewadShiping button. It also holds four bindable variables: an edit flag
 * plus close, confirm and pay click listeners, whose setters a subclass must implement. The static
 * inflate and bind methods pass the work to ViewDataBinding with R.layout.dialog_reward and return
 * the binding tied to that layout, while the getters only hand back the last stored values.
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

public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivType;

  @NonNull
  public final QMUIRoundButton rewadShiping;

  @Bindable
  protected Boolean mIsEdit;

  @Bindable
  protected View.OnClickListener mOnClickClose;

  @Bindable
  protected View.OnClickListener mOnClickConfirm;

  @Bindable
  protected View.OnClickListener mOnClickPay;

  /**
   * Passes the local field count to the base class, which sizes its observer slots from it, then
   * keeps the two views the subclass resolved from the layout.
   */
  public DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivType, QMUIRoundButton rewadShiping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.rewadShiping = rewadShiping;
  }

  /**
   * The subclass decides whether storing a value also schedules a rebind; the getters below just
   * return whatever was last stored.
   */
  public abstract void setIsEdit(@Nullable Boolean IsEdit);

  public abstract void setOnClickClose(@Nullable View.OnClickListener OnClickClose);

  public abstract void setOnClickConfirm(@Nullable View.OnClickListener OnClickConfirm);

  public abstract void setOnClickPay(@Nullable View.OnClickListener OnClickPay);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  @Nullable
  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  @Nullable
  public View.OnClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }

  @Nullable
  public View.OnClickListener getOnClickPay() {
    return mOnClickPay;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which may be null; with
   * attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the returned root view itself.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_reward and returns the binding for it; a non-null
    // component here takes the place of the default one.
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from dialog_reward instead of inflating a new one.
   */
  public static DialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_reward, so the base class
    // returns this layout's binding type.
    return (DialogRewardBinding)bind(component, view, R.layout.dialog_reward);
  }
}
