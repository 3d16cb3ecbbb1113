/*
 * Binds the alert dialog layout, a QMUIConstraintLayout root, to typed fields for its cancel and
 * confirm round buttons, title and message text views and two spacers. The inflate overloads
 * create the layout and hand its root to bind, which checks all six children by id in a fixed
 * order before building the immutable binding. If any child is absent, bind throws a
 * NullPointerException naming it, so a caller never gets a binding with a null field.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeno.searchesforhomeworkanswers.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class AlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton cancelButton;

  @NonNull
  public final QMUIRoundButton confirmButton;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final Space middleSpace;

  @NonNull
  public final Space msgSpace;

  @NonNull
  public final TextView title;

  private AlertDialogLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton cancelButton, @NonNull QMUIRoundButton confirmButton,
      @NonNull TextView messageTv, @NonNull Space middleSpace, @NonNull Space msgSpace,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageTv = messageTv;
    this.middleSpace = middleSpace;
    this.msgSpace = msgSpace;
    this.title = title;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here; the addView below is the only attach, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence, starting with the cancel button, is reported.
      id = R.id.cancel_button;
      QMUIRoundButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      QMUIRoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.middle_space;
      Space middleSpace = ViewBindings.findChildViewById(rootView, id);
      if (middleSpace == null) {
        break missingId;
      }

      id = R.id.msg_space;
      Space msgSpace = ViewBindings.findChildViewById(rootView, id);
      if (msgSpace == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout root is a
      // QMUIConstraintLayout.
      return new AlertDialogLayoutBinding((QMUIConstraintLayout) rootView, cancelButton,
          confirmButton, messageTv, middleSpace, msgSpace, title);
    }
    // id still holds the id whose lookup returned null, because each step stores it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
