/*
 * Shows a preview list of dated records that the caller picked, and shares that list as a PDF. The
 * caller's SelectRecord list travels as parcelable fragment arguments. onCreate copies it into
 * selectRecords, and initView passes those to PreviewViewModel, which loads the DateRecord rows
 * shown through CorrectRecordPreviewAdapter. The share button runs a lifecycle coroutine that
 * shows a loading dialog, renders the adapter's current list into a PDF and then opens a share
 * dialog for that file. A permission launcher can also run the share again once every requested
 * storage permission is granted.
 */
package com.cydeno.searchesforhomeworkanswers.record.correct

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.data.model.DateRecord
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentQuestionPreviewBinding
import com.cydeno.searchesforhomeworkanswers.dialog.LoadingDialog
import com.cydeno.searchesforhomeworkanswers.record.ErrorListPdfBuilder
import com.cydeno.searchesforhomeworkanswers.record.vm.PreviewViewModel
import com.cydeno.searchesforhomeworkanswers.share.MediaType
import com.cydeno.searchesforhomeworkanswers.share.fragment.ShareDialogFragment
import com.cydeno.searchesforhomeworkanswers.utils.getParcelableArrayListCompat
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import share.ShareParams
import share.getQQShareItem
import share.getWeChatShareItem

class QuestionPreviewFragment :
    BaseListFragment<FragmentQuestionPreviewBinding, PreviewViewModel, DateRecord>() {

    companion object {
        const val ARG_SELECT_IDS = "selectIds"

        fun launch(context: Context, data: List<SelectRecord>) {
            // As a parcelable list, which onCreate reads back (bundleOf would store it as Serializable).
            IntentStarter.create(context).withData(Bundle().apply { putParcelableArrayList(ARG_SELECT_IDS, ArrayList(data)) })
                .startFragment(QuestionPreviewFragment::class.java)
        }
    }

    private var loadingDialog: LoadingDialog? = null
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Builds the dialog on first use and returns early while it is already showing, so repeated
     * share taps don't show it twice; that return leaves showLoadingDialog itself, not just the
     * apply block.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext(), this)
        }

        loadingDialog?.apply {
            if (isShowing) return
            show()
        }
    }

    private var adapter: CommonAdapter<DateRecord>? = null

    /**
     * Created on first access and then reused, so getAdapter() always returns the same instance.
     */
    override fun getAdapter(): CommonAdapter<DateRecord> {
        if (adapter == null) {
            adapter = CorrectRecordPreviewAdapter()
        }
        return adapter!!
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        topBar?.setTitle(R.string.question_preview)

        // The button may come back null, and in that case no click listener is set.
        topBar?.addRightImageButton(R.drawable.ic_share_gray, false, R.id.action_share)?.apply {
            setOnClickListener {
                sharePreview()
            }
        }

        // Relies on onCreate having already filled selectRecords from the arguments.
        viewModel.loadDateRecords(selectRecords)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelableArrayListCompat(
            ARG_SELECT_IDS,
            SelectRecord::class.java
        )?.let { selectRecords.addAll(it) }
    }

    /**
     * Taps on a day's item do nothing on this screen.
     */
    override fun onItemClick(itemView: View, view: View, item: DateRecord, position: Int) {
    }

    private val selectRecords = arrayListOf<SelectRecord>()

    override val viewModel: PreviewViewModel by viewModel()


    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the fragment starts.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                // True only when every entry was granted; an empty result also passes, since 0
                // equals 0.
                permissions.count { it.value == true } == permissions.size -> {
                    this.sharePreview()
                }

                else -> {
                }
            }
        }

    private fun requestStoragePermissions() {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
        permissionLauncher.launch(permissions)
    }

    private fun sharePreview() {
        //将列表转成pdf后分享
        lifecycleScope.launch {
            showLoadingDialog()
            // Passes a new list built from what the adapter currently shows, and the returned
            // value becomes the shared file's path.
            val content = ErrorListPdfBuilder.renderErrorList(
                getBinding().recyclerView, R.layout.correct_record_preview_item, getAdapter().currentList.toMutableList()
            )
            // The loading dialog closes once rendering has returned, before the share dialog
            // opens.
            dismissLoadingDialog()
            ShareDialogFragment.show(
                childFragmentManager,
                ShareParams(
                    title = "我的错题",
                    shareItems = mutableListOf(
                        getWeChatShareItem(),
                        getQQShareItem()
                    ),
                    filePath = content,
                    mediaType = MediaType.PDF
                )
            )
        }
    }
}
