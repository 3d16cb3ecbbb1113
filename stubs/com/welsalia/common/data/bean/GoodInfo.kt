package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/**
 * Replaces the maker's com.welsalia.common.data.bean.GoodInfo: one good of the VIP page as the
 * item_vip_good and dialog_vip_back bindings and VipFragment read it: price is what it sells for,
 * originalPrice the struck-through list price, reducedPrice the discount the leave-page offer
 * takes off (when reducedSwitch is on). variable names the kind of good that
 * AhzyVipViewModel.variableFilter selects (e.g. "BUY_COUNT", a pack of count uses).
 */
class GoodInfo(
    val id: String,
    val name: String?,
    val variable: String,
    val count: Int,
    val price: Double,
    val originalPrice: Double?,
    val reducedPrice: Double?,
    val reducedSwitch: Boolean? = false,
    val angleCopy: String? = null,
    val bottomCopy: String? = null,
)

/** Replaces the maker's GoodInfoWrap: a good and whether it is the selected one. */
class GoodInfoWrap(val goodInfo: GoodInfo) {
    val select = ObservableBoolean(false)
}
