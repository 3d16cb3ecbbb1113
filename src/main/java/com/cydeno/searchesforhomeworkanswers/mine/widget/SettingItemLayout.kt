/*
 * Builds one tappable settings row from XML attributes: an optional icon, a title, and a white
 * background rounded on the top, the bottom, all corners, or none. Each background is a two-layer
 * LayerDrawable: a white base under a StateListDrawable that draws the press color only while
 * pressed. The row keeps its rounding flags so SettingRootLayout can ask, through isRoundAll and
 * getIsRoundTop, whether to draw a divider above it. setDesc fills in the description text after
 * construction.
 */
package com.cydeno.searchesforhomeworkanswers.mine.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.databinding.LayoutSettingItemBinding
import com.cydeno.searchesforhomeworkanswers.widget.floatDpToPx
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx

//我的页面每一项
class SettingItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    /**
     * Bound to this view itself in init, because inflate attaches the item layout's views as
     * children of this row.
     */
    private val binding: LayoutSettingItemBinding


    companion object {
        private val PRESSED_STATE = intArrayOf(android.R.attr.state_pressed)
        /**
         * 12dp converted to pixels once and shared by every row's rounded drawables.
         */
        private val CORNER_RADIUS = 12f.floatDpToPx().toFloat()
    }

    /**
     * Kept as fields because SettingRootLayout reads them to place dividers; the bottom flag is
     * only needed inside init and stays local.
     */
    private var isRoundAll = false
    private var isRoundTop = false

    init {
        // 初始化属性
        isClickable = true
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        View.inflate(context, R.layout.layout_setting_item, this)
        binding = LayoutSettingItemBinding.bind(this)
        setPaddingRelative(5.intDpToPx(), 0, 0, 0)

        // 加载自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemLayout)
        val icon = typedArray.getDrawable(R.styleable.SettingItemLayout_settingIcon)
        val title = typedArray.getString(R.styleable.SettingItemLayout_settingTitle)
        isRoundAll = typedArray.getBoolean(R.styleable.SettingItemLayout_settingRoundAll, false)
        isRoundTop = typedArray.getBoolean(R.styleable.SettingItemLayout_settingRoundTop, false)
        val isRoundBottom = typedArray.getBoolean(R.styleable.SettingItemLayout_settingRoundBottom, false)
        // All attribute values are read before the TypedArray is recycled, since it must not be
        // used afterwards.
        typedArray.recycle()
        // 更新UI
        binding.icon.apply {
            // Hides the icon view when no icon attribute is set, so no empty space is left before
            // the title.
            visibility = icon?.let { VISIBLE } ?: GONE
            setImageDrawable(icon)
        }
        binding.itemTitle.apply {
            text = title
        }
        // When several flags are set, top wins over bottom and bottom wins over all-round; for
        // example, settingRoundTop together with settingRoundAll gives top-only rounding.
        background = when{
            isRoundTop -> createTopRoundBackground()
            isRoundBottom -> createBottomRoundBackground()
            isRoundAll -> createAllRoundBackground()
            else -> createPlainBackground()
        }

    }

    // 创建只圆角底部的背景
    private fun createBottomRoundBackground(): Drawable {
        return LayerDrawable(arrayOf(
            createRoundedDrawable(Color.WHITE, 0f, CORNER_RADIUS),
            createPressedState(createRoundedDrawable(
                resources.getColor(R.color.item_press_color), 0f, CORNER_RADIUS))
        ))
    }

    // 创建普通直角背景
    private fun createPlainBackground(): Drawable {
        return LayerDrawable(arrayOf(
            ColorDrawable(Color.WHITE),
            createPressedState(ColorDrawable(resources.getColor(R.color.item_press_color)))
        ))
    }

    // 创建按压状态
    private fun createPressedState(drawable: Drawable): Drawable {
        // Only the pressed state is registered, so in any other state this layer draws nothing and
        // the white layer below shows through.
        return StateListDrawable().apply { addState(PRESSED_STATE, drawable) }
    }

    // 创建圆角背景
    private fun createRoundedDrawable(color: Int, topRadius: Float, bottomRadius: Float): Drawable= GradientDrawable().apply {
        setColor(color)
        // cornerRadii holds x/y pairs clockwise from the top-left, so the first four values shape
        // the two top corners and the last four the two bottom corners; for example, (12dp, 0)
        // rounds only the top.
        cornerRadii = floatArrayOf(topRadius, topRadius, topRadius, topRadius,
            bottomRadius, bottomRadius, bottomRadius, bottomRadius)
    }

    // 创建四角圆角背景
    private fun createAllRoundBackground(): Drawable {
        return LayerDrawable(arrayOf(
            createRoundedDrawable(Color.WHITE, CORNER_RADIUS, CORNER_RADIUS),
            createPressedState(createRoundedDrawable(
                resources.getColor(R.color.item_press_color), CORNER_RADIUS, CORNER_RADIUS))
        ))
    }

    // 创建只圆角上部的背景
    private fun createTopRoundBackground(): Drawable {
        return LayerDrawable(arrayOf(
            createRoundedDrawable(Color.WHITE, CORNER_RADIUS, 0f),
            createPressedState(createRoundedDrawable(
                resources.getColor(R.color.item_press_color), CORNER_RADIUS, 0f)
            )
        ))
    }

    // 设置项目描述
    fun setDesc(desc: String?) {
        // A null description shows as empty text.
        binding.itemDesc.text = desc.orEmpty()
    }

    /**
     * Read by SettingRootLayout to skip the divider above a fully rounded row.
     */
    fun isRoundAll()=  isRoundAll

    fun getIsRoundTop() = isRoundTop
}
