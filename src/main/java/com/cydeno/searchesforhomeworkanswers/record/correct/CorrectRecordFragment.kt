/*
 * Shows the user's records grouped by date under category tabs, and lets the user pick records in
 * a print or delete select mode. The selection lives in each DateRecord's selectRecordIds: rows
 * and the select-all boxes change it and then set selectionChanged, whose observer recounts it and
 * updates the visible bottom bar's button and label. The layouts read mode through plain getters,
 * so each mode change sets BR.page again to force a rebind and then refreshes every row. Print
 * mode also hides the tab host and tells the parent fragment, while delete mode does neither. The
 * view model's Deleting and Deleted states show and hide a loading dialog.
 */
package com.cydeno.searchesforhomeworkanswers.record.correct

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.cydeno.searchesforhomeworkanswers.BR
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.data.model.DateCategory
import com.cydeno.searchesforhomeworkanswers.data.model.DateRecord
import com.cydeno.searchesforhomeworkanswers.databinding.CorrectRecordListBinding
import com.cydeno.searchesforhomeworkanswers.databinding.DialogRewardBinding
import com.cydeno.searchesforhomeworkanswers.databinding.RecordDeleteLayoutBinding
import com.cydeno.searchesforhomeworkanswers.databinding.RecordPrintLayoutBinding
import com.cydeno.searchesforhomeworkanswers.dialog.LoadingDialog
import com.cydeno.searchesforhomeworkanswers.main.TabHostVisibility
import com.cydeno.searchesforhomeworkanswers.mine.VipFragment
import com.cydeno.searchesforhomeworkanswers.record.RecordListCallback
import com.cydeno.searchesforhomeworkanswers.record.RecordListItem
import com.cydeno.searchesforhomeworkanswers.record.vm.RecordState
import com.cydeno.searchesforhomeworkanswers.record.vm.RecordViewModel
import com.cydeno.searchesforhomeworkanswers.widget.addTabSelectionCallbacks
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import com.welsalia.base.arch.list.PageStateConfig

