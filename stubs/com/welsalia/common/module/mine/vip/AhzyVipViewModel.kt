package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel

/**
 * Replaces the maker's VIP-page view model com.welsalia.common.module.mine.vip.AhzyVipViewModel:
 * the goods of the account stand-in whose variable is in variableFilter (all when it is empty),
 * the selected good, and the pay channels isPayChannelEnabled lets through with the chosen one.
 */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    open val variableFilter: Set<String> get() = emptySet()

    private var goodInfoWrapList: List<GoodInfoWrap>? = null

    val goodList = MutableLiveData<List<GoodInfoWrap>>()

    val selectedGoodWrap = MutableLiveData<GoodInfoWrap?>()

    val payChannels: List<PayChannel> get() = PayChannel.values().filter { isPayChannelEnabled(it) }

    val payChannel = MutableLiveData<PayChannel?>()

    open fun isPayChannelEnabled(payChannel: PayChannel): Boolean = true

    fun getGoodInfoWrapList(): List<GoodInfoWrap>? = goodInfoWrapList

    fun setPayChannel(payChannel: PayChannel) {
        this.payChannel.value = payChannel
    }

    fun selectGood(wrap: GoodInfoWrap) {
        goodInfoWrapList?.forEach { it.select.set(it === wrap) }
        selectedGoodWrap.value = wrap
    }

    /** Loads the goods; answers whether any came. */
    fun loadGoods(): Boolean {
        val filter = variableFilter
        val list = AhzyLib.goods.filter { filter.isEmpty() || it.variable in filter }.map { GoodInfoWrap(it) }
        goodInfoWrapList = list
        goodList.value = list
        list.firstOrNull()?.let { selectGood(it) }
        if (payChannel.value == null) payChannel.value = payChannels.firstOrNull()
        return list.isNotEmpty()
    }
}
