/*
 * Inserts the MediaStore row first and then streams the file into it. If the bytes could not be
 * written it removes the row again, so a failed save leaves no empty picture behind.
 */
package com.cydeno.searchesforhomeworkanswers.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File

/**
 * Copies an image file into the shared picture collection (MediaStore), under the name, type and
 * folder the caller's values give.
 */
class MediaSaver {

    /** The new picture's content URI, or null when MediaStore refused the row or the copy failed. */
    fun saveImage(resolver: ContentResolver, values: ContentValues, file: File): Uri? {
        if (!file.exists()) return null
        // From API 29 the row stays hidden from other apps until the bytes are written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val written = try {
            // A null from openOutputStream makes this false. copyTo's byte count is never null, so
            // a completed copy counts as written.
            resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } != null
        } catch (e: Exception) {
            false
        }
        if (!written) {
            resolver.delete(uri, null, null)
            return null
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Clearing the flag makes the finished picture visible to other apps.
            resolver.update(uri, ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }, null, null)
        }
        return uri
    }
}
