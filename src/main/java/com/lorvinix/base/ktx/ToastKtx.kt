package com.lorvinix.base.ktx

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short and long toasts on a Context (an Activity included), on a Fragment, or with the context as
 * the first argument. Each returns the toast it showed; the Fragment forms return null, showing
 * nothing, when the fragment has no context.
 */
fun Context.toast(msg: CharSequence): Toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT).apply { show() }

fun Context.longToast(msg: CharSequence): Toast = Toast.makeText(this, msg, Toast.LENGTH_LONG).apply { show() }

fun Fragment.toast(msg: CharSequence): Toast? = context?.toast(msg)

fun Fragment.longToast(msg: CharSequence): Toast? = context?.longToast(msg)

@JvmName("toastWithContext")
fun toast(context: Context, msg: CharSequence): Toast = context.toast(msg)

@JvmName("longToastWithContext")
fun longToast(context: Context, msg: CharSequence): Toast = context.longToast(msg)

@JvmName("toastWithFragment")
fun toast(fragment: Fragment, msg: CharSequence): Toast? = fragment.toast(msg)

@JvmName("longToastWithFragment")
fun longToast(fragment: Fragment, msg: CharSequence): Toast? = fragment.longToast(msg)
