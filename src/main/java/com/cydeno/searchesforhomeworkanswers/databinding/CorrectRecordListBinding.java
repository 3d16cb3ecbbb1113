/*
 * Holds typed handles to the views of the correct_record_list layout and two bindable variables, a
 * CorrectRecordFragment page and a RecordViewModel. It also offers static factories that inflate
 * that layout or wrap an existing view. Subclasses implement the two setters. The getters return
 * the stored fields, which stay null until set.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordFragment;
import com.cydeno.searchesforhomeworkanswers.record.vm.RecordViewModel;

public abstract class CorrectRecordListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  /**
   * The two stubs are held as ViewStubProxy rather than as plain views, so their content is
   * reached through the proxy once the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy bottomCheckStub;

  @NonNull
  public final ViewStubProxy bottomDelStub;

  @NonNull
  public final TabLayout categoryTabLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView printError;

  @NonNull
  public final Space recordBottomSpace;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so subclass setters can store into it; getPage returns it unchanged.
   */
  @Bindable
  protected CorrectRecordFragment mPage;

  @Bindable
  protected RecordViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * will use.
   */
  public CorrectRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, ViewStubProxy bottomCheckStub,
      ViewStubProxy bottomDelStub, TabLayout categoryTabLayout, View divider, TextView printError,
      Space recordBottomSpace, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.bottomCheckStub = bottomCheckStub;
    this.bottomDelStub = bottomDelStub;
    this.categoryTabLayout = categoryTabLayout;
    this.divider = divider;
    this.printError = printError;
    this.recordBottomSpace = recordBottomSpace;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable CorrectRecordFragment page);

  @Nullable
  public CorrectRecordFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable RecordViewModel viewModel);

  @Nullable
  public RecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CorrectRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; with attachToRoot false, the root is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.correct_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static CorrectRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CorrectRecordListBinding>inflateInternal(inflater, R.layout.correct_record_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from correct_record_list instead of inflating a new one.
   */
  public static CorrectRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CorrectRecordListBinding)bind(component, view, R.layout.correct_record_list);
  }
}
