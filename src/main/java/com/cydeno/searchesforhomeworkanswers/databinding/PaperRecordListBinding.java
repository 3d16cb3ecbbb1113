/*
 * Declares the typed view handles and the two bindable variables, page and viewModel, for the
 * paper_record_list layout, plus static factories that create bindings. The concrete subclass
 * supplies the setters. The getters return whatever a setter last stored, and return null before
 * any setter runs. Each inflate overload funnels into inflateInternal with this layout id, using
 * the default binding component when none is given. bind casts the binding that the library builds
 * for an existing view.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.record.paper.PaperRecordFragment;
import com.cydeno.searchesforhomeworkanswers.record.vm.PaperRecordViewModel;

public abstract class PaperRecordListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  /**
   * The delete bar is a stub that is inflated only on demand; the proxy gives access to the stub
   * before inflation and to its inflated binding afterwards.
   */
  @NonNull
  public final ViewStubProxy bottomDelStub;

  @NonNull
  public final TabLayout categoryTabLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Space recordBottomSpace;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass setters, so the getters below reflect the last value set, or
   * null.
   */
  @Bindable
  protected PaperRecordFragment mPage;

  @Bindable
  protected PaperRecordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0. Each view handle is final and assigned once here.
   */
  public PaperRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, ViewStubProxy bottomDelStub, TabLayout categoryTabLayout,
      View divider, Space recordBottomSpace, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.bottomDelStub = bottomDelStub;
    this.categoryTabLayout = categoryTabLayout;
    this.divider = divider;
    this.recordBottomSpace = recordBottomSpace;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable PaperRecordFragment page);

  @Nullable
  public PaperRecordFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PaperRecordViewModel viewModel);

  @Nullable
  public PaperRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaperRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaperRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, the same as the deprecated overload with a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaperRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaperRecordListBinding>inflateInternal(inflater, R.layout.paper_record_list, null, false, component);
  }

  /**
   * The view must come from paper_record_list; the cast in the deprecated bind fails for a binding
   * of another layout.
   */
  public static PaperRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaperRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaperRecordListBinding>inflateInternal(inflater, R.layout.paper_record_list, root, attachToRoot, component);
  }

  @Deprecated
  public static PaperRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns whatever binding the base class produces for this layout id into this type.
    return (PaperRecordListBinding)bind(component, view, R.layout.paper_record_list);
  }
}
