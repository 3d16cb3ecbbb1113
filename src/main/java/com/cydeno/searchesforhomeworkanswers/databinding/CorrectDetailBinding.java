/*
 * Declares the data-binding base for the correction detail layout, with seven view fields and four
 * bindable variables: a CorrectRecord, an index label, a last-item flag and the
 * CorrectDetailFragment page. Each variable has a getter here, and its setter is abstract and left
 * to the concrete subclass. The inflate and bind methods route through ViewDataBinding using the
 * correct_detail layout id, with the default DataBindingUtil component when none is given.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.data.model.CorrectRecord;
import com.cydeno.searchesforhomeworkanswers.record.correct.CorrectDetailFragment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class CorrectDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView correctResult;

  @NonNull
  public final ImageButton lastBtn;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final TextView recognitionResult;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final QMUIRoundButton word;

  @Bindable
  protected CorrectRecord mData;

  @Bindable
  protected String mIndexText;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and readers must handle all
   * three.
   */
  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected CorrectDetailFragment mPage;

  /**
   * _localFieldCount tells the base how many observable fields the subclass tracks.
   */
  public CorrectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView correctResult, ImageButton lastBtn, ImageButton nextBtn,
      TextView recognitionResult, View tag, TextView title, QMUIRoundButton word) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctResult = correctResult;
    this.lastBtn = lastBtn;
    this.nextBtn = nextBtn;
    this.recognitionResult = recognitionResult;
    this.tag = tag;
    this.title = title;
    this.word = word;
  }

  /**
   * The getters below only return the protected fields; storing values into them is left to the
   * subclass's setters.
   */
  public abstract void setData(@Nullable CorrectRecord data);

  @Nullable
  public CorrectRecord getData() {
    return mData;
  }

  public abstract void setIndexText(@Nullable String indexText);

  @Nullable
  public String getIndexText() {
    return mIndexText;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setPage(@Nullable CorrectDetailFragment page);

  @Nullable
  public CorrectDetailFragment getPage() {
    return mPage;
  }

  @NonNull
  public static CorrectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and no attach through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorrectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CorrectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CorrectDetailBinding>inflateInternal(inflater, R.layout.correct_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CorrectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CorrectDetailBinding>inflateInternal(inflater, R.layout.correct_detail, null, false, component);
  }

  public static CorrectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for correct_detail from the given view.
    return (CorrectDetailBinding)bind(component, view, R.layout.correct_detail);
  }
}
