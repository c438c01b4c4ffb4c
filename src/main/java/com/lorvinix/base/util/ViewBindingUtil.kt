package com.lorvinix.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named as a type argument of this object's class (or of the nearest
 * superclass that names one) through its static inflate(LayoutInflater).
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.invokeInflate(inflater: LayoutInflater): VB =
    findViewBindingClass(javaClass)
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, inflater) as VB

/**
 * As above, through inflate(LayoutInflater, ViewGroup, boolean) without attaching to container.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.invokeInflate(inflater: LayoutInflater, container: ViewGroup?): VB =
    findViewBindingClass(javaClass)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, container, false) as VB

private fun findViewBindingClass(cls: Class<*>): Class<*> {
    var current: Class<*>? = cls
    while (current != null) {
        (current.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
        }
        current = current.superclass
    }
    throw IllegalStateException("no ViewBinding type argument on ${cls.name}")
}
