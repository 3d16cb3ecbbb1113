/*
 * Binds the "mine" screen layout to a MineFragment page and a MineViewModel, showing the user's
 * avatar and name, a remaining-count text, a version-status row and a VIP banner, and sending
 * clicks to the fragment. Setters and LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and refreshes only the views whose
 * inputs are marked dirty. Clicks reach the page through seven cached listener classes, each
 * forwarding to one fragment method. The VIP banner is a ViewStub, and once it is inflated its own
 * binding is run at the end of each pass.
 */
package com.cydeno.searchesforhomeworkanswers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.searchesforhomeworkanswers.BR;
import com.cydeno.searchesforhomeworkanswers.R;

import bindingadapter.ViewBindingAdapter2;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null because the layout binds no included layouts; it is passed unchanged to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression: slot 14 is the vip_banner ViewStub and
        // slot 15 the topSpace Space, matching the slots the private constructor hands to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_banner, 14);
        sViewsWithIds.put(R.id.topSpace, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Views that carry expressions, named by their slot in the bindings array: 1, 6, 8 to 11 and
     * 13 take click listeners, 2 the avatar, 3 the name, 7 the count text and 12 the version
     * status.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    private OnClickListenerImpl mPageOnClickPrivacyListAndroidViewViewOnClickListener;
    /**
     * One cached listener per fragment method, created lazily in executeBindings and reused across
     * page changes; only the page it forwards to is swapped.
     */
    private OnClickListenerImpl1 mPageOnClickVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickContactAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickAccountSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPageOnClickUpdateAndroidViewViewOnClickListener;

    /**
     * Bits 0x1, 0x2 and 0x4 mark changes to the oIsNeedUpdate, count and oUser LiveData; 0x8 marks
     * the page, 0x10 the view model and 0x20 a full refresh. Starts at -1 (all bits set) until the
     * constructor's invalidateAll sets it to 0x20. Bits from 0x40 upward appear only in the local
     * copy inside executeBindings. Every access is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into a 16-slot array: slots 0 to 13 hold the tagged views with
        // expressions, and slots 14 and 15 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching slots 0, 1 and 2 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Space) bindings[15]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each bound view has the tag that mapBindings matched on cleared, so it does not stay on
        // the live view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the stub to this binding so that, after the banner inflates, its binding can be
        // reached from executeBindings.
        this.vipBanner.setContainingBinding(this);
        // Stores this binding on root so it can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs; 0x20 is part of every mask tested in executeBindings, so this
        // one bit makes every section run.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules a pass rather than running the bindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Looks only at this binding's own flags, not at the inflated banner binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Routes by variable id; an unknown id changes nothing and returns false, so callers
            // can tell the variable is not part of this layout.
            if (BR.page == variableId) {
                setPage((com.cydeno.searchesforhomeworkanswers.mine.MineFragment) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.cydeno.searchesforhomeworkanswers.mine.vm.MineViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.cydeno.searchesforhomeworkanswers.mine.MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Only the listener section (mask 0x28) tests 0x8, so a new page rebinds the clicks
            // and leaves the view-model-driven views alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        // Several setter calls before the next pass share a single rebind.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cydeno.searchesforhomeworkanswers.mine.vm.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model refreshes all three
            // LiveData sections and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIsNeedUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOIsNeedUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsNeedUpdate, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> ViewModelOUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOUserValueGetAvatarUrl = null;
        java.lang.String viewModelOUserValueGetUsername = null;
        boolean viewModelOUserValueGetMStatus = false;
        androidx.lifecycle.LiveData<com.welsalia.common.data.bean.User> viewModelOUser = null;
        // The view model and the page are read once into locals, so the whole pass works with one
        // instance of each.
        com.cydeno.searchesforhomeworkanswers.mine.vm.MineViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelOIsNeedUpdateValue = null;
        android.graphics.drawable.Drawable mboundView12AndroidDrawableIcRightArrowMboundView12ContextGetDrawableRDrawableIcRightArrow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOIsNeedUpdateValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOIsNeedUpdate = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
        java.lang.String viewModelOUserValueGetNickNameViewModelOUserValueGetUsername = null;
        java.lang.String mboundView3ViewModelOUserValueJavaLangObjectNullImmediateLoginViewModelOUserValueGetNickName = null;
        java.lang.String viewModelOUserValueGetNickName = null;
        boolean viewModelOUserValueGetNickNameJavaLangObjectNull = false;
        java.lang.String viewModelCountValueIntegerToStringJavaLangString = null;
        OnClickListenerImpl pageOnClickPrivacyListAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickVipAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelCountValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOIsNeedUpdateValueViewGetColorFromResourceMboundView12ContextRColorQmuiConfigColorRedViewGetColorFromResourceMboundView12ContextRColorTextColorHint = 0;
        OnClickListenerImpl2 pageOnClickLoginAndroidViewViewOnClickListener = null;
        com.cydeno.searchesforhomeworkanswers.mine.MineFragment page = mPage;
        OnClickListenerImpl3 pageOnClickContactAndroidViewViewOnClickListener = null;
        int viewModelOUserValueGetMStatusViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCountValueIntegerToStringJavaLangStringMinJavaLangSting = null;
        boolean viewModelOUserValueJavaLangObjectNull = false;
        OnClickListenerImpl4 pageOnClickAccountSettingAndroidViewViewOnClickListener = null;
        com.welsalia.common.data.bean.User viewModelOUserValue = null;
        OnClickListenerImpl5 pageOnClickFeedbackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 pageOnClickUpdateAndroidViewViewOnClickListener = null;

        // Mask 0x28 runs on a page change or a full refresh; with a null page, every listener
        // local stays null.
        if ((dirtyFlags & 0x28L) != 0) {

                // Each listener is built on first use and then reused; setValue points it at the
                // current page and returns it.
                if (page != null) {
                    // read page::onClickPrivacyList
                    pageOnClickPrivacyListAndroidViewViewOnClickListener = (((mPageOnClickPrivacyListAndroidViewViewOnClickListener == null) ? (mPageOnClickPrivacyListAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickPrivacyListAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickVip
                    pageOnClickVipAndroidViewViewOnClickListener = (((mPageOnClickVipAndroidViewViewOnClickListener == null) ? (mPageOnClickVipAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickVipAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickLogin
                    pageOnClickLoginAndroidViewViewOnClickListener = (((mPageOnClickLoginAndroidViewViewOnClickListener == null) ? (mPageOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickLoginAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickContact
                    pageOnClickContactAndroidViewViewOnClickListener = (((mPageOnClickContactAndroidViewViewOnClickListener == null) ? (mPageOnClickContactAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickContactAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickAccountSetting
                    pageOnClickAccountSettingAndroidViewViewOnClickListener = (((mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) ? (mPageOnClickAccountSettingAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnClickAccountSettingAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickFeedback
                    pageOnClickFeedbackAndroidViewViewOnClickListener = (((mPageOnClickFeedbackAndroidViewViewOnClickListener == null) ? (mPageOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPageOnClickFeedbackAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickUpdate
                    pageOnClickUpdateAndroidViewViewOnClickListener = (((mPageOnClickUpdateAndroidViewViewOnClickListener == null) ? (mPageOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mPageOnClickUpdateAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // Mask 0x37 covers the three LiveData sections; each one re-reads its LiveData from the
        // view model and re-registers its slot.
        if ((dirtyFlags & 0x37L) != 0) {


                // Runs when the update flag's value, the view model or everything is dirty (0x1,
                // 0x10 or 0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.oIsNeedUpdate
                            viewModelOIsNeedUpdate = viewModel.getOIsNeedUpdate();
                        }
                        // Observes the current LiveData in slot 0 and drops any earlier
                        // registration; a null view model passes null, which only unregisters.
                        updateLiveDataRegistration(0, viewModelOIsNeedUpdate);


                        if (viewModelOIsNeedUpdate != null) {
                            // read viewModel.oIsNeedUpdate.getValue()
                            viewModelOIsNeedUpdateValue = viewModelOIsNeedUpdate.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oIsNeedUpdate.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOIsNeedUpdateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOIsNeedUpdateValue);
                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset value takes the second branch. The bit triples only record the chosen
                    // branch in the local copy. Example: true yields the ic_right_arrow drawable
                    // and the red color; false or null yields no drawable and the text_color_hint
                    // color.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelOIsNeedUpdateValue) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oIsNeedUpdate.getValue()) ? @drawable/ic_right_arrow : null
                    mboundView12AndroidDrawableIcRightArrowMboundView12ContextGetDrawableRDrawableIcRightArrow = androidxDatabindingViewDataBindingSafeUnboxViewModelOIsNeedUpdateValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_right_arrow) : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oIsNeedUpdate.getValue()) ? @color/qmui_config_color_red : @color/text_color_hint
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOIsNeedUpdateValueViewGetColorFromResourceMboundView12ContextRColorQmuiConfigColorRedViewGetColorFromResourceMboundView12ContextRColorTextColorHint = androidxDatabindingViewDataBindingSafeUnboxViewModelOIsNeedUpdateValue ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView12, R.color.qmui_config_color_red) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView12, R.color.text_color_hint);
                }
            // Example: count 3 yields "剩余次数:3次". Java string concatenation writes a null Integer
            // as "null", so an unset count or a missing view model yields "剩余次数:null次".
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.count
                            viewModelCount = viewModel.getCount();
                        }
                        // Slot 1 observes count; a later change calls onChangeViewModelCount,
                        // which sets 0x2.
                        updateLiveDataRegistration(1, viewModelCount);


                        if (viewModelCount != null) {
                            // read viewModel.count.getValue()
                            viewModelCountValue = viewModelCount.getValue();
                        }


                        // read ("剩余次数:") + (viewModel.count.getValue())
                        viewModelCountValueIntegerToStringJavaLangString = ("剩余次数:") + (viewModelCountValue);
                        // read (("剩余次数:") + (viewModel.count.getValue())) + ("次")
                        viewModelCountValueIntegerToStringJavaLangStringMinJavaLangSting = (viewModelCountValueIntegerToStringJavaLangString) + ("次");
                }
            // Runs when the user's value, the view model or everything is dirty (0x4, 0x10 or
            // 0x20).
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.oUser
                            viewModelOUser = viewModel.getOUser();
                        }
                        // Slot 2 observes oUser; a later change sets 0x4 through
                        // onChangeViewModelOUser.
                        updateLiveDataRegistration(2, viewModelOUser);


                        if (viewModelOUser != null) {
                            // read viewModel.oUser.getValue()
                            viewModelOUserValue = viewModelOUser.getValue();
                        }


                        // read viewModel.oUser.getValue() == null
                        viewModelOUserValueJavaLangObjectNull = (viewModelOUserValue) == (null);
                    // 0x200 marks a null user and 0x100 a present one; only 0x100 opens the
                    // nickname lookup further down.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelOUserValueJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // With no user, avatarUrl stays null and mStatus stays false.
                        if (viewModelOUserValue != null) {
                            // read viewModel.oUser.getValue().avatarUrl
                            viewModelOUserValueGetAvatarUrl = viewModelOUserValue.getAvatarUrl();
                            // read viewModel.oUser.getValue().mStatus
                            viewModelOUserValueGetMStatus = viewModelOUserValue.getMStatus();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        // 0x20000 and 0x10000 record the mStatus branch. mStatus true hides the
                        // banner stub with GONE; false, including when there is no user, shows it
                        // with VISIBLE.
                        if(viewModelOUserValueGetMStatus) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read viewModel.oUser.getValue().mStatus ? View.GONE : View.VISIBLE
                    viewModelOUserValueGetMStatusViewGONEViewVISIBLE = ((viewModelOUserValueGetMStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
            // Reached only when the user was non-null in this pass. It reads oUser again,
            // registers slot 2 with the same LiveData, and fetches the nickname.
            if ((dirtyFlags & 0x100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.oUser
                            viewModelOUser = viewModel.getOUser();
                        }
                        updateLiveDataRegistration(2, viewModelOUser);


                        if (viewModelOUser != null) {
                            // read viewModel.oUser.getValue()
                            viewModelOUserValue = viewModelOUser.getValue();
                        }


                        if (viewModelOUserValue != null) {
                            // read viewModel.oUser.getValue().nickName
                            viewModelOUserValueGetNickName = viewModelOUserValue.getNickName();
                        }


                        // read viewModel.oUser.getValue().nickName == null
                        viewModelOUserValueGetNickNameJavaLangObjectNull = (viewModelOUserValueGetNickName) == (null);
                    // A null nickname sets 0x8000 so the username is read as a fallback; otherwise
                    // 0x4000 is set and the username is never read.
                    if((dirtyFlags & 0x100L) != 0) {
                        if(viewModelOUserValueGetNickNameJavaLangObjectNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }

            // Only the null-nickname branch reads the username, so it stays null when the nickname
            // exists.
            if ((dirtyFlags & 0x8000L) != 0) {

                        if (viewModelOUserValue != null) {
                            // read viewModel.oUser.getValue().username
                            viewModelOUserValueGetUsername = viewModelOUserValue.getUsername();
                        }
            }

            // Example: nickName null and username "user1" gives "user1"; nickName "nick1" gives
            // "nick1" whatever the username is.
            if ((dirtyFlags & 0x100L) != 0) {

                        // read (viewModel.oUser.getValue().nickName == null) ? (viewModel.oUser.getValue().username) : (viewModel.oUser.getValue().nickName)
                        viewModelOUserValueGetNickNameViewModelOUserValueGetUsername = viewModelOUserValueGetNickNameJavaLangObjectNull ? viewModelOUserValueGetUsername : viewModelOUserValueGetNickName;
            }

            // A null user shows the literal "立即登录"; otherwise the nickname-or-username chosen
            // above is shown.
            if ((dirtyFlags & 0x34L) != 0) {

                        // read (viewModel.oUser.getValue() == null) ? ("立即登录") : (nickName, or username when nickName is null)
                        mboundView3ViewModelOUserValueJavaLangObjectNullImmediateLoginViewModelOUserValueGetNickName = viewModelOUserValueJavaLangObjectNull ? "立即登录" : viewModelOUserValueGetNickNameViewModelOUserValueGetUsername;
            }

        // Listeners are re-applied only on a page change or a full refresh. mboundView6 and
        // mboundView7 share the onClickVip listener, and a null page passes null to every call.
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBindingAdapter2.bindOnClick(this.mboundView1, pageOnClickLoginAndroidViewViewOnClickListener, null);
            ViewBindingAdapter2.bindOnClick(this.mboundView10, pageOnClickPrivacyListAndroidViewViewOnClickListener, null);
            ViewBindingAdapter2.bindOnClick(this.mboundView11, pageOnClickUpdateAndroidViewViewOnClickListener, null);
            ViewBindingAdapter2.bindOnClick(this.mboundView13, pageOnClickAccountSettingAndroidViewViewOnClickListener, null);
            ViewBindingAdapter2.bindOnClick(this.mboundView6, pageOnClickVipAndroidViewViewOnClickListener, null);
            ViewBindingAdapter2.bindOnClick(this.mboundView7, pageOnClickVipAndroidViewViewOnClickListener, null);
            ViewBindingAdapter2.bindOnClick(this.mboundView8, pageOnClickContactAndroidViewViewOnClickListener, null);
            ViewBindingAdapter2.bindOnClick(this.mboundView9, pageOnClickFeedbackAndroidViewViewOnClickListener, null);
        }
        // Version row: true shows "有新版本" in red with the arrow, false shows "当前已是最新版本" in the hint
        // color; the drawable goes in the third argument of setDrawables and the other three are
        // null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxViewModelOIsNeedUpdateValue ? "有新版本" : "当前已是最新版本");
            this.mboundView12.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelOIsNeedUpdateValueViewGetColorFromResourceMboundView12ContextRColorQmuiConfigColorRedViewGetColorFromResourceMboundView12ContextRColorTextColorHint);
            ViewBindingAdapter2.setDrawables(this.mboundView12, null, null, mboundView12AndroidDrawableIcRightArrowMboundView12ContextGetDrawableRDrawableIcRightArrow, null);
        }
        // User row: the avatar URL is passed with ic_avatar_default as the next argument, and
        // mboundView5 gets whether the user is null.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapter2.loadImage(this.mboundView2, viewModelOUserValueGetAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_avatar_default), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3ViewModelOUserValueJavaLangObjectNullImmediateLoginViewModelOUserValueGetNickName);
            ViewBindingAdapter2.bindVisible(this.mboundView5, viewModelOUserValueJavaLangObjectNull, null, null, null);
            // Stub visibility is set only before inflation; a ViewStub leaves the hierarchy once
            // inflated, so after that the call is skipped.
            if (!this.vipBanner.isInflated()) this.vipBanner.getViewStub().setVisibility(viewModelOUserValueGetMStatusViewGONEViewVISIBLE);
        }
        // Runs only on a full refresh. The greeting and AppSettings.INSTANCE.isVip() are read but
        // not observed, so a change to the VIP state shows only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            // read ((Hi，欢迎使用) + (@string/app_name)) + ("！")
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (("Hi，欢迎使用") + (mboundView4.getResources().getString(R.string.app_name))) + ("！"));
            ViewBindingAdapter2.bindVisible(this.mboundView6, com.welsalia.common.util.AppSettings.INSTANCE.isVip(), null, null, null);
        }
        // Count text; see the worked example where it is built.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCountValueIntegerToStringJavaLangStringMinJavaLangSting);
        }
        // Once the banner stub has inflated and has a binding, that binding's pending work runs in
        // this same pass.
        if (vipBanner.getBinding() != null) {
            executeBindingsOn(vipBanner.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page that clicks are forwarded to; replaced on every pass that rebinds listeners.
         */
        private com.cydeno.searchesforhomeworkanswers.mine.MineFragment value;
        /**
         * Returns null for a null page, so the caller never stores a listener without a target;
         * onClick relies on value being non-null, which holds because only non-null results are
         * handed out.
         */
        public OnClickListenerImpl setValue(com.cydeno.searchesforhomeworkanswers.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page; bound to mboundView10.
            this.value.onClickPrivacyList(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickVip; the one instance is bound to both mboundView6 and
     * mboundView7.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cydeno.searchesforhomeworkanswers.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(com.cydeno.searchesforhomeworkanswers.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVip(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickLogin; bound to mboundView1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cydeno.searchesforhomeworkanswers.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(com.cydeno.searchesforhomeworkanswers.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLogin(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickContact; bound to mboundView8.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.cydeno.searchesforhomeworkanswers.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(com.cydeno.searchesforhomeworkanswers.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContact(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickAccountSetting; bound to mboundView13.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.cydeno.searchesforhomeworkanswers.mine.MineFragment value;
        public OnClickListenerImpl4 setValue(com.cydeno.searchesforhomeworkanswers.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAccountSetting(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickFeedback; bound to mboundView9.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.cydeno.searchesforhomeworkanswers.mine.MineFragment value;
        public OnClickListenerImpl5 setValue(com.cydeno.searchesforhomeworkanswers.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFeedback(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickUpdate; bound to mboundView11.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.cydeno.searchesforhomeworkanswers.mine.MineFragment value;
        public OnClickListenerImpl6 setValue(com.cydeno.searchesforhomeworkanswers.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUpdate(arg0); 
        }
    }
}
