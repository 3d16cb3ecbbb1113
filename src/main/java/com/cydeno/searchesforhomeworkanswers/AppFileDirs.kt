/*
 * Each getter builds its folder path and calls mkdirs on every call, which also creates missing
 * parent folders, then returns the File.
 */
package com.cydeno.searchesforhomeworkanswers

import java.io.File

/**
 * The app's own folders: shared images go to the cache's share folder, camera photos to the
 * external pictures folder (the files folder when there is no external storage).
 */
object AppFileDirs {

    fun getShareFilesDir(): File =
        File(ZypgApp.app.cacheDir, "share").apply { mkdirs() }

    fun getStorageDir(): File =
        (ZypgApp.app.getExternalFilesDir("photo") ?: File(ZypgApp.app.filesDir, "photo")).apply { mkdirs() }
}
