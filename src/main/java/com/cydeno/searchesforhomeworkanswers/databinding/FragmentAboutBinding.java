/*
 * Declares the binding contract for the fragment_about layout. It exposes the app name text, three
 * SettingItemLayout rows and a QMUIRoundButton as public views, and holds two bindable variables:
 * the AboutFragment page and its AboutViewModel. The setters are abstract and left to the concrete
 * binding, while the getters return the stored fields. The static inflate and bind methods
 * delegate to ViewDataBinding with R.layout.fragment_about and return the binding tied to that
 * layout.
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
import com.cydeno.searchesforhomeworkanswers.mine.AboutFragment;
import com.cydeno.searchesforhomeworkanswers.mine.vm.AboutViewModel;
import com.cydeno.searchesforhomeworkanswers.mine.widget.SettingItemLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final SettingItemLayout privacyPolicy;

  @NonNull
  public final SettingItemLayout userAgreement;

  @NonNull
  public final SettingItemLayout versionCheck;

  @NonNull
  public final QMUIRoundButton versionName;

  /**
   * Holds the owning fragment as a layout variable, kept apart from the view model below.
   */
  @Bindable
  protected AboutFragment mPage;

  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * Passes the local field count to the base class for its observer slots, then keeps the five
   * views the subclass looked up from the layout.
   */
  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, SettingItemLayout privacyPolicy, SettingItemLayout userAgreement,
      SettingItemLayout versionCheck, QMUIRoundButton versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.privacyPolicy = privacyPolicy;
    this.userAgreement = userAgreement;
    this.versionCheck = versionCheck;
    this.versionName = versionName;
  }

  /**
   * The concrete binding decides whether setting page or view model schedules a rebind; the
   * getters only return the stored references.
   */
  public abstract void setPage(@Nullable AboutFragment Page);

  public abstract void setViewModel(@Nullable AboutViewModel ViewModel);

  @Nullable
  public AboutFragment getPage() {
    return mPage;
  }

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null; attachToRoot true adds the
   * inflated tree to root.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_about and returns its binding; a non-null
    // component takes the place of the default.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_about instead of inflating a new one.
   */
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
