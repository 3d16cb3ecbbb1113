/*
 * Binds one correction record to a detail screen. The record's word goes into three text views, an
 * index string into a fourth, and two image buttons call back into the page to move to the
 * previous or next record. Setters store a value, OR a bit into mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views that depend on them. Clicks arrive through ClickCallbackListener with an id, and
 * _internalCallbackOnClick maps that id to a page method.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;

import callback.ClickCallbackListener;

import bindingadapter.ViewBindingAdapter2;

public class CorrectDetailBindingImpl extends CorrectDetailBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tag, 7);
        sViewsWithIds.put(R.id.title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public CorrectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, covering indices 0 to 8 as used by the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CorrectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes no observable values, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            );
        // Tags are cleared once the views have been collected into the array; the root instead
        // receives its binding tag through setRootTag.
        this.correctResult.setTag(null);
        this.lastBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nextBtn.setTag(null);
        this.recognitionResult.setTag(null);
        this.word.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ClickCallbackListener(this, 2);
        mCallback24 = new ClickCallbackListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10. The first executeBindings
        // therefore attaches the click listeners, and because 0x10 falls inside the 0x18 and 0x12
        // masks, it also fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for everything. The per-variable bits are 0x2 for indexText, 0x4
                // for page and 0x8 for data.
                mDirtyFlags = 0x10L;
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
        // Dispatches a variable id to its typed setter. The casts throw ClassCastException on a
        // value of the wrong type, and an unknown id returns false so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.isLast == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (BR.indexText == variableId) {
            setIndexText((String) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.cydeno.searchesforhomeworkanswers.record.correct.CorrectDetailFragment) variable);
        }
        else if (BR.data == variableId) {
            setData((com.cydeno.searchesforhomeworkanswers.data.model.CorrectRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
    }
    @Override
    public void setIndexText(@Nullable String IndexText) {
        this.mIndexText = IndexText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.indexText);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.cydeno.searchesforhomeworkanswers.record.correct.CorrectDetailFragment Page) {
        // Page has its own bit 0x4, but no mask in executeBindings includes it. The page is read
        // only when a button is clicked, so changing it updates no view.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.cydeno.searchesforhomeworkanswers.data.model.CorrectRecord Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means setters that run during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indexText = mIndexText;
        com.cydeno.searchesforhomeworkanswers.data.model.CorrectRecord data = mData;
        java.lang.String dataWordString = null;

        // Mask 0x18 is data (0x8) or invalidate-all (0x10). Example: after setData alone the flags
        // are 0x8, so 0x8 & 0x18 is nonzero and the word is read. A null record leaves
        // dataWordString null, which clears the three texts.
        if ((dirtyFlags & 0x18L) != 0) {


                if (data != null) {
                    // read data.word
                    dataWordString = data.getWord();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The same word text fills all three views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctResult, dataWordString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recognitionResult, dataWordString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.word, dataWordString);
        }
        // Only a full invalidate rebinds the click listeners, because the listener objects are
        // created once in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapter2.bindOnClick(this.lastBtn, mCallback24, null);
            ViewBindingAdapter2.bindOnClick(this.nextBtn, mCallback25, null);
        }
        // Mask 0x12 is indexText (0x2) or invalidate-all. After setIndexText alone the flags are
        // 0x2, and only this view changes.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, indexText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // page.goToPrevious()
                boolean pageJavaLangObjectNull = false;
                // page
                com.cydeno.searchesforhomeworkanswers.record.correct.CorrectDetailFragment page = mPage;



                // The page is copied to a local once, and with no page set the click is ignored;
                // the next-button case below works the same way.
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {




                    page.goToPrevious();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // page.goToNext()
                boolean pageJavaLangObjectNull = false;
                // page
                com.cydeno.searchesforhomeworkanswers.record.correct.CorrectDetailFragment page = mPage;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {




                    page.goToNext();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
