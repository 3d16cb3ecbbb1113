package logging

import android.util.Log

/**
 * Stand-in for the maker's logger (logging.AppLogger):
 * writes to android.util.Log, untagged lines under "AppLogger".
 */
object AppLogger {
    private const val DEFAULT_TAG = "AppLogger"

    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun log(message: String) = tag(DEFAULT_TAG).d(message)

    @JvmStatic
    fun d(message: String) = tag(DEFAULT_TAG).d(message)

    @JvmStatic
    fun e(throwable: Throwable) = tag(DEFAULT_TAG).error(throwable, throwable.message ?: "")

    @JvmStatic
    fun error(throwable: Throwable, message: String) = tag(DEFAULT_TAG).error(throwable, message)

    class Tagged(private val tag: String) {
        fun d(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun error(throwable: Throwable, message: String) {
            Log.e(tag, message, throwable)
        }

        /** A format message with its arguments, logged with [throwable]. */
        fun log(throwable: Throwable, format: String, vararg args: Any?) {
            Log.d(tag, String.format(format, *args), throwable)
        }
    }
}
