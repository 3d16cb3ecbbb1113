/*
 * Extends CorrectRecordFragment into the user's wrong-question list. It adds a top bar whose
 * delete and cancel buttons swap visibility as selection mode starts and ends. initView creates
 * both buttons, with cancel hidden. Delete calls enterDeleteMode, and cancel calls exitSelectMode.
 * Each selection-mode hook and onResetHook first runs the base behaviour, then shows exactly one
 * of the two buttons.
 */
package com.cydeno.searchesforhomeworkanswers.record.correct

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydeno.searchesforhomeworkanswers.R

/**
 * 我的错题列表
 */
class MyCorrectRecordFragment : CorrectRecordFragment() {
    /**
     * Both stay null until initView adds them to the top bar, so hooks that fire earlier, or with
     * no top bar, change nothing.
     */
    var cancelButton: Button? = null
    var deleteButton: Button? = null
    override fun onEnterSelectMode() {
        super.onEnterSelectMode()
        // 编辑模式下：隐藏删除按钮，显示取消按钮
        deleteButton?.visibility = View.GONE
        cancelButton?.visibility = View.VISIBLE
    }
    override fun onSelectModeExited() {
        super.onSelectModeExited()
        // 退出编辑模式：显示删除按钮，隐藏取消按钮
        deleteButton?.visibility = View.VISIBLE
        cancelButton?.visibility = View.GONE
    }
    /**
     * 显示编辑控制按钮
     */
    override fun onSelectModeEntered() {
        super.onSelectModeEntered()
        deleteButton?.visibility = View.GONE
        cancelButton?.visibility = View.VISIBLE
    }
    override fun isToolbarEnabled(): Boolean {
        return true
    }
    override fun initView(v: View, savedInstanceState: Bundle?) {
        super.initView(v, savedInstanceState)
        getTopBar()?.setTitle(R.string.my_wrong_question)
        // 目标视图隐藏时不保留底部边距
        val params = getBinding().printError.layoutParams as ConstraintLayout.LayoutParams
        params.goneBottomMargin = 0

        // The recycler view gets the same zero gone margin, so it too sits flush when its bottom
        // target is hidden.
        val rvParams = getBinding().recyclerView.layoutParams as ConstraintLayout.LayoutParams
        rvParams.goneBottomMargin = 0
        deleteButton = getTopBar()?.addRightTextButton(R.string.delete, R.id.delete_btn)
        deleteButton?.setOnClickListener { enterDeleteMode()
        }
        // 获取取消按钮（默认隐藏）
        getTopBar()?.addRightTextButton(R.string.cancel, R.id.cancel_button)?.apply {
            visibility = View.GONE  // 默认先隐藏
            setOnClickListener { exitSelectMode() }  // 设置点击事件
            cancelButton = this
        }
    }


    /**
     * 隐藏编辑控制按钮
     */
    override fun onResetHook() {
        super.onResetHook()
        // 恢复原样：显示删除按钮，隐藏取消按钮
        deleteButton?.visibility = View.VISIBLE
        cancelButton?.visibility = View.GONE
    }
}
