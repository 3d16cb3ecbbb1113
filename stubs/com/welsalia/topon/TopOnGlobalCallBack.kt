package com.welsalia.topon

/**
 * Replaces the maker's TopOn wrapper com.welsalia.topon.TopOnGlobalCallBack: the ad kinds the
 * splash screen preloads (the ad SDK itself is not here; see AhzySplashActivity).
 */
object TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, REWARD }
}
