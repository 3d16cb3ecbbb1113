package com.cydeno.searchesforhomeworkanswers.record

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseFragment
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentRecordBinding
import com.cydeno.searchesforhomeworkanswers.main.MainManager
import com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordFragment
import com.cydeno.searchesforhomeworkanswers.record.paper.PaperRecordFragment

class RecordFragment : BaseFragment<FragmentRecordBinding>(), RecordListCallback {

    private var clearMode = false
    private var mainManager: MainManager? = null

    override fun isToolbarEnabled(): Boolean = false

    override fun onBind() {
        getBinding().titleView.text = (currentFragment as? RecordListItem)?.getTitle()
        getBinding().setVariable(10, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement MainManager; any other host throws ClassCastException
        // here.
        mainManager = activity as MainManager
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 订阅切换事件
        getBinding().recordSegment.setOnCheckedChangeListener { _, checkedId ->
            showFragment(checkedId)
        }
        // The listener is registered first so this initial check also loads the correct-record
        // list.
        getBinding().recordSegment.check(R.id.error_list)
        getBinding().clearRecordBtn.setOnClickListener {
            val item = currentFragment as? RecordListItem ?: return@setOnClickListener
            // Clear mode starts only when the current list reports a selection.
            if (item.isSelected()) {
                clearMode = true
                getBinding().setVariable(10, true)
                getBinding().titleView.text = item.getTitle()
                mainManager?.hideTabHost()
            }
        }
        getBinding().cancelDelete.setOnClickListener {
            if (clearMode) {
                exitClearMode()
            } else (currentFragment as? RecordListItem)?.isEmpty()
        }
    }

    override fun onRecycle() {
        getBinding().setVariable(10, false)
    }

    // ---------- 批量删除状态机 ----------
    private fun exitClearMode() {
        clearMode = false
        getBinding().setVariable(10, clearMode)
        (currentFragment as? RecordListItem)?.refresh()
        mainManager?.showTabHost()
    }

    // ---------- 内部工具 ----------
    private var currentFragment: Fragment? = null
    private fun showFragment(checkedId: Int) {
        // The tag carries the full resource name, e.g. "frag_" + "<package>:id/error_list".
        val tag = "frag_" + resources.getResourceName(checkedId)
        val ft = childFragmentManager.beginTransaction()
        // Unknown ids return before anything is detached, so the shown list stays as it was.
        val newFrag = createFragment(checkedId) ?: return

        // 隐藏当前
        currentFragment?.let { ft.detach(it) }

        // 未添加则添加，否则移除
        if (!newFrag.isAdded) {
            ft.add(R.id.record_content, newFrag, tag)
        } else {
            ft.remove(newFrag)
        }
        // Runs synchronously so currentFragment matches the displayed list at once, and does not
        // throw after state has been saved.
        ft.commitNowAllowingStateLoss()          // 立即生效
        currentFragment = newFrag
    }

    private fun createFragment(checkedId: Int): Fragment? =
        when (checkedId) {
            R.id.error_list             -> CorrectRecordFragment()
            R.id.test_paper_list        -> PaperRecordFragment()
            else                        -> null
        }

    override fun onBackPressed(fromBar: Boolean): Boolean {
        (currentFragment as? RecordListItem)?.apply { if (!isEmpty()) closePage() }
        // Returning true consumes back. In clear mode it only leaves that mode and restores the
        // tab host.
        if (clearMode) {
            exitClearMode()
            return true
        }
        return false          // 不消费
    }

}
