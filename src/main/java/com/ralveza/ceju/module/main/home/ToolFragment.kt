/*
 * Hosts a screen of measurement tools, each opened by its own click handler. On activity creation
 * it makes the status bar transparent and gives the binding this fragment as page plus the shared
 * HomeViewModel, so the bound layout can reach both. Every handler requests the same interstitial
 * ad placement with an empty callback and starts its tool page without waiting for the ad.
 */
package com.ralveza.ceju.module.main.home

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.ralveza.ceju.databinding.FragmentToolBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoFragment
import com.ralveza.ceju.module.measure.compass.CompassFragment
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureFragment
import com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment
import com.ralveza.ceju.module.measure.flashlight.FlashLightFragment
import com.ralveza.ceju.module.measure.height.HeightMeasureFragment
import com.ralveza.ceju.module.measure.level.LevelMeasureFragment
import com.ralveza.ceju.module.measure.light.LightSensorFragment
import com.ralveza.ceju.module.measure.ruler.RulerMeasureFragment
import measure.AdConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

class ToolFragment : MYBaseFragment<FragmentToolBinding, HomeViewModel>() {

    /**
     * Resolved lazily through Koin on first access, which happens in onActivityCreated when it is
     * handed to the binding.
     */
    override val viewModel by viewModel<HomeViewModel>()

    companion object {
        // Accepts any caller object and leaves it to IntentStarter to work out how to start this
        // fragment from it.
        fun launchFrom(any: Any) {
            IntentStarter.create(any).startFragment(ToolFragment::class.java)
        }
    }

    // Each tool shows the interstitial ad, then opens its page right away.
    fun onDistanceClick(view: View) {
        // All ten handlers use this one areaResultInterAd placement. The empty callback means no
        // navigation depends on the ad's outcome.
        showInterstitialAd(AdConfig.areaResultInterAd) {}
        DistanceMeasureFragment.launchFrom(this)
    }

    fun onDecibelClick(view: View) {
        showInterstitialAd(AdConfig.areaResultInterAd) {}
        DecibelMeasureFragment.launchFrom(this)
    }

    fun onLevelClick(view: View) {
        showInterstitialAd(AdConfig.areaResultInterAd) {}
        LevelMeasureFragment.launchFrom(this)
    }

    fun onCompassClick(view: View) {
        showInterstitialAd(AdConfig.areaResultInterAd) {}
        CompassFragment.launchFrom(this)
    }

    fun onFlashLightClick(view: View) {
        showInterstitialAd(AdConfig.areaResultInterAd) {}
        FlashLightFragment.launchFrom(this)
    }

    fun onRulerClick(view: View) {
        showInterstitialAd(AdConfig.areaResultInterAd) {}
        RulerMeasureFragment.launchFrom(this)
    }

    fun onAreaClick(view: View) {
        showInterstitialAd(AdConfig.areaResultInterAd) {}
        AreaTakePhotoFragment.launchFrom(this)
    }

    fun onAngleClick(view: View) {
        showInterstitialAd(AdConfig.areaResultInterAd) {}
        AngleMeasureFragment.launchFrom(this)
    }

    fun onHeightClick(view: View) {
        showInterstitialAd(AdConfig.areaResultInterAd) {}
        HeightMeasureFragment.launchFrom(this)
    }

    fun onLightClick(view: View) {
        showInterstitialAd(AdConfig.areaResultInterAd) {}
        LightSensorFragment.launchFrom(this)
    }

    /**
     * Tells the base class this page has no title bar.
     */
    override fun hasTitleBar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setTransparent(requireActivity())
        // The page and viewModel variables must be set before the layout's bindings can use them.
        mBinding.page = this
        mBinding.viewModel = viewModel
        // Setting the lifecycle owner lets any LiveData the layout reads update the views while
        // this fragment is active.
        mBinding.lifecycleOwner = this
    }

}
