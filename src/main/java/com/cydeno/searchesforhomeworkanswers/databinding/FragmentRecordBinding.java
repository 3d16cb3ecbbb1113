/*
 * Holds typed references to the nine views of the fragment_record layout plus two bindable
 * variables: a Boolean select-mode flag and a RecordFragment page. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and bind attaches to an already
 * inflated view. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. The setters are abstract, so a subclass stores each value,
 * marks it dirty and schedules a rebind; the getters only return the fields, which may be null.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.record.RecordFragment;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button cancelDelete;

  @NonNull
  public final ImageButton clearRecordBtn;

  @NonNull
  public final AppCompatRadioButton errorList;

  @NonNull
  public final FrameLayout recordContent;

  @NonNull
  public final RadioGroup recordSegment;

  @NonNull
  public final AppCompatRadioButton testPaperList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * A boxed Boolean that may be null; the implementation unboxes null as false, so null behaves
   * like select mode being off.
   */
  @Bindable
  protected Boolean mIsSelectMode;

  /**
   * Read by the back-button click handler; while it is null, clicks on the back button do nothing.
   */
  @Bindable
  protected RecordFragment mPage;

  /**
   * _localFieldCount is the number of observable fields tracked; views are stored in parameter
   * order, which differs from the slot order the subclass reads them from.
   */
  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button cancelDelete, ImageButton clearRecordBtn,
      AppCompatRadioButton errorList, FrameLayout recordContent, RadioGroup recordSegment,
      AppCompatRadioButton testPaperList, TextView titleView, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelDelete = cancelDelete;
    this.clearRecordBtn = clearRecordBtn;
    this.errorList = errorList;
    this.recordContent = recordContent;
    this.recordSegment = recordSegment;
    this.testPaperList = testPaperList;
    this.titleView = titleView;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }

  /**
   * The implementation sets dirty bit 0x1, which re-evaluates the visibility of the top-bar
   * controls.
   */
  public abstract void setIsSelectMode(@Nullable Boolean IsSelectMode);

  @Nullable
  public Boolean getIsSelectMode() {
    return mIsSelectMode;
  }

  /**
   * The implementation sets dirty bit 0x2, which no binding expression tests.
   */
  public abstract void setPage(@Nullable RecordFragment Page);

  @Nullable
  public RecordFragment getPage() {
    return mPage;
  }
}
