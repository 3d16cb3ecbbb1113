/*
 * Declares the compass layout's binding: three views as final fields, plus two bindable variables,
 * the page and its view model, whose setters the implementation supplies. The view model drives
 * the heading text, and the page is what the back button calls on click. Both should therefore be
 * set after inflating for the screen to work. Inflate and bind use the default binding component.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.compass.CompassFragment;
import com.ralveza.ceju.module.measure.compass.CompassViewModel;

/**
 * Binding for R.layout.fragment_compass: the heading text (viewModel.direction), the dial the page
 * turns, the content under the status bar, and a back button that closes the page.
 */
public abstract class FragmentCompassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView compass;

  @NonNull
  public final TextView direction;

  @NonNull
  public final LinearLayout paddingRoot;

  /**
   * Read when the back button is clicked. While it is null, the click does nothing.
   */
  @Bindable
  protected CompassFragment mPage;

  /**
   * Source of the heading LiveData. While it is null, the heading text is set from null.
   */
  @Bindable
  protected CompassViewModel mViewModel;

  protected FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView compass, TextView direction, LinearLayout paddingRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compass = compass;
    this.direction = direction;
    this.paddingRoot = paddingRoot;
  }

  /**
   * Implementations store the page, mark it dirty and request a rebind.
   */
  public abstract void setPage(@Nullable CompassFragment page);

  @Nullable
  public CompassFragment getPage() {
    return mPage;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, which re-registers the
   * heading observer.
   */
  public abstract void setViewModel(@Nullable CompassViewModel viewModel);

  @Nullable
  public CompassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_compass, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCompassBinding bind(@NonNull View view) {
    return (FragmentCompassBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_compass);
  }
}
