package com.cydeno.searchesforhomeworkanswers.net

/**
 * A failed request: the server's non-success code and message, or -1 for a request never sent.
 */
class ApiError(val code: Int, message: String) : Exception(message)
