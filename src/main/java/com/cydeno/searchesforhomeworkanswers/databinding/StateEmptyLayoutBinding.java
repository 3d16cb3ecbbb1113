/*
 * Wraps the state_empty_layout resource, which exposes no child views, so the binding holds only
 * its LinearLayout root.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeno.searchesforhomeworkanswers.R;

public final class StateEmptyLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private StateEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent by hand when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.state_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptyLayoutBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root throws here, and a root that is not a
    // LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StateEmptyLayoutBinding((LinearLayout) rootView);
  }
}
