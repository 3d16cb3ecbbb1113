/*
 * Concrete binding for recognition_layout that ties the visibility of the capture button, the
 * loading indicator and the recognition layout to the boolean in the view model's recognizing
 * LiveData. setViewModel and LiveData changes each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then snapshots the bits, re-reads the LiveData for each group whose bits are
 * set, re-registers an observer on it and applies View.VISIBLE or View.GONE. The same getter feeds
 * two registrations, slot 0 for the loading group and slot 1 for the capture button. The flag
 * mapping at the end of the class lists the four input bits.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.correct.model.CameraViewModel;
import com.cydeno.searchesforhomeworkanswers.correct.widget.RecognitionLayout;
import com.cydeno.searchesforhomeworkanswers.correct.widget.RecognitionLayoutAdapter;
import com.wang.avi.AVLoadingIndicatorView;

public class RecognitionLayoutBindingImpl extends RecognitionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only viewfinder and bottomArea are found by id (slots 3 and 4). Slots 0 to 2 are tagged
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.viewfinder, 3);
        sViewsWithIds.put(R.id.bottomArea, 4);
    }

    public RecognitionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private RecognitionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match the two LiveData registrations made in executeBindings.
        super(bindingComponent, root, 2
            , (Space) bindings[4]
            , (ImageView) bindings[1]
            , (AVLoadingIndicatorView) bindings[2]
            , (RecognitionLayout) bindings[0]
            , (ImageView) bindings[3]
            );
        this.capturePhoto.setTag(null);
        this.loadingView.setTag(null);
        // recognitionLayout is slot 0, the root itself; its tag is cleared here and then replaced
        // with this binding by setRootTag.
        this.recognitionLayout.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which both update masks include, so the first pass computes every
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning discards pending bits, but none is lost, because 0x8 alone makes
                // executeBindings recompute everything.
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
        // The id must match the one passed to notifyPropertyChanged in
        // setViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, 0xd and 0xe, so a new view model refreshes all three views
            // and moves both LiveData registrations to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered LiveData changes; localFieldId is the slot
        // that was passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeRecognitionState((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeCaptureRecognitionState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecognitionState(MutableLiveData<Boolean> RecognitionState, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1. Returning true asks the base class to schedule a
            // rebind; false leaves the binding as it is.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCaptureRecognitionState(MutableLiveData<Boolean> RecognitionState, int fieldId) {
        switch (fieldId) {
            // Marks bit 0x2, which only the capture-button group reads.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelRecognitionState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecognitionStateGetValue = false;
        int viewModelRecognitionStateViewVisibleViewGone = 0;
        LiveData<Boolean> viewModelRecognitionStateForCapture = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecognitionStateForCaptureGetValue = false;
        int viewModelRecognitionStateForCaptureViewVisibleViewGone = 0;

        // 0xf covers all four input bits; when none is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: the loading group refreshes when its own registration fires,
            // when the view model changes or when everything is invalidated, but not on bit 0x2
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recognizingLiveData
                        viewModelRecognitionState = viewModel.getRecognizingLiveData();
                    }
                    // Registering null when there is no view model drops the observer on the
                    // previous LiveData, so an old model stops driving these views.
                    updateLiveDataRegistration(0, viewModelRecognitionState);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recognitionState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRecognitionStateGetValue = ViewDataBinding.safeUnbox(viewModelRecognitionState != null ? viewModelRecognitionState.getValue() : null);
                // safeUnbox has already turned a missing view model, a missing LiveData or a null
                // value into false, so those cases end as View.GONE below; a value of true gives
                // View.VISIBLE.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelRecognitionStateGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recognitionState.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRecognitionStateViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRecognitionStateGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to the capture button through
            // registration slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recognizingLiveData again for the capture button
                        viewModelRecognitionStateForCapture = viewModel.getRecognizingLiveData();
                    }
                    // Slot 1 observes whatever getRecognizingLiveData returns, just as slot 0
                    // does, and a null here likewise unregisters the old observer.
                    updateLiveDataRegistration(1, viewModelRecognitionStateForCapture);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recognitionState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRecognitionStateForCaptureGetValue = ViewDataBinding.safeUnbox(viewModelRecognitionStateForCapture != null ? viewModelRecognitionStateForCapture.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelRecognitionStateForCaptureGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recognitionState.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRecognitionStateForCaptureViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRecognitionStateForCaptureGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written only when their mask is set. For example, a pass with only 0x2 set
        // updates capturePhoto and leaves loadingView and recognitionLayout untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            // capturePhoto is VISIBLE when the value is true and GONE otherwise, the same rule the
            // loading group uses.
            this.capturePhoto.setVisibility(viewModelRecognitionStateForCaptureViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingView.setVisibility(viewModelRecognitionStateViewVisibleViewGone);
            this.recognitionLayout.setVisibility(viewModelRecognitionStateViewVisibleViewGone);
            // The same unboxed boolean is also handed to
            // RecognitionLayoutAdapter.setShowRecognition in the pass that sets the visibility.
            RecognitionLayoutAdapter.setShowRecognition(this.recognitionLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelRecognitionStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recognitionState (registration 0)
        flag 1 (0x2L): viewModel.recognitionState (registration 1)
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
