/*
 * On first creation this instantiates the named fragment into one FrameLayout through commitNow;
 * after a restore it adds none, leaving the fragment manager to bring the page back. Pages other
 * than BaseFragment get the dispatcher's default back handling, because the callback briefly
 * disables itself.
 */
package com.welsalia.base.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.welsalia.base.R
import com.welsalia.base.arch.BaseFragment

/**
 * Part of the stand-in for the maker's page starter: the activity that hosts one Fragment page
 * opened through IntentStarter. The fragment class and its arguments come in the intent; back
 * presses go to a BaseFragment page's onBackPressed().
 */
class FragmentHostActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_FRAGMENT = "com.welsalia.base.fragment_class"
        const val EXTRA_ARGUMENTS = "com.welsalia.base.fragment_arguments"

        fun intent(context: Context, fragmentClass: Class<out Fragment>, arguments: Bundle): Intent =
            Intent(context, FragmentHostActivity::class.java)
                .putExtra(EXTRA_FRAGMENT, fragmentClass.name)
                .putExtra(EXTRA_ARGUMENTS, arguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.base_fragment_container })
        if (savedInstanceState == null) {
            val className = intent.getStringExtra(EXTRA_FRAGMENT)
                ?: throw IllegalArgumentException("FragmentHostActivity started without a fragment class")
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
            supportFragmentManager.beginTransaction()
                .replace(R.id.base_fragment_container, fragment)
                .commitNow()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val page = supportFragmentManager.findFragmentById(R.id.base_fragment_container)
                if (page is BaseFragment<*>) {
                    page.onBackPressed()
                } else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
    }
}
