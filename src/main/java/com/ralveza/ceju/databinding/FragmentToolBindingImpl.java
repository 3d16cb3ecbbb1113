/*
 * Wires the ten tool buttons to the page's click handlers. The constructor maps the slots to
 * fields and builds one OnClickListener per button, tagged with source ids 1 to 10, and the first
 * full rebind attaches them. A click comes back through _internalCallbackOnClick, which reads
 * mPage at that moment, so setting or changing the page later needs no new listeners.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.searchesforhomeworkanswers.BR;

import com.ralveza.ceju.generated.callback.OnClickListener;

public class FragmentToolBindingImpl extends FragmentToolBinding implements OnClickListener.Listener {

  /** Source ids 1 to 10, in the layout's order: the click of each tool button. */
  private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[11];

  private long mDirtyFlags = -1;

  public FragmentToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root in 0 and the ten buttons in 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
  }

  private FragmentToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots in document order: 1 distance, 2 decibel, 3 level, 4 compass, 5 flashLight, 6 ruler,
    // 7 area, 8 angle, 9 height, 10 light.
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        );
    // Clears the binding tags of all eleven slots, the root included.
    for (int i = 0; i <= 10; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    for (int i = 1; i <= 10; i++) {
      // Index 0 stays empty; each source id equals its button's slot, so height, in slot 9, gets
      // id 9.
      mCallbacks[i] = new OnClickListener(this, i);
    }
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
    if (BR.page == variableId) {
      setPage((com.ralveza.ceju.module.main.home.ToolFragment) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((com.ralveza.ceju.module.main.home.HomeViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable com.ralveza.ceju.module.main.home.ToolFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      // The page bit is set, but executeBindings acts only on 0x4: the listeners stay the same and
      // read the new page when clicked.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.ralveza.ceju.module.main.home.HomeViewModel ViewModel) {
    // No expression reads the view model: it is only kept.
    this.mViewModel = ViewModel;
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
    // Only a full rebind attaches the listeners; since they never change, later passes have
    // nothing to do.
    if ((dirtyFlags & 0x4L) != 0) {
      this.distance.setOnClickListener(mCallbacks[1]);
      this.decibel.setOnClickListener(mCallbacks[2]);
      this.level.setOnClickListener(mCallbacks[3]);
      this.compass.setOnClickListener(mCallbacks[4]);
      this.flashLight.setOnClickListener(mCallbacks[5]);
      this.ruler.setOnClickListener(mCallbacks[6]);
      this.area.setOnClickListener(mCallbacks[7]);
      this.angle.setOnClickListener(mCallbacks[8]);
      this.height.setOnClickListener(mCallbacks[9]);
      this.light.setOnClickListener(mCallbacks[10]);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.ralveza.ceju.module.main.home.ToolFragment page = mPage;
    // A click before any page is set is dropped.
    if (page == null) {
      return;
    }
    // Example: tapping the height button runs the listener built with id 9, which lands here and
    // calls onHeightClick with the tapped view.
    switch(sourceId) {
      case 1: page.onDistanceClick(callbackArg_0); break;
      case 2: page.onDecibelClick(callbackArg_0); break;
      case 3: page.onLevelClick(callbackArg_0); break;
      case 4: page.onCompassClick(callbackArg_0); break;
      case 5: page.onFlashLightClick(callbackArg_0); break;
      case 6: page.onRulerClick(callbackArg_0); break;
      case 7: page.onAreaClick(callbackArg_0); break;
      case 8: page.onAngleClick(callbackArg_0); break;
      case 9: page.onHeightClick(callbackArg_0); break;
      case 10: page.onLightClick(callbackArg_0); break;
    }
  }
}
