/*
 * Implements the reward dialog binding by keeping one dirty bit per variable and applying only the
 * changed listeners on the next rebind. Each listener setter stores its value, sets its bit under
 * the lock, notifies property observers and requests a rebind. executeBindings then snapshots and
 * clears the mask and sets the pay, close and confirm listeners on a text view, an image and the
 * round button. Bit 0x10 is the full-invalidate bit that forces all three listeners to be applied.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;

public class DialogRewardBindingImpl extends DialogRewardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the iv_type id to slot 4 of the bindings array so mapBindings can find that view by id;
    // the other views fill slots 0 to 3.
    sViewsWithIds.put(R.id.iv_type, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final ImageView mboundView3;

  public DialogRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the inflated tree into an array of five slots, one per indexed view, before the
    // private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing here is observed, which is why onFieldChange has nothing to
    // handle.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each view's tag is cleared once the view has been looked up from the bindings array.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.rewadShiping.setTag(null);
    setRootTag(root);
    // Schedules the first full pass so any listener set before it is still applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x10 alone is enough because every listener check in
        // executeBindings includes it.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, the invalidate bit included, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids fall through and return false, telling the caller the variable does not belong
    // to this layout.
    if (BR.onClickConfirm == variableId) {
      setOnClickConfirm((android.view.View.OnClickListener) variable);
    }
    else if (BR.onClickPay == variableId) {
      setOnClickPay((android.view.View.OnClickListener) variable);
    }
    else if (BR.onClickClose == variableId) {
      setOnClickClose((android.view.View.OnClickListener) variable);
    }
    else if (BR.isEdit == variableId) {
      setIsEdit((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickConfirm(@Nullable android.view.View.OnClickListener OnClickConfirm) {
    this.mOnClickConfirm = OnClickConfirm;
    synchronized(this) {
      // Bit 0x1 marks the confirm listener; executeBindings tests it together with 0x10.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickConfirm);
    super.requestRebind();
  }
  @Override
  public void setOnClickPay(@Nullable android.view.View.OnClickListener OnClickPay) {
    this.mOnClickPay = OnClickPay;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClickPay);
    super.requestRebind();
  }
  @Override
  public void setOnClickClose(@Nullable android.view.View.OnClickListener OnClickClose) {
    this.mOnClickClose = OnClickClose;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onClickClose);
    super.requestRebind();
  }
  @Override
  public void setIsEdit(@Nullable Boolean IsEdit) {
    this.mIsEdit = IsEdit;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a setter that runs during this pass set bits for
      // the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickConfirm = mOnClickConfirm;
    android.view.View.OnClickListener onClickPay = mOnClickPay;
    android.view.View.OnClickListener onClickClose = mOnClickClose;

    // 0x12 is the pay bit 0x2 plus the invalidate bit 0x10; after setOnClickPay alone the mask is
    // 0x2, and 0x2 & 0x12 = 0x2, so only the pay text gets a new listener.
    if ((dirtyFlags & 0x12L) != 0) {
        this.mboundView2.setOnClickListener(onClickPay);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.mboundView3.setOnClickListener(onClickClose);
    }
    // 0x11 is the confirm bit plus invalidate, so the round button is updated on setOnClickConfirm
    // or on a full pass.
    if ((dirtyFlags & 0x11L) != 0) {
        this.rewadShiping.setOnClickListener(onClickConfirm);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickConfirm
      flag 1 (0x2L): onClickPay
      flag 2 (0x4L): onClickClose
      flag 3 (0x8L): isEdit
      flag 4 (0x10L): null
    flag mapping end*/
}
