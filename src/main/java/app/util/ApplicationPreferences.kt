/*
 * Typed read and write helpers on Application that all use one SharedPreferences file, named from
 * the package name plus _preferences and opened in private mode. Reads pass the caller's default
 * to the platform getter, and readString and readStringSet also fall back to it when the getter
 * returns null. Every save opens an editor, puts one value and calls apply, which updates memory
 * at once and writes to disk in the background.
 */
package app.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * 读写应用的 SharedPreferences（PreferenceDelegate 使用）：一个文件，按 key 存取
 */
private val Application.preferences: SharedPreferences
    get() = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

/**
 * Reading a key stored under another type, such as a String read with readInt, throws
 * ClassCastException.
 */
fun Application.readInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

fun Application.readString(key: String, defaultValue: String): String =
    preferences.getString(key, defaultValue) ?: defaultValue

fun Application.readLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

fun Application.readBoolean(key: String, defaultValue: Boolean): Boolean =
    preferences.getBoolean(key, defaultValue)

fun Application.readFloat(key: String, defaultValue: Float): Float = preferences.getFloat(key, defaultValue)

fun Application.readStringSet(key: String, defaultValue: Set<String>): Set<String> =
    preferences.getStringSet(key, defaultValue) ?: defaultValue

fun Application.saveValue(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

fun Application.saveValue(key: String, value: String) = preferences.edit().putString(key, value).apply()

fun Application.saveValue(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

fun Application.saveValue(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

fun Application.saveValue(key: String, value: Float) = preferences.edit().putFloat(key, value).apply()

/**
 * 集合按字符串集合保存，元素取 toString()
 */
fun Application.saveValue(key: String, value: Set<*>) =
    preferences.edit().putStringSet(key, value.map { it.toString() }.toSet()).apply()
