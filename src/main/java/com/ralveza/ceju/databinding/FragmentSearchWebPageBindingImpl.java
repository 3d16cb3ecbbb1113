/*
 * Pushes the title and url variables into the page: the title into the TextView and the url into
 * the WebView's loadUrl. Each setter stores its value, sets its own dirty bit, notifies and
 * schedules a rebind. executeBindings acts only on the bits set since the last pass, so a new
 * title leaves the loaded page alone and a new url leaves the title alone.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydeno.searchesforhomeworkanswers.BR;

public class FragmentSearchWebPageBindingImpl extends FragmentSearchWebPageBinding {

  /** 0x1 title, 0x2 url, 0x4 full rebind. */
  private long mDirtyFlags = -1;

  public FragmentSearchWebPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root in 0, the title view in 1 and the web view in 2.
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
    // The variable ids are the app's BR ones.
    if (BR.title == variableId) {
      // A variable that is not a String fails the cast here.
      setTitle((String) variable);
    } else if (BR.url == variableId) {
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
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setUrl(@Nullable String Url) {
    this.mUrl = Url;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.url);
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
    // 0x5 is the title bit or the full-rebind bit.
    if ((dirtyFlags & 0x5L) != 0) {
      // @{title}
      TextViewBindingAdapter.setText(this.titleView, mTitle);
    }
    // 0x6 is the url bit or the full-rebind bit; a null url loads nothing and keeps the page
    // already shown. Example: after setUrl alone the flags are 0x2, so the title test fails and
    // only the WebView loads.
    if ((dirtyFlags & 0x6L) != 0 && mUrl != null) {
      // @{url}: the page loads it
      this.webView.loadUrl(mUrl);
    }
  }
}
