package com.welsalia.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Replaces the maker's com.welsalia.common.widget.FixedWidthImageView: an ImageView whose width is
 * set in px by setViewWidth and whose height follows the drawable's aspect ratio.
 */
class FixedWidthImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private var viewWidth = 0

    fun setViewWidth(px: Int) {
        viewWidth = px
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        if (viewWidth <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val height = if (d != null && d.intrinsicWidth > 0) {
            viewWidth * d.intrinsicHeight / d.intrinsicWidth
        } else {
            MeasureSpec.getSize(heightMeasureSpec)
        }
        setMeasuredDimension(viewWidth, height)
    }
}
