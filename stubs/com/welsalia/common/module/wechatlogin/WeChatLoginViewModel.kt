package com.welsalia.common.module.wechatlogin

import android.app.Application
import android.view.View
import android.widget.Checkable
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

/**
 * Replaces the maker's sign-in view model com.welsalia.common.module.wechatlogin.WeChatLoginViewModel:
 * the agreement state (oIsAgree, toggled by onClickAgree) and login(channel), refused while the
 * agreement is not accepted; a sign-in goes to the account stand-in (AhzyLib.signIn) and the user
 * lands in oLoginUser.
 */
class WeChatLoginViewModel(app: Application) : AhzyViewModel(app) {

    val oIsAgree = MutableLiveData(false)

    val oLoginUser = MutableLiveData<User?>()

    fun onClickAgree(view: View) {
        oIsAgree.value = (view as? Checkable)?.isChecked ?: (oIsAgree.value != true)
    }

    fun login(channel: LoginChannel) {
        if (oIsAgree.value != true) {
            Toast.makeText(getApplication(), "请先阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show()
            return
        }
        oLoginUser.value = AhzyLib.signIn(channel)
    }
}
