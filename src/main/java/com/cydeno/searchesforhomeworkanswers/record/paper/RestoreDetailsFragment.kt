/*
 * Lists every page of one paper restore, with a radio group switching each item between the
 * original and the processed image. start packs a title and an item id into arguments. initView
 * reads them, sets the title and asks the view model to load the pages. Observers on the view
 * model open a preview once image paths arrive, and turn state changes into a loading dialog or a
 * toast. The adapter is built once and pushes the current radio choice, count and position into
 * each item binding on every bind, so a radio change only needs a range rebind.
 */
package com.cydeno.searchesforhomeworkanswers.record.paper

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import com.welsalia.permission.PermissionHelper
import com.cydeno.searchesforhomeworkanswers.BR
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.data.model.PaperRecord
import com.cydeno.searchesforhomeworkanswers.databinding.PaperRestoreDetailsBinding
import com.cydeno.searchesforhomeworkanswers.dialog.LoadingDialog
import com.cydeno.searchesforhomeworkanswers.record.vm.PaperDetailViewModel
import com.cydeno.searchesforhomeworkanswers.record.vm.RecordState
import com.cydeno.searchesforhomeworkanswers.widget.SpaceItemDecoration
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

class RestoreDetailsFragment : BaseListFragment<PaperRestoreDetailsBinding, PaperDetailViewModel, PaperRecord>() {
    override val viewModel: PaperDetailViewModel by viewModel()
    /**
     * Created on first use and reused for every later state change.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Item taps do nothing on this screen.
     */
    override fun onItemClick(itemView: View, view: View, item: PaperRecord, position: Int) {

    }
    fun showLoadingDialog(message: String = "请稍后") {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext(), this)
        }
        // Reuses the single dialog and only updates its message. The default text is shown when no
        // message is passed.
        loadingDialog?.showWithMessage(message)
    }
    private var recordAdapter: CommonAdapter<PaperRecord>? = null
    override fun getAdapter(): CommonAdapter<PaperRecord> {
        return getOrCreateAdapter()
    }

    companion object {
        /**
         * Argument keys written by start and read back in initView.
         */
        const val TITLE_ARG = "title"
        const val ITEM_ID_ARG = "itemId"
        fun start(context: Context, title: String, itemId: Int) {
            IntentStarter.create(context).withData(
                bundleOf(
                    TITLE_ARG to title,
                    ITEM_ID_ARG to itemId
                )
            ).startFragment(RestoreDetailsFragment::class.java)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // 设置数据绑定
        binding.lifecycleOwner = this
        // Exposes this fragment to the layout as its page variable.
        binding.page = this

        // 设置RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(SpaceItemDecoration(15.intDpToPx(), 15.intDpToPx()))
        // With no item animator, the full-range rebind on each radio change redraws items without
        // change animations.
        recyclerView.itemAnimator = null

        // 设置RadioGroup监听
        binding.radioGroup.check(R.id.origin_image_radio)
        // Each item reads the radio state only when it is bound. The whole range is therefore
        // marked changed so every item picks up the new choice.
        binding.radioGroup.setOnCheckedChangeListener { _, _ ->
            getAdapter().notifyItemRangeChanged(0, getAdapter().itemCount)
        }

        // 观察LiveData
        viewModel.imagePathsLiveData.observe(viewLifecycleOwner) { imagePaths ->
            if (!imagePaths.isNullOrEmpty()) {
                // The date and category come from the first listed page. first() requires the list
                // to hold at least one record by the time paths arrive.
                val record = getAdapter().currentList.first()
                PaperPreviewFragment.launch(
                    requireContext(),
                    record.date,
                    record.category,
                    imagePaths
                )
            }
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Idle changes nothing and Deleting shows or updates the dialog. Every other state
                // closes the dialog and toasts its message unless the message is empty.
                RecordState.Idle -> {}
                is RecordState.Deleting -> showLoadingDialog(state.message)
                else -> {
                    dismissLoadingDialog()
                    if (state.message.isNotEmpty()) {
                        ToastUtil.show(context, state.message)
                    }
                }
            }
        }

        // 初始化数据
        arguments?.let { bundle ->
            topBar?.setTitle(bundle.getString(TITLE_ARG))
            // Bundle.getInt returns 0 when the id key is absent.
            viewModel.reloadPapers(bundle.getInt(ITEM_ID_ARG))
        }


    }

    fun dismissLoadingDialog() {
        // The dialog is only dismissed while showing, so a state change before it ever opened does
        // nothing.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    // 导出图片
    fun exportImages() {
        // Export only works on processed images.
        if (binding.radioGroup.checkedRadioButtonId == R.id.origin_image_radio) {
            ToastUtil.show(this, "原图不能导出")
            return
        }

        PermissionHelper.request(
            this,
            Manifest.permission.READ_MEDIA_IMAGES,
            "获取此权限仅用来作业批改，试卷还原，角度测量，直角工具使用，改权限不会获取您的隐私信息，若拒绝这些功能将无法使用。",
            "获取权限失败"
        ) {
            // The radio is read again when the callback runs. Straight after the guard above, this
            // evaluates to false.
            viewModel.exportImages(binding.radioGroup.checkedRadioButtonId == R.id.origin_image_radio)
        }
    }

    // 导出PDF
    fun exportPdf() {
        if (binding.radioGroup.checkedRadioButtonId == R.id.origin_image_radio) {
            ToastUtil.show(this, "原图不能导出PDF")
            return
        }

        PermissionHelper.request(
            this,
            Manifest.permission.READ_MEDIA_IMAGES,
            "获取此权限仅用来作业批改，试卷还原，角度测量，直角工具使用，改权限不会获取您的隐私信息，若拒绝这些功能将无法使用。",
            "获取权限失败"
        ) {
            // PDF export calls showExportResult with a fixed false instead of reading the radio
            // again.
            viewModel.showExportResult(false)
        }
    }

    // 获取或创建adapter
    fun getOrCreateAdapter(): CommonAdapter<PaperRecord> {
        // Built lazily on the first call and cached, so getAdapter and the bind code always share
        // one instance.
        if (recordAdapter == null) {
            // 13：列表项的绑定变量
            recordAdapter = object : CommonAdapter<PaperRecord>(ListHelper.defaultDiffCallback(), BR.itemData) {

                override fun getLayoutId(viewType: Int): Int {
                    // Every item uses the same detail layout, whatever its view type.
                    return R.layout.paper_restore_detail_item
                }

                override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                    // 绑定变量：11 为 isShowOrigin，2 为 count，25 为 position
                    holder.getBinding().setVariable(
                        BR.isShowOrigin,
                        binding.radioGroup.checkedRadioButtonId == R.id.origin_image_radio
                    )
                    holder.getBinding().setVariable(BR.count, getAdapter().itemCount)
                    holder.getBinding().setVariable(BR.position, holder.adapterPosition)
                    // The extra variables are set before the base class bind runs, so they are in
                    // place when it binds the item.
                    super.onBindViewHolder(holder, position)
                }
            }
        }
        // Non-null here because the branch above assigns it whenever it was empty.
        return recordAdapter!!
    }
}
