/*
 * Declares the binding type for the spirit-level page. It holds the plate and bubble views that
 * page code moves, the two text views that show the tilt angles, and one bindable view model. The
 * concrete subclass implements setViewModel to mark the binding dirty and observes the model's
 * angle data. Instances come from inflate or bind with the default binding component.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.level.LevelMeasureViewModel;

/**
 * Binding for R.layout.fragment_level_measure: the two tilt angles of the view model, and the
 * plate with the bubble the page moves.
 */
public abstract class FragmentLevelMeasureBinding extends ViewDataBinding {
  /**
   * Typed as a plain View because the page only positions it inside plate.
   */
  @NonNull
  public final View bubble;

  @NonNull
  public final FrameLayout plate;

  @NonNull
  public final TextView xAngle;

  @NonNull
  public final TextView yAngle;

  /**
   * Change this only through setViewModel. Assigning the field directly would skip the dirty bit
   * and the rebind request.
   */
  @Bindable
  protected LevelMeasureViewModel mViewModel;

  protected FragmentLevelMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bubble, FrameLayout plate, TextView xAngle, TextView yAngle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.plate = plate;
    this.xAngle = xAngle;
    this.yAngle = yAngle;
  }

  /**
   * The implementation stores the model, sets dirty bit 0x4 and requests a rebind, which re-reads
   * both angles.
   */
  public abstract void setViewModel(@Nullable LevelMeasureViewModel viewModel);

  @Nullable
  public LevelMeasureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLevelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_level_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLevelMeasureBinding bind(@NonNull View view) {
    return (FragmentLevelMeasureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_level_measure);
  }
}
