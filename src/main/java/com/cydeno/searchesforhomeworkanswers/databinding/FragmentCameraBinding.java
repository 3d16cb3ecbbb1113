/*
 * Holds typed references to the camera screen's views and its two bound variables, and offers
 * static factories that inflate or bind the fragment_camera layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_camera, which builds a concrete
 * subclass and fills the view fields through the constructor. The page and view model live in
 * protected fields that only the subclass setters write. The getters just read them back, so both
 * return null until a setter has run.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.searchesforhomeworkanswers.R;
import com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment;
import com.cydeno.searchesforhomeworkanswers.correct.model.CameraViewModel;
import com.cydeno.searchesforhomeworkanswers.correct.widget.CameraGridLine;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Base binding for fragment_camera: the camera preview with its controls, and the stubs for the recognition overlay and the multi-page bar. page and viewModel are set through the subclass setters.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomControllerPanel;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final RadioButton examRestoreBtn;

  @NonNull
  public final Button flashLightBtn;

  @NonNull
  public final CameraGridLine gridLine;

  /**
   * This is a stub proxy, not a view. The layout behind it exists only once the stub has been
   * inflated, so code that reaches into it must wait for that.
   */
  @NonNull
  public final ViewStubProxy multiCaptureStub;

  @NonNull
  public final Button photo;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Like multiCaptureStub, this holds its content only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy recognitionStub;

  @NonNull
  public final QMUIRoundButton showHelperBtn;

  @NonNull
  public final ImageButton shutterBtn;

  @NonNull
  public final RadioButton workCorrectionBtn;

  /**
   * Written only by the subclass setPage. It stays null until then, which is what getPage returns.
   */
  @Bindable
  protected RecognitionCameraFragment mPage;

  @Bindable
  protected CameraViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
   * register. The view arguments arrive already found in the inflated tree and are stored as they
   * are.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomControllerPanel,
      ImageButton closeBtn,
      RadioButton examRestoreBtn,
      Button flashLightBtn,
      CameraGridLine gridLine,
      ViewStubProxy multiCaptureStub,
      Button photo,
      PreviewView preview,
      RadioGroup radioGroup,
      ViewStubProxy recognitionStub,
      QMUIRoundButton showHelperBtn,
      ImageButton shutterBtn,
      RadioButton workCorrectionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControllerPanel = bottomControllerPanel;
    this.closeBtn = closeBtn;
    this.examRestoreBtn = examRestoreBtn;
    this.flashLightBtn = flashLightBtn;
    this.gridLine = gridLine;
    this.multiCaptureStub = multiCaptureStub;
    this.photo = photo;
    this.preview = preview;
    this.radioGroup = radioGroup;
    this.recognitionStub = recognitionStub;
    this.showHelperBtn = showHelperBtn;
    this.shutterBtn = shutterBtn;
    this.workCorrectionBtn = workCorrectionBtn;
  }

  public abstract void setPage(@Nullable RecognitionCameraFragment Page);

  public abstract void setViewModel(@Nullable CameraViewModel ViewModel);

  @Nullable
  public RecognitionCameraFragment getPage() {
    return mPage;
  }

  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflation itself adds the new
   * root view to root.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_camera.
   */
  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to the base bind and casts the result, which relies on the view really
    // coming from fragment_camera.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
