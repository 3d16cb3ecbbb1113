/*
 * Abstract data binding for the correct_success_layout screen. It exposes twelve views as final
 * fields, one of them a ViewStubProxy for a detail area that is inflated later. It also holds two
 * bindable variables: a ResultFragment page and a ResultViewModel. A subclass implements setPage
 * and setViewModel and decides which changes trigger a rebind. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with this layout's id, using the default
 * binding component unless one is given.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.correct.fragment.ResultFragment;
import com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel;
import com.cydeno.searchesforhomeworkanswers.correct.widget.CorrectionImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class CorrectSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton batchAnotherPageBtn;

  @NonNull
  public final ConstraintLayout bottomButtonPanel;

  @NonNull
  public final TextView clickImageHint;

  @NonNull
  public final CorrectionImageView correctImage;

  /**
   * The proxy gives access to the detail content only after the stub is inflated. Check isInflated
   * before using that content or its binding.
   */
  @NonNull
  public final ViewStubProxy detailStub;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView errorListBtn;

  @NonNull
  public final ImageButton expandBtn;

  @NonNull
  public final TextView ocrResultText;

  @NonNull
  public final QMUIRoundButton rightCount;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final Space space;

  /**
   * Holds the last page passed to setPage, and mViewModel the last view model passed to
   * setViewModel. Both may be null.
   */
  @Bindable
  protected ResultFragment mPage;

  @Bindable
  protected ResultViewModel mViewModel;

  /**
   * The view parameters must come in the same order in which the subclass constructor passes its
   * cast views. _localFieldCount is the number of observable fields the subclass tracks.
   */
  public CorrectSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton batchAnotherPageBtn,
      ConstraintLayout bottomButtonPanel, TextView clickImageHint,
      CorrectionImageView correctImage, ViewStubProxy detailStub, View divider,
      TextView errorListBtn, ImageButton expandBtn, TextView ocrResultText,
      QMUIRoundButton rightCount, TextView shareBtn, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchAnotherPageBtn = batchAnotherPageBtn;
    this.bottomButtonPanel = bottomButtonPanel;
    this.clickImageHint = clickImageHint;
    this.correctImage = correctImage;
    this.detailStub = detailStub;
    this.divider = divider;
    this.errorListBtn = errorListBtn;
    this.expandBtn = expandBtn;
    this.ocrResultText = ocrResultText;
    this.rightCount = rightCount;
    this.shareBtn = shareBtn;
    this.space = space;
  }

  @NonNull
  public static CorrectSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorrectSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, and attachToParent decides whether the root is
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CorrectSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Uses the given component instead of the default; inflateInternal inflates this layout and
    // returns its binding.
    return ViewDataBinding.<CorrectSuccessLayoutBinding>inflateInternal(inflater, R.layout.correct_success_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CorrectSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CorrectSuccessLayoutBinding>inflateInternal(inflater, R.layout.correct_success_layout, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from correct_success_layout, using the default
   * component.
   */
  public static CorrectSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectSuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CorrectSuccessLayoutBinding)bind(component, view, R.layout.correct_success_layout);
  }

  /**
   * Abstract: whether a new page marks the binding dirty and causes a rebind depends on the
   * subclass.
   */
  public abstract void setPage(@Nullable ResultFragment Page);

  @Nullable
  public ResultFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ResultViewModel ViewModel);

  @Nullable
  public ResultViewModel getViewModel() {
    return mViewModel;
  }
}
