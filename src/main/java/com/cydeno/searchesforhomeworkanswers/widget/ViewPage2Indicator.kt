/*
 * Page indicator for a ViewPager2 that draws one dot per adapter item and shows the selected item
 * as a wider pill. setupViewPage2 attaches the pager. Until it is called, onMeasure gives zero
 * width and onDraw draws nothing. Page-change callbacks update currentPosition and redraw the
 * view, but measuring is only redone when the pager is attached.
 */
package com.cydeno.searchesforhomeworkanswers.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cydeno.searchesforhomeworkanswers.R

class ViewPage2Indicator @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
	private var viewPager: ViewPager2? = null

	private var dotSize /*小圆圈*/ = 9.intDpToPx()
	private var spacing /*间距*/ = 6.intDpToPx()
	private var selectedWidth /*选中时的宽度*/ = 26.intDpToPx()
	private var currentPosition = 0
	private var selectedColor /*选中的颜色*/ = resources.getColor(R.color.color_primary)
	private var unselectedColor /*未选中的颜色*/ = resources.getColor(R.color.alpha_6_white)

	private val rectF = RectF()
	private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		style = Paint.Style.FILL
	}

	init {
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPage2Indicator)
		dotSize = typedArray.getDimensionPixelSize(R.styleable.ViewPage2Indicator_dotSize, dotSize)
		spacing = typedArray.getDimensionPixelSize(R.styleable.ViewPage2Indicator_dotSpacing, spacing)
		selectedWidth =
			typedArray.getDimensionPixelSize(R.styleable.ViewPage2Indicator_selectedWidth, selectedWidth)
		unselectedColor = typedArray.getColor(
			R.styleable.ViewPage2Indicator_unselectedColor, unselectedColor
		)
		typedArray.recycle()
	}

	/**
	 * Changing the selection only moves the colors and the wide shape, so the total width stays
	 * the same. A redraw is enough, with no new layout.
	 */
	private fun setCurrentPosition(position: Int) {
		currentPosition = position
		postInvalidate()
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		viewPager?.adapter?.let { adapter ->
			rectF.set(0f, 0f, dotSize.toFloat(), dotSize.toFloat())
			// Every shape starts at x 0 with height dotSize. Canvas translation, undone by
			// restore, places each shape after the one before it.
			canvas.save()
			for (pos in 0 until adapter.itemCount) {
				if (currentPosition == pos) {
					paint.color = selectedColor
					rectF.right = selectedWidth.toFloat()
				} else {
					paint.color = unselectedColor
					rectF.right = dotSize.toFloat()
				}
				// A corner radius of half dotSize makes unselected dots into circles and the
				// selected shape into a pill with round ends.
				canvas.drawRoundRect(rectF, dotSize / 2f, dotSize / 2f, paint)
				canvas.translate(rectF.width() + spacing, 0f)
			}
			canvas.restore()
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		val count = viewPager?.adapter?.itemCount ?: 0
		var width = 0
		if (count != 0) {
			// Matches what onDraw draws: count-1 small dots, count-1 gaps and one selected pill.
			// Example: 3 items with 9, 6 and 26 dp give 18 + 12 + 26 = 56 dp.
			width = (count - 1) * dotSize + (count - 1) * spacing + selectedWidth
		}
		super.onMeasure(
			MeasureSpec.makeMeasureSpec(width,
				MeasureSpec.EXACTLY), heightMeasureSpec)
	}

	fun setupViewPage2(viewPager2: ViewPager2) {
		viewPager2.let { page ->
			viewPager = viewPager2
			page.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
				override fun onPageSelected(position: Int) {
					super.onPageSelected(position)
					setCurrentPosition(position)
				}
			})
			// Starts from the pager's current item, so the first draw matches the page already
			// shown.
			currentPosition = page.currentItem
		}
		// onMeasure sized the view for the pager it had then (none: zero width), so it is measured again.
		requestLayout()
		postInvalidate()
	}
}
