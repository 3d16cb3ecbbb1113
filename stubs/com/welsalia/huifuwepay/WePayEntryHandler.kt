package com.welsalia.huifuwepay

import android.app.Activity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelpay.PayResp

/**
 * Replaces the maker's WeChat-pay (Huifu) callback handler com.welsalia.huifuwepay.WePayEntryHandler.
 * Stand-in: reads WeChat's pay answer from the entry activity's intent with the OpenSDK and keeps
 * it; no order is confirmed by it (billing answers unpaid). The entry activity is then closed.
 */
class WePayEntryHandler {
    companion object {
        /** The last pay answer WeChat delivered. */
        var lastResp: PayResp? = null
            private set

        fun handleEntry(activity: Activity) {
            val extras = activity.intent?.extras
            if (extras?.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_PAY_BY_WX) {
                lastResp = PayResp(extras)
            }
            activity.finish()
        }
    }
}
