/*
 * Concrete binding for the delete bar: it maps the root QMUIConstraintLayout and two id-tagged
 * children, and pushes the isDeleteMode flag to the root through ViewBindingAdapter2.bindVisible.
 * Bit 0x1 marks a changed isDeleteMode and 0x2 a full invalidate; the setter and invalidateAll set
 * bits and request a rebind, and executeBindings consumes them.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import bindingadapter.ViewBindingAdapter2;

public class RecordDeleteLayoutBindingImpl extends RecordDeleteLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The child ids take binding indexes 1 and 2 and index 0 is the root, so mapBindings is given
    // a size of 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.all_check, 1);
    sViewsWithIds.put(R.id.delete_btn, 2);
  }
  @NonNull
  private final QMUIConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public RecordDeleteLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RecordDeleteLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means no observable objects are tracked, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (QMUIRoundButton) bindings[2]
        );
    this.mboundView0 = (QMUIConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // A non-Boolean value for this id fails the cast with ClassCastException; unknown ids return
    // false.
    if (BR.isDeleteMode == variableId) {
      setIsDeleteMode((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsDeleteMode(@Nullable Boolean IsDeleteMode) {
    this.mIsDeleteMode = IsDeleteMode;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isDeleteMode);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a setter racing with this pass sets fresh
    // bits and requests another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isDeleteMode = mIsDeleteMode;
    boolean recordDeleteLayoutIsDeleteModeViewGoneJavaLangBooleanFalse = false;

    if ((dirtyFlags & 0x3L) != 0) {
          // Example: setIsDeleteMode(null) leaves the flags at 0x1, 0x1 & 0x3 is nonzero, and
          // safeUnbox(null) gives false, which is what bindVisible receives.
          recordDeleteLayoutIsDeleteModeViewGoneJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isDeleteMode);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter2.bindVisible(this.mboundView0, recordDeleteLayoutIsDeleteModeViewGoneJavaLangBooleanFalse, null, null, null);
    }
  }
}
