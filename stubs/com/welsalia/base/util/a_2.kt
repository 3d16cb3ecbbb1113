@file:Suppress("ClassName")

package com.welsalia.base.util

import android.content.Context
import android.content.pm.PackageManager

/** Stand-in for the maker's com.welsalia.base.util.a_2 (the name it has in the callers): whether an app is installed. */
object a_2 {
    @JvmStatic
    fun v(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
