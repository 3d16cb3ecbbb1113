package com.anythink.nativead.api

import com.anythink.core.api.AdError

/** Replaces the TopOn/AnyThink SDK's native-ad load listener com.anythink.nativead.api.ATNativeNetworkListener. */
interface ATNativeNetworkListener {
    fun onNativeAdLoaded()
    fun onNativeAdLoadFail(adError: AdError?)
}
