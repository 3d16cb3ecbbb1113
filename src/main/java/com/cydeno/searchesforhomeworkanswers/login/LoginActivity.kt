/*
 * A login screen built on the shared login base activity. It connects the data binding to this
 * activity's lifecycle, view model and the page itself, and gives the base class the agreement
 * view.
 */
package com.cydeno.searchesforhomeworkanswers.login

import android.os.Bundle
import android.widget.TextView
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.cydeno.searchesforhomeworkanswers.databinding.ActivityLoginBinding

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With a lifecycle owner set, LiveData used in the layout updates the views automatically.
        getBinding().lifecycleOwner = this
        getBinding().viewModel = getViewModel()
        getBinding().page = this
    }

    override fun getAgreementTextView(): TextView {
        return getBinding().agreementCheck
    }
}
