/*
 * Returns a one-element array holding the storage-read permission for the running API: media
 * images on 33 and later, external storage before that.
 */
package com.cydeno.searchesforhomeworkanswers.utils

import android.Manifest
import android.os.Build

fun getStoragePermissions(): Array<String> {
	val result = mutableListOf<String>()

	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
		result.add(Manifest.permission.READ_MEDIA_IMAGES)
	} else {
		result.add(Manifest.permission.READ_EXTERNAL_STORAGE)
	}
	return result.toTypedArray()
}
