package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stand-in for the maker's view model base (com.welsalia.common.module.base.AhzyViewModel):
 * execute {} runs its block off the main thread and hands the result, or the error, to the
 * Task's onSuccess/onError callbacks on the main thread.
 */
open class AhzyViewModel(app: Application) : BaseViewModel(app) {

    fun <T> execute(block: suspend CoroutineScope.() -> T): Task<T> {
        val task = Task<T>()
        launch(Dispatchers.Main) {
            val result = try {
                withContext(Dispatchers.IO) { block() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                task.fail(e)
                return@launch
            }
            task.succeed(result)
        }
        return task
    }

    /** The outcome of one execute {}; callbacks added after it finished run at once. */
    class Task<T> {
        private var done = false
        private var value: T? = null
        private var error: Throwable? = null
        private var successCallback: ((T) -> Unit)? = null
        private var errorCallback: ((Throwable) -> Unit)? = null

        fun onSuccess(callback: (T) -> Unit): Task<T> {
            successCallback = callback
            @Suppress("UNCHECKED_CAST")
            if (done && error == null) callback(value as T)
            return this
        }

        fun onError(callback: (Throwable) -> Unit): Task<T> {
            errorCallback = callback
            if (done) error?.let(callback)
            return this
        }

        internal fun succeed(result: T) {
            done = true
            value = result
            successCallback?.invoke(result)
        }

        internal fun fail(throwable: Throwable) {
            done = true
            error = throwable
            errorCallback?.invoke(throwable)
        }
    }
}
