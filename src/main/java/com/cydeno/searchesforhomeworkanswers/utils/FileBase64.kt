/*
 * Reads a whole file or content URI into memory and returns it as one Base64 string with no line
 * breaks. The URI version opens the stream through the Application context it gets from Koin. It
 * returns null when the resolver gives no stream.
 */
package com.cydeno.searchesforhomeworkanswers.utils

import android.app.Application
import android.net.Uri
import android.util.Base64
import org.koin.java.KoinJavaComponent.inject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

@Throws(IOException::class)
fun File.readFileAsBase64(): String? {
	FileInputStream(this).use { inputStream ->
		val outputStream = ByteArrayOutputStream()
		val buffer = ByteArray(1024)
		var length: Int
		// read returns -1 at the end of the stream. Only the bytes actually read are copied, so a
		// short last chunk adds no stale buffer bytes.
		while (inputStream.read(buffer).also { length = it } > -1) {
			outputStream.write(buffer, 0, length)
		}
		outputStream.flush()
		return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
	}
}

fun Uri.readUriAsBase64(): String? {
	val context: Application by inject<Application>(Application::class.java)

	context.contentResolver.openInputStream(this)?.use { inputStream ->
		val outputStream = ByteArrayOutputStream()
		val buffer = ByteArray(1024)
		var length: Int
		while (inputStream.read(buffer).also { length = it } > -1) {
			outputStream.write(buffer, 0, length)
		}
		outputStream.flush()
		return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
	}
	return null
}
