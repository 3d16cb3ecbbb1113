/*
 * Builds the VIP purchase screen on top of AhzyVipFragment. It hands the base class its goods
 * list, protocol and re-check views and item layout, and binds the page and VipViewModel into the
 * layout. It also fills a looping lane of purchase messages and a banner. Once the goods load, it
 * keeps the first reduced-price good. Pressing back then shows a countdown offer dialog for that
 * good, or leaves the page when no such good exists.
 */
package com.cydeno.searchesforhomeworkanswers.mine

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.FragmentUtils
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.databinding.DialogVipBackBinding
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentVipBinding
import com.cydeno.searchesforhomeworkanswers.main.MainActivity
import com.cydeno.searchesforhomeworkanswers.main.adapter.BannerAdapter
import com.cydeno.searchesforhomeworkanswers.widget.LaneView
import com.rainy.dialog.bindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import display.DensityUtils
import statusbar.StatusBarUtil
import toast.ToastUtil

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    companion object {
        /**
         * The flag is stored as the "from_guide" extra, which VipViewModel later reads from the
         * fragment arguments.
         */
        fun launch(any: Any, fromGuide: Boolean = false) {
            IntentStarter.create(any).withExtras("from_guide", fromGuide).startFragment(VipFragment::class.java)
        }
    }

    /**
     * Koin passes the fragment arguments as the constructor bundle, so VipViewModel.fromGuide
     * reflects the launch extra.
     */
    override val viewModel: VipViewModel by viewModel { parametersOf(arguments) }

    /** Goes to the main page when opened from the guide, then closes this page. */
    private fun exitVipPage() {
        // Without the guide flag, only the activity is finished and the user returns to the
        // previous screen.
        if (viewModel.fromGuide) {
            MainActivity.start(this)
        }
        FragmentUtils.finishActivity(this)
    }

    private fun setupDanmu() {
        getBinding().run {
            // Each lane item is a TextView with 16dp horizontal and 6dp vertical padding,
            // converted to pixels for the current density.
            laneView.setCreateView {
                TextView(requireContext()).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    textSize = 12f
                    setTextColor(Color.parseColor("#666666"))
                    setBackgroundResource(R.drawable.vip_danmu_bg)
                    setPadding(
                        DensityUtils.intDpToPx(requireContext(), 16),
                        DensityUtils.intDpToPx(requireContext(), 6),
                        DensityUtils.intDpToPx(requireContext(), 16),
                        DensityUtils.intDpToPx(requireContext(), 6),
                    )
                }
            }
            // The cast relies on the factory above creating only TextViews; each item is shown via
            // toString().
            laneView.setBindView { t, v ->
                (v as TextView).text = t.toString()
            }
            // The lane repeats its items endlessly at a steady speed.
            laneView.loopMode = LaneView.LoopMode.Infinite
            laneView.speedMode = LaneView.SpeedMode.Constant
            laneView.setData(
                listOf(
                    "恭喜**用户成功购买十次!",
                    "恭喜**用户成功购买二十次!",
                    "恭喜**用户成功购买一百次!",
                    "恭喜**用户成功购买一千次!",
                )
            )
        }
    }

    private fun setupBanner() {
        getBinding().run {
            banner.adapter = BannerAdapter()
        }
    }

    override fun initVipGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {
        // The goods grid has three columns with 6dp spacing between items.
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(3, DensityUtils.intDpToPx(requireContext(), 6), false)
        )
    }

    override fun getVipGoodItemVariableId(): Int = 29

    override fun getVipGoodItemLayoutId(): Int = R.layout.item_vip_good

    override fun getVipProtocolTextView(): TextView = getBinding().vipProtocol

    override fun getReCheckTextView(): TextView = getBinding().reCheck

    override fun getVipGoodRecyclerView(): RecyclerView? = getBinding().goodRecyclerView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        super.onActivityCreated(savedInstanceState)
        // These binding variables let layout expressions reach the page and view model, and let
        // LiveData such as countDown refresh the bound views.
        getBinding().page = this
        getBinding().viewModel = viewModel
        getBinding().lifecycleOwner = this
        // The timer starts with the page, so it is already running when the back dialog binds to
        // it.
        viewModel.startCountDown()
        setupDanmu()
        setupBanner()
    }

    override fun useDefaultStatusBar(): Boolean {
        // Returning false keeps the base class from applying its own status bar, so the
        // transparent, light-mode settings above stay in place.
        return false
    }

    override fun onGoodListLoaded(success: Boolean) {
        super.onGoodListLoaded(success)
        if (success) {
            // When no good has reducedSwitch set, or the list is null, selectedGood stays null and
            // back press exits directly.
            viewModel.selectedGood = viewModel.getGoodInfoWrapList()?.firstOrNull {
                it.goodInfo.reducedSwitch == true
            }?.goodInfo
            viewModel.selectedGood.toString()
        } else {
            // A failed load shows a message and closes the page, because there is nothing to buy.
            ToastUtil.show(
                this,
                "加载商品信息失败，请稍后再试"
            )
            closePage()
        }
    }

    /** Shows the discounted-offer dialog on leaving when a reduced-price good exists. */
    override fun onBackPressed(fromBar: Boolean): Boolean {
        // The method always returns true, so back presses are consumed here and the page closes
        // only through exitVipPage.
        viewModel.selectedGood?.let { good ->
            viewModel.startCountDown()
            bindDialog<DialogVipBackBinding> {
                themeStyle = 0.86f
                setContentView(R.layout.dialog_vip_back)
                // The dialog can't be dismissed by back or outside touch, so the user must choose
                // close or pay.
                setBackOutSideDismiss(false)
                setCanceledOnTouchOutside(false)
                invoke { binding, dialog ->
                    binding.lifecycleOwner = this@bindDialog
                    // The dialog binds the same countDown LiveData as the page, so both show one
                    // timer; the lifecycle owner lets it update live.
                    binding.countDown = viewModel.countDown
                    binding.viewModel = good
                    binding.setOnClickClose {
                        dialog?.dismiss()
                        // Closing also leaves the page, going to the main screen when opened from
                        // the guide.
                        exitVipPage()
                    }
                    binding.setOnClickPay {
                        // Paying from this dialog always uses Alipay before starting payment for
                        // the reduced good.
                        viewModel.setPayChannel(PayChannel.ALIPAY)
                        startPay(good, true)
                        dialog?.dismiss()
                    }
                }
            }.show(this)
        } ?: exitVipPage()
        return true
    }

}
