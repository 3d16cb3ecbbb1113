/*
 * Declares the typed handles for paper_restore_detail_item, a number button and an image, plus
 * four bindable variables: count, isShowOrigin, itemData and position. The concrete subclass
 * implements the setters, and each getter returns the last value stored, or null until then. Every
 * inflate overload ends in inflateInternal with this layout id, using the default binding
 * component when none is given. bind casts the binding that the base class produces for an
 * existing view.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.data.model.PaperRecord;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class PaperRestoreDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton numberText;

  @NonNull
  public final ShapeableImageView paperImage;

  /**
   * The bindable values are boxed types, so an unset variable stays null rather than 0 or false.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected Boolean mIsShowOrigin;

  @Bindable
  protected PaperRecord mItemData;

  @Bindable
  protected Integer mPosition;

  /**
   * The subclass passes 0 local observable fields; both view handles are final and assigned once.
   */
  public PaperRestoreDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton numberText, ShapeableImageView paperImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberText = numberText;
    this.paperImage = paperImage;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setIsShowOrigin(@Nullable Boolean isShowOrigin);

  @Nullable
  public Boolean getIsShowOrigin() {
    return mIsShowOrigin;
  }

  public abstract void setItemData(@Nullable PaperRecord itemData);

  @Nullable
  public PaperRecord getItemData() {
    return mItemData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static PaperRestoreDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaperRestoreDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaperRestoreDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<PaperRestoreDetailItemBinding>inflateInternal(inflater, R.layout.paper_restore_detail_item, null, false, component);
  }

  public static PaperRestoreDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaperRestoreDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaperRestoreDetailItemBinding>inflateInternal(inflater, R.layout.paper_restore_detail_item, root, attachToRoot, component);
  }

  @Deprecated
  public static PaperRestoreDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to paper_restore_detail_item, or the cast fails.
    return (PaperRestoreDetailItemBinding)bind(component, view, R.layout.paper_restore_detail_item);
  }
}
