/*
 * Shows the user's own paper records with a Delete/Cancel button pair in the top bar, and clicking
 * a record does nothing. initView adds both buttons and hides Cancel. Delete calls enterDeleteMode
 * and Cancel calls exitDeleteMode. The overridden enter and exit hooks run the parent's handling
 * first and then swap which of the two buttons is visible.
 */
package com.cydeno.searchesforhomeworkanswers.record.paper

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.data.model.PaperCategoryRecord

class MyPaperRecordFragment : PaperRecordFragment() {

    /**
     * Stays null until initView adds the buttons, so the mode hooks use safe calls and change
     * nothing before then.
     */
    private var deleteButton: Button? = null
    private var cancelButton: Button? = null

    private fun onDeleteClicked(v: View) {
        enterDeleteMode()
    }

    private fun onCancelClicked(v: View) {
        exitDeleteMode()
    }

    /**
     * Hides Delete and shows Cancel, so only the action that leaves delete mode can be tapped.
     */
    override fun onDeleteModeEnter() {
        super.onDeleteModeEnter()
        deleteButton?.isVisible = false
        cancelButton?.isVisible = true
    }

    override fun onDeleteModeExit() {
        super.onDeleteModeExit()
        deleteButton?.isVisible = true
        cancelButton?.isVisible = false
    }

    override fun onItemClick(
        itemView: View,
        view: View,
        item: PaperCategoryRecord,
        position: Int
    ) {
        //本页点击条目不做处理
    }

    override fun isToolbarEnabled(): Boolean {
        return true
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getTopBar()?.setTitle(R.string.my_paper)
        //底部约束目标隐藏时列表不保留底部间距
        val layoutParams =
            getBinding().recyclerView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.goneBottomMargin = 0

        deleteButton = getTopBar()?.addRightTextButton(R.string.delete, R.id.delete_btn)
        deleteButton?.setOnClickListener(::onDeleteClicked)
        // Cancel starts hidden, so outside delete mode only Delete shows, matching what
        // onDeleteModeExit sets.
        getTopBar()?.addRightTextButton(R.string.cancel, R.id.cancel_button)?.let {
            it.isGone = true
            it.setOnClickListener(::onCancelClicked)
            cancelButton = it
        }
    }
}
