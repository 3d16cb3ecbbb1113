/*
 * Wraps the helper dialog's views: the root QMUIFrameLayout, a close button and a content layout.
 * inflate builds the view from R.layout.dialog_helper and hands it to bind, which looks up each
 * required child and throws if one is absent.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeno.searchesforhomeworkanswers.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class DialogHelperBinding implements ViewBinding {

  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same object as the root view; bind passes the root for both.
   */
  @NonNull
  public final QMUIFrameLayout supportTypeLayout;

  private DialogHelperBinding(@NonNull QMUIFrameLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull LinearLayout contentLayout, @NonNull QMUIFrameLayout supportTypeLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.supportTypeLayout = supportTypeLayout;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelperBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the missing view, and its resource name
    // goes into the exception. Lookups run in order, so only the first missing id is reported.
    missingId: {
      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root itself; a root of another type fails this cast with ClassCastException instead of
      // the NullPointerException below.
      QMUIFrameLayout supportTypeLayout = (QMUIFrameLayout) rootView;

      return new DialogHelperBinding((QMUIFrameLayout) rootView, closeBtn, contentLayout,
          supportTypeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
