/*
 * Holds the feedback screen's two EditText fields and its submit button, plus the page and
 * view-model variables, with static factories for the fragment_work_feedback layout. All factories
 * lead into ViewDataBinding.inflateInternal or bind, which return the concrete subclass. That
 * subclass's setters fill mPage and mViewModel, and the getters return them, null until set.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.mine.FeedbackFragment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.welsalia.common.module.mine.feedback.FeedbackViewModel;

/**
 * Base binding for fragment_work_feedback: title and content inputs and the submit button. page supplies the text-change hooks, viewModel the submit.
 */
public abstract class FragmentWorkFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final QMUIRoundButton submitBtn;

  @NonNull
  public final EditText titleEdit;

  /**
   * Set only by the subclass setPage, which also flags the text watchers for rebinding.
   */
  @Bindable
  protected FeedbackFragment mPage;

  /**
   * Set only by the subclass setViewModel. Submit taps read it at the moment they happen.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * The three views arrive already found and cast, and are stored without checks.
   */
  protected FragmentWorkFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit,
      QMUIRoundButton submitBtn,
      EditText titleEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.submitBtn = submitBtn;
    this.titleEdit = titleEdit;
  }

  public abstract void setPage(@Nullable FeedbackFragment Page);

  public abstract void setViewModel(@Nullable FeedbackViewModel ViewModel);

  @Nullable
  public FeedbackFragment getPage() {
    return mPage;
  }

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes attachToRoot straight to the inflater, so with true the root view is added to root
   * during inflation.
   */
  @NonNull
  public static FragmentWorkFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkFeedbackBinding>inflateInternal(inflater, R.layout.fragment_work_feedback, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentWorkFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkFeedbackBinding>inflateInternal(inflater, R.layout.fragment_work_feedback, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_work_feedback.
   */
  public static FragmentWorkFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view really coming from this layout id.
    return (FragmentWorkFeedbackBinding)bind(component, view, R.layout.fragment_work_feedback);
  }
}
