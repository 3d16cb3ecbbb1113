/*
 * Concrete binding for a record list row: it maps the root and four id-tagged children, and on
 * rebind hands the current DateRecord to CorrectRecordBindings.bindDateRecord together with the
 * root layout. Dirty bits are 0x1 for a change reported by the observed MutableLiveData, 0x2 for a
 * new item and 0x8 for a full invalidate, and only 0x2 and 0x8 reach the views. The page and
 * live-data setters only store references.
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
import androidx.lifecycle.MutableLiveData;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.data.model.DateRecord;
import com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordBindings;
import com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordFragment;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public class RecordListItemBindingImpl extends RecordListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indexes 1 to 4 belong to these ids and index 0 to the root, giving the array size of 5
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkMarkView, 1);
    sViewsWithIds.put(R.id.dayText, 2);
    sViewsWithIds.put(R.id.correctCountText, 3);
    sViewsWithIds.put(R.id.questionContainer, 4);
  }

  private long mDirtyFlags = -1L;

  public RecordListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RecordListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, so correctCountText takes index 3 and dayText
    // index 2; keep each index paired with its id in sViewsWithIds.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (QMUIConstraintLayout) bindings[0]
        , (LinearLayout) bindings[4]
        );
    this.itemLayout.setTag(null);
    setRootTag(root);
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
    if (BR.itemData == variableId) {
      setItemData((DateRecord) variable);
    }
    else if (BR.selectChangeLiveData == variableId) {
      setSelectChangeLiveData((MutableLiveData) variable);
    }
    else if (BR.page == variableId) {
      setPage((CorrectRecordFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemData(@Nullable DateRecord ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  @Override
  public void setPage(@Nullable CorrectRecordFragment Page) {
    // Sets no dirty bit and requests no rebind; executeBindings never reads mPage, so the value
    // only serves getPage.
    this.mPage = Page;
  }
  @Override
  public void setSelectChangeLiveData(@Nullable MutableLiveData SelectChangeLiveData) {
    this.mSelectChangeLiveData = SelectChangeLiveData;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observable slot, matching the local field count of 1 given to the parent
    // constructor.
    switch (localFieldId) {
      case 0 :
        return onChangeSelectChangeLiveData((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectChangeLiveData(MutableLiveData SelectChangeLiveData, int fieldId) {
    // fieldId 0 covers a change of the whole object; returning true reports the change as
    // relevant, so a rebind can follow.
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
    DateRecord itemData = mItemData;

    // item data changed (0x2) or full rebind (0x8)
    if ((dirtyFlags & 0xaL) != 0) {
      // Example: a change reported only by the MutableLiveData leaves the flags at 0x1, and 0x1 &
      // 0xa is 0, so no view is touched; setItemData gives 0x2 and rebinds with the item, which
      // may be null.
      CorrectRecordBindings.bindDateRecord(this.itemLayout, itemData);
    }
  }
}
