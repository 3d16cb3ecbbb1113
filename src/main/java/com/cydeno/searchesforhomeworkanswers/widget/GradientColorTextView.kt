/*
 * Text view that paints its glyphs with a two-color linear gradient. The shader is rebuilt on
 * every size change, so it runs from the top-left to the bottom-right of the current bounds. Past
 * those ends, CLAMP extends the edge colors.
 */
package com.cydeno.searchesforhomeworkanswers.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GradientColorTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

	private val startColor = Color.parseColor("#FCDEAD")
	private val endColor = Color.parseColor("#FFBF68")

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		paint.shader = LinearGradient(
			0f, 0f, width.toFloat(), height.toFloat(),
			intArrayOf(startColor, endColor),
			floatArrayOf(0f, 1f),
			Shader.TileMode.CLAMP
		)
	}
}
