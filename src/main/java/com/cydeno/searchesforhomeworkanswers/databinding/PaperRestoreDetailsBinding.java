/*
 * Declares the typed view handles and the page variable for the paper_restore_details layout,
 * along with the static ways to create a binding for it. Every inflate and bind overload ends in a
 * ViewDataBinding helper keyed by R.layout.paper_restore_details, and the data-binding library
 * returns the concrete subclass, which fills the final view fields through the constructor. The
 * subclass's setPage stores the page in mPage, and getPage reads it back. Callers set the page
 * after inflation so that click handling has a fragment to call.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.record.paper.RestoreDetailsFragment;

public abstract class PaperRestoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomController;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton examRestoreRadio;

  @NonNull
  public final Button exportImageBtn;

  @NonNull
  public final Button exportPdfBtn;

  @NonNull
  public final RadioButton originImageRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set by the subclass's setPage, which also marks the binding dirty; it stays null until a page
   * is set.
   */
  @Bindable
  protected RestoreDetailsFragment mPage;

  /**
   * Called by the concrete subclass with views already located in the inflated tree.
   * _localFieldCount is how many observable fields the base class may register listeners for;
   * PaperRestoreDetailsBindingImpl passes zero.
   */
  public PaperRestoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomController, View divider, RadioButton examRestoreRadio,
      Button exportImageBtn, Button exportPdfBtn, RadioButton originImageRadio,
      RadioGroup radioGroup, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomController = bottomController;
    this.divider = divider;
    this.examRestoreRadio = examRestoreRadio;
    this.exportImageBtn = exportImageBtn;
    this.exportPdfBtn = exportPdfBtn;
    this.originImageRadio = originImageRadio;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable RestoreDetailsFragment page);

  @Nullable
  public RestoreDetailsFragment getPage() {
    return mPage;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static PaperRestoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the plain overloads pass the default
   * component instead.
   */
  @Deprecated
  @NonNull
  public static PaperRestoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaperRestoreDetailsBinding>inflateInternal(inflater, R.layout.paper_restore_details, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters until it is added to a container.
   */
  @NonNull
  public static PaperRestoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaperRestoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaperRestoreDetailsBinding>inflateInternal(inflater, R.layout.paper_restore_details, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from paper_restore_details instead of
   * inflating a new tree.
   */
  public static PaperRestoreDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaperRestoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaperRestoreDetailsBinding)bind(component, view, R.layout.paper_restore_details);
  }
}
