/*
 * Gives callers one place to turn a server call into a success callback or an error callback.
 */
package com.cydeno.searchesforhomeworkanswers.net

import com.cydeno.searchesforhomeworkanswers.data.model.OcrResp
import kotlinx.coroutines.CancellationException

/** The envelope code of a successful call. */
const val CODE_SUCCESS = 200

/**
 * Runs the request and unwraps its envelope: a success code hands its result (null when the server
 * sent none) to onSuccess; another code, or any failure of the request, goes to onError.
 */
suspend fun <T> requestApi(
    block: suspend () -> OcrResp<T>,
    onSuccess: suspend (T?) -> Unit,
    onError: suspend (Throwable) -> Unit
) {
    val resp = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e)
        return
    }
    if (resp.code == CODE_SUCCESS) {
        onSuccess(resp.result)
    } else {
        // A missing message becomes, for example, "error 500" for code 500.
        onError(ApiError(resp.code, resp.message ?: "error ${resp.code}"))
    }
}
