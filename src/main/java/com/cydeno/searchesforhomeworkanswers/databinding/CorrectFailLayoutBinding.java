/*
 * Declares typed view handles and two bindable variables, a result page and its view model, for
 * the correct_fail_layout screen. It also offers static factories that inflate that layout or
 * attach to an existing view. Every factory uses R.layout.correct_fail_layout. The concrete
 * subclass supplies the setters and the code that pushes values into the views.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.correct.fragment.ResultFragment;
import com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel;
import com.cydeno.searchesforhomeworkanswers.correct.widget.CorrectionImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class CorrectFailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton batchAnotherPageBtn;

  @NonNull
  public final View bottomPanelView;

  @NonNull
  public final LinearLayout bottomSheetContent;

  @NonNull
  public final CorrectionImageView correctImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton expandBtn;

  @NonNull
  public final RecyclerView reasonRecyclerview;

  @NonNull
  public final QMUIRoundButton showSupportBtn;

  /**
   * Protected so the subclass setters can store into it. getPage returns it unchanged, which is
   * null until a page has been set.
   */
  @Bindable
  protected ResultFragment mPage;

  @Bindable
  protected ResultViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track;
   * CorrectFailLayoutBindingImpl passes 1 for its expandState observation.
   */
  public CorrectFailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton batchAnotherPageBtn, View bottomPanelView, LinearLayout bottomSheetContent,
      CorrectionImageView correctImage, View divider, ImageButton expandBtn,
      RecyclerView reasonRecyclerview, QMUIRoundButton showSupportBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchAnotherPageBtn = batchAnotherPageBtn;
    this.bottomPanelView = bottomPanelView;
    this.bottomSheetContent = bottomSheetContent;
    this.correctImage = correctImage;
    this.divider = divider;
    this.expandBtn = expandBtn;
    this.reasonRecyclerview = reasonRecyclerview;
    this.showSupportBtn = showSupportBtn;
  }

  public abstract void setPage(@Nullable ResultFragment page);

  @Nullable
  public ResultFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ResultViewModel viewModel);

  @Nullable
  public ResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app's default binding component. With attachToRoot false, the returned root is not
   * added to root.
   */
  @NonNull
  public static CorrectFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.correct_fail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CorrectFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CorrectFailLayoutBinding>inflateInternal(inflater, R.layout.correct_fail_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from correct_fail_layout rather than inflating a new one, again
   * with the default binding component.
   */
  public static CorrectFailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectFailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CorrectFailLayoutBinding)bind(component, view, R.layout.correct_fail_layout);
  }
}
