/*
 * Holds the take-photo layout's camera preview and its take and pick views as final fields, each
 * set once from the implementation's lookups. The inflate and bind factories use the default
 * binding component. No variable is declared, so the caller attaches the camera and any handlers.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.camera.view.PreviewView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/**
 * Binding for R.layout.fragment_area_take_photo: the views its page reaches (preview, take, pick); no variables.
 */
public abstract class FragmentAreaTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView take;

  @NonNull
  public final TextView pick;

  /**
   * The views come in the order preview, take, pick, matching slots 1 to 3 in the implementation.
   */
  protected FragmentAreaTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView preview, TextView take, TextView pick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
    this.take = take;
    this.pick = pick;
  }

  @NonNull
  public static FragmentAreaTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_area_take_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an inflated fragment_area_take_photo layout, and the result is cast to
   * this type.
   */
  public static FragmentAreaTakePhotoBinding bind(@NonNull View view) {
    return (FragmentAreaTakePhotoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_area_take_photo);
  }
}
