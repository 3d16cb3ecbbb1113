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
 * sets the binding named by B as the content (s()), hands over to A(savedInstanceState), lets the
 * links of the agreement text c0() open, and closes with RESULT_OK once R()'s sign-in succeeds.
 */
abstract class AhzyLoginActivity<B : ViewDataBinding> : AppCompatActivity() {

    private lateinit var binding: B

    private val loginViewModel by viewModels<WeChatLoginViewModel>()

    fun s(): B = binding

    fun R(): WeChatLoginViewModel = loginViewModel

    open fun A(savedInstanceState: Bundle?) {}

    /** The agreement text (with its links) the user accepts before signing in. */
    abstract fun c0(): TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateNamedBinding(this, layoutInflater)
        setContentView(binding.root)
        A(savedInstanceState)
        c0().movementMethod = LinkMovementMethod.getInstance()
        loginViewModel.oLoginUser.observe(this) { user ->
            if (user != null) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
