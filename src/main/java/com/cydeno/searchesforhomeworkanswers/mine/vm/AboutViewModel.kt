/*
 * Holds what an about screen shows: the version name prefixed with "V", the app channel, and a VIP
 * flag that starts false and changes only when the query in init succeeds.
 */
package com.cydeno.searchesforhomeworkanswers.mine.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.AppUtils
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.base.AhzyViewModel
import com.cydeno.searchesforhomeworkanswers.ZypgApp

class AboutViewModel (app: Application) : AhzyViewModel(app) {

    val version: String = "V${ZypgApp.getVersionName()}"
    /**
     * Falls back to an empty string when no channel is found.
     */
    val channel: String = AppUtils.getChannel(app) ?: ""

    val vipFlag = MutableLiveData(false)

    init {
        // 异步查询，结果为空时按 false 处理
        execute { AhzyLib.queryVipFlag() }.onSuccess { vipFlag.value = it ?: false }
    }

}
