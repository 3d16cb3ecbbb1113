/*
 * A LinearLayout that keeps a checked flag so it can serve as a Checkable item. The flag is
 * mirrored into the selected state of its checkMarkView child, which onFinishInflate looks up once
 * the children exist.
 */
package com.cydeno.searchesforhomeworkanswers.correct.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import com.cydeno.searchesforhomeworkanswers.R
import logging.AppLogger

class RecordCheckLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), Checkable {
    private var checked: Boolean = false
    private var checkMarkView: ImageView? = null

    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // Before onFinishInflate runs, the mark view is null, so only the field changes.
        checkMarkView?.isSelected = isChecked
        // Logs the new state together with the caller's stack trace
        AppLogger.tag("RecordCheckLayout").log(Exception(), "checked: %s", checked)
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        checkMarkView = findViewById(R.id.checkMarkView)
    }

    override fun toggle() {
        // Goes through setChecked so the mark view and the log follow the toggle.
        isChecked = !checked
    }
}
