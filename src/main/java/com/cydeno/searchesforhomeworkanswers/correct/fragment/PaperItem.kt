/*
 * Holds one paper's source image and grading state; resolveUri prefers the local result path, then
 * the result URL, and otherwise returns the original Uri.
 */
package com.cydeno.searchesforhomeworkanswers.correct.fragment

import android.net.Uri

data class PaperItem(
    val originUri: Uri,
    var isLoading: Boolean = false,  // 标记是否正在加载
    var resultUrl: String? = null,   // 批改结果 URL
    var resultLocalPath: String? = null // 批改结果 本地路径
) {
    fun resolveUri(): Uri {
        if (!resultLocalPath.isNullOrEmpty()) {
            return Uri.parse(resultLocalPath!!)
        }
        return if (!resultUrl.isNullOrEmpty()) {
            Uri.parse(resultUrl!!)
        } else originUri
    }
}
