package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.inflateNamedBinding
import statusbar.StatusBarUtil

/**
 * Replaces the maker's main-screen base com.welsalia.common.module.main.AhzyMainActivity: it sets
 * the binding named by B as the content (getBinding()), keeps the default light status bar while
 * useDefaultStatusBar() answers true, and hands over to the screen's set-up
 * initView(savedInstanceState). getViewModel() is the screen's view model.
 */
abstract class AhzyMainActivity<B : ViewBinding, VM : AhzyViewModel> : AppCompatActivity() {

    private lateinit var binding: B

    fun getBinding(): B = binding

    /** Whether the screen keeps the default light status bar; screens that paint their own answer false. */
    open fun useDefaultStatusBar(): Boolean = true

    open fun initView(savedInstanceState: Bundle?) {}

    abstract fun getViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateNamedBinding(this, layoutInflater)
        (binding as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(binding.root)
        if (useDefaultStatusBar()) StatusBarUtil.setLightMode(this)
        initView(savedInstanceState)
    }
}
