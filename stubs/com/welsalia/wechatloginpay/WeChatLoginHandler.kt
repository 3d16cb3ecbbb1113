package com.welsalia.wechatloginpay

import android.app.Activity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * Replaces the maker's WeChat sign-in callback handler com.welsalia.wechatloginpay.WeChatLoginHandler.
 * Stand-in: reads WeChat's sign-in answer from the entry activity's intent with the OpenSDK and
 * keeps it; exchanging its code for an account is the maker's server's part, which is not here, so
 * nobody is signed in by it. The entry activity is then closed.
 */
class WeChatLoginHandler {
    companion object {
        /** The last sign-in answer WeChat delivered. */
        var lastResp: SendAuth.Resp? = null
            private set

        fun handleEntry(activity: Activity) {
            val extras = activity.intent?.extras
            if (extras?.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_SENDAUTH) {
                lastResp = SendAuth.Resp(extras)
            }
            activity.finish()
        }
    }
}
