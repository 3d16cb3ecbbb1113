/*
 * Declares the binding for the paper_record_item layout. It exposes six views (category tag, check
 * mark, count, image, time and title) and three bindable variables: the adapter position, the
 * PaperCategoryRecord shown, and the PaperRecordFragment page. The setters are abstract, so the
 * concrete binding returned by the runtime decides how each value reaches the views. The getters
 * return the last value stored in the protected fields, or null before any set. All inflate and
 * bind overloads resolve to R.layout.paper_record_item, the shorter ones using the default binding
 * component.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.data.model.PaperCategoryRecord;
import com.cydeno.searchesforhomeworkanswers.record.paper.PaperRecordFragment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class PaperRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton categoryTag;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final QMUIRoundButton nums;

  @NonNull
  public final ShapeableImageView paperImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Boxed Integer, so a position that was never set reads back as null rather than 0.
   */
  @Bindable
  protected Integer mAdapterPosition;

  @Bindable
  protected PaperCategoryRecord mItemData;

  /**
   * While set, the binding keeps a strong reference to the fragment.
   */
  @Bindable
  protected PaperRecordFragment mPage;

  public PaperRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton categoryTag, ImageView checkMark, QMUIRoundButton nums,
      ShapeableImageView paperImage, TextView time, TextView title) {
    // The views arrive already located by the runtime and are stored without further checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTag = categoryTag;
    this.checkMark = checkMark;
    this.nums = nums;
    this.paperImage = paperImage;
    this.time = time;
    this.title = title;
  }

  public abstract void setAdapterPosition(@Nullable Integer adapterPosition);

  @Nullable
  public Integer getAdapterPosition() {
    return mAdapterPosition;
  }

  public abstract void setItemData(@Nullable PaperCategoryRecord itemData);

  @Nullable
  public PaperCategoryRecord getItemData() {
    return mItemData;
  }

  public abstract void setPage(@Nullable PaperRecordFragment page);

  @Nullable
  public PaperRecordFragment getPage() {
    return mPage;
  }

  @NonNull
  public static PaperRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload behave like the deprecated one with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaperRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with root null no parent layout
    // params are applied.
    return ViewDataBinding.<PaperRecordItemBinding>inflateInternal(inflater, R.layout.paper_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaperRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaperRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaperRecordItemBinding>inflateInternal(inflater, R.layout.paper_record_item, null, false, component);
  }

  public static PaperRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaperRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from paper_record_item.
    return (PaperRecordItemBinding)bind(component, view, R.layout.paper_record_item);
  }
}
