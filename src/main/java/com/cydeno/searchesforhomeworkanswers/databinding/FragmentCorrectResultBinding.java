/*
 * Declares the binding type for the correct-result layout: two ViewStubProxy fields, failStub and
 * successStub, and three bindable variables whose setters a subclass supplies. The inflate and
 * bind factories all resolve to R.layout.fragment_correct_result. The overloads without a
 * component argument delegate to the deprecated ones with DataBindingUtil.getDefaultComponent(),
 * so every instance is created through inflateInternal or the base bind.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.correct.fragment.ResultFragment;
import com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel;

public abstract class FragmentCorrectResultBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy failStub;

  @NonNull
  public final ViewStubProxy successStub;

  /**
   * A boxed Boolean that may be null, which the implementing class treats the same as false.
   */
  @Bindable
  protected Boolean mIsSuccess;

  @Bindable
  protected ResultFragment mPage;

  @Bindable
  protected ResultViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and the
   * implementation passes 0.
   */
  public FragmentCorrectResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy failStub, ViewStubProxy successStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failStub = failStub;
    this.successStub = successStub;
  }

  public abstract void setIsSuccess(@Nullable Boolean IsSuccess);

  @Nullable
  public Boolean getIsSuccess() {
    return mIsSuccess;
  }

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

  @NonNull
  public static FragmentCorrectResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCorrectResultBinding>inflateInternal(inflater, R.layout.fragment_correct_result, null, false, component);
  }

  @NonNull
  public static FragmentCorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorrectResultBinding>inflateInternal(inflater, R.layout.fragment_correct_result, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from fragment_correct_result rather than inflating a
   * new one.
   */
  public static FragmentCorrectResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorrectResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCorrectResultBinding)bind(component, view, R.layout.fragment_correct_result);
  }
}
