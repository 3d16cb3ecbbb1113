/*
 * Reads a Parcelable list from a Bundle with the typed lookup on API 33 and later, and the older
 * untyped lookup before that.
 */
package com.cydeno.searchesforhomeworkanswers.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T : Parcelable> Bundle.getParcelableArrayListCompat(
	key: String,
	clazz: Class<T>
): List<T>? {
	return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
		getParcelableArrayList(key, clazz)
	} else {
		getParcelableArrayList<T>(key) ?: emptyList()
	}
}
