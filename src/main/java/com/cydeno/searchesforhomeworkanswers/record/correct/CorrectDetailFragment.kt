/*
 * Shows one wrong-question record at a time, chosen from records loaded by the ids passed in the
 * fragment arguments. Previous and next buttons step currentIndex and then ask RecordViewModel to
 * select the record at that index. initView registers observers before it starts the load. The
 * selected-record observer rebinds the data and the "n / total" text. The list observer decides
 * whether next starts enabled.
 */
package com.cydeno.searchesforhomeworkanswers.record.correct

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentStarter
import com.cydeno.searchesforhomeworkanswers.BR
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.databinding.CorrectDetailBinding
import com.cydeno.searchesforhomeworkanswers.record.vm.RecordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CorrectDetailFragment : BaseVMFragment<CorrectDetailBinding, RecordViewModel>() {

    override val viewModel: RecordViewModel by viewModel()
    private var currentIndex = 0

    fun goToPrevious() {
        // Nothing here bounds the index, so the button state keeps it at zero or above: lastBtn is
        // disabled once the index reaches 0.
        currentIndex--
        getBinding().nextBtn.isEnabled = true
        if (currentIndex == 0) {
            // 禁用上一题按钮
            getBinding().lastBtn.isEnabled = false
        }
        viewModel.selectRecordAt(currentIndex)

    }
    fun goToNext() {
        currentIndex++
        getBinding().lastBtn.isEnabled = true
        // With 3 records, stepping from index 1 to 2 gives 2 >= 2, which disables next on the last
        // record.
        if (currentIndex >= viewModel.getRecordCount()-1) {
            // 禁用下一题按钮
            getBinding().nextBtn.isEnabled = false
        }
        viewModel.selectRecordAt(currentIndex)

    }

    private fun updateIndexText() {
        // The text is 1-based: index 0 of 5 records is formatted with 1 and 5.
        val indexText = getString(R.string.correct_detail_index,
            currentIndex + 1,
            viewModel.getRecordCount())

        // 绑定到 DataBinding
        getBinding().setVariable(BR.indexText, indexText)
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        getTopBar()?.setTitle("错题详情")
        viewModel.selectedRecordLiveData.observe(viewLifecycleOwner) { record ->
            record?.let {

                getBinding().setVariable(BR.data, it) // it 是 CorrectRecord 类型
            }
            // The text is refreshed even when the record is null, so the count still tracks the
            // list.
            updateIndexText()
        }
        viewModel.recordListLiveData.observe(viewLifecycleOwner) { records ->
            getBinding().nextBtn.isEnabled = !records.isNullOrEmpty() && records.size != 1
        }
        getBinding().setPage(this)
        getBinding().setLifecycleOwner(this)
        // Both buttons start disabled until the record list arrives.
        getBinding().lastBtn.isEnabled = false
        getBinding().nextBtn.isEnabled = false
        arguments?.getIntegerArrayList(ARG_IDS)?.let { ids ->
            viewModel.loadRecordsByIds(ids)
        }

    }
    companion object {
        const val ARG_IDS = "ids"
        /**
         * The ids travel as a bundle list under ARG_IDS, which initView reads back with
         * getIntegerArrayList.
         */
        fun start(context: Context, ids: List<Int>) {
            IntentStarter.create(context).withData(bundleOf(ARG_IDS to ids)).startFragment(CorrectDetailFragment::class.java)
        }
    }
}
