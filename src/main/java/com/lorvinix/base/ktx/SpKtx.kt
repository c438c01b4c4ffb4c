package com.lorvinix.base.ktx

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's SharedPreferences file (named after the package), with typed getters and an apply()
 * put that picks the putter from the value's type.
 */
val Context.sp: SharedPreferences
    @JvmName("sp") get() = getSharedPreferences(packageName, Context.MODE_PRIVATE)

fun Context.getSp(): SharedPreferences = sp

fun Context.spGetInt(key: String, default: Int = 0): Int = sp.getInt(key, default)

fun Context.spGetString(key: String, default: String? = null): String? = sp.getString(key, default)

fun Context.spGetStringSet(key: String, default: Set<String>? = null): Set<String>? = sp.getStringSet(key, default)

/**
 * Supports String, Int, Long, Float, Boolean and Set<String>; null removes the key.
 */
fun Context.spPutApply(key: String, value: Any?) {
    val editor = sp.edit()
    when (value) {
        null -> editor.remove(key)
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        is Boolean -> editor.putBoolean(key, value)
        // Stored as a copy: SharedPreferences keeps the instance it gets and skips a later put of
        // an equal set, so a caller that keeps changing its own set would never be saved again.
        is Set<*> -> editor.putStringSet(key, value.mapTo(HashSet()) { it as String })
        else -> throw IllegalArgumentException("unsupported type: ${value.javaClass}")
    }
    editor.apply()
}

@JvmName("spPutApplyWithContext")
fun spPutApply(context: Context, key: String, value: Any?) = context.spPutApply(key, value)
