/*
 * Holds one check answer's fields; any of them may be null.
 */
package com.welsalia.idcardcheck.data.bean

data class Data(
    val address: String?,
    val birthday: String?,
    val desc: String?,
    val orderNo: String?,
    val result: Int?,
    val sex: String?
)
