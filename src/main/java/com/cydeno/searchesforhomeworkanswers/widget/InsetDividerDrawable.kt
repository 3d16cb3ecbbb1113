/*
 * Divider drawable that first fills its bounds with insetColor. It then draws color over the same
 * bounds narrowed by insetSize on the left and right, so both ends show insetColor. Example:
 * bounds 0..100 wide with insetSize 16 give a colored band from 16 to 84. Its intrinsic width and
 * height both equal size.
 */
package com.cydeno.searchesforhomeworkanswers.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class InsetDividerDrawable(
	val size: Int = 0.5f.floatDpToPx(),
	val insetColor: Int = Color.WHITE,
	val insetSize: Int,
	val color: Int
) : Drawable() {
	private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
	private val bounds = Rect()

	override fun draw(canvas: Canvas) {
		paint.color = insetColor
		canvas.drawRect(getBounds(), paint)
		bounds.set(
			getBounds().left + insetSize,
			getBounds().top,
			getBounds().right - insetSize,
			getBounds().bottom
		)
		paint.color = color
		canvas.drawRect(bounds, paint)
	}

	override fun setAlpha(alpha: Int) {}
	override fun setColorFilter(colorFilter: ColorFilter?) {}
	override fun getOpacity(): Int {
		return PixelFormat.OPAQUE
	}

	override fun getIntrinsicWidth(): Int {
		return size
	}

	override fun getIntrinsicHeight(): Int {
		return size
	}
}
