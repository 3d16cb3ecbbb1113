package com.cydeno.searchesforhomeworkanswers.provider

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * The app's FileProvider (authority "<package>.fileprovider", paths in res/xml/zypg_file_paths.xml):
 * hands the app's cache and files to the apps a file is shared with.
 */
class ZypgFileProvider : FileProvider() {
    companion object {
        @JvmStatic
        fun getUri(context: Context, file: File): Uri =
            getUriForFile(context, context.packageName + ".fileprovider", file)
    }
}
