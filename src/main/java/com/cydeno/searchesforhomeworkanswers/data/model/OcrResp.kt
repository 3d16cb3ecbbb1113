package com.cydeno.searchesforhomeworkanswers.data.model

/**
 * Generic response holder: an integer code plus an optional message and an optional payload.
 */
data class OcrResp<Result>(val code: Int, val message: String?, val result: Result?)
