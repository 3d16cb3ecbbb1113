package com.welsalia.common.data.bean

/** Replaces the maker's com.welsalia.common.data.bean.LoginChannel: the sign-in platforms. */
enum class LoginChannel { WECHAT, QQ }

/** Replaces the maker's com.welsalia.common.data.bean.PayChannel: the billing channels. */
enum class PayChannel { ALIPAY, WEPAY }
