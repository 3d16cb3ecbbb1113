package com.welsalia.common.util

import android.app.Application
import com.welsalia.common.AhzyLib
import org.koin.core.context.GlobalContext
import java.util.Properties

/**
 * Replaces the maker's remote settings com.welsalia.common.util.AppSettings (and its obfuscated
 * face util.a_2, whose callers now call this). Stand-in: the values come from the settings file
 * shipped with the app, assets/app_settings.properties ("1" = on); [setValue] is where a fetched
 * value would land. isVipFree and every switch that would pass the VIP or count check are off.
 */
object AppSettings {

    private const val FILE = "app_settings.properties"

    private val values: MutableMap<String, String> by lazy {
        val app = GlobalContext.get().get<Application>()
        val props = Properties()
        app.assets.open(FILE).reader(Charsets.UTF_8).use { props.load(it) }
        props.stringPropertyNames().associateWithTo(java.util.concurrent.ConcurrentHashMap()) { props.getProperty(it) }
    }

    val instance: AppSettings get() = this

    /** The settings are there (the settings file has been read). */
    fun isLoaded(): Boolean = values.isNotEmpty()

    fun getValue(key: String): String? = values[key]

    /** A fetched value replaces the file's. */
    fun setValue(key: String, value: String) {
        values[key] = value
    }

    fun isEnabled(key: String): Boolean = getValue(key) == "1"

    fun isVipFree(): Boolean = isEnabled("vip_free")

    fun isVipHidden(): Boolean = isEnabled("vip_hidden")

    fun isReceiveEnabled(): Boolean = isEnabled("receive_enabled")

    fun isLimitedMode(): Boolean = isEnabled("limited_mode")

    fun isTestPaperEnabled(): Boolean = isEnabled("test_paper_enabled")

    fun isExamRestoreEnabled(): Boolean = isEnabled("exam_restore_enabled")

    /** Whether the VIP marks show on the VIP features. */
    fun getVipState(): Boolean = isEnabled("vip_state")

    /** Whether a recognition uses up one of the remaining uses. */
    fun isCountConsumed(): Boolean = isEnabled("count_consume")

    /** The signed-in user's VIP state. */
    val isVip: Boolean get() = AhzyLib.isVip(GlobalContext.get().get<Application>())
}
