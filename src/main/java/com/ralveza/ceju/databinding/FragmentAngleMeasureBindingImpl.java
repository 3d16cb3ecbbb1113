/*
 * Builds the angle-measure binding by finding the preview, the angle view and two text views by
 * id, then passing them up in the order the parent's constructor expects. No variable or field is
 * bound, so setVariable always rejects, onFieldChange always reports no change, and
 * executeBindings only clears the dirty flag.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import com.ralveza.ceju.module.measure.angle.AngleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.ceju.R;

public class FragmentAngleMeasureBindingImpl extends FragmentAngleMeasureBinding {

  /**
   * These slot indexes must match the casts in the private constructor: 1 is the PreviewView, 2
   * the AngleView, 3 and 4 the TextViews. A mismatch throws ClassCastException during
   * construction.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.preview, 1);
    sViewsWithIds.put(R.id.angle_view, 2);
    sViewsWithIds.put(R.id.angle, 3);
    sViewsWithIds.put(R.id.tips, 4);
  }

  private long mDirtyFlags = -1;

  public FragmentAngleMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 5 covers the root in slot 0 plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentAngleMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PreviewView) bindings[1]
        , (AngleView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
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
