package com.ralveza.ceju.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSearchWebPageBindingImpl extends FragmentSearchWebPageBinding {

  /** 0x1 title, 0x2 url, 0x4 full rebind. */
  private long mDirtyFlags = -1;

  public FragmentSearchWebPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private FragmentSearchWebPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (WebView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 27 is "title" and 28 is "url" in the app's BR.
    if (27 == variableId) {
      setTitle((String) variable);
    } else if (28 == variableId) {
      setUrl((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setUrl(@Nullable String Url) {
    this.mUrl = Url;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // @{title}
      TextViewBindingAdapter.setText(this.titleView, mTitle);
    }
    if ((dirtyFlags & 0x6L) != 0 && mUrl != null) {
      // @{url}: the page loads it
      this.webView.loadUrl(mUrl);
    }
  }
}
