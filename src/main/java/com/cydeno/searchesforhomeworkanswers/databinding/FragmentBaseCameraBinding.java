/*
 * The abstract side of the camera page's binding. It holds the views kept after inflation and the
 * page variable, and offers static inflate and bind entry points. The subclass does the actual
 * binding. All the inflate overloads end in inflateInternal for fragment_base_camera, and the bind
 * overloads cast the binding found for an existing view. The view fields are set once in the
 * constructor and never change.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.camera.BaseCameraFragment;

/**
 * Base binding for fragment_base_camera: the preview, the captured photo with its retake button, and a container that subclasses fill (the ruler). page routes the close and shutter buttons.
 */
public abstract class FragmentBaseCameraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final Button reCapturePhoto;

  @Bindable
  protected BaseCameraFragment mPage;

  protected FragmentBaseCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ImageView photo,
      PreviewView preview,
      Button reCapturePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.photo = photo;
    this.preview = preview;
    this.reCapturePhoto = reCapturePhoto;
  }

  /**
   * Implementations store the page and schedule a rebind that attaches its click handlers.
   */
  public abstract void setPage(@Nullable BaseCameraFragment Page);

  @Nullable
  public BaseCameraFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentBaseCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_base_camera and returns its binding. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentBaseCameraBinding>inflateInternal(inflater, R.layout.fragment_base_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseCameraBinding>inflateInternal(inflater, R.layout.fragment_base_camera, null, false, component);
  }

  /**
   * For a view already inflated from fragment_base_camera. Any other layout cannot be bound as
   * this type.
   */
  public static FragmentBaseCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made with this layout's id.
    return (FragmentBaseCameraBinding)bind(component, view, R.layout.fragment_base_camera);
  }
}
