/*
 * Binds a camera screen's layout to a RecognitionCameraFragment (variable page) and a
 * CameraViewModel (variable viewModel), tracking pending work as bits in mDirtyFlags: 0x1 for the
 * recognizing LiveData, 0x2 for page, 0x4 for viewModel and 0x8 for a full invalidate. Setters and
 * the LiveData observer set bits and request a rebind. executeBindings then takes and clears the
 * bits and reruns only the blocks whose mask overlaps them. Close, flash and shutter clicks go
 * through reusable OnClickListenerImpl holders that point at the current page. Photo and helper
 * clicks go through ClickCallbackListener ids that _internalCallbackOnClick resolves against mPage
 * at click time.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ViewBindingAdapter2;
import callback.ClickCallbackListener;
import com.welsalia.common.util.AppSettings;
import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;

/**
 * Implements ClickCallback so that the two ClickCallbackListener objects built in the constructor
 * can route clicks back into _internalCallbackOnClick with their numeric id.
 */
public class FragmentCameraBindingImpl extends FragmentCameraBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no expressions to slots 8 to 13 of the bindings array.
        // mapBindings fills the rest, with slot 0 being the root; the whole array must match the
        // count of 14 passed in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recognitionStub, 8);
        sViewsWithIds.put(R.id.preview, 9);
        sViewsWithIds.put(R.id.grid_line, 10);
        sViewsWithIds.put(R.id.bottom_controller_panel, 11);
        sViewsWithIds.put(R.id.work_correction_btn, 12);
        sViewsWithIds.put(R.id.multi_capture_stub, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.cydeno.searchesforhomeworkanswers.databinding.FragmentCameraBindingImpl.OnClickListenerImpl closeClickListener;
    /**
     * Created lazily on the first pass that has a non-null page, then kept and re-pointed with
     * setValue, so the view keeps the same listener object across page changes.
     */
    private com.cydeno.searchesforhomeworkanswers.databinding.FragmentCameraBindingImpl.OnClickListenerImpl1 captureClickListener;
    private com.cydeno.searchesforhomeworkanswers.databinding.FragmentCameraBindingImpl.OnClickListenerImpl2 flashClickListener;
    // OnClickListener Callbacks
    private final android.view.View.OnClickListener photoClickCallback;
    /**
     * These are fixed for the life of the binding because they read mPage only when clicked, so a
     * page change needs no rebind of the photo or helper buttons.
     */
    private final android.view.View.OnClickListener showHelperClickCallback;
    /**
     * Overwritten to 0x8 by the invalidateAll call at the end of the constructor before any
     * binding pass can run.
     */
    private long mDirtyFlags = -1L;

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one slot for the root plus slots 1 to 13 for the child views and stubs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which executeBindings fills with
        // the recognizing LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.Button) bindings[3]
            , (com.cydeno.searchesforhomeworkanswers.correct.widget.CameraGridLine) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , (android.widget.Button) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[9]
            , (android.widget.RadioGroup) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.RadioButton) bindings[12]
            );
        this.closeBtn.setTag(null);
        this.examRestoreBtn.setTag("1");
        this.flashLightBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiCaptureStub.setContainingBinding(this);
        this.photo.setTag(null);
        this.radioGroup.setTag(null);
        this.recognitionStub.setContainingBinding(this);
        this.showHelperBtn.setTag(null);
        this.shutterBtn.setTag(null);
        setRootTag(root);
        // listeners
        photoClickCallback = new ClickCallbackListener(this, 2);
        showHelperClickCallback = new ClickCallbackListener(this, 1);
        // Called after the callbacks are assigned, so the first executeBindings never hands a null
        // photoClickCallback or showHelperClickCallback to bindOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is enough to rebind everything, because each mask tested in
                // executeBindings (0xa, 0xd, 0xc and 0x8) contains it.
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
        // Unknown ids leave the variable untouched and return false. A value of the wrong type
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cydeno.searchesforhomeworkanswers.correct.model.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 only overlaps mask 0xa, so a new page rebinds just the close, flash and
            // shutter listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cydeno.searchesforhomeworkanswers.correct.model.CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 overlaps masks 0xd and 0xc, so a new view model re-reads both the checked
            // listener and the recognizing LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateLiveDataRegistration(0, …) in
                // executeBindings. Any other slot returns false and requests no rebind.
                return onChangeViewModelRecognizingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecognizingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRecognizingLiveData, int fieldId) {
        // Returning true reports a change for this slot, and the 0x1 bit makes the next pass
        // re-read the LiveData value.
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
            // The flags are copied and cleared under the lock, so a bit set by another thread
            // while binding runs survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment Page = mPage;
        java.lang.Boolean ViewModelRecognizingLiveDataGetValue = null;
        android.widget.RadioGroup.OnCheckedChangeListener checkedListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRecognizingLiveData = null;
        com.cydeno.searchesforhomeworkanswers.correct.model.CameraViewModel ViewModel = mViewModel;
        int ViewModelRecognizingLiveDataGetValueViewVISIBLEViewGONE = 0;
        boolean ViewModelRecognizingLiveDataGetValueBooleanUnboxed = false;
        com.cydeno.searchesforhomeworkanswers.databinding.FragmentCameraBindingImpl.OnClickListenerImpl PageOnCloseClickAndroidViewViewOnClickListener = null;
        com.cydeno.searchesforhomeworkanswers.databinding.FragmentCameraBindingImpl.OnClickListenerImpl1 PageOnCaptureClickAndroidViewViewOnClickListener = null;
        com.cydeno.searchesforhomeworkanswers.databinding.FragmentCameraBindingImpl.OnClickListenerImpl2 PageToggleFlashAndroidViewViewOnClickListener = null;

        // 0xa means the page changed or everything was invalidated. With a null page the three
        // listeners stay null and are still passed to bindOnClick below.
        if ((dirtyFlags & 0xaL) != 0) {



                // Each holder is reused and re-pointed at the new page. setValue returns the
                // holder itself here because Page is known to be non-null.
                if (Page != null) {
                    // read Page::onCloseClick
                    PageOnCloseClickAndroidViewViewOnClickListener = (((closeClickListener == null) ? (closeClickListener = new com.cydeno.searchesforhomeworkanswers.databinding.FragmentCameraBindingImpl.OnClickListenerImpl()) : closeClickListener).setValue(Page));
                    // read Page::onCaptureClick
                    PageOnCaptureClickAndroidViewViewOnClickListener = (((captureClickListener == null) ? (captureClickListener = new com.cydeno.searchesforhomeworkanswers.databinding.FragmentCameraBindingImpl.OnClickListenerImpl1()) : captureClickListener).setValue(Page));
                    // read Page::toggleFlash
                    PageToggleFlashAndroidViewViewOnClickListener = (((flashClickListener == null) ? (flashClickListener = new com.cydeno.searchesforhomeworkanswers.databinding.FragmentCameraBindingImpl.OnClickListenerImpl2()) : flashClickListener).setValue(Page));
                }
        }
        // 0xd means the LiveData fired, the view model changed, or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                // On a LiveData-only pass (dirty 0x1) checkedListener stays null. The RadioGroup
                // block further down is skipped on that pass too, so the listener already set is
                // kept.
                if ((dirtyFlags & 0xcL) != 0) {
                    // read ViewModel::getCheckedListener
                    checkedListener = (((dirtyFlags & 0xcL) != 0) && (ViewModel != null)) ? ViewModel.getCheckedListener() : null;
                }
                // read ViewModel::getRecognizingLiveData
                ViewModelRecognizingLiveData = (ViewModel != null) ? ViewModel.getRecognizingLiveData() : null;

                // Moves observation in slot 0 to the current LiveData. A null view model passes
                // null, which leaves slot 0 with nothing to watch.
                updateLiveDataRegistration(0, ViewModelRecognizingLiveData);


                if (ViewModelRecognizingLiveData != null) {
                    // read ViewModel::getRecognizingLiveData.getValue()
                    ViewModelRecognizingLiveDataGetValue = ViewModelRecognizingLiveData.getValue();
                }


                // read safeUnbox(ViewModel::getRecognizingLiveData.getValue())
                ViewModelRecognizingLiveDataGetValueBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelRecognizingLiveDataGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(ViewModelRecognizingLiveDataGetValueBooleanUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(ViewModel::getRecognizingLiveData.getValue()) ? View.VISIBLE : View.GONE
                ViewModelRecognizingLiveDataGetValueViewVISIBLEViewGONE = ((ViewModelRecognizingLiveDataGetValueBooleanUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: after setPage alone the flags are 0x2, and 0x2 & 0xa = 0x2 runs this block,
        // while 0x2 & 0x8, 0x2 & 0xc and 0x2 & 0xd are all 0.
        if ((0xaL & dirtyFlags) != 0) {

                ViewBindingAdapter2.bindOnClick(this.closeBtn, PageOnCloseClickAndroidViewViewOnClickListener, null);
                ViewBindingAdapter2.bindOnClick(this.flashLightBtn, PageToggleFlashAndroidViewViewOnClickListener, null);
                ViewBindingAdapter2.bindOnClick(this.shutterBtn, PageOnCaptureClickAndroidViewViewOnClickListener, null);
        }
        // Runs only on a full invalidate, so AppSettings.INSTANCE.isExamRestoreEnabled() is read
        // once per invalidateAll, and a later change of that setting is not shown until the next
        // one.
        if ((0x8L & dirtyFlags) != 0) {

                ViewBindingAdapter2.bindVisible(this.examRestoreBtn, AppSettings.INSTANCE.isExamRestoreEnabled(), null, null, null);
                ViewBindingAdapter2.bindOnClick(this.photo, photoClickCallback, null);
                ViewBindingAdapter2.bindOnClick(this.showHelperBtn, showHelperClickCallback, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, checkedListener, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Visibility is applied only while the stub is uninflated. A null value unboxes
                // via safeUnbox to false, giving GONE, and Boolean.TRUE gives VISIBLE.
                if (!this.recognitionStub.isInflated()) {
                    this.recognitionStub.getViewStub().setVisibility(ViewModelRecognizingLiveDataGetValueViewVISIBLEViewGONE);
                }
        }
        // Child bindings of inflated stubs are executed on every pass, whatever the dirty bits
        // were.
        if (multiCaptureStub.getBinding() != null) {
            executeBindingsOn(multiCaptureStub.getBinding());
        }
        if (recognitionStub.getBinding() != null) {
            executeBindingsOn(recognitionStub.getBinding());
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Page
        com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment Page = mPage;
        // Page != null
        boolean PageJavaLangObjectNull = false;



        // mPage is read once into a local before the switch, and a null page makes either click do
        // nothing.
        switch(sourceId) {
            case 2: {
                // Page != null
                PageJavaLangObjectNull = (Page) != (null);
                if (PageJavaLangObjectNull) {

                    // Page::checkVipAndRequestPermission()
                    Page.checkVipAndRequestPermission();
                }
                break;
            }
            case 1: {
                // Page != null
                PageJavaLangObjectNull = (Page) != (null);
                if (PageJavaLangObjectNull) {

                    // Page::showHelperDialog()
                    Page.showHelperDialog();
                }
                break;
            }
        }
    }
    /**
     * Forwards a click to value.onCloseClick. setValue re-points this same instance and returns
     * it, or returns null when given null so that no listener is handed back.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment value;
        public OnClickListenerImpl setValue(com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl, but the click goes to onCaptureClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment value;
        public OnClickListenerImpl1 setValue(com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCaptureClick(arg0);
        }
    }
    /**
     * Same holder pattern again, with the click going to toggleFlash.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment value;
        public OnClickListenerImpl2 setValue(com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleFlash(arg0);
        }
    }
}
