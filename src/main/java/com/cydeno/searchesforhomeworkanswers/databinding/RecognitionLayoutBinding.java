/*
 * Declares the typed view handles and the CameraViewModel variable for recognition_layout,
 * together with the static ways to inflate or bind it. Every overload resolves through
 * ViewDataBinding helpers keyed by R.layout.recognition_layout, and the data-binding library
 * returns the concrete subclass. That subclass reads the view model's recognizing LiveData to show
 * or hide the loading indicator, the recognition layout and the capture button. The view model is
 * stored in mViewModel through the subclass's setViewModel and read back by getViewModel.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.correct.model.CameraViewModel;
import com.cydeno.searchesforhomeworkanswers.correct.widget.RecognitionLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class RecognitionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomArea;

  @NonNull
  public final ImageView capturePhoto;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  /**
   * The layout's root view, which the subclass takes from slot 0 of its bindings.
   */
  @NonNull
  public final RecognitionLayout recognitionLayout;

  @NonNull
  public final ImageView viewfinder;

  /**
   * Null until setViewModel is called. While it is null, the subclass binds each LiveData-driven
   * visibility as if the value were false, so those views are GONE.
   */
  @Bindable
  protected CameraViewModel mViewModel;

  /**
   * The subclass passes 2 for _localFieldCount, one slot per LiveData registration it keeps.
   */
  public RecognitionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomArea, ImageView capturePhoto, AVLoadingIndicatorView loadingView,
      RecognitionLayout recognitionLayout, ImageView viewfinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomArea = bottomArea;
    this.capturePhoto = capturePhoto;
    this.loadingView = loadingView;
    this.recognitionLayout = recognitionLayout;
    this.viewfinder = viewfinder;
  }

  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecognitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecognitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecognitionLayoutBinding>inflateInternal(inflater, R.layout.recognition_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters until it is added to a container.
   */
  @NonNull
  public static RecognitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecognitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecognitionLayoutBinding>inflateInternal(inflater, R.layout.recognition_layout, null, false, component);
  }

  public static RecognitionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the plain overloads pass DataBindingUtil's
   * default component.
   */
  @Deprecated
  public static RecognitionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecognitionLayoutBinding)bind(component, view, R.layout.recognition_layout);
  }
}
