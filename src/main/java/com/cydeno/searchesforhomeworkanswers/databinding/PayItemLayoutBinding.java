/*
 * View binding for pay_item_layout, whose content is inflated straight into a caller's container
 * instead of under its own root. inflate attaches that content to parent and then binds parent
 * itself, so the binding's root is the container. bind searches the container by id for the check
 * mark, the icon and the name, and throws naming the first one it cannot find.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeno.searchesforhomeworkanswers.R;

public final class PayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView checkMarkView;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final TextView payName;

  private PayItemLayoutBinding(@NonNull View rootView, @NonNull ImageView checkMarkView,
      @NonNull ImageView payIcon, @NonNull TextView payName) {
    this.rootView = rootView;
    this.checkMarkView = checkMarkView;
    this.payIcon = payIcon;
    this.payName = payName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it becomes the binding's root; the explicit check gives a
    // clear error instead of a failure inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pay_item_layout, parent);
    // Inflating with a parent attaches the new views to it, so binding the parent finds them as
    // its children.
    return bind(parent);
  }

  @NonNull
  public static PayItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the first id with no matching view, the break leaves id set to it, so the message names
    // that resource.
    missingId: {
      id = R.id.checkMarkView;
      ImageView checkMarkView = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkView == null) {
        break missingId;
      }

      id = R.id.pay_icon;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      return new PayItemLayoutBinding(rootView, checkMarkView, payIcon, payName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
