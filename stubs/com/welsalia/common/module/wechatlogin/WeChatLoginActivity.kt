package com.welsalia.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

/**
 * Replaces the maker's sign-in entry com.welsalia.common.module.wechatlogin.WeChatLoginActivity:
 * start(fragment or context) opens the app's sign-in screen, the activity of the manifest that
 * is an AhzyLoginActivity.
 */
object WeChatLoginActivity {

    fun start(any: Any) {
        val context = when (any) {
            is Fragment -> any.requireContext()
            is Context -> any
            else -> throw IllegalArgumentException("cannot start sign-in from " + any.javaClass.name)
        }
        val activities = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
        val screen = activities.mapNotNull { runCatching { Class.forName(it.name) }.getOrNull() }
            .first { AhzyLoginActivity::class.java.isAssignableFrom(it) }
        val intent = Intent(context, screen)
        when {
            any is Fragment -> any.startActivity(intent)
            context is android.app.Activity -> context.startActivity(intent)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
