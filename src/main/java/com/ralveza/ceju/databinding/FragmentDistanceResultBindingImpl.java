/*
 * Connects the distance result layout to its binding by finding the distance, detail and
 * deviation-tips views by id. The layout declares no expressions, so the dirty flag only tracks
 * the first pass. invalidateAll sets it, and executeBindings clears it without updating any view.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.ceju.R;

public class FragmentDistanceResultBindingImpl extends FragmentDistanceResultBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Index 0 of the mapped array is the root, so these three views take 1 to 3 and the array size
    // is 4.
    sViewsWithIds.put(R.id.distance, 1);
    sViewsWithIds.put(R.id.detail, 2);
    sViewsWithIds.put(R.id.deviation_tips, 3);
  }

  /**
   * All bits are set at first, so the binding is pending until the constructor's invalidateAll
   * leaves only 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentDistanceResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentDistanceResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    // The root's tag was already cleared after mapping, and setRootTag now stores this binding on
    // the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
