/*
 * On creation, passes itself first to the pay entry handler and then to the login handler, with no
 * other behavior of its own.
 */
package com.cydeno.searchesforhomeworkanswers.wxapi

import android.app.Activity
import android.os.Bundle
import com.welsalia.huifuwepay.WePayEntryHandler
import com.welsalia.wechatloginpay.WeChatLoginHandler

class WXPayEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WePayEntryHandler.Companion.handleEntry(this)
        WeChatLoginHandler.Companion.handleEntry(this)
    }
}
