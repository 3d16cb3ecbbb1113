/*
 * Binds the paper_preview layout, whose root view is itself the RecyclerView, so getRoot and
 * recyclerView return the same object. inflate builds the layout unattached, optionally adds it to
 * the parent, and hands the root to bind.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydeno.searchesforhomeworkanswers.R;

public final class PaperPreviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView; no child lookup is performed to obtain it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private PaperPreviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Rejects a null view with an exception naming rootView, since no child lookup runs that
      // would report a missing view.
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new PaperPreviewBinding((RecyclerView) rootView, recyclerView);
  }
}
