package com.cydeno.searchesforhomeworkanswers.login

import android.os.Bundle
import android.widget.TextView
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.cydeno.searchesforhomeworkanswers.databinding.ActivityLoginBinding

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    override fun A(savedInstanceState: Bundle?) {
        super.A(savedInstanceState)
        // Data-binding expressions that observe LiveData follow this activity's lifecycle.
        s().lifecycleOwner = this
        s().viewModel = R()
        s().page = this
    }

    override fun c0(): TextView {
        return s().agreementCheck
    }
}
