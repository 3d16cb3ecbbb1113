/*
 * Text view that sets the underline flag on its paint once at construction, so all of its text is
 * drawn underlined.
 */
package com.cydeno.searchesforhomeworkanswers.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class UnderlineTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
	init {
		paint.isUnderlineText = true
	}
}
