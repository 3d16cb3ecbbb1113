package util

import android.content.Context
import android.content.SharedPreferences

/** Stand-in for the maker's preferences helper (util.SpUtils): one SharedPreferences file of the app. */
object SpUtils {
    private const val FILE = "sp_utils"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getLong(context: Context, key: String, defValue: Long = 0L): Long =
        prefs(context).getLong(key, defValue)

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }
}
