/*
 * Pairs an image Uri with its correction results, which may be null.
 */
package com.cydeno.searchesforhomeworkanswers.correct.model

import android.net.Uri

import com.cydeno.searchesforhomeworkanswers.data.model.CorrectResult

data class CorrectInfo(
    val url: Uri,
    val result: List<CorrectResult>?,
)
