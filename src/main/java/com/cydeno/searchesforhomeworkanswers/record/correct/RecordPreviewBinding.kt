/*
 * Fills the preview item for one DateRecord with its day and count texts, a divider above every
 * item except the first, and a grid of its words three per row. addRow builds each row as a
 * horizontal LinearLayout 47dp tall, and addWordView turns each word into a weighted one-line bold
 * TextView. When the existing word cells already match the record count, only their texts are
 * replaced; otherwise the grid is torn down and rebuilt.
 */
package com.cydeno.searchesforhomeworkanswers.record.correct

import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.data.model.CorrectRecord
import com.cydeno.searchesforhomeworkanswers.data.model.DateRecord
import com.cydeno.searchesforhomeworkanswers.databinding.CorrectRecordPreviewItemBinding
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx
import kotlin.math.ceil

fun addWordView(container: ViewGroup, record: CorrectRecord) {
    val textColor = ContextCompat.getColor(container.context, R.color.text_color)

    val textView = AppCompatTextView(container.context).apply {
        setTextColor(textColor)
        textSize = 11f
        gravity = Gravity.CENTER_VERTICAL or Gravity.START
        typeface = Typeface.DEFAULT_BOLD
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END

        // Zero width with weight 1 makes the cells in a row split its width by weight.
        layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
            weight = 1f
        }

        text = record.word
    }

    container.addView(textView)
}

fun addRow(questionContainer: ViewGroup) {
    val rowLayout = LinearLayout(questionContainer.context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            47.intDpToPx()
        )
    }
    questionContainer.addView(rowLayout)
}

@BindingAdapter("bindPreviewRecordItemData")
fun setPreviewRecordItemData(viewGroup: ViewGroup, dateRecord: DateRecord) {
    // Returns without changes when no data binding is attached to the view.
    val binding = DataBindingUtil.getBinding<CorrectRecordPreviewItemBinding>(viewGroup) ?: return

    CorrectRecordBindings.setDayText(binding.dayText, dateRecord)
    CorrectRecordBindings.setCorrectCountText(binding.correctCountText, dateRecord)
    // A missing position counts as 0, so the divider stays hidden on the first item.
    binding.divider.visibility =
        if ((binding.position ?: 0) > 0) View.VISIBLE else View.GONE

    val questionContainer = binding.questionContainer
    // The views are reused only when they hold one word cell per record (the Space is no cell).
    if (dateRecord.recordSize() == questionContainer.children.sumOf { row -> (row as ViewGroup).children.count { it is TextView } }) {
        dateRecord.recordList?.forEachIndexed { index, record ->
            val row = questionContainer.getChildAt(index / 3) as ViewGroup
            val column = row.getChildAt(index % 3) as? TextView
            column?.text = record.word
        }
    } else {
        questionContainer.removeAllViews()
        // Rounds up so that a partial last row still gets a row; 7 records give ceil(7 / 3) = 3
        // rows, and the last one holds a single word. An empty or null list gives 0 rows.
        val rowCount = ceil((dateRecord.recordList?.size ?: 0).toFloat() / 3).toInt()
        repeat(rowCount) {
            addRow(questionContainer)
        }

        dateRecord.recordList?.forEachIndexed { index, correctRecord ->
            addWordView(
                questionContainer.getChildAt(
                    index / 3
                ) as ViewGroup, correctRecord
            )
        }

        //判断最后一行的列数，如果不够3列则添加占位
        (questionContainer.getChildAt(questionContainer.childCount - 1) as? ViewGroup)?.let {
            // Reached only when a last row exists, because with no rows getChildAt(-1) returns
            // null. A row with fewer than three words gets exactly one Space of weight 1, so 7
            // records leave one word plus one Space in the last row.
            if (it.childCount < 3) {
                Space(it.context).apply {
                    layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
                        weight = 1f
                    }
                }.run { it.addView(this) }
            }
        }
    }
}
