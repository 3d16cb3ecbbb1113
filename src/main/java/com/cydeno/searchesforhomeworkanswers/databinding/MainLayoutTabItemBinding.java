/*
 * Wraps the main_layout_tab_item layout, giving typed references to its SimpleMenuItem icon and
 * TabTextView label under a ConstraintLayout root. Both inflate overloads build the tree
 * unattached, add it to the parent only on request, and pass the new root to bind. bind finds both
 * children by id, or throws an exception naming the first one missing. The object holds only the
 * three view references.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsalia.base.widget.tab.SimpleMenuItem;
import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.main.widget.TabTextView;

public final class MainLayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleMenuItem ivTabIcon;

  @NonNull
  public final TabTextView tvTabText;

  private MainLayoutTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleMenuItem ivTabIcon, @NonNull TabTextView tvTabText) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the tab item's own root, which bind expects;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.main_layout_tab_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is ivTabIcon then tvTabText, and id always names the lookup that failed.
    missingId: {
      id = R.id.ivTabIcon;
      // The target type is inferred from the assignment, so a view of another type under this id
      // throws ClassCastException here.
      SimpleMenuItem ivTabIcon = ViewBindings.findChildViewById(rootView, R.id.ivTabIcon);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tvTabText;
      TabTextView tvTabText = ViewBindings.findChildViewById(rootView, R.id.tvTabText);
      if (tvTabText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MainLayoutTabItemBinding((ConstraintLayout) rootView, ivTabIcon, tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
