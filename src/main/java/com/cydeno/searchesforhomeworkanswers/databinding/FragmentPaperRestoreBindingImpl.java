/*
 * Wires the three buttons of fragment_paper_restore to PaperRestoreFragment actions. mapBindings
 * fills an 8-slot array: slot 0 is the root, slots 1 to 3 are the tagged buttons, and slots 4 to 7
 * come from sViewsWithIds. Each ClickCallbackListener is built with this binding and a source id,
 * and _internalCallbackOnClick dispatches on that id. mDirtyFlags is guarded by
 * synchronized(this): invalidateAll sets bit 0x2, which makes executeBindings attach the
 * listeners, and setPage sets bit 0x1, which executeBindings never reads.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;

import callback.ClickCallbackListener;

import bindingadapter.ViewBindingAdapter2;

public class FragmentPaperRestoreBindingImpl extends FragmentPaperRestoreBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding tag are located by id into fixed slots; these slots must not
        // collide with the tagged slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.bottom_area, 6);
        sViewsWithIds.put(R.id.resultListView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentPaperRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus seven views, matching the highest slot index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaperRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.luck.picture.lib.photoview.PhotoView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views, leaving the tags free for other
        // use.
        this.captureReplaceBtn.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.rotateClipBtn.setTag(null);
        this.saveBtn.setTag(null);
        // Stores this binding on the root view so bind and DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback13 = new ClickCallbackListener(this, 3);
        mCallback11 = new ClickCallbackListener(this, 1);
        mCallback12 = new ClickCallbackListener(this, 2);
        // Runs after the listeners are created, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2, the one executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id must match the one passed to notifyPropertyChanged in setPage. Any other id returns
        // false and sets nothing.
        if (BR.page == variableId) {
            setPage((com.cydeno.searchesforhomeworkanswers.correct.fragment.PaperRestoreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.cydeno.searchesforhomeworkanswers.correct.fragment.PaperRestoreFragment Page) {
        // The field is written before the dirty bit is set, so a rebind triggered by the bit sees
        // the new page.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.page are notified even though the views here need no change, since the
        // callbacks read mPage when clicked.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (the local field count is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setPage during this pass sets a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 is tested; a page change alone (bit 0x1) re-attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter2.bindOnClick(this.captureReplaceBtn, this.mCallback12, null);
            ViewBindingAdapter2.bindOnClick(this.rotateClipBtn, this.mCallback11, null);
            ViewBindingAdapter2.bindOnClick(this.saveBtn, this.mCallback13, null);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id falls through the switch and does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // Page
                com.cydeno.searchesforhomeworkanswers.correct.fragment.PaperRestoreFragment Page = mPage;
                // Page != null
                boolean PageJavaLangObjectNull = false;



                // Reads mPage once into a local so the null check and the call use the same
                // reference; a null page ignores the click.
                PageJavaLangObjectNull = (Page) != (null);
                if (PageJavaLangObjectNull) {




                    // Source 3 comes from saveBtn, whose listener is mCallback13.
                    Page.showCategoryDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Page
                com.cydeno.searchesforhomeworkanswers.correct.fragment.PaperRestoreFragment Page = mPage;
                // Page != null
                boolean PageJavaLangObjectNull = false;



                PageJavaLangObjectNull = (Page) != (null);
                if (PageJavaLangObjectNull) {




                    // Source 2 comes from captureReplaceBtn, whose listener is mCallback12.
                    Page.startReplace();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Page
                com.cydeno.searchesforhomeworkanswers.correct.fragment.PaperRestoreFragment Page = mPage;
                // Page != null
                boolean PageJavaLangObjectNull = false;



                PageJavaLangObjectNull = (Page) != (null);
                if (PageJavaLangObjectNull) {




                    // Source 1 comes from rotateClipBtn, whose listener is mCallback11.
                    Page.cropItem();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
