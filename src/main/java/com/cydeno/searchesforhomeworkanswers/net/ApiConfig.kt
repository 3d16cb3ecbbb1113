/*
 * Builds one OkHttp client and one Retrofit instance each time an ApiConfig is created, and
 * exposes the CorrectApi made from them. Responses are parsed with the Moshi instance taken from
 * Koin, so Koin must already be started.
 */
package com.cydeno.searchesforhomeworkanswers.net

import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.ZypgApp
import com.cydeno.searchesforhomeworkanswers.correct.CorrectApi
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the server interfaces. The base URL is the setting R.string.correct_server_url.
 */
class ApiConfig {

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        // recognition of a large photo takes a while on the server
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    private val retrofit = Retrofit.Builder()
        .baseUrl(ZypgApp.app.getString(R.string.correct_server_url))
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(KoinJavaComponent.get(Moshi::class.java)))
        .build()

    /**
     * Retrofit's generated implementation; every call it makes goes through the client's 15 s
     * connect and 60 s read limits.
     */
    val ocrApi: CorrectApi = retrofit.create(CorrectApi::class.java)
}
