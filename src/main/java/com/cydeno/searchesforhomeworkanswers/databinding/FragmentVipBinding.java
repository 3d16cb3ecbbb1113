/*
 * Holds typed references to the five views of the fragment_vip layout and two bindable variables:
 * a VipFragment page and a VipViewModel. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one. Both setters are abstract and implemented by a subclass; the
 * getters only return the fields, which stay null until set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.mine.VipFragment;
import com.cydeno.searchesforhomeworkanswers.mine.VipViewModel;
import com.cydeno.searchesforhomeworkanswers.widget.LaneView;
import com.cydeno.searchesforhomeworkanswers.widget.LocaleBannerView;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final LocaleBannerView banner;

  @NonNull
  public final RecyclerView goodRecyclerView;

  @NonNull
  public final LaneView laneView;

  @NonNull
  public final TextView reCheck;

  @NonNull
  public final TextView vipProtocol;

  /**
   * Set only through setPage and may be null.
   */
  @Bindable
  protected VipFragment mPage;

  /**
   * Set only through setViewModel and may be null.
   */
  @Bindable
  protected VipViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; views are stored in
   * parameter order.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocaleBannerView banner, RecyclerView goodRecyclerView, LaneView laneView, TextView reCheck,
      TextView vipProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.goodRecyclerView = goodRecyclerView;
    this.laneView = laneView;
    this.reCheck = reCheck;
    this.vipProtocol = vipProtocol;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for the view.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }

  /**
   * Abstract; the subclass decides how storing the page triggers a rebind.
   */
  public abstract void setPage(@Nullable VipFragment Page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  /**
   * Abstract; the subclass decides how storing the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable VipViewModel ViewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }
}
