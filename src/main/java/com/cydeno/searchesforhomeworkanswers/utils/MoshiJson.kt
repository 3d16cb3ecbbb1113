/*
 * Converts JSON with the Moshi instance from Koin. Parsing builds a List adapter from a
 * parameterized type over clazz, and serializing uses the adapter for T's reified class.
 */
package com.cydeno.searchesforhomeworkanswers.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.koin.java.KoinJavaComponent.inject

inline fun <reified T> String.parseJsonList(clazz: Class<T>): List<T>? {
	return inject<Moshi>(Moshi::class.java).value
		.adapter<List<T>>(Types.newParameterizedType(List::class.java, clazz)).fromJson(this)
}

inline fun <reified T> T.toJsonString(): String {
	return inject<Moshi>(Moshi::class.java).value.adapter(T::class.java).toJson(this)
}
