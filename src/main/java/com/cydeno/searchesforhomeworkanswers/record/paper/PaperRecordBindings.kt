/*
 * Fills an already-inflated category row from a PaperCategoryRecord wherever a layout uses the
 * bindPaperRecord attribute. The row's page variable supplies delete-mode state, selection and
 * category names. The first entry of the record's list drives the tag, thumbnail and time. The
 * file-level formatter and color table are shared by every row this adapter binds.
 */
package com.cydeno.searchesforhomeworkanswers.record.paper

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.data.model.PaperCategoryRecord
import com.cydeno.searchesforhomeworkanswers.databinding.PaperRecordItemBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formats the first entry's time for display. Locale.ROOT keeps digits and separators independent
 * of the device locale.
 */
private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)

// 预定义颜色
private val lightGrayColor = Color.parseColor("#E7E7E7")
/**
 * Fallback pair used when a category has no slot in tagColors.
 */
private val darkGrayColor = Color.parseColor("#8A8A8A")

// 颜色列表：每两个为一组 [背景色, 文字色]
private val tagColors = arrayOf(
    Color.parseColor("#FFE7D8"), Color.parseColor("#E4794E"),
    Color.parseColor("#ABE4FD"), Color.parseColor("#4B82B0"),
    Color.parseColor("#F3E6FF"), Color.parseColor("#A554BB"),
    Color.parseColor("#E3E2FF"), Color.parseColor("#8357EA"),
    Color.parseColor("#DDFAF5"), Color.parseColor("#36BAA3"),
    Color.parseColor("#FFF3DF"), Color.parseColor("#AF8746"),
    Color.parseColor("#E0F8E1"), Color.parseColor("#4AB447"),
    Color.parseColor("#FDECE9"), Color.parseColor("#D97763"),
    Color.parseColor("#FFE7D8"), Color.parseColor("#E4794E"),
    Color.parseColor("#EAF3FC"), Color.parseColor("#4E67E4"),
    lightGrayColor, darkGrayColor
)

/**
 * @param viewGroup 包含绑定数据的ViewGroup
 */
@SuppressLint("SetTextI18n")
@BindingAdapter("bindPaperRecord")
fun bindPaperRecord(viewGroup: ViewGroup, record: PaperCategoryRecord) {
    // 获取DataBinding实例
    val binding = DataBindingUtil.getBinding<PaperRecordItemBinding>(viewGroup) ?: return
    val resources = viewGroup.resources

    // 处理多选模式UI
    binding.page?.let { page ->
        binding.checkMark.visibility = if (page.inDeleteMode) View.VISIBLE else View.GONE
        // These are only set while a page is bound. Without one, the check mark keeps whatever
        // state the row last had.
        binding.checkMark.isSelected = page.isRecordSelected(record)
    }

    // 设置标题
    val formattedDate = record.date.replace("-", "/")
    // Dashes in the date become slashes, so a date stored as yyyy-MM-dd shows as yyyy/MM/dd after
    // the restore prefix and an underscore.
    binding.title.text = resources.getString(R.string.exam_restore) + "_" + formattedDate

    // 获取记录列表并处理
    binding.root.tag = record
    // The record is stored as the root tag so handlers can recover it from the view. With a null
    // or empty list, the tag, image, time and count views are left as they were.
    record.recordList?.let { recordList ->
        // 获取第一个记录用于显示
        recordList.firstOrNull()?.let { firstRecord ->
            // 获取分类名称
            val categoryName = binding.page?.getCategoryName(firstRecord.category) ?: ""
            binding.categoryTag.setText(categoryName)

            // 从预定义颜色数组中获取对应的背景和文字颜色
            val bgIndex = firstRecord.category * 2
            // tagColors holds 22 values, or 11 pairs, so category n reads slots 2n and 2n+1.
            // Category 3 gives indices 6 and 7. Category 10 gives 20 and 21, which are the gray
            // fallbacks themselves. Category 11 gives 22, which is out of range and falls back to
            // the same grays, as does any negative category. Pairs 0 and 8 hold identical values.
            val textIndex = bgIndex + 1

            // 确保索引在数组范围内
            val backgroundColor = if (bgIndex in 0..tagColors.lastIndex)
                tagColors[bgIndex] else lightGrayColor

            val textColor = if (textIndex in 0..tagColors.lastIndex)
                tagColors[textIndex] else darkGrayColor

            // 设置分类标签背景和文字颜色
            binding.categoryTag.setBgData(ColorStateList.valueOf(backgroundColor))
            binding.categoryTag.setTextColor(textColor)

            // 格式化时间
            binding.time.text = dateFormat.format(firstRecord.time)

            // Glide ties this request to the image view, so a later load into the same recycled
            // view replaces it.
            Glide.with(binding.paperImage)
                .load(firstRecord.resultUri)
                .into(binding.paperImage)

            binding.time.text = dateFormat.format(firstRecord.time)

            // 显示额外记录数量（如果有多条）
            if (recordList.size > 1) {
                binding.nums.visibility = View.VISIBLE
                // The badge shows the total list size, so a list of two displays +2. A single
                // entry hides the badge.
                binding.nums.setText("+${recordList.size}")
            } else {
                binding.nums.visibility = View.GONE
            }
        }
    }
}
