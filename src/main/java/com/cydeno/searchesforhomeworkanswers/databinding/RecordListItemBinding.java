/*
 * Binds record_list_item, exposing a check mark image, day and correct-count texts, the root
 * QMUIConstraintLayout and a question container. Three bindable values are held here, a
 * DateRecord, a CorrectRecordFragment and a raw MutableLiveData, each set through an abstract
 * setter the subclass implements and read back through a plain getter. Static factories resolve
 * record_list_item and return the concrete binding.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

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
import androidx.lifecycle.MutableLiveData;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.data.model.DateRecord;
import com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordFragment;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public abstract class RecordListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkMarkView;

  @NonNull
  public final TextView correctCountText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final QMUIConstraintLayout itemLayout;

  @NonNull
  public final LinearLayout questionContainer;

  /**
   * This is the only value the concrete binding pushes to views; the other two are stored without
   * requesting a rebind.
   */
  @Bindable
  protected DateRecord mItemData;

  @Bindable
  protected CorrectRecordFragment mPage;

  /**
   * A raw MutableLiveData, so its element type is unchecked; the subclass treats changes reported
   * for observable slot 0 as coming from it.
   */
  @Bindable
  protected MutableLiveData mSelectChangeLiveData;

  /**
   * The five views must be the ones mapped from record_list_item, passed in this parameter order.
   */
  public RecordListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkMarkView, TextView correctCountText, TextView dayText,
      QMUIConstraintLayout itemLayout, LinearLayout questionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMarkView = checkMarkView;
    this.correctCountText = correctCountText;
    this.dayText = dayText;
    this.itemLayout = itemLayout;
    this.questionContainer = questionContainer;
  }

  public abstract void setItemData(@Nullable DateRecord itemData);

  @Nullable
  public DateRecord getItemData() {
    return mItemData;
  }

  public abstract void setPage(@Nullable CorrectRecordFragment page);

  @Nullable
  public CorrectRecordFragment getPage() {
    return mPage;
  }

  public abstract void setSelectChangeLiveData(@Nullable MutableLiveData selectChangeLiveData);

  @Nullable
  public MutableLiveData getSelectChangeLiveData() {
    return mSelectChangeLiveData;
  }

  public static RecordListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only while record_list_item maps to a subclass of this type.
    return (RecordListItemBinding)bind(component, view, R.layout.record_list_item);
  }

  @Deprecated
  @NonNull
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing true adds the inflated row to root at once; passing false only uses root to build
    // layout parameters.
    return (RecordListItemBinding)inflateInternal(inflater, R.layout.record_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, so the root element's layout parameters are
    // dropped.
    return (RecordListItemBinding)inflateInternal(inflater, R.layout.record_list_item, null, false, component);
  }
}
