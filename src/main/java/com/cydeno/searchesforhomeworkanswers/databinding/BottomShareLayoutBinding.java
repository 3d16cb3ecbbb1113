/*
 * Binds the bottom share sheet layout, a LinearLayout root, to a cancel button, the platform row
 * container and the root again under its own name. bind looks up the two children by id and throws
 * naming the first one missing; the root needs no lookup.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeno.searchesforhomeworkanswers.R;

public final class BottomShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Holds the same object that getRoot returns, set from the bound view rather than found by id.
   */
  @NonNull
  public final LinearLayout shareDialogRoot;

  @NonNull
  public final LinearLayout sharePlatformLayout;

  private BottomShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull LinearLayout shareDialogRoot, @NonNull LinearLayout sharePlatformLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.shareDialogRoot = shareDialogRoot;
    this.sharePlatformLayout = sharePlatformLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and returns bind of the new root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShareLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // No lookup or null check here: the bound view itself is this container, and the cast throws
      // ClassCastException if it is not a LinearLayout.
      LinearLayout shareDialogRoot = (LinearLayout) rootView;

      id = R.id.share_platform_layout;
      LinearLayout sharePlatformLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharePlatformLayout == null) {
        break missingId;
      }

      return new BottomShareLayoutBinding((LinearLayout) rootView, cancelButton, shareDialogRoot,
          sharePlatformLayout);
    }
    // Reached only after a break, with id set to the failed lookup: the cancel button is checked
    // first, then the platform layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
