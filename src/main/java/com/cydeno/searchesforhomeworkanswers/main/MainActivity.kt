/*
 * The main tabbed screen. initView draws the content under a transparent status bar and builds the
 * tabs through MainTabConfig. Each tab change is routed to an interstitial ad. If the app settings
 * are loaded and the setting `id_card_check_status` is "1", it also starts the ID card check.
 * Implementing TabHostVisibility lets other code hide the tab bar, and the bar's visibility then
 * decides how the back key is handled.
 */
package com.cydeno.searchesforhomeworkanswers.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.main.AhzyMainActivity
import com.cydeno.searchesforhomeworkanswers.databinding.ActivityMainBinding
import com.cydeno.searchesforhomeworkanswers.main.vm.MainViewModel

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainViewModel>(), TabHostVisibility {

    companion object {
        /**
         * This switch is separate from AdFlags and starts as true rather than false.
         */
        private var adEnabled = true

        fun isAdEnabled(): Boolean = adEnabled

        fun setAdEnabled(value: Boolean) {
            adEnabled = value
        }

        fun start(any: Any) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and closes the
            // activities above it, instead of stacking a new copy.
            IntentStarter.create(any).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).startActivity(MainActivity::class.java)
        }
    }

    /**
     * The view model is scoped to this activity. Because getViewModel returns this same instance,
     * the base class and IdCardCheck share it.
     */
    private val mainViewModel by viewModels<MainViewModel>()

    override fun useDefaultStatusBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {

        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN lets the layout extend under the status bar, so its top inset is left
        // to the views.
        window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        MainTabConfig(getBinding().tabHost, supportFragmentManager, this).apply {
            initTabs()
            setOnTabChangedListener(::onTabChanged)
        }

        // 身份证校验
        if (com.welsalia.common.util.AppSettings.isLoaded() && com.welsalia.common.util.AppSettings.getValue("id_card_check_status") == "1") {
            com.welsalia.idcardcheck.IdCardCheck.start(this, getViewModel())
        }
    }

    private fun onTabChanged(id: String?) {
        // Ids "0" to "3" all show an ad with the same switch key. Any other id, including null,
        // does nothing.
        when (id) {
            "0" -> showInterstitialAd("ad_len_chapin") {}
            "1" -> showInterstitialAd("ad_len_chapin") {}
            "2" -> showInterstitialAd("ad_len_chapin") {}
            "3" -> showInterstitialAd("ad_len_chapin") {}
            else -> Unit
        }
    }

    override fun showTabHost() {
        getBinding().tabHost.visibility = View.VISIBLE
    }

    override fun hideTabHost() {
        getBinding().tabHost.visibility = View.GONE
    }
    override fun getViewModel(): MainViewModel {
        return mainViewModel
    }

    fun showInterstitialAd(actionSwitcher: String, action: () -> Unit) {
        // The trailing lambda is where the caller's action runs, and the helper decides when that
        // happens.
        com.welsalia.common.topon.InterstitialAdHelper.show(this, "YOUR_TOPON_PLACEMENT_ID", actionSwitcher, {}, {}) {
            action()
        }
    }

    override fun onBackPressed() {
        // While the tab bar is visible, back uses the inherited handling. While it is hidden, back
        // goes through onBackPressedDispatcher, so enabled callbacks registered there handle it.
        if (getBinding().tabHost.visibility == View.VISIBLE) {
            super.onBackPressed()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
