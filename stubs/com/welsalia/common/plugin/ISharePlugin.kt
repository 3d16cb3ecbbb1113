package com.welsalia.common.plugin

/**
 * Replaces the maker's com.welsalia.common.plugin.ISharePlugin: the share platforms and the share
 * listener ShareToastListener implements (a = shared, b = failed with a throwable, c = started,
 * d = cancelled).
 */
interface ISharePlugin {
    enum class SharePlatform { Qq, WeChat, WeChatCircle }

    interface b {
        fun a(sharePlatform: SharePlatform)
        fun b(sharePlatform: SharePlatform, throwable: Throwable)
        fun c(sharePlatform: SharePlatform)
        fun d(sharePlatform: SharePlatform)
    }
}
