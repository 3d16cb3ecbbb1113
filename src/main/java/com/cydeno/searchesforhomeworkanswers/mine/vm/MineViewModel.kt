/*
 * Extends the shared mine view model with an account-status flag copied from the user data, and
 * re-exposes the inherited count.
 */
package com.cydeno.searchesforhomeworkanswers.mine.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel (application: Application) : AhzyMineViewModel(application) {

    /**
     *  账号状态，需要依赖用户信息进行创建
     */
    val statusLive:MutableLiveData<Boolean> = MutableLiveData(false).apply {
        value = getUserLiveData().value?.mStatus ?: false
    }

    val countLive:MutableLiveData<Int> get() = count

    override fun refreshUserInfo() {
        super.refreshUserInfo()
        // Copies the status again after the parent refresh runs; a null user or status gives
        // false.
        statusLive.value = getUserLiveData().value?.mStatus ?: false
    }
}
