/*
 * Declares the web page's binding: the title TextView and WebView taken from the layout, the title
 * and url variables as bindable fields, and the inflate and bind entry points. The setters are
 * abstract so that FragmentSearchWebPageBindingImpl can mark each change with its own bit and
 * schedule a rebind.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/**
 * Binding for R.layout.fragment_search_web_page: the page's title over a WebView that loads its url.
 */
public abstract class FragmentSearchWebPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  /**
   * Being bindable gives title its BR id, which the setter notifies after a change.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mUrl;

  protected FragmentSearchWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.webView = webView;
  }

  /**
   * The implementation stores the value, sets the title bit and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static FragmentSearchWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_web_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchWebPageBinding bind(@NonNull View view) {
    return (FragmentSearchWebPageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_web_page);
  }
}
