/*
 * Declares the decibel-measure layout's binding: four views as final fields and one bindable view
 * model, whose setter the implementation supplies. The three readings are shown as text from the
 * view model's LiveData. The needle image carries no binding, so the page must rotate it itself.
 * Inflate and bind go through the default binding component.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel;

/**
 * Binding for R.layout.fragment_decibel_measure: the needle the page turns and the current, max
 * and average readings of the view model.
 */
public abstract class FragmentDecibelMeasureBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageDecibel;

  @NonNull
  public final TextView currentDecibel;

  @NonNull
  public final ImageView decibelPointer;

  @NonNull
  public final TextView maxDecibel;

  /**
   * Supplies the current, max and average LiveData. While it is null, each reading is formatted
   * from zero.
   */
  @Bindable
  protected DecibelMeasureViewModel mViewModel;

  /**
   * Views come in the order average, current, pointer, max. The implementation draws them from
   * slots 3, 1, 4 and 2, so reordering either side puts the wrong view in a field.
   */
  protected FragmentDecibelMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averageDecibel, TextView currentDecibel, ImageView decibelPointer, TextView maxDecibel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageDecibel = averageDecibel;
    this.currentDecibel = currentDecibel;
    this.decibelPointer = decibelPointer;
    this.maxDecibel = maxDecibel;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind of all three readings.
   */
  public abstract void setViewModel(@Nullable DecibelMeasureViewModel viewModel);

  @Nullable
  public DecibelMeasureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDecibelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_decibel_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDecibelMeasureBinding bind(@NonNull View view) {
    return (FragmentDecibelMeasureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_decibel_measure);
  }
}
