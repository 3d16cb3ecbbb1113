package com.welsalia.base.util

import android.content.Context
import android.content.pm.PackageManager

/** Stand-in for the maker's app-info helper (com.welsalia.base.util.AppUtils). */
object AppUtils {
    /** The distribution channel the manifest names in the meta-data "CHANNEL", or null. */
    @JvmStatic
    fun getChannel(context: Context): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("CHANNEL")?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
