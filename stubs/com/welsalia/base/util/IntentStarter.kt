package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Stand-in for the maker's page starter (com.welsalia.base.util.IntentStarter): from a Context,
 * an Activity or a Fragment it starts an Activity class, or opens a Fragment class with its
 * arguments in FragmentHostActivity; with intent flags, and with a request code the result comes
 * back to the starting Fragment or Activity.
 */
class IntentStarter private constructor(private val source: Any) {

    private val data = Bundle()
    private var flags = 0
    private var requestCode: Int? = null

    companion object {
        /** [source] is a Context (an Activity, too) or a Fragment. */
        @JvmStatic
        fun create(source: Any?): IntentStarter = IntentStarter(
            source ?: throw IllegalArgumentException("IntentStarter needs a Context or a Fragment")
        )
    }

    fun withData(bundle: Bundle?): IntentStarter {
        bundle?.let { data.putAll(it) }
        return this
    }

    fun withExtras(key: String, value: Any?): IntentStarter {
        data.putAll(bundleOf(key to value))
        return this
    }

    fun withFlags(flags: Int): IntentStarter {
        this.flags = this.flags or flags
        return this
    }

    fun withRequestCode(requestCode: Int): IntentStarter {
        this.requestCode = requestCode
        return this
    }

    /** Opens [fragmentClass] with the collected data as its arguments. */
    fun startFragment(fragmentClass: Class<out Fragment>) {
        start(FragmentHostActivity.intent(context(), fragmentClass, data))
    }

    fun startActivity(activityClass: Class<out Activity>) {
        start(Intent(context(), activityClass).putExtras(data))
    }

    private fun start(intent: Intent) {
        if (flags != 0) intent.addFlags(flags)
        val code = requestCode
        when {
            source is Fragment && code != null -> @Suppress("DEPRECATION") source.startActivityForResult(intent, code)
            source is Fragment -> source.startActivity(intent)
            else -> {
                val context = context()
                val activity = context.findActivity()
                when {
                    activity != null && code != null -> @Suppress("DEPRECATION") activity.startActivityForResult(intent, code)
                    activity != null -> activity.startActivity(intent)
                    else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }

    private fun context(): Context = when (source) {
        is Fragment -> source.requireContext()
        is Context -> source
        else -> throw IllegalArgumentException("IntentStarter cannot start from ${source.javaClass.name}")
    }

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
