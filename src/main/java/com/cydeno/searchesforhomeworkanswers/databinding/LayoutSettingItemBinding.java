/*
 * Gives typed access to the icon, title and description views of the layout_setting_item layout.
 * inflate adds the layout's views straight into the given parent and binds the parent itself. The
 * binding's root is therefore that parent, and lookups search everything beneath it. bind throws,
 * naming the id, as soon as one of the three views cannot be found.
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

public final class LayoutSettingItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemTitle;

  private LayoutSettingItemBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView itemDesc, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemDesc = itemDesc;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // The explicit check turns a null parent into an exception naming it, before inflation is
      // attempted.
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the views to parent; the returned
    // view is discarded and parent is bound instead.
    inflater.inflate(R.layout.layout_setting_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSettingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break reports the first missing view in the order
    // icon, itemDesc, itemTitle.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemDesc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, R.id.itemDesc);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.itemTitle);
      if (itemTitle == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new LayoutSettingItemBinding(rootView, icon, itemDesc, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
