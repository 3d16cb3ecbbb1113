/*
 * Stacks setting rows vertically with inset dividers between them, and leaves out the divider
 * above a row that starts a rounded group.
 */
package com.cydeno.searchesforhomeworkanswers.mine.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.widget.InsetDividerDrawable
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx

class SettingRootLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    init {
        // 设置为垂直方向排列
        orientation = VERTICAL
        // 显示Item之间的分割线
        showDividers = SHOW_DIVIDER_MIDDLE
        // 设置分割线 padding
        dividerDrawable = InsetDividerDrawable(
            insetSize = 15.intDpToPx(),
            color = resources.getColor(R.color.divider_color)
        )
    }

    @SuppressLint("RestrictedApi")
    override fun hasDividerBeforeChildAt(childIndex: Int): Boolean {
        // The first and end positions use the parent rule, which with SHOW_DIVIDER_MIDDLE draws no
        // divider there.
        if(childIndex==0||childIndex==childCount)return  super.hasDividerBeforeChildAt(childIndex)

        val child = getChildAt(childIndex)
        // Children that are not setting items never get a divider. Items get one unless their top
        // is rounded; for example, a row with settingRoundTop opens a card and has none.
        if(child !is SettingItemLayout) return false
        return !child.getIsRoundTop() && !child.isRoundAll()
    }
}
