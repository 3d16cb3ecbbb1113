/*
 * Holds typed references to the six child views of correct_share_layout and to its
 * ConstraintLayout root. inflate inflates the layout and hands the root to bind. bind looks up
 * each child by id in a fixed order. It either builds the binding or throws an exception naming
 * the first id it could not find.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydeno.searchesforhomeworkanswers.R;

public final class CorrectShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ShapeableImageView resultImage;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView userName;

  private CorrectShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appName, @NonNull ImageView headerImg, @NonNull ImageView logo,
      @NonNull ShapeableImageView resultImage, @NonNull TextView resultText,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.appName = appName;
    this.headerImg = headerImg;
    this.logo = logo;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params, and
    // then adds the root itself. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.correct_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup the code breaks out of this labeled block with id holding the missing
    // id. Success returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.result_image;
      ShapeableImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new CorrectShareLayoutBinding((ConstraintLayout) rootView, appName, headerImg, logo,
          resultImage, resultText, userName);
    }
    // Turns the numeric id into its full resource name, so the exception message names the view
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