open class CorrectRecordFragment :
    BaseListFragment<CorrectRecordListBinding, RecordViewModel, DateRecord>(), RecordListItem {
    /**
     * Both callbacks are found by safe cast in onCreate and stay null when the host activity or
     * parent fragment doesn't implement the interface, so every use is null-safe.
     */
    private var activityCallback: TabHostVisibility? = null
    private var parentCallback: RecordListCallback? = null

    // MODE_NONE / MODE_PRINT_SELECT / MODE_DELETE_SELECT
    var mode = MODE_NONE
    override val viewModel: RecordViewModel by viewModels()

    //全选flag
    private var allSelected = false
    /**
     * Null until the list layout inflates the matching ViewStub; the inflate listeners in
     * setupBottomStubs fill these in.
     */
    private var printBinding: RecordPrintLayoutBinding? = null
    private var deleteBinding: RecordDeleteLayoutBinding? = null
    /**
     * Passed to every row binding. Setting it makes LiveData dispatch even when the value is
     * already true, and the observer in observeViewModel uses that dispatch to recount the
     * selection.
     */
    private val selectionChanged = MutableLiveData(false)

    private var loadingDialog: LoadingDialog? = null
    /**
     * Each reward dialog button cancels this timer, if one is set, before acting.
     */
    var rewardTimer: CountDownTimer? = null

    //adapter
    private var recordAdapter: CommonAdapter<DateRecord>? = null

    override fun getAdapter(): CommonAdapter<DateRecord> {
        return getRecordAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCallback = activity as? TabHostVisibility
        parentCallback   = parentFragment as? RecordListCallback
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // Without a lifecycle owner, LiveData used in the layout's expressions would be read once
        // and not observed.
        getBinding().lifecycleOwner = this

        getBinding().viewModel = viewModel
        getBinding().page = this

        setupTabs()

        setupRecordList()

        setupBottomStubs()

        observeViewModel()

        // The counts reach the tabs through categoryListLiveData, observed in observeViewModel
        // just before.
        viewModel.loadCategoryCounts()

        viewModel.reloadRecords()
    }


    private fun setupTabs() {
        // A tab switch drops select-all and loads the tab's date type, read from the tag that
        // updateCategoryTabs put on the tab; the tag must be an Int or the cast throws.
        getBinding().categoryTabLayout.addTabSelectionCallbacks(
            selected = {
                allSelected = false
                deleteBinding?.allCheck?.isSelected = false
                viewModel.selectDateType(this.tag as Int)
                if (getAdapter().itemCount > 0) {
                    recyclerView.scrollToPosition(0)
                }
            },
        )
    }

    private fun setupRecordList() {
        // Without an item animator, the full-range notifyItemRangeChanged calls made on every
        // selection change redraw rows in place instead of running change animations.
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds 10 dp under every row, the last one included.
                outRect.bottom = 10.intDpToPx()
            }
        })
    }

    private fun setupBottomStubs() {
        // The inflate listeners run when the list layout inflates each stub; only then do
        // printBinding and deleteBinding exist.
        getBinding().bottomCheckStub.setContainingBinding(getBinding())
        getBinding().bottomCheckStub.setOnInflateListener { _, _ ->
            printBinding = getBinding().bottomCheckStub.binding as RecordPrintLayoutBinding
            printBinding?.lifecycleOwner = this
            printBinding?.page = this
        }

        getBinding().bottomDelStub.setContainingBinding(getBinding())
        getBinding().bottomDelStub.setOnInflateListener { _, _ ->
            deleteBinding = getBinding().bottomDelStub.binding as RecordDeleteLayoutBinding
            // Starts true and is switched later by enterDeleteMode() and exitDeleteMode().
            deleteBinding?.isDeleteMode = true
            deleteBinding?.lifecycleOwner = this
            deleteBinding?.deleteBtn?.setOnClickListener {
                // Its Deleting and Deleted states are handled in observeViewModel.
                viewModel.delete()
            }
            deleteBinding?.allCheck?.setOnClickListener {
                toggleSelectAll()
                // toggleSelectAll has already refreshed the rows; this line also enables the
                // delete button only when at least one id is selected.
                deleteBinding?.deleteBtn?.isEnabled = hasSelection()
                getAdapter().notifyItemRangeChanged(0, getAdapter().itemCount)
            }
        }
    }

    /**
     * While a select mode is active, this leaves it and returns true. Print mode goes through
     * setSelectMode(false), delete mode through exitDeleteMode(). onBackPressed(fromBar) therefore returns true only
     * inside a select mode.
     */
    override fun exitSelectMode(): Boolean {
        if (isInSelectMode()) {
            if (printBinding?.root?.isVisible == true) setSelectMode(false)
            // Delete mode never hid the tab host, so exitDeleteMode() is enough here.
            if (deleteBinding?.root?.isVisible == true) exitDeleteMode()
            return true
        }
        return false
    }

    override fun onBackPressed(fromBar: Boolean): Boolean {
        // Back is consumed when it left a select mode.
        return exitSelectMode()
    }

    override fun getTitle(): String {
        return getString(R.string.error_list)
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        selectionChanged.observe(viewLifecycleOwner) {
            // Outside a select mode the bars are not updated. This includes the dispatch from
            // clearSelection in exitDeleteMode, which resets mode first.
            if (!isInSelectMode()) return@observe

            printBinding?.apply {
                if (root.isVisible) {
                    // Example: dates with 3 of 3 and 1 of 2 records selected give count 4 and all
                    // false, so the button ends in "(4)" and the select-all box is cleared.
                    val (count, all) = computeSelectionStats()
                    // Kept in step with the counted state so the next toggleSelectAll flips from
                    // the real value.
                    allSelected = all
                    printBtn.isEnabled = count > 0
                    allCheck.isSelected = all
                    printBtn.text = getString(R.string.print) + "($count)"
                }
            }
            deleteBinding?.apply {
                if (root.isVisible) {
                    val (count, all) = computeSelectionStats()
                    allSelected = all
                    deleteBtn.isEnabled = count > 0
                    allCheck.isSelected = all
                    deleteBtn.text = getString(R.string.delete) + "($count)"
                }
            }
        }

        viewModel.categoryListLiveData.observe(viewLifecycleOwner) {
            updateCategoryTabs(it)
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            // Deleting shows the loading dialog and Deleted hides it and drops the deleted rows'
            // selection, so the "(n)" label reads 0. Other states leave it as it is.
            if (it is RecordState.Deleting) {
                showLoading()
            } else if (it is RecordState.Deleted) {
                hideLoading()
                clearSelection()
            }
        }
    }

    override fun pageStateBuilder(): PageStateConfig.Builder {
        val builder = super.pageStateBuilder()
        // Shown when the list has no records.
        builder.setEmptyLayout(R.layout.state_empty_layout)
        return builder
    }

    /**
     * The adapter is built once, so getAdapter() and every later call share one instance.
     */
    fun getRecordAdapter(): CommonAdapter<DateRecord> {
        if (recordAdapter == null) {
            // Every row binding also gets the shared selectionChanged and this fragment, which
            // rows use to change the selection and to call isSelectMode().
            val bindingParams = mapOf(
                BR.selectChangeLiveData to selectionChanged,
                BR.page to this@CorrectRecordFragment,
            )

            recordAdapter =
                object : CommonAdapter<DateRecord>(ListHelper.defaultDiffCallback(), BR.itemData, bindingParams) {
                    // One row layout serves every view type.
                    override fun getLayoutId(viewType: Int): Int = R.layout.record_list_item
                }
        }
        return recordAdapter!!
    }

    /**
     * 是否处于选择模式（打印或删除）
     */
    protected fun isInSelectMode(): Boolean {
        return mode == MODE_PRINT_SELECT || mode == MODE_DELETE_SELECT
    }

    /** For the rows' bindings (CorrectRecordBindings). */
    fun isSelectMode(): Boolean = isInSelectMode()

    /** For the list layout: 0 inflates the print bar, 1 the delete bar. */
    fun getSelectMode(): Int = mode

    /** For the list layout: the space above the bottom bars. */
    fun isBottomSpaceVisible(): Boolean = isInSelectMode()

    /**
     * For the print bar's layout, which shows itself while this is 0: it is the select mode, so
     * the bar shows in print mode (MODE_PRINT_SELECT) only.
     */
    fun getSelectedCount(): Int = mode

    /** The list's "print" button: starts print mode. */
    fun onPrintErrorClick() {
        // Does nothing when the list is empty, because setSelectMode(true) returns false.
        setSelectMode(true)
    }

    /** The print bar's print button. */
    fun onPrint() {
        printSelected()
    }

    /** The print bar's select-all box. */
    fun onAllCheck() {
        toggleSelectAll()
    }



    /**
     * 刷新 Adapter 显示
     */
    protected fun refreshAdapter() {
        // Rebinds every row so each one rereads the selection state; does nothing before the
        // adapter exists.
        recordAdapter?.notifyItemRangeChanged(0, recordAdapter?.itemCount ?: 0)
    }

    /**
     * 子类可重写，用于重置非基类状态
     */
    protected open fun onResetHook() {}
    /**
     * 选择模式下的回调
     */
    protected open fun onSelectModeEntered() {

    }
    /**
     * 选择模式退出时回调
     */
    protected open fun onSelectModeExited() {

    }

    override fun onItemClick(itemView: View, view: View, item: DateRecord, position: Int) {
    }

    override fun enterDeleteMode(): Boolean {
        // Refused while the fragment isn't visible or the list is empty; the caller gets false and
        // mode stays as it was.
        if (!isVisible) return false
        if (getAdapter().itemCount <= 0) return false
        mode = MODE_DELETE_SELECT
        onEnterSelectMode()
        // Setting the same page again forces the layout to rebind, because getters such as
        // getSelectMode() don't notify on their own.
        getBinding().setVariable(BR.page, this)
        // isDeleteMode is set back to false in exitDeleteMode().
        deleteBinding?.setVariable(BR.isDeleteMode, true)
        getAdapter().notifyItemRangeChanged(0, getAdapter().itemCount)
        return true
    }

    /**
     * 子类可重写，用于进入选择模式后的自定义初始化
     */
    protected open fun onEnterSelectMode() {}

    /**
     * 打印，传递select给预览页面
     */
    fun printSelected() {
        val selectedItems =
            recordAdapter?.currentList?.filter { it.selectRecordIds.size > 0 }
        val selects =
            selectedItems?.map { SelectRecord(it.time, it.selectRecordIds) }
        // When nothing is selected, no preview opens.
        if (selects.isNullOrEmpty()) return
        QuestionPreviewFragment.launch(requireContext(), selects)
    }

    /**
     * 更新日期分类Tab标题，首次时创建Tab
     */
    private fun updateCategoryTabs(list: List<DateCategory>) {
        val tabCount = getBinding().categoryTabLayout.tabCount
        // Once tabs exist, only the titles change, matched by index, so the list must keep the
        // order and length it had when the tabs were built.
        if (tabCount > 0) {
            for ((index, dateCategory) in list.withIndex()) {
                val tabAt = getBinding().categoryTabLayout.getTabAt(index)
                tabAt?.text = dateCategory.showTitle()
            }
        } else {
            list.forEachIndexed { listIndex, dateCategory ->
                val tabTitleView = layoutInflater.inflate(
                    R.layout.record_category_tab_item,
                    getBinding().categoryTabLayout.getChildAt(0) as ViewGroup, false
                )
                val layoutParams =
                    tabTitleView.layoutParams as ViewGroup.MarginLayoutParams
                // First tab gets 15 dp on the left, middle tabs 8 dp on the left, and the last tab
                // 8 dp on the left and 15 dp on the right; a single category gets only the 15 dp
                // left margin.
                if (listIndex == 0) {
                    layoutParams.leftMargin = 15.intDpToPx()
                } else if (listIndex == list.size - 1) {
                    layoutParams.leftMargin = 8.intDpToPx()
                    layoutParams.rightMargin = 15.intDpToPx()
                } else {
                    layoutParams.leftMargin = 8.intDpToPx()
                }
                // The custom view covers the tab, so its own click selects the tab by index.
                tabTitleView.setOnClickListener {
                    getBinding().categoryTabLayout.selectTab(getBinding().categoryTabLayout.getTabAt(listIndex))
                }
                val tab =
                    getBinding().categoryTabLayout.newTab().setCustomView(tabTitleView).setTag(dateCategory.dateType).setText(dateCategory.showTitle())
                getBinding().categoryTabLayout.addTab(tab)
            }
        }
    }

    fun toggleSelectAll() {
        // The flag flips first and decides the direction; the selectionChanged observer then
        // resets it from the counted state.
        allSelected = !allSelected
        if (allSelected) {
            selectAllRecords()
        } else {
            clearSelection()
        }
        refreshAdapter()
    }
    fun selectAllRecords() {
        recordAdapter?.currentList?.forEach { record ->
            record.recordList?.forEach { r ->
                record.selectRecordIds.add(r.id?:-1)
            }
        }
        selectionChanged.value = true
    }


    fun clearSelection() {
        recordAdapter?.currentList?.forEach { record -> record.selectRecordIds.clear() }
        selectionChanged.value = true
    }

    /**
     * 计算当前所有选中的记录个数以及是否所有日期都已全选
     */
    private fun computeSelectionStats(): Pair<Int, Boolean> {
        var checkCount = 0
        var hasAllChecked = true
        recordAdapter?.currentList?.forEach {
            checkCount += it.selectRecordIds.size
            // A date counts as full when its selected count equals its record count, a missing
            // list counting as 0; with no dates at all, all stays true.
            hasAllChecked = hasAllChecked && it.selectRecordIds.size == (it.recordList?.size ?: 0)
        }
        return checkCount to hasAllChecked
    }

    /**
     * 是否有选中项
     */
    fun hasSelection(): Boolean {
        var count = 0
        recordAdapter?.currentList?.forEach { count += it.selectRecordIds.size }
        return count > 0
    }

    override fun exitDeleteMode() {
        // mode is reset before clearSelection, so the observer skips the bars; isDeleteMode is set
        // to false on the delete bar afterwards.
        mode = MODE_NONE
        allSelected = false
        clearSelection()
        onResetHook()
        getBinding().setVariable(BR.page, this)
        deleteBinding?.setVariable(BR.isDeleteMode, false)
        getAdapter().notifyItemRangeChanged(0, getAdapter().itemCount)
    }

    private fun setSelectMode(isSelectMode: Boolean): Boolean {
        // Entering with no rows is refused and returns false; leaving always returns true.
        if (isSelectMode && getAdapter().itemCount == 0) return false
        if (isSelectMode) {
            //隐藏 TabHost
            activityCallback?.hideTabHost()
            parentCallback?.onSelectModeStarted()
            onSelectModeEntered()
        } else {
            //显示 TabHost
            activityCallback?.showTabHost()
            parentCallback?.onSelectModeEnded()
            onSelectModeExited()
            //清除选中数据
            clearSelection()
            //重置allSelected
            allSelected = false
        }
        mode = if (isSelectMode) MODE_PRINT_SELECT else MODE_NONE
        // Setting page again on both bindings makes their layouts reread mode, as in
        // enterDeleteMode.
        printBinding?.setVariable(BR.page, this)
        getBinding().setVariable(BR.page, this)
        refreshAdapter()
        return true
    }

    override fun isToolbarEnabled(): Boolean {
        return false
    }

    private fun showLoading() {
        if (null == loadingDialog) {
            // Created on the first Deleting state and reused afterwards.
            loadingDialog = LoadingDialog(requireContext(), this)
        }
        loadingDialog?.show()
    }

    private fun hideLoading() {
        // Dismisses only a dialog that exists and is showing, so a Deleted state with no dialog
        // does nothing.
        if (null != loadingDialog && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    fun showRewardIfNeeded() {
        // No reward dialog appears while the user is picking records.
        if (isInSelectMode()) {
            return
        }
        showRewardDialog()
    }

    fun showRewardAd(actionSwitcher: String, action: () -> Unit) {
        com.welsalia.common.topon.RewardAdHelper.show(
            requireActivity(),
            "YOUR_TOPON_REWARD_PLACEMENT_ID",
            actionSwitcher,
            {},
            {},
            onAdShowFail = {},
            onReward = { action() }
        )
    }

    private fun showRewardDialog() {
        // Declared before the listeners so they can dismiss the dialog built below.
        var bindDialog: CommonBindDialog<DialogRewardBinding>? = null
        val closeClick = View.OnClickListener {
            rewardTimer?.cancel()
            // Closing plays an ad and dismisses the dialog only once the reward is granted.
            showRewardAd("reward_video") { bindDialog?.dismissAllowingStateLoss() }
        }
        val confirmClick = View.OnClickListener {
            rewardTimer?.cancel()
            // Confirm dismisses the dialog at once and refreshes the rows only after the reward.
            showRewardAd("reward_video") { refreshAdapter() }
            bindDialog?.dismissAllowingStateLoss()
        }
        val confirmPayClick = View.OnClickListener {
            rewardTimer?.cancel()
            bindDialog?.dismissAllowingStateLoss()
            // Pay skips the ad and opens VipFragment.
            VipFragment.launch(this@CorrectRecordFragment)
        }
        bindDialog = com.rainy.dialog.bindDialog<DialogRewardBinding> {
            setContentView(R.layout.dialog_reward)
            themeStyle = 0.8f
            invoke { rewardBinding, _ ->
                rewardBinding.setOnClickClose(closeClick)
                rewardBinding.setOnClickConfirm(confirmClick)
                rewardBinding.setOnClickPay(confirmPayClick)
            }
        }
        bindDialog?.show(this)
    }

    /**
     * The values of mode; the layouts compare against 0 and 1 directly through getSelectMode and
     * getSelectedCount.
     */
    companion object {
        // 非选择模式
        const val MODE_NONE = -1

        // 打印选择模式
        const val MODE_PRINT_SELECT = 0

        // 删除选择模式
        const val MODE_DELETE_SELECT = 1
    }

}
