/*
 * Wraps the paper category dialog: a QMUIConstraintLayout root holding cancel and confirm buttons,
 * a category RecyclerView and a spacer. inflate builds the view from
 * R.layout.dialog_paper_category and passes it to bind. bind looks up all four children in a fixed
 * order and builds the binding only if every one is found.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeno.searchesforhomeworkanswers.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogPaperCategoryBinding implements ViewBinding {

  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton cancelButton;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final QMUIRoundButton confirmButton;

  /**
   * Looked up and held like the other children, so the layout must contain it or bind throws.
   */
  @NonNull
  public final Space middleSpace;

  private DialogPaperCategoryBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton cancelButton, @NonNull RecyclerView categoryList,
      @NonNull QMUIRoundButton confirmButton, @NonNull Space middleSpace) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.categoryList = categoryList;
    this.confirmButton = confirmButton;
    this.middleSpace = middleSpace;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout parameters from parent; addView does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_paper_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaperCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel_button, category_list, confirm_button, middle_space; the first null
    // breaks out with id set to that view. For example, with confirm_button and middle_space both
    // absent, the message names confirm_button only.
    missingId: {
      id = R.id.cancel_button;
      QMUIRoundButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      QMUIRoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.middle_space;
      Space middleSpace = ViewBindings.findChildViewById(rootView, id);
      if (middleSpace == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type shows up only after all four children
      // were found.
      return new DialogPaperCategoryBinding((QMUIConstraintLayout) rootView, cancelButton,
          categoryList, confirmButton, middleSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
