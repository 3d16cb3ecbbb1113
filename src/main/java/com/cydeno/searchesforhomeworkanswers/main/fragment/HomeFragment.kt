/*
 * Builds the home screen, which offers measuring tools, a calculator and camera-based homework
 * recognition, and shows VIP entry points. initView lays out the view, wires data binding to this
 * fragment and its view model, decides whether the receive image is shown, and requests an
 * interstitial ad. Click handlers on the layout call onToolClicked and onWorkClicked. Work actions
 * pass through a quota or VIP check, then a camera permission request, before the recognition
 * camera opens.
 */
package com.cydeno.searchesforhomeworkanswers.main.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.common.util.AppSettings
import com.welsalia.permission.PermissionHelper
import com.dalviren.opencalculator.CalculatorActivity
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.camera.RulerCameraFragment
import com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentHomeBinding
import com.cydeno.searchesforhomeworkanswers.databinding.HomeVipBannerBinding
import com.cydeno.searchesforhomeworkanswers.main.adapter.BannerAdapter
import com.cydeno.searchesforhomeworkanswers.main.vm.HomeViewModel
import com.cydeno.searchesforhomeworkanswers.mine.VipFragment
import com.cydeno.searchesforhomeworkanswers.utils.CheckLoginAndVip
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil
import toast.ToastUtil

class HomeFragment : BaseVMFragment<FragmentHomeBinding, HomeViewModel>() {
    private val homeViewModel by viewModel<HomeViewModel>()
    private var vipBannerBinding: HomeVipBannerBinding? = null
    override val viewModel: HomeViewModel get() = homeViewModel
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val layoutParams = getBinding().topSpace.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the content below the status bar by matching the spacer's top margin to the
        // status bar height.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(context)

        initBanner()

        getBinding().lifecycleOwner = this
        // Exposes this fragment to the layout as page, alongside the view model, so the layout can
        // reach its public handlers.
        getBinding().page = this
        getBinding().viewModel = homeViewModel

        // The receive image shows only when the receive setting is on and the user is not VIP;
        // every other combination hides it.
        if (AppSettings.isReceiveEnabled()) {
            if (!AhzyLib.isVip(requireContext())) {
                getBinding().receiveImage.visibility = View.VISIBLE
            } else {
                getBinding().receiveImage.visibility = View.GONE
            }
        } else {
            getBinding().receiveImage.visibility = View.GONE
        }


        // The ad's follow-up action is empty, so nothing extra happens after the interstitial.
        showAd("ad_len_chapin") { }
    }

    fun onToolClicked(view: View) {
        when (view.id) {
            R.id.straight_edge_tool -> {
                // Opens the ruler camera only from the permission callback, so it needs camera
                // access first. The angle tool and calculator launch without this request.
                PermissionHelper.request(
                    this,
                    Manifest.permission.CAMERA,
                    "为了提供更好的服务，相机权限将用于角度测量/直角工具等功能。如果您拒绝该权限，此功能将不能使用～",
                    "为了提供更好的服务，相机权限将用于角度测量/直角工具等功能。如果您拒绝该权限，此功能将不能使用～",
                    null,
                    null
                ) {
                    IntentStarter.create(this).startFragment(RulerCameraFragment::class.java)
                }
            }

            R.id.angle_measure -> {
                AngleMeasureFragment.launchFrom(requireActivity())
            }

            R.id.calculator -> {
                IntentStarter.create(this).startActivity(CalculatorActivity::class.java)
            }
        }
    }

    fun onWorkClicked(view: View) {
        // In VIP-free mode the quota check is skipped entirely.
        if (!AppSettings.isVipFree()) {
            // Reads the user's remaining count through the view model's execute, so the result
            // arrives later in onSuccess or onError.
            val task = viewModel.execute {
                AhzyLib.getUserGoodTokenInfo().remindCount
            }
            task.onSuccess {
                // A null count counts as 0. A count of 3 goes straight to the camera, while 0
                // routes through CheckLoginAndVip, and the camera opens only if that reports true.
                if ((it ?: 0) > 0) {
                    requestCameraPermission(view)
                } else {
                    CheckLoginAndVip.check(requireActivity(), VipFragment::class.java) {
                        if (it) {
                            requestCameraPermission(view)
                        }
                    }
                }
            }.onError {
                ToastUtil.show(this@HomeFragment, "出错啦~")
            }
        } else {
            requestCameraPermission(view)
        }
    }

    private fun requestCameraPermission(view: View) {
        // The work_correction view gives camera_type 0; any other view id that reaches here gives
        // 1.
        val cameraType = if (view.id == R.id.work_correction) {
            0
        } else {
            1
        }
        PermissionHelper.request(
            this,
            Manifest.permission.CAMERA,
            "相机权限：用于拍摄试卷/错题题目功能，便于识别试卷/错题。",
            "相机权限：用于拍摄试卷/错题题目功能，便于识别试卷/错题。",
            null,
            null
        ) {
            // Passes camera_type in the bundle so RecognitionCameraFragment receives which mode
            // was chosen.
            IntentStarter.create(requireContext())
                .withData(bundleOf("camera_type" to cameraType))
                .startFragment(RecognitionCameraFragment::class.java)
        }
    }

    /**
     * Tells the base class that this screen does not require login.
     */
    override fun needsLogin() = false

    private val placementId = "YOUR_TOPON_PLACEMENT_ID"
    fun showAd(actionSwitcher: String, action: () -> Unit) {
        InterstitialAdHelper.show(
            requireActivity(), placementId, actionSwitcher, success = {}, error = {}, action = { action() }
        )
    }

    fun initBanner() {
        getBinding().banner.adapter = BannerAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model to reload the user each time the fragment resumes, including after
        // returning from other screens.
        homeViewModel.reloadUser()
    }

    fun openVip() {
        AhzyVipFragment.start(
            requireActivity(), VipFragment::class.java, onSuccess = {}, onFailure = {}
        )
    }


    /**
     * Runs the callback in VIP-free mode or for a VIP user. Otherwise it opens the VIP page and
     * returns without running the callback.
     */
    fun runIfLoggedIn(callback: () -> Unit) {
        if (AppSettings.isVipFree()) {
            callback()
        } else {
            if (!AhzyLib.isVip(requireContext())) {
                openVip()
                return
            }
            callback()

        }
    }
}
