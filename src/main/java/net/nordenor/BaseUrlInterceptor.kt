/*
 * Logs each outgoing OkHttp request, and where the REPLACE-BASE-URL header is non-empty, swaps
 * baseUrl for the header value in the URL; other requests go on unchanged.
 */
package net.nordenor

import logging.AppLogger
import okhttp3.Interceptor
import okhttp3.Response

@Deprecated("recommend using @Url", replaceWith = ReplaceWith(""))
class BaseUrlInterceptor(private val baseUrl: String) : Interceptor {

    companion object {
        // Header whose value replaces baseUrl in the request URL
        const val HEADER_NAME = "REPLACE-BASE-URL"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val newUrl = request.header(HEADER_NAME)
        AppLogger.log("intercept, request: $request")
        if (!newUrl.isNullOrEmpty()) {
            val oldUrl = request.url.toString()
            // Replaces every plain-text occurrence; if baseUrl is not in the URL, it stays the
            // same.
            val realUrl = oldUrl.replace(baseUrl, newUrl)
            request = request.newBuilder().url(realUrl).build()
        }
        return chain.proceed(request)
    }
}
