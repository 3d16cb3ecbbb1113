/*
 * Declares the data-binding base for the multi-shot camera layout, with five view fields plus one
 * bindable page variable of type RecognitionCameraFragment. The static inflate and bind methods go
 * through ViewDataBinding with this layout's id, and callers then pass the page in through
 * setPage. Overloads without a component use DataBindingUtil's default component.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment;

public abstract class CameraMultiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton multiShutterBtn;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView paperRestore;

  @NonNull
  public final ShapeableImageView thumbnail;

  /**
   * Stays null until setPage is called; the getter returns it as is.
   */
  @Bindable
  protected RecognitionCameraFragment mPage;

  public CameraMultiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton multiShutterBtn, Button nextBtn, TextView numText, TextView paperRestore,
      ShapeableImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiShutterBtn = multiShutterBtn;
    this.nextBtn = nextBtn;
    this.numText = numText;
    this.paperRestore = paperRestore;
    this.thumbnail = thumbnail;
  }

  /**
   * The implementing subclass stores the page, marks it dirty and requests a rebind so the shutter
   * click listener follows it.
   */
  public abstract void setPage(@Nullable RecognitionCameraFragment page);

  @Nullable
  public RecognitionCameraFragment getPage() {
    return mPage;
  }

  @NonNull
  public static CameraMultiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraMultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraMultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates camera_multi_layout through ViewDataBinding, passing root and attachToRoot
    // unchanged.
    return ViewDataBinding.<CameraMultiLayoutBinding>inflateInternal(inflater, R.layout.camera_multi_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CameraMultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CameraMultiLayoutBinding>inflateInternal(inflater, R.layout.camera_multi_layout, null, false, component);
  }

  public static CameraMultiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraMultiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding built for camera_multi_layout from the given view to this type.
    return (CameraMultiLayoutBinding)bind(component, view, R.layout.camera_multi_layout);
  }
}
