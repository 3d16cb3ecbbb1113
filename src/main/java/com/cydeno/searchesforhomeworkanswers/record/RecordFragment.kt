package com.cydeno.searchesforhomeworkanswers.record

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseFragment
import com.cydeno.searchesforhomeworkanswers.BR
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentRecordBinding
import com.cydeno.searchesforhomeworkanswers.main.TabHostVisibility
import com.cydeno.searchesforhomeworkanswers.record.correct.CorrectRecordFragment
import com.cydeno.searchesforhomeworkanswers.record.paper.PaperRecordFragment

class RecordFragment : BaseFragment<FragmentRecordBinding>(), RecordListCallback {

    private var clearMode = false
    private var mainManager: TabHostVisibility? = null

    override fun isToolbarEnabled(): Boolean = false

    override fun onSelectModeStarted() {
        getBinding().titleView.text = (currentFragment as? RecordListItem)?.getTitle()
        getBinding().setVariable(BR.isSelectMode, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement TabHostVisibility; any other host throws ClassCastException
        // here.
        mainManager = activity as TabHostVisibility
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The bar's back button calls handleBack on the page.
        getBinding().page = this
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
            if (item.enterDeleteMode()) {
                clearMode = true
                getBinding().setVariable(BR.isSelectMode, true)
                getBinding().titleView.text = item.getTitle()
                mainManager?.hideTabHost()
            }
        }
        getBinding().cancelDelete.setOnClickListener {
            if (clearMode) {
                exitClearMode()
            } else (currentFragment as? RecordListItem)?.exitSelectMode()
        }
    }

    override fun onSelectModeEnded() {
        getBinding().setVariable(BR.isSelectMode, false)
    }

    // ---------- 批量删除状态机 ----------
    private fun exitClearMode() {
        clearMode = false
        getBinding().setVariable(BR.isSelectMode, clearMode)
        (currentFragment as? RecordListItem)?.exitDeleteMode()
        mainManager?.showTabHost()
    }

    // ---------- 内部工具 ----------
    private var currentFragment: Fragment? = null
    private fun showFragment(checkedId: Int) {
        // Unknown ids (-1 when the group is cleared) return before anything is detached, so the
        // shown list stays as it was.
        if (checkedId != R.id.error_list && checkedId != R.id.test_paper_list) return
        // The tag carries the full resource name, e.g. "frag_" + "<package>:id/error_list".
        val tag = "frag_" + resources.getResourceName(checkedId)
        val ft = childFragmentManager.beginTransaction()
        // A list shown before is found by its tag and attached again.
        val newFrag = childFragmentManager.findFragmentByTag(tag) ?: createFragment(checkedId) ?: return

        // 隐藏当前
        currentFragment?.let { ft.detach(it) }

        // 未添加则添加，否则重新显示 (a list shown before is detached, not removed)
        if (!newFrag.isAdded && !newFrag.isDetached) {
            ft.add(R.id.record_content, newFrag, tag)
        } else {
            ft.attach(newFrag)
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

    /** The bar's back button (shown in a select mode). */
    fun handleBack(fromBar: Boolean): Boolean = onBackPressed(fromBar)

    override fun onBackPressed(fromBar: Boolean): Boolean {
        // A select mode of the shown list is left first, and back is consumed then.
        val left = (currentFragment as? RecordListItem)?.exitSelectMode() == true
        // Returning true consumes back. In clear mode it only leaves that mode and restores the
        // tab host.
        if (clearMode) {
            exitClearMode()
            return true
        }
        return left          // 不在选择模式时不消费
    }

}
