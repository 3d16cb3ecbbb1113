package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

/**
 * Replaces the maker's Mine-tab view model com.welsalia.common.module.mine.AhzyMineViewModel: the
 * signed-in user (oUser, also getUserLiveData()), whether a newer version exists (oIsNeedUpdate;
 * the update stand-in publishes none) and the remaining count shown on the tab (count).
 * refreshUserInfo() re-reads the user from the account stand-in.
 */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    val oUser = MutableLiveData<User?>(AhzyLib.getUser(app))

    val oIsNeedUpdate = MutableLiveData(false)

    val count = MutableLiveData(0)

    fun getUserLiveData(): LiveData<User?> = oUser

    open fun refreshUserInfo() {
        oUser.value = AhzyLib.getUser(getApplication())
    }
}
