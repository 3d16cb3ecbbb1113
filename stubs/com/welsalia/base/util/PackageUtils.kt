package com.welsalia.base.util

import android.content.Context
import android.content.pm.PackageManager

/** Stand-in for the maker's package helper (com.welsalia.base.util): whether an app is installed. */
object PackageUtils {
    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
