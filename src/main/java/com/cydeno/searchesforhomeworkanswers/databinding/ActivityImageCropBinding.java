/*
 * Holds typed references to the image crop screen's root LinearLayout and its six child views,
 * each found once by id. inflate inflates activity_image_crop without attaching it, adds the root
 * to the parent itself when asked, and then hands the root to bind. bind looks the views up in a
 * fixed order and stops at the first one that is absent. It turns that view's id into a resource
 * name for a NullPointerException message. The binding is built only when all six views are found.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeno.searchesforhomeworkanswers.R;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final FrameLayout cropContainer;

  @NonNull
  public final ImageButton finishBtn;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton rotateLeftBtn;

  @NonNull
  public final ImageButton rotateRightBtn;

  private ActivityImageCropBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull FrameLayout cropContainer, @NonNull ImageButton finishBtn,
      @NonNull Guideline guideline, @NonNull ImageButton rotateLeftBtn,
      @NonNull ImageButton rotateRightBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.cropContainer = cropContainer;
    this.finishBtn = finishBtn;
    this.guideline = guideline;
    this.rotateLeftBtn = rotateLeftBtn;
    this.rotateRightBtn = rotateRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; the addView call below does that,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, and id is left holding the view that
    // was not found.
    missingId: {
      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.crop_container;
      FrameLayout cropContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      ImageButton finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rotateLeftBtn;
      ImageButton rotateLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeftBtn == null) {
        break missingId;
      }

      id = R.id.rotateRightBtn;
      ImageButton rotateRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rotateRightBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException.
      return new ActivityImageCropBinding((LinearLayout) rootView, closeBtn, cropContainer,
          finishBtn, guideline, rotateLeftBtn, rotateRightBtn);
    }
    // For example, if closeBtn is found but crop_container is not, id still holds
    // R.id.crop_container and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
