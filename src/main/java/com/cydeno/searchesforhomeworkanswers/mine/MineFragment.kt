/*
 * A profile page that shows a VIP banner only to users who are not VIP, and a remind count fetched
 * through AhzyLib. The banner lives in a view stub, and its binding is created only in the stub's
 * inflate listener. The VIP status observer inflates the stub when it is needed and then toggles
 * the banner's visibility. Clicking the banner opens the VIP page for logged-in users and starts
 * WeChat login otherwise.
 */
package com.cydeno.searchesforhomeworkanswers.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.util.AppSettings
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentMineBinding
import com.cydeno.searchesforhomeworkanswers.databinding.HomeVipBannerBinding
import com.cydeno.searchesforhomeworkanswers.mine.vm.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {
    override val viewModel by viewModel<MineViewModel>()

    override fun isToolbarEnabled(): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            activity?.window?.statusBarColor = resources.getColor(R.color.page_bg_color)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Toolbar is disabled, so this spacer keeps content below the status bar by matching its
        // height.
        getBinding().topSpace.layoutParams.height = StatusBarUtil.getStatusBarHeight(context)

        getBinding().lifecycleOwner = viewLifecycleOwner
        getBinding().page = this
        getBinding().viewModel = viewModel
        getBinding().vipBanner.setContainingBinding(getBinding())
        getBinding().vipBanner.setOnInflateListener { stub, inflated ->
            vipBannerBinding = HomeVipBannerBinding.bind(inflated)

            // The receive image is hidden each time the banner is inflated.
            vipBannerBinding?.receiveImage?.visibility = View.GONE
            (vipBannerBinding?.root)?.setOnClickListener {
                if (AhzyLib.isLoggedIn(requireContext())) {
                    openVipPage()
                } else {
                    WeChatLoginActivity.start(this)
                }
            }
        }
        val status: (Boolean) -> Unit = status@{
            // The settings flag overrides VIP status, so the banner stays hidden even for users
            // who are not VIP. Before inflation the binding is null, and this line does nothing.
            if (AppSettings.isVipHidden()) {
                vipBannerBinding?.root?.visibility = View.GONE
                return@status
            }
            val isVip = it
            // The banner stub is inflated only when it has to be shown
            if (!isVip) {
                // After the first inflate, viewStub returns null, so later calls only toggle
                // visibility. For example, false inflates and shows the banner, then true hides it
                // without inflating.
                getBinding().vipBanner.viewStub?.inflate()
            }
            vipBannerBinding?.root?.visibility = if (!isVip) View.VISIBLE else View.GONE
        }
        viewModel.statusLive.observe(viewLifecycleOwner, status)
        // Any failure while fetching remindCount shows 0 instead of leaving the count unset.
        viewModel.execute { AhzyLib.getUserGoodTokenInfo().remindCount }.onSuccess { viewModel.countLive.value = it }.onError {
            viewModel.countLive.value = 0
        }
    }

    /**
     * This stays null until the stub inflates, and only the inflate listener assigns it.
     */
    private var vipBannerBinding: HomeVipBannerBinding? = null
    override fun createTipView(): TextView = TextView(requireContext())

    override fun openVipPage() {
        VipFragment.launch(this)
    }
}
