/*
 * Spacer view whose height is the status bar height plus the optional viewHeight attribute. That
 * height is forced with EXACTLY whatever the parent asks, and the width follows the parent spec.
 * Example: a 63 px status bar and a 42 px attribute give 105 px.
 */
package com.cydeno.searchesforhomeworkanswers.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cydeno.searchesforhomeworkanswers.R
import statusbar.StatusBarUtil

class StatusBarView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

	private var statusBarHeight = 0
	private var customHeight = 0

	init {
		statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
		context.obtainStyledAttributes(attrs, R.styleable.StatusBarView).run {
			customHeight = getDimensionPixelSize(R.styleable.StatusBarView_viewHeight, 0)
			recycle()
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		val height = statusBarHeight + customHeight
		super.onMeasure(
			widthMeasureSpec,
			MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
		)
	}
}
