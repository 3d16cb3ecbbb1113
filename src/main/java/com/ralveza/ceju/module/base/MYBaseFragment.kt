/*
 * Base for the tool pages, adding to BaseVMFragment the mBinding accessor, a switch for the title
 * bar and the interstitial step.
 */
package com.ralveza.ceju.module.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.topon.InterstitialAdHelper
import measure.AdConfig

/**
 * The tool pages' base: the binding its type argument names (mBinding), the page's view model, a
 * title bar with a back button unless hasTitleBar() answers false (its title: topBar?.setTitle),
 * and the interstitial ad before a tool opens.
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : ViewModel> : BaseVMFragment<VB, VM>() {

    val mBinding: VB
        get() = binding

    open fun hasTitleBar(): Boolean = true

    /**
     * The toolbar follows hasTitleBar, so a page that answers false gets no toolbar.
     */
    override fun isToolbarEnabled(): Boolean = hasTitleBar()

    /** Shows the interstitial of [actionSwitcher]'s switch, then runs [action]. */
    fun showInterstitialAd(actionSwitcher: String, action: () -> Unit) {
        // Only action carries page code; the two lambdas before it do nothing.
        InterstitialAdHelper.show(requireActivity(), AdConfig.adUnitId, actionSwitcher, {}, {}, action)
    }
}
