package com.welsalia.common.data.bean

/**
 * Replaces the maker's account bean com.welsalia.common.data.bean.User: the signed-in user as the
 * Mine and Home screens and the share card read it. mStatus is the VIP state.
 */
class User(
    val username: String?,
    val nickName: String?,
    val avatarUrl: String?,
    var mStatus: Boolean = false,
)

/** The remaining-count answer of AhzyLib.getUserGoodTokenInfo(). */
class GoodTokenInfo(val remindCount: Int?)
