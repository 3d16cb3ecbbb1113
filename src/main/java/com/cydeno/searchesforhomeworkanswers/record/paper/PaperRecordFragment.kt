/*
 * Lists paper restore records under category tabs and offers a delete mode for choosing records
 * and removing them. The view model supplies the categories and the records: picking a tab asks it
 * to switch category, and its UI state shows or hides a loading dialog during deletion. Entering
 * delete mode sets inDeleteMode, shows a bottom bar inflated once from a ViewStub, and redraws
 * every row so the item bindings, which receive this fragment, can show check marks. Chosen
 * records are kept in selectedRecords; row clicks, the all-check toggle, finished deletes and
 * leaving delete mode change it, and each change refreshes the delete button.
 */
package com.cydeno.searchesforhomeworkanswers.record.paper

import android.os.Bundle
import android.util.ArraySet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.cydeno.searchesforhomeworkanswers.BR
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.data.model.PaperCategory
import com.cydeno.searchesforhomeworkanswers.data.model.PaperCategoryRecord
import com.cydeno.searchesforhomeworkanswers.databinding.PaperRecordItemBinding
import com.cydeno.searchesforhomeworkanswers.databinding.PaperRecordListBinding
import com.cydeno.searchesforhomeworkanswers.databinding.RecordDeleteLayoutBinding
import com.cydeno.searchesforhomeworkanswers.dialog.LoadingDialog
import com.cydeno.searchesforhomeworkanswers.main.TabHostVisibility
import com.cydeno.searchesforhomeworkanswers.record.RecordListItem
import com.cydeno.searchesforhomeworkanswers.record.vm.RecordState
import com.cydeno.searchesforhomeworkanswers.record.vm.PaperRecordViewModel
import com.cydeno.searchesforhomeworkanswers.widget.SpaceItemDecoration
import com.cydeno.searchesforhomeworkanswers.widget.addTabSelectionCallbacks
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx
import com.welsalia.base.arch.list.PageStateConfig
import org.koin.androidx.viewmodel.ext.android.viewModel

