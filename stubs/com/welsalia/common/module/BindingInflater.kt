package com.welsalia.common.module

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * Part of the stand-ins for the maker's page bases (com.welsalia.common.module.*): inflates the
 * data binding a page names as a type argument, through the binding class's static
 * inflate(LayoutInflater).
 */
internal fun <B : ViewDataBinding> inflateNamedBinding(page: Any, inflater: LayoutInflater): B {
    var c: Class<*>? = page.javaClass
    while (c != null && c != Any::class.java) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            val bindingClass = type.actualTypeArguments.firstOrNull {
                it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it)
            } as Class<*>?
            if (bindingClass != null) {
                @Suppress("UNCHECKED_CAST")
                return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as B
            }
        }
        c = c.superclass
    }
    throw IllegalStateException(page.javaClass.name + " names no binding class")
}
