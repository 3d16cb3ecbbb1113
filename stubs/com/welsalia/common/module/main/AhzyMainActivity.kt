package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.inflateNamedBinding
import statusbar.StatusBarUtil

/**
 * Replaces the maker's main-screen base com.welsalia.common.module.main.AhzyMainActivity: it sets
 * the binding named by B as the content (s()), keeps the default light status bar while z()
 * answers true, and hands over to the screen's set-up A(savedInstanceState). R() is the screen's
 * view model.
 */
abstract class AhzyMainActivity<B : ViewDataBinding, VM : AhzyViewModel> : AppCompatActivity() {

    private lateinit var binding: B

    fun s(): B = binding

    /** Whether the screen keeps the default light status bar; screens that paint their own answer false. */
    open fun z(): Boolean = true

    open fun A(savedInstanceState: Bundle?) {}

    abstract fun R(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateNamedBinding(this, layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        if (z()) StatusBarUtil.setLightMode(this)
        A(savedInstanceState)
    }
}
