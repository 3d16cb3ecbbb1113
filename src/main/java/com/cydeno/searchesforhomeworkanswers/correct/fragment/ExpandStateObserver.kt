/*
 * Drives a bottom sheet from an observed Boolean, where true means expanded and false means
 * collapsed.
 */
package com.cydeno.searchesforhomeworkanswers.correct.fragment

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ExpandStateObserver(private val bottomSheetBehavior: BottomSheetBehavior<LinearLayout>) :
    Observer<Boolean> {
    override fun onChanged(isExpand: Boolean) {
        applyExpandState(isExpand)
    }

    private fun applyExpandState(isExpand: Boolean) {
        val state = if (isExpand) BottomSheetBehavior.STATE_EXPANDED
        else BottomSheetBehavior.STATE_COLLAPSED
        // Skipping an unchanged state stops the sheet being set again when its own state callback
        // writes the value back.
        if (state != bottomSheetBehavior.state) {
            bottomSheetBehavior.state = state
        }
    }
}
