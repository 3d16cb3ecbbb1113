/*
 * Concrete binding for activity_login that keeps the agreement checkbox in step with the view
 * model's oIsAgree LiveData and sends clicks to the view model. The constructor maps seven views,
 * creates click callbacks 1 (QQ) and 2 (WeChat), and calls invalidateAll. Each pass of
 * executeBindings acts on dirty bits set by setViewModel, by the LiveData observer through
 * onFieldChange, or by invalidateAll. A pass re-registers the LiveData, recomputes the checkbox
 * state and the agreement listener, and on a full rebind tags the two login buttons. Button clicks
 * read mViewModel at the time they happen.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;

import callback.ClickCallbackListener;

import bindingadapter.ViewBindingAdapter2;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickCallbackListener.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with no bindings are listed here by id and placed in slots 4 to 6; slots 0 to 3 hold
    // the root, the QQ button, the WeChat button and the checkbox.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.logo, 4);
    sViewsWithIds.put(R.id.appName, 5);
    sViewsWithIds.put(R.id.space, 6);
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback11;
  @Nullable
  private final android.view.View.OnClickListener mCallback12;
  /**
   * Cached so that each rebind reuses one listener object and only swaps the view model it
   * forwards to.
   */
  private com.cydeno.searchesforhomeworkanswers.databinding.ActivityLoginBindingImpl.OnClickListenerImpl mViewModelOnClickAgreeAndroidViewViewOnClickListener;

  /**
   * Bits in use: 0x1 means the oIsAgree value changed, 0x4 means the view model was replaced, and
   * 0x8 means a full rebind.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the only local field slot, is reserved for the oIsAgree LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (AppCompatCheckBox) bindings[3]
        , (TextView) bindings[5]
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
    this.agreementCheck.setTag(null);
    this.loginQq.setTag(null);
    this.loginWechat.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback11 = new ClickCallbackListener(this, 1);
    mCallback12 = new ClickCallbackListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
      // Other ids return false.
      if (BR.page == variableId) {
        setPage((com.cydeno.searchesforhomeworkanswers.login.LoginActivity) variable);
      }
      else if (BR.viewModel == variableId) {
        setViewModel((com.welsalia.common.module.wechatlogin.WeChatLoginViewModel) variable);
      }
      else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.cydeno.searchesforhomeworkanswers.login.LoginActivity Page) {
    // Only stores the page; it sets no dirty bit and requests no rebind.
    this.mPage = Page;
  }

  @Override
  public void setViewModel(@Nullable com.welsalia.common.module.wechatlogin.WeChatLoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes the next pass re-read oIsAgree and rebuild the agreement listener for the
      // new view model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // For slot 0, a fieldId of 0 sets bit 0x1 and returns true, so a rebind is scheduled for
        // the new agreement value.
        return onChangeViewModelOIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsAgree
      , int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }




  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOIsAgree = null;
    java.lang.Boolean viewModelOIsAgreeGetValue = null;
    boolean viewModelOIsAgreeAndroidDataBindingObservableDynamicUtilUnboxBooleanViewModelOIsAgreeGetValue = false;
    android.view.View.OnClickListener viewModelOnClickAgreeAndroidViewViewOnClickListener = null;
    com.welsalia.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;

    // 0xd covers 0x1, 0x4 and 0x8, so a LiveData change, a new view model or a full rebind each
    // re-read the agreement state. For example, a LiveData change alone gives 0x1: the checkbox is
    // updated, but the 0xc listener step is skipped.
    if ((dirtyFlags & 0xdL) != 0) {


        if (viewModel != null) {
          // read viewModel.oIsAgree
          viewModelOIsAgree = viewModel.getOIsAgree();
        }
        // This runs even when viewModelOIsAgree is null, so slot 0 follows the current view
        // model's LiveData or is cleared.
        updateLiveDataRegistration(0, viewModelOIsAgree);


        if (viewModelOIsAgree != null) {
          // read viewModel.oIsAgree.getValue()
          viewModelOIsAgreeGetValue = viewModelOIsAgree.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oIsAgree.getValue())
        viewModelOIsAgreeAndroidDataBindingObservableDynamicUtilUnboxBooleanViewModelOIsAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOIsAgreeGetValue);
        // The listener depends only on the view model, so it is rebuilt only for 0x4 or 0x8; with
        // a null view model it stays null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                  // read viewModel::onClickAgree, reusing the cached listener
                  viewModelOnClickAgreeAndroidViewViewOnClickListener = (((mViewModelOnClickAgreeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAgreeAndroidViewViewOnClickListener = new com.cydeno.searchesforhomeworkanswers.databinding.ActivityLoginBindingImpl.OnClickListenerImpl()) : mViewModelOnClickAgreeAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // safeUnbox turns a null value into false, so the box stays unchecked until the LiveData
      // holds true.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheck, viewModelOIsAgreeAndroidDataBindingObservableDynamicUtilUnboxBooleanViewModelOIsAgreeGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      ViewBindingAdapter2.bindOnClick(this.agreementCheck, viewModelOnClickAgreeAndroidViewViewOnClickListener, null);
    }
    // The channel tags and callbacks depend on no variable, because clicks read mViewModel later,
    // so they are set only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      com.welsalia.common.data.bean.LoginChannel loginChannel = com.welsalia.common.data.bean.LoginChannel.QQ;
      this.loginQq.setTag(loginChannel);
      ViewBindingAdapter2.bindOnClick(this.loginQq, mCallback11, null);
      loginChannel = com.welsalia.common.data.bean.LoginChannel.WECHAT;
      this.loginWechat.setTag(loginChannel);
      ViewBindingAdapter2.bindOnClick(this.loginWechat, mCallback12, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    boolean viewModelJavaLangObjectNull = false;
    com.welsalia.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;

    // Id 1 comes from the QQ button and id 2 from the WeChat button; with no view model the click
    // is ignored.
    switch(sourceId) {
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.login(com.welsalia.common.data.bean.LoginChannel.WECHAT);
        }
        break;
      }
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.login(com.welsalia.common.data.bean.LoginChannel.QQ);
        }
        break;
      }
    }
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.welsalia.common.module.wechatlogin.WeChatLoginViewModel value;
    public OnClickListenerImpl setValue(com.welsalia.common.module.wechatlogin.WeChatLoginViewModel value) {
      this.value = value;
      // Returning null for a null view model makes the binding attach no agreement listener at
      // all.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onClickAgree(arg0); 
    }
}
}
