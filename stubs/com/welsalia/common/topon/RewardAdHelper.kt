package com.welsalia.common.topon

import android.app.Activity

/**
 * Replaces the maker's TopOn rewarded-video helper (com.welsalia.common.topon). Stand-in: the ad
 * SDK is not here, so no ad shows; the caller's follow-up action (onReward) runs at once.
 */
object RewardAdHelper {
    fun show(
        activity: Activity,
        placementId: String,
        actionSwitcher: String,
        onShow: () -> Unit,
        onClose: () -> Unit,
        onAdShowFail: () -> Unit,
        onReward: () -> Unit,
    ) {
        onReward()
    }
}
