package com.welsalia.common

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodTokenInfo
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.plugin.ISharePlugin
import java.io.File

/**
 * Replaces the maker's account library com.welsalia.common.AhzyLib (its server, billing and share
 * SDKs are not here). Stand-in kept in memory on this device: nobody is signed in until a sign-in
 * (WeChatLoginViewModel.login), nobody is VIP, the remaining count is 0, every purchase answers
 * unpaid; only a test's own call to [setPaid] marks the user paid.
 */
object AhzyLib {

    @Volatile
    private var user: User? = null

    @Volatile
    private var paid = false

    @Volatile
    private var remindCount = 0

    /** The stand-in's goods: packs of uses ("BUY_COUNT") and VIP terms ("VIP"). */
    val goods: List<GoodInfo> = listOf(
        GoodInfo("count_10", "10次", "BUY_COUNT", 10, 9.9, 19.9, 3.0, true, "推荐", "约0.99元/次"),
        GoodInfo("count_50", "50次", "BUY_COUNT", 50, 29.9, 59.9, null, false, "", "约0.60元/次"),
        GoodInfo("count_200", "200次", "BUY_COUNT", 200, 69.9, 139.9, null, false, "超值", "约0.35元/次"),
        GoodInfo("vip_year", "年卡会员", "VIP", 0, 98.0, 198.0, null, false, "", "不限次数"),
    )

    fun getUser(context: Context): User? = user

    fun isLoggedIn(context: Context): Boolean = user != null

    fun isVip(context: Context): Boolean = user?.mStatus == true

    /** Signs in the account of [channel] (the sign-in SDK's answer is not here): never VIP. */
    fun signIn(channel: LoginChannel): User {
        val name = if (channel == LoginChannel.WECHAT) "微信用户" else "QQ用户"
        return User(channel.name.lowercase() + "_user", name, null, paid).also { user = it }
    }

    /** The remaining count of the signed-in user's uses. */
    suspend fun getUserGoodTokenInfo(): GoodTokenInfo = GoodTokenInfo(remindCount)

    /** The server's VIP flag of the signed-in user. */
    suspend fun queryVipFlag(): Boolean? = user?.mStatus

    /** Signs out (logout and account cancellation). */
    suspend fun a1() {
        user = null
    }

    /** Update check: no newer version is published here. */
    suspend fun M(activity: Activity, showTip: Boolean): Boolean {
        if (showTip) {
            Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show()
        }
        return false
    }

    /** Uses up one of the remaining uses (none are left below 0). */
    suspend fun P() {
        remindCount = maxOf(0, remindCount - 1)
    }

    /** Billing: the payment SDKs are not here, so every purchase answers unpaid. */
    suspend fun pay(activity: Activity, good: GoodInfo, payChannel: PayChannel): Boolean = false

    /** Share plugin: the WeChat/QQ share SDKs are not here, so the share fails to the listener. */
    fun W1(
        activity: Activity,
        file: File,
        platform: ISharePlugin.SharePlatform,
        share_listener: ISharePlugin.b?,
    ) {
        share_listener?.b(platform, UnsupportedOperationException("no share SDK for $platform"))
    }

    /** A test's own call: marks the user paid (VIP) or unpaid. The app never calls it. */
    @VisibleForTesting
    fun setPaid(paid: Boolean) {
        this.paid = paid
        user?.mStatus = paid
    }
}
