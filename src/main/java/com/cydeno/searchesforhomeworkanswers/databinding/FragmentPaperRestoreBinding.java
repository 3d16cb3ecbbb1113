/*
 * Holds typed references to the seven views of the fragment_paper_restore layout and a bindable
 * PaperRestoreFragment page variable. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take one. setPage is abstract, so a concrete subclass stores
 * the page and schedules rebinding, while getPage only reads mPage.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.correct.fragment.PaperRestoreFragment;
import com.luck.picture.lib.photoview.PhotoView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentPaperRestoreBinding extends ViewDataBinding {
  @NonNull
  public final View bottomArea;

  @NonNull
  public final Button captureReplaceBtn;

  @NonNull
  public final QMUIRoundButton indicator;

  @NonNull
  public final PhotoView photo;

  @NonNull
  public final RecyclerView resultListView;

  @NonNull
  public final Button rotateClipBtn;

  @NonNull
  public final QMUIRoundButton saveBtn;

  /**
   * Written only through setPage in the subclass and may be null; the click handling in the
   * implementation does nothing while it is null.
   */
  @Bindable
  protected PaperRestoreFragment mPage;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; views are assigned in
   * the order of the parameters, not the order the subclass reads them from its bindings array.
   */
  public FragmentPaperRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomArea, Button captureReplaceBtn, QMUIRoundButton indicator, PhotoView photo,
      RecyclerView resultListView, Button rotateClipBtn, QMUIRoundButton saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomArea = bottomArea;
    this.captureReplaceBtn = captureReplaceBtn;
    this.indicator = indicator;
    this.photo = photo;
    this.resultListView = resultListView;
    this.rotateClipBtn = rotateClipBtn;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static FragmentPaperRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaperRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaperRestoreBinding>inflateInternal(inflater, R.layout.fragment_paper_restore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaperRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaperRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentPaperRestoreBinding>inflateInternal(inflater, R.layout.fragment_paper_restore, null, false, component);
  }

  public static FragmentPaperRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaperRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaperRestoreBinding)bind(component, view, R.layout.fragment_paper_restore);
  }

  /**
   * The implementation records a dirty bit, notifies observers of BR.page and requests a rebind.
   */
  public abstract void setPage(@Nullable PaperRestoreFragment Page);

  @Nullable
  public PaperRestoreFragment getPage() {
    return mPage;
  }
}
