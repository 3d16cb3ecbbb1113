/*
 * Plain view binding for paper_restore_item, whose root is a FrameLayout holding a delete button,
 * a loading indicator and a result image. inflate builds the tree and passes it to bind. bind
 * looks up each child by id and throws with the resource name of the first one that is absent. A
 * layout edit that drops or renames one of these views therefore fails at bind time instead of as
 * a later null.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydeno.searchesforhomeworkanswers.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class PaperRestoreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final ShapeableImageView resultImage;

  private PaperRestoreItemBinding(@NonNull FrameLayout rootView, @NonNull ImageButton delete,
      @NonNull AVLoadingIndicatorView loadingView, @NonNull ShapeableImageView resultImage) {
    this.rootView = rootView;
    this.delete = delete;
    this.loadingView = loadingView;
    this.resultImage = resultImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperRestoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperRestoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards still lets the parent produce
    // layout parameters. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.paper_restore_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperRestoreItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so a break leaves it naming the missing view for the
    // message below.
    missingId: {
      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.loadingView;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.result_image;
      ShapeableImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new PaperRestoreItemBinding((FrameLayout) rootView, delete, loadingView, resultImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
