package com.welsalia.common.module.wechatlogin

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.welsalia.common.module.inflateNamedBinding

/**
 * Replaces the maker's sign-in screen base com.welsalia.common.module.wechatlogin.AhzyLoginActivity:
 * sets the binding named by B as the content (getBinding()), hands over to initView(savedInstanceState),
 * lets the links of the agreement text getAgreementTextView() open, and closes with RESULT_OK once
 * getViewModel()'s sign-in succeeds.
 */
abstract class AhzyLoginActivity<B : ViewDataBinding> : AppCompatActivity() {

    private lateinit var binding: B

    private val loginViewModel by viewModels<WeChatLoginViewModel>()

    fun getBinding(): B = binding

    fun getViewModel(): WeChatLoginViewModel = loginViewModel

    open fun initView(savedInstanceState: Bundle?) {}

    /** The agreement text (with its links) the user accepts before signing in. */
    abstract fun getAgreementTextView(): TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateNamedBinding(this, layoutInflater)
        setContentView(binding.root)
        initView(savedInstanceState)
        getAgreementTextView().movementMethod = LinkMovementMethod.getInstance()
        loginViewModel.oLoginUser.observe(this) { user ->
            if (user != null) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
