/*
 * Shows text under a RoundRectSpan that covers all of it and draws the index number in a rounded
 * badge. The index comes from the indexNumber attribute or from setIndex.
 */
package com.cydeno.searchesforhomeworkanswers.correct.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx

class IndexTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : AppCompatTextView(context, attributeSet) {

    /**
     * -1 means no index was given in XML.
     */
    private var index: Int = -1

    fun setIndex(index: Int) {
        this.index = index
        // Rebuilding from text.toString() drops the earlier span, so repeated calls replace the
        // badge rather than stack it.
        text = buildIndexText(text.toString())
    }

    init {
        context.obtainStyledAttributes(
            attributeSet, R.styleable.IndexTextView
        ).apply {
            index = getInt(R.styleable.IndexTextView_indexNumber, -1)
            recycle()
        }
        // Only plain String text gets the span at inflation; styled text is left as it is.
        if (index != -1 && text is String) {
            text = buildIndexText(text.toString())
        }
    }

    private fun buildIndexText(text: String): CharSequence {
        val builder = SpannableStringBuilder(text)
        builder.setSpan(
            RoundRectSpan(
                11.intDpToPx(),
                17.intDpToPx(),
                Color.parseColor("#E8E8E8"),
                index.toString(),
                12.intDpToPx(),
                ContextCompat.getColor(context, R.color.text_color),
            ), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }
}
