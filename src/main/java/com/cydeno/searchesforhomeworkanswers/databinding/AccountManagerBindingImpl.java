/*
 * Concrete binding for account_manager that wires the logout and cancel-account rows to click
 * callbacks which forward to the current page. The constructor maps three views, creates two
 * ClickCallbackListener instances with source ids 1 and 2, and calls invalidateAll; the rebind
 * that follows attaches the listeners in executeBindings. Clicks arrive in
 * _internalCallbackOnClick, which reads mPage at that moment, so replacing the page needs no
 * listener rebinding. mDirtyFlags is shared state and is only touched under synchronized(this).
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.searchesforhomeworkanswers.BR;

import callback.ClickCallbackListener;

import bindingadapter.ViewBindingAdapter2;

public class AccountManagerBindingImpl extends AccountManagerBinding implements ClickCallbackListener.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback28;
  @Nullable
  private final android.view.View.OnClickListener mCallback29;

  /**
   * Bit 0x1 marks a page change and bit 0x2 a full rebind request.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final com.cydeno.searchesforhomeworkanswers.mine.widget.SettingRootLayout mboundView0;

  public AccountManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots: 0 is the root layout, 1 the logout row and 2 the
    // cancel-account row, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AccountManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (com.cydeno.searchesforhomeworkanswers.mine.widget.SettingItemLayout) bindings[2]
        , (com.cydeno.searchesforhomeworkanswers.mine.widget.SettingItemLayout) bindings[1]
        );
    this.cancelAccount.setTag(null);
    this.logout.setTag(null);
    this.mboundView0 = (com.cydeno.searchesforhomeworkanswers.mine.widget.SettingRootLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Source id 1 means logout and 2 means cancel account. executeBindings attaches mCallback28 to
    // logout and mCallback29 to cancel, and _internalCallbackOnClick switches on the same ids.
    mCallback28 = new ClickCallbackListener(this, 1);
    mCallback29 = new ClickCallbackListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other id returns false so the caller can report it as unknown.
      if (BR.page == variableId) {
        setPage((com.cydeno.searchesforhomeworkanswers.mine.AccountSettingFragment) variable);
      }
      else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.cydeno.searchesforhomeworkanswers.mine.AccountSettingFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      // Only bit 0x1 is set, and executeBindings does not test it, so a new page changes only
      // mPage; the existing listeners use it on the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }




  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means changes that arrive during binding set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapter2.bindOnClick(this.cancelAccount, mCallback29, null);
      ViewBindingAdapter2.bindOnClick(this.logout, mCallback28, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    boolean pageJavaLangObjectNull = false;
    com.cydeno.searchesforhomeworkanswers.mine.AccountSettingFragment page = mPage;



    // A click that arrives while no page is set does nothing.
    pageJavaLangObjectNull = (page) != (null);
    if (pageJavaLangObjectNull) {




      switch(sourceId) {
        case 1: {
          page.onLogoutClick();
          break;
        }
        case 2: {
          page.onCancelAccountClick();
          break;
        }
      }
    }
  }
}
