/*
 * Callers get the answer at once in every branch, before any sign-in or VIP page they were sent to
 * returns. False only means the use must not go on now.
 */
package com.cydeno.searchesforhomeworkanswers.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity

/**
 * The check before a use that costs a count: a VIP user may go on (true); anyone else is sent to
 * sign in first, or, when signed in, to the VIP page, and may not go on (false).
 */
object CheckLoginAndVip {

    fun check(activity: Activity, vipPage: Class<out Fragment>, onResult: (Boolean) -> Unit) {
        when {
            // VIP is checked first, so a VIP user is never sent to sign in.
            AhzyLib.isVip(activity) -> onResult(true)
            !AhzyLib.isLoggedIn(activity) -> {
                WeChatLoginActivity.start(activity)
                onResult(false)
            }
            else -> {
                IntentStarter.create(activity).startFragment(vipPage)
                onResult(false)
            }
        }
    }
}
