package com.cydeno.searchesforhomeworkanswers.data.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

//网络请求返回批改结果
@Parcelize
data class CorrectResult(
    @Json(name = "is_right") val isRight:Boolean,
    val word: String?,
    val pos: List<Int>,
    val type: String?
) : Parcelable{
    // pos holds four corner points as x,y pairs; the bounds are taken from them
    val left:Int
        get() = pos[0].coerceAtMost(pos[6])
    /**
     * Each getter needs pos to hold at least eight values; e.g. pos[2]=120, pos[4]=118 gives right
     * 120.
     */
    val right:Int
        get() = pos[2].coerceAtLeast(pos[4])
    val top:Int
        get() = pos[1].coerceAtMost(pos[3])
    val bottom:Int
        get() = pos[5].coerceAtLeast(pos[7])
}