open class PaperRecordFragment
    : BaseListFragment<PaperRecordListBinding, PaperRecordViewModel, PaperCategoryRecord>(),
    RecordListItem {

    // Cache behind createRecordAdapter, so repeated calls return the same adapter.
    private var recordAdapter: CommonAdapter<PaperCategoryRecord>? = null
    // Built during construction. recordAdapter is declared above, so its null initializer runs
    // first and does not clear the cache after it is filled.
    private val adapter: CommonAdapter<PaperCategoryRecord> = createRecordAdapter()

    // Set only by enterDeleteMode and cleared by exitDeleteMode; exitSelectMode and onItemClick
    // branch on it.
    var inDeleteMode: Boolean = false
    // Mirrors the all-check button. It becomes true only when every adapter item is selected,
    // through selectRecord or the toggle.
    private var allChecked = false

    // Null until the stub is first inflated. All uses go through ?. so updates made before that
    // are skipped.
    private var deleteLayoutBinding: RecordDeleteLayoutBinding? = null

    // Created on the first Deleting state and reused afterwards.
    private var loadingDialog: LoadingDialog? = null

    fun createRecordAdapter(): CommonAdapter<PaperCategoryRecord> {
        if (recordAdapter == null) {
            // Binding variable 24 hands this fragment to every item
            val bindingParams = mapOf(BR.page to this)
            recordAdapter = object : CommonAdapter<PaperCategoryRecord>(
                ListHelper.defaultDiffCallback(),
                BR.itemData,
                variables = bindingParams,
                listener = this
            ) {
                override fun getLayoutId(viewType: Int): Int = R.layout.paper_record_item

                // The position is set before the base bind. notifyItemRangeChanged calls rerun
                // this method, which keeps the position current after the list changes.
                override fun onBindViewHolder(
                    holder: BaseViewHolder<ViewDataBinding>,
                    position: Int
                ) {
                    // Binding variable 1 holds the item's adapter position
                    holder.binding.setVariable(BR.adapterPosition, holder.adapterPosition)
                    super.onBindViewHolder(holder, position)
                }
            }
        }
        return recordAdapter!!
    }

    override val viewModel: PaperRecordViewModel by viewModel()

    override fun getTitle(): String = getString(R.string.exam_restore)


    override fun getAdapter(): CommonAdapter<PaperCategoryRecord> = adapter

    override fun onBackPressed(fromBar: Boolean): Boolean {
        // True inside delete mode, which exitSelectMode() leaves; false outside it.
        return exitSelectMode()
    }

    override fun exitSelectMode(): Boolean {
        return if (inDeleteMode) {
            exitDeleteMode()
            true
        } else {
            false
        }
    }

    override fun enterDeleteMode(): Boolean {
        if (!isVisible)
            return false
        if (getAdapter().itemCount == 0) {
            return false
        }
        inDeleteMode = true
        deleteLayoutBinding?.isDeleteMode = true
        onDeleteModeEnter()
        getBinding().recordBottomSpace.visibility = View.VISIBLE
        getBinding().bottomDelStub.viewStub?.inflate()
        // Redraws every row so its binding picks up the new mode.
        getAdapter().notifyItemRangeChanged(0, getAdapter().itemCount)
        return true
    }

    // Safe to call outside delete mode because it only resets state; the tab callback relies on
    // this. It hides the bar through the binding flag and leaves the stub inflated.
    override fun exitDeleteMode() {
        inDeleteMode = false
        allChecked = false
        selectedRecords.clear()
        onDeleteModeExit()
        getBinding().recordBottomSpace.visibility = View.GONE
        deleteLayoutBinding?.isDeleteMode = false
        deleteLayoutBinding?.allCheck?.isSelected = false
        getAdapter().notifyItemRangeChanged(0, getAdapter().itemCount)
    }

    open fun onDeleteModeExit() {
    }

    open fun onDeleteModeEnter() {
    }

    // The toolbar is shown only when the host activity does not implement TabHostVisibility.
    override fun isToolbarEnabled(): Boolean {
        return activity !is TabHostVisibility
    }

    override fun pageStateBuilder(): PageStateConfig.Builder {
        val builder = super.pageStateBuilder()
        builder.setEmptyLayout(R.layout.state_empty_layout)
        return builder
    }

    // Filled in onCreate from the paper_category array and indexed by categoryId.
    private val categoryNames = ArrayList<String>()

    // ArraySet compares records with equals and hashCode, so selecting the same record twice keeps
    // a single entry.
    private val selectedRecords = ArraySet<PaperCategoryRecord>()

    // In delete mode the check mark on the clicked view's binding is toggled directly, with no
    // rebind. Otherwise it opens the details screen with a title made of the restore label, an
    // underscore and the date with dashes turned into slashes. A null id is passed as 0.
    override fun onItemClick(
        itemView: View,
        view: View,
        item: PaperCategoryRecord,
        position: Int
    ) {
        if (inDeleteMode) {
            DataBindingUtil.getBinding<PaperRecordItemBinding>(view)?.let { binding ->
                if (isRecordSelected(item)) {
                    deselectRecord(item)
                    binding.checkMark.isSelected = false
                } else {
                    selectRecord(item)
                    binding.checkMark.isSelected = true
                }
            }
        } else {
            RestoreDetailsFragment.start(
                requireContext(),
                "${getString(R.string.exam_restore)}_" +
                        "${item.date.replace("-", "/")}",
                item.id ?: 0
            )
        }
    }

    // allChecked is recomputed from the selection size. For example, selecting the third of 3
    // items makes it true.
    fun selectRecord(record: PaperCategoryRecord) {
        selectedRecords.add(record)
        allChecked = selectedRecords.size == getAdapter().itemCount
        deleteLayoutBinding?.allCheck?.isSelected = allChecked
        updateDeleteButton()
    }

    // Removing any record means not all records are selected, so the flag is cleared without
    // counting.
    fun deselectRecord(record: PaperCategoryRecord) {
        selectedRecords.remove(record)
        allChecked = false
        deleteLayoutBinding?.allCheck?.isSelected = false
        updateDeleteButton()
    }

    fun isRecordSelected(record: PaperCategoryRecord) = selectedRecords.contains(record)

    // The button is disabled at zero. Its label shows the count in parentheses, for example 2
    // after two selections.
    fun updateDeleteButton() {
        deleteLayoutBinding?.let { binding ->
            with(binding.deleteBtn) {
                isEnabled = selectedRecords.size > 0
                text = "${getString(R.string.delete)}(${selectedRecords.size}题)"
            }
        }
    }

    // Dismisses only a dialog that is currently showing.
    private fun dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
        }
    }

    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext(), this)
        }
        loadingDialog?.show()
    }

    fun getCategoryName(categoryId: Int): String {
        // categoryId is a direct index into paper_category; ids outside it (其他, -3) read as the
        // other-category name.
        return if (categoryId in categoryNames.indices) categoryNames[categoryId] else getString(R.string.other_category)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded here so getCategoryName has names before any view binds.
        categoryNames.addAll(resources.getStringArray(R.array.paper_category))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getBinding().lifecycleOwner = this
        getBinding().page = this
        // Rows are spaced 15dp by the decoration. The item animator is removed so full-range
        // redraws do not animate.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(SpaceItemDecoration(15.intDpToPx(), 15.intDpToPx()))
        recyclerView.itemAnimator = null

        // Lets the stub's binding be read once inflated. The listener then wires the bottom bar.
        getBinding().bottomDelStub.setContainingBinding(getBinding())
        getBinding().bottomDelStub.setOnInflateListener { stub, inflated ->
            setupDeleteLayout(stub, inflated)
        }

        getBinding().categoryTabLayout.addTabSelectionCallbacks(selected = {
            // Another category leaves delete mode with its bar, space, selection and exit hook.
            exitDeleteMode()
            viewModel.selectCategory(this.tag as Int)
        })

        viewModel.categoriesLiveData.observe(viewLifecycleOwner) {
            updateCategoryTabs(it)
        }

        viewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            // Other states leave the dialog as it is. The deleted rows leave the selection.
            if (it is RecordState.Deleting) {
                showLoadingDialog()
            } else if (it is RecordState.Deleted) {
                dismissLoadingDialog()
                selectedRecords.clear()
                updateDeleteButton()
            }
        }

        // Both requests are made after the observers are attached.
        viewModel.loadCategories() // Kick-off
        viewModel.reloadRecords() // Kick-off
    }

    private fun updateCategoryTabs(categories: List<PaperCategory>) {
        // The first call builds the tabs. Later calls only retitle tabs by position; getTabAt
        // returns null past the existing count, and those entries are skipped.
        if (getBinding().categoryTabLayout.tabCount > 0) {
            categories.forEachIndexed { index, category ->
                getBinding().categoryTabLayout.getTabAt(index)?.text = category.showTitle()
            }
        } else {
            categories.forEachIndexed { index, category ->
                val group = getBinding().categoryTabLayout.getChildAt(0) as ViewGroup
                val tabTitleView = layoutInflater.inflate(
                    R.layout.record_category_tab_item, group, false
                )
                // The first tab gets a 15dp left margin, the last gets 8dp left and 15dp right,
                // and the others get 8dp left. A single category takes only the first branch.
                if (index == 0) {
                    (tabTitleView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        leftMargin = 15.intDpToPx()
                    }
                } else if (index == categories.size - 1) {
                    (tabTitleView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        leftMargin = 8.intDpToPx()
                        rightMargin = 15.intDpToPx()
                    }
                } else {
                    (tabTitleView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        leftMargin = 8.intDpToPx()
                    }
                }

                // A click selects the tab by position, which triggers the same selection callback
                // as a swipe.
                tabTitleView.setOnClickListener { onCategoryTabClick(index, it) }
                val tab = getBinding().categoryTabLayout.newTab().setCustomView(tabTitleView)
                    .setTag(category.index)
                    .setText(category.showTitle())
                getBinding().categoryTabLayout.addTab(tab)
            }
        }
    }

    private fun onCategoryTabClick(index: Int, view: View) {
        getBinding().categoryTabLayout.selectTab(getBinding().categoryTabLayout.getTabAt(index))
    }

    // Runs only from inflate inside enterDeleteMode, so it starts the bar in delete mode.
    private fun setupDeleteLayout(stub: ViewStub, inflated: View) {
        deleteLayoutBinding = getBinding().bottomDelStub.binding as RecordDeleteLayoutBinding
        deleteLayoutBinding?.isDeleteMode = true
        deleteLayoutBinding?.lifecycleOwner = this
        deleteLayoutBinding?.deleteBtn?.setOnClickListener { onDeleteClick(it) }
        deleteLayoutBinding?.allCheck?.setOnClickListener { onAllCheckClick(it) }
    }

    private fun onDeleteClick(view: View) {
        // Passes the live set. It is cleared when the Deleted state arrives.
        viewModel.delete(selectedRecords)
    }

    // Unlike a single row click, the toggle selects or clears everything and then redraws every
    // row so the check marks follow.
    private fun onAllCheckClick(view: View) {
        allChecked = !allChecked
        deleteLayoutBinding?.allCheck?.isSelected = allChecked
        if (allChecked) {
            selectedRecords.addAll(getAdapter().currentList)
        } else {
            selectedRecords.clear()
        }
        updateDeleteButton()
        getAdapter().notifyItemRangeChanged(0, getAdapter().itemCount)
    }

}
