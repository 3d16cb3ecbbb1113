/*
 * Wraps a Data payload together with a status code, message and success flag.
 */
package com.welsalia.idcardcheck.data.bean

data class IdCardCheckResult(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val success: Boolean
)
