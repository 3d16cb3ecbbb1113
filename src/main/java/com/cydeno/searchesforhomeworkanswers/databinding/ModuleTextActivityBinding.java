/*
 * Gives typed access to a layout whose LinearLayout root contains one required TextView. Inflation
 * and binding of an existing view both go through bind, which either finds the text view or
 * throws.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeno.searchesforhomeworkanswers.R;

public final class ModuleTextActivityBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ModuleTextActivityBinding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTextActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTextActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout params. It is added to
    // parent afterwards when requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.znqoks_com_cydeno_searchesforhomeworkanswers_module_acixduc72_activity_atyzkd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTextActivityBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_tpoind;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      // When the child is absent, the break skips construction and carries the current id to the
      // error message below.
      if (tvText == null) {
        break missingId;
      }

      // This cast assumes the root is a LinearLayout; any other view type throws here.
      return new ModuleTextActivityBinding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
