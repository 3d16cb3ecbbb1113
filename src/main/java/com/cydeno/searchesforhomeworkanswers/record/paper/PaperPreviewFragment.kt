/*
 * Previews a list of paper image URLs and shares them as a single PDF. launch packs the date,
 * categoryId and urlList into arguments, onCreate reads them back, and initView lists the URLs
 * through PaperPreviewAdapter. The share button renders the same list into a PDF inside
 * lifecycleScope while a loading dialog shows, then opens a share dialog with WeChat and QQ
 * entries.
 */
package com.cydeno.searchesforhomeworkanswers.record.paper

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.IntentStarter
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.databinding.PaperPreviewBinding
import com.cydeno.searchesforhomeworkanswers.dialog.LoadingDialog
import com.cydeno.searchesforhomeworkanswers.record.ErrorListPdfBuilder
import com.cydeno.searchesforhomeworkanswers.share.MediaType
import com.cydeno.searchesforhomeworkanswers.share.fragment.ShareDialogFragment
import com.cydeno.searchesforhomeworkanswers.widget.SpaceItemDecoration
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx
import kotlinx.coroutines.launch
import share.getQQShareItem
import share.getWeChatShareItem
import share.ShareParams

class PaperPreviewFragment : BaseFragment<PaperPreviewBinding>() {

    /**
     * Also used as an index into the paper_category string array to pick the display name.
     */
    private var categoryId: Int = 0

    private var loadingDialog: LoadingDialog? = null
    /**
     * The adapter and the PDF builder both read this same list object.
     */
    private val urlList = mutableListOf<String>()
    private var date: String = ""
    private var categoryName: String = ""

    private fun onShareClicked(v: View) {
        shareAsPdf()
    }

    private fun shareAsPdf() {
        lifecycleScope.launch {
            showLoadingDialog()
            val rv = getBinding().recyclerView
            // The dialog is hidden and the share sheet opened only after this call returns a path;
            // the PDF name joins categoryId and date with an underscore, so categoryId 3 gives a
            // name starting "3_".
            val path = ErrorListPdfBuilder.renderImagesPdf(
                rv,
                "${categoryId}_$date",
                urlList
            )
            hideLoadingDialog()
            // The share title uses the readable category name, while the file name uses the
            // numeric id.
            val shareTitle = "${categoryName}_$date"
            val shareItems = mutableListOf(
                getWeChatShareItem(),
                getQQShareItem()
            )
            val shareParams = ShareParams(shareTitle, shareItems, path, MediaType.PDF)
            ShareDialogFragment.show(childFragmentManager, shareParams)
        }
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    private fun showLoadingDialog() {
        // Creates the dialog on first use and reuses it afterwards; the isShowing check keeps
        // repeated taps from showing it twice.
        val dialog = loadingDialog ?: LoadingDialog(requireContext(), this).also { loadingDialog = it }
        if (dialog.isShowing) return
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            date = args.getString("date") ?: ""
            categoryId = args.getInt("categoryId")
            val categories = resources.getStringArray(R.array.paper_category)
            // Any id outside the array's range, such as a negative one, falls back to the
            // other_category string.
            categoryName =
                if (categoryId in categories.indices) categories[categoryId] else getString(R.string.other_category)
            args.getStringArrayList("urlList")?.let { urlList.addAll(it) }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        getTopBar()?.setTitle(R.string.file_preview)
        getTopBar()?.addRightImageButton(
            R.drawable.ic_share_gray, false, R.id.action_share
        )?.setOnClickListener(::onShareClicked)
        val rv = getBinding().recyclerView
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = PaperPreviewAdapter(urlList)
        rv.addItemDecoration(
            SpaceItemDecoration(
                15.intDpToPx(),
                15.intDpToPx()
            )
        )
    }

    companion object {
        /**
         * These keys must match the ones onCreate reads, or the preview opens with defaults.
         */
        fun launch(context: Context, date: String, categoryId: Int, urlList: List<String>) {
            IntentStarter.create(context).withData(
                bundleOf(
                    "date" to date,
                    "categoryId" to categoryId,
                    "urlList" to urlList
                )
            ).startFragment(PaperPreviewFragment::class.java)
        }
    }
}
