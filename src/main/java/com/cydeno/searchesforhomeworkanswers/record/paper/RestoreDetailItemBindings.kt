/*
 * Binds one page of a paper restore into a detail item. It picks the original or processed image
 * from the binding's isShowOrigin flag, loads that image with Glide and shows the item's one-based
 * position against the total.
 */
package com.cydeno.searchesforhomeworkanswers.record.paper

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.cydeno.searchesforhomeworkanswers.data.model.PaperRecord
import com.cydeno.searchesforhomeworkanswers.databinding.PaperRestoreDetailItemBinding
import java.io.File

@SuppressLint("SetTextI18n")
@BindingAdapter("bindRestoreDetailItem")
fun bindRestoreDetailItem(viewGroup: ViewGroup, paperRecord: PaperRecord) {
    // 获取DataBinding实例
    val binding = DataBindingUtil.getBinding<PaperRestoreDetailItemBinding>(viewGroup) ?: return

    // 设置图片
    val isShowOrigin = binding.isShowOrigin ?: true

    // A missing flag counts as true, so the original image is shown by default.
    val imageUri = paperRecord.toImageUri(isShowOrigin)

    // 加载图片
    Glide.with(binding.paperImage)
        .load(imageUri)
        .into(binding.paperImage)

    val position = binding.position ?: -1
    // Position 2 with a count of 5 shows 3/5. With both variables unset, it shows 0/0.
    binding.numberText.text = "${position + 1}/${binding.count ?: 0}"
}

fun PaperRecord.toImageUri(isShowOrigin: Boolean): Uri {
    return if (isShowOrigin) {
        // 显示原图
        Uri.parse(originUri)
    } else {
        // 显示处理结果图
        if (resultLocalPath.isNotEmpty()) {
            Uri.fromFile(File(resultLocalPath))
        } else {
            Uri.parse(resultUri)
        }
    }
}
