/*
 * Keeps the flashlight layout in step with the view model and routes switch clicks to the page.
 * The setters and the LiveData change callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and refreshes only the views that depend on them. The
 * isOn LiveData is observed in local slot 0 and is re-registered on every pass that touches it, so
 * replacing the view model moves the observation to the new model's data.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cydeno.searchesforhomeworkanswers.BR;

import com.ralveza.ceju.R;
import com.ralveza.ceju.generated.callback.OnClickListener;

public class FragmentFlashLightBindingImpl extends FragmentFlashLightBinding implements OnClickListener.Listener {

  /**
   * Created once in the constructor and reused on every full rebind, so the switch always keeps
   * the same listener object.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /** 0x1 viewModel.isOn, 0x2 page, 0x4 viewModel, 0x8 full rebind. */
  private long mDirtyFlags = -1;

  public FragmentFlashLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // No id table is passed, because both views carry binding expressions and are mapped by their
    // binding tags: the switch at 1 and the state at 2. Index 0 is the root, so the array size is
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private FragmentFlashLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the isOn LiveData, observed in slot 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    // Once a view has been mapped, its binding tag is no longer needed.
    this.flashSwitch.setTag(null);
    this.flashState.setTag(null);
    setRootTag(root);
    // This binding is handed in as the Listener together with source id 1, the id that
    // _internalCallbackOnClick receives.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x8 alone is enough to run both branches of executeBindings, because it is part of
      // the 0xd mask and is also checked on its own.
      mDirtyFlags = 0x8L;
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
    if (BR.page == variableId) {
      // A value of the wrong type throws ClassCastException here, while an unknown id falls
      // through and returns false.
      setPage((com.ralveza.ceju.module.measure.flashlight.FlashLightFragment) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((com.ralveza.ceju.module.measure.flashlight.FlashLightViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable com.ralveza.ceju.module.measure.flashlight.FlashLightFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      // No mask in executeBindings includes bit 0x2 (0x2 & 0xd and 0x2 & 0x8 are both 0), so a
      // pass caused only by setPage changes no view. The page is read at click time instead.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.ralveza.ceju.module.measure.flashlight.FlashLightViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // For example, setting a new model gives flags 0x4, and 0x4 & 0xd is nonzero, so the next
      // pass re-registers and reads the new model's isOn.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the isOn LiveData registered in executeBindings, and fieldId 0 is the whole-value
    // change id. Returning true makes the base class schedule a rebind.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and resetting the flags under the lock means a change that arrives during this pass
      // sets new bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralveza.ceju.module.measure.flashlight.FlashLightViewModel viewModel = mViewModel;
    // 0xd is isOn 0x1 plus viewModel 0x4 plus full 0x8. So a value change, a model change or a
    // full rebind refreshes both views.
    if ((dirtyFlags & 0xdL) != 0) {
      // @{viewModel.isOn} selects the switch; the state reads ceju_flash_on or ceju_flash_off
      MutableLiveData<java.lang.Boolean> value = viewModel != null ? viewModel.isOn() : null;
      // This moves the slot 0 observer to the current LiveData, and a null value just drops the
      // observation.
      updateLiveDataRegistration(0, value);
      // A null model, null LiveData or null value unboxes to false, so the switch shows as not
      // selected and the text reads ceju_flash_off.
      boolean on = safeUnbox(value != null ? value.getValue() : null);
      this.flashSwitch.setSelected(on);
      TextViewBindingAdapter.setText(this.flashState, this.flashState.getResources().getString(on ? R.string.ceju_flash_on : R.string.ceju_flash_off));
    }
    // The listener never changes, so it is installed only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      this.flashSwitch.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // source 1: the switch, page.onSwitchClick()
    com.ralveza.ceju.module.measure.flashlight.FlashLightFragment page = mPage;
    // A click before setPage, or after setPage(null), does nothing.
    if (page != null) {
      page.onSwitchClick();
    }
  }
}
