/*
 * Binds the compass layout: the heading text follows the view model's direction LiveData, and a
 * back view without an id, found in slot 1, calls the page's closePage when clicked. The setters
 * for page and view model set dirty bits and request a rebind, and LiveData changes set bit 0x1
 * through onFieldChange. executeBindings then snapshots and clears the bits and updates only what
 * they cover. Every read and write of the flags holds the binding's monitor, so a bit set during a
 * rebind is not lost.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydeno.searchesforhomeworkanswers.BR;

import com.ralveza.ceju.R;
import com.ralveza.ceju.generated.callback.OnClickListener;

public class FragmentCompassBindingImpl extends FragmentCompassBinding implements OnClickListener.Listener {

  /**
   * padding_root and compass are found by id and go into slots 3 and 4. Slots 1 and 2 are filled
   * from the layout's binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.padding_root, 3);
    sViewsWithIds.put(R.id.compass, 4);
  }

  /**
   * The back view has no id, so it is kept privately instead of being exposed as a field.
   */
  @NonNull
  private final TextView mboundView1;
  /**
   * Created once in the constructor with source id 1, and attached on the first full rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /** 0x1 viewModel.direction, 0x2 page, 0x4 viewModel, 0x8 full rebind. */
  private long mDirtyFlags = -1;

  public FragmentCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the back view, the heading text and the two views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: viewModel.direction, observed in slot 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    // Keeps the back view and clears the binding tags that mapBindings used to locate it and the
    // heading view.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.direction.setTag(null);
    setRootTag(root);
    // This listener routes clicks to _internalCallbackOnClick with source id 1.
    mCallback1 = new OnClickListener(this, 1);
    // Sets 0x8, so the first executeBindings both reads the heading and attaches the click
    // listener.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The variable ids are the app's BR ones.
    if (BR.page == variableId) {
      setPage((com.ralveza.ceju.module.measure.compass.CompassFragment) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((com.ralveza.ceju.module.measure.compass.CompassViewModel) variable);
    } else {
      return false;
    }
    // Returning true marks the id as one this layout declares. Any other id falls through to
    // false.
    return true;
  }

  @Override
  public void setPage(@Nullable com.ralveza.ceju.module.measure.compass.CompassFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      // Bit 0x2 drives no view update in executeBindings. The click handler reads mPage at click
      // time, so a new page takes effect without any view being rebound.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.ralveza.ceju.module.measure.compass.CompassViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // notifyPropertyChanged informs observers of the binding itself, and requestRebind then
    // schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the direction LiveData, and fieldId 0 means its whole value changed. Any other
    // pair returns false, so no rebind follows.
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
      // Snapshot and clear happen under the same lock, so a bit set while the views update is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralveza.ceju.module.measure.compass.CompassViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDirection = null;
    java.lang.String viewModelDirectionGetValue = null;

    // 0xd is 0x1 | 0x4 | 0x8, so the heading is refreshed when the LiveData changed, when the view
    // model was replaced, or on a full rebind. A page change alone (0x2) skips this block.
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        // read viewModel.direction
        viewModelDirection = viewModel.getDirection();
      }
      // Registers slot 0 on the current LiveData, or drops the old observer when the LiveData is
      // null. A replaced view model therefore stops feeding the text.
      updateLiveDataRegistration(0, viewModelDirection);
      if (viewModelDirection != null) {
        viewModelDirectionGetValue = viewModelDirection.getValue();
      }
      // With no view model or no value yet, the text is set from null.
      TextViewBindingAdapter.setText(this.direction, viewModelDirectionGetValue);
    }
    // The listener is set only on full rebinds. It never changes, so partial rebinds leave it in
    // place.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
    }
  }

  /**
   * sourceId is not checked because mCallback1 is the only callback. A null page makes the click a
   * no-op.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // source 1: the back button, page.closePage()
    com.ralveza.ceju.module.measure.compass.CompassFragment page = mPage;
    if (page != null) {
      page.closePage();
    }
  }
}
