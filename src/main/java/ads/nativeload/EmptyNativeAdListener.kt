/*
 * Implements ATNativeNetworkListener with empty load and failure callbacks, so subclasses override
 * only the ones they need.
 */
package ads.nativeload

import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener

/**
 * 空回调监听，用于减少重写非必要回调，尤其是java重的
 */
open class EmptyNativeAdListener : ATNativeNetworkListener {

    override fun onNativeAdLoaded() {

    }

    override fun onNativeAdLoadFail(adError: AdError?) {

    }
}
