/*
 * Turns one correction result into a CorrectRecord row, using the Moshi instance from Koin, so
 * Koin must be started before any call.
 */
package com.cydeno.searchesforhomeworkanswers.data.model

import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

fun CorrectResult.toHomeWorkCorrectRecord(time: Long, date: String): CorrectRecord {
    val json =
        KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter(CorrectResult::class.java)
            .toJson(this)
    // The whole result is kept as JSON; isRight() becomes 1 or 0, and a null word becomes empty.
    return CorrectRecord(
        null, json, TYPE_WORK_CORRECT,
        word ?: "", if (isRight) 1 else 0, time, date
    )
}
