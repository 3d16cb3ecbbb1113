package com.welsalia.base.net.convert

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Stand-in for the maker's type capture (com.welsalia.base.net.convert.TypeToken): an anonymous
 * subclass `object : TypeToken<X>() {}` keeps X, read back as [type].
 */
abstract class TypeToken<T> protected constructor() {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
