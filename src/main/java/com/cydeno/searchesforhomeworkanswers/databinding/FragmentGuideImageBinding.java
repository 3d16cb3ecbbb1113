/*
 * Declares the binding type for the guide-image layout, exposing its next Button and its pager
 * ViewPager2 as final fields and defining no bindable variables. The inflate and bind factories
 * all resolve to R.layout.fragment_guide_image. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cydeno.searchesforhomeworkanswers.R;

public abstract class FragmentGuideImageBinding extends ViewDataBinding {
  @NonNull
  public final Button next;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Takes next before pager, so the implementing class must pass its bindings slots in that order.
   */
  public FragmentGuideImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button next, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.pager = pager;
  }

  @NonNull
  public static FragmentGuideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentGuideImageBinding>inflateInternal(inflater, R.layout.fragment_guide_image, null, false, component);
  }

  @NonNull
  public static FragmentGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideImageBinding>inflateInternal(inflater, R.layout.fragment_guide_image, root, attachToRoot, component);
  }

  public static FragmentGuideImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_guide_image.
    return (FragmentGuideImageBinding)bind(component, view, R.layout.fragment_guide_image);
  }
}
