/*
 * Holds the report layout's four views and the page variable. The static methods inflate a view,
 * or take one, and hand it to FragmentIdCardReportBindingImpl, which implements setPage. The views
 * are fixed at construction, while the page is set later.
 */
package com.welsalia.idcardcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.idcardcheck.R;
import com.welsalia.idcardcheck.module.report.IdCardReportFragment;

/**
 * Binding of fragment_id_card_report (the ID-card module's report page): the back button, the
 * report text, the screenshot and the submit button, bound to the page (variable page).
 * The module's mapper is not among the app's, so inflate/bind build the Impl themselves.
 */
public abstract class FragmentIdCardReportBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once by the constructor from the view the binding is built on.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Null until setPage runs; protected so the Impl can store it.
   */
  @Nullable
  protected IdCardReportFragment mPage;

  protected FragmentIdCardReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivBack, ImageView ivImage, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setPage(@Nullable IdCardReportFragment page);

  @Nullable
  public IdCardReportFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentIdCardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated with attach false so the layout gets root's layout params without being added; it
    // is added by hand only when attachToRoot is true and root is not null.
    View view = inflater.inflate(R.layout.fragment_id_card_report, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentIdCardReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdCardReportBinding bind(@NonNull View view) {
    // Each call builds a new binding object for the view, using the default DataBindingComponent.
    return new FragmentIdCardReportBindingImpl((DataBindingComponent) DataBindingUtil.getDefaultComponent(), view);
  }
}
