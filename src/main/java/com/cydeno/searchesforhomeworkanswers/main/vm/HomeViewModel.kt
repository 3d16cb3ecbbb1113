/*
 * Exposes the user from AhzyLib and its mStatus flag as LiveData, kept in step at creation and on
 * each reload.
 */
package com.cydeno.searchesforhomeworkanswers.main.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.base.AhzyViewModel

class HomeViewModel(
    app: Application
) : AhzyViewModel(app) {
    val userData = MutableLiveData(
        AhzyLib.getUser(
            app
        )
    )

    val statusData = MutableLiveData(false)

    init {
        statusData.value = userData.value?.mStatus ?: false
    }

    /**
     * Sets both values with setValue, so it must run on the main thread; a null user leaves status
     * false.
     */
    fun reloadUser() {
        AhzyLib.getUser(getApplication<Application>()).apply {
            userData.value = this
            statusData.value = this?.mStatus ?: false
        }

    }

}
