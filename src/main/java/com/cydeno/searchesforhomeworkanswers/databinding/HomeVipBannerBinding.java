/*
 * Finds the receive_image ImageView inside a home_vip_banner root and keeps it together with that
 * root. Both inflate methods end in bind.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeno.searchesforhomeworkanswers.R;

/**
 * View binding for home_vip_banner, the VIP banner the Mine page inflates from its stub.
 */
public final class HomeVipBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView receiveImage;

  private HomeVipBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView receiveImage) {
    this.rootView = rootView;
    this.receiveImage = receiveImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the parent's layout
    // parameters still apply. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_vip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVipBannerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still holding the
    // view that was missing.
    missingId: {
      id = R.id.receive_image;
      ImageView receiveImage = ViewBindings.findChildViewById(rootView, id);
      if (receiveImage == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout, and any other root type throws
      // ClassCastException.
      return new HomeVipBannerBinding((FrameLayout) rootView, receiveImage);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
