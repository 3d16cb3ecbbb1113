package com.welsalia.common.topon

import android.app.Activity

/**
 * Replaces the maker's TopOn interstitial helper com.welsalia.common.topon.InterstitialAdHelper.
 * Stand-in: the ad SDK is not here,
 * so no ad shows; success and error are not called and the caller's follow-up action runs at once.
 */
object InterstitialAdHelper {
    fun show(
        activity: Activity,
        placementId: String,
        actionSwitcher: String,
        success: () -> Unit,
        error: () -> Unit,
        action: () -> Unit,
    ) {
        action()
    }
}
