/*
 * Gives typed access to the start_guide_page layout: a FrameLayout root with a ViewPage2Indicator,
 * a QMUIRoundButton and a ViewPager2. The inflate overloads inflate the resource and hand it to
 * bind. bind requires all three children to be present before it constructs the binding.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.widget.ViewPage2Indicator;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class StartGuidePageBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPage2Indicator pageIndicator;

  @NonNull
  public final QMUIRoundButton skipBtn;

  @NonNull
  public final ViewPager2 viewpage;

  private StartGuidePageBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPage2Indicator pageIndicator, @NonNull QMUIRoundButton skipBtn,
      @NonNull ViewPager2 viewpage) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.skipBtn = skipBtn;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params and attaching happens below.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.start_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartGuidePageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first missing view exits the block with id left on that view.
    // With pageIndicator found but skip_btn absent, id is R.id.skip_btn and the message names it.
    missingId: {
      id = R.id.pageIndicator;
      ViewPage2Indicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      QMUIRoundButton skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager2 viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new StartGuidePageBinding((FrameLayout) rootView, pageIndicator, skipBtn, viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
