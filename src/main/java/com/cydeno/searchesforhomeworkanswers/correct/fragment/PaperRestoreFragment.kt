/*
 * Shows a set of exam page images, restores each through PaperRestoreViewModel and lets the user
 * compare, add, replace, crop and save the pages. onCreate fills items from the launch arguments.
 * initView builds the strip adapter, observes viewModel.state and starts restoreAll, so every
 * result arrives in handleState. handleState updates the adapter, the large preview and the save
 * button, and closes the loading dialog. Pages added, replaced or cropped come back through
 * onActivityResult, go through the adapter and are sent to the view model while the loading dialog
 * is shown.
 */
package com.cydeno.searchesforhomeworkanswers.correct.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import toast.ToastUtil
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentStarter
import com.bumptech.glide.Glide
import com.cydeno.searchesforhomeworkanswers.ImageCropActivity
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.correct.adapter.PaperItemAdapter
import com.cydeno.searchesforhomeworkanswers.correct.model.CorrectEvent
import com.cydeno.searchesforhomeworkanswers.correct.model.PaperRestoreViewModel
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentPaperRestoreBinding
import com.cydeno.searchesforhomeworkanswers.dialog.AlertDialog
import com.cydeno.searchesforhomeworkanswers.dialog.LoadingDialog
import com.cydeno.searchesforhomeworkanswers.dialog.PaperCategoryDialog
import com.cydeno.searchesforhomeworkanswers.utils.getParcelableArrayListCompat
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx
import com.cydeno.searchesforhomeworkanswers.widget.setLightStatusBars
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class PaperRestoreFragment : BaseVMFragment<FragmentPaperRestoreBinding, PaperRestoreViewModel>() {

    /**
     * Pages in display order, created in onCreate and handed to the adapter and the view model.
     * The handlers below read each page's resultUrl and isLoading to choose previews, enable
     * saving and decide when the dialog closes.
     */
    private val items = mutableListOf<PaperItem>()
    private var adapter: PaperItemAdapter? = null

    override val viewModel: PaperRestoreViewModel by viewModel()

    companion object {
        const val REQUEST_CAMERA = 1
        const val REQUEST_ALBUM = 2
        const val REQUEST_CROP = 3
        const val IMAGE_PATH_LIST = "imagePathList"
        const val EMPTY = ""

        // Puts the Uri list under IMAGE_PATH_LIST, the same key onCreate reads back.
        fun start(context: Context, imagePathList: List<Uri>) {
            IntentStarter.create(context)
                .withData(bundleOf(IMAGE_PATH_LIST to imagePathList))
                .startFragment(PaperRestoreFragment::class.java)
        }
    }

    /**
     * Created on first use by showLoadingDialog and reused after that; dismissLoadingDialog checks
     * isInitialized so it does nothing before the first show.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * The dialog cannot be cancelled by the user, so only dismissLoadingDialog closes it. A second
     * call while it is showing does nothing.
     */
    fun showLoadingDialog() {
        if (!::loadingDialog.isInitialized) {
            loadingDialog = LoadingDialog(this.requireContext(), this).apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
        }
        if (loadingDialog.isShowing) {
            return
        }

        loadingDialog.showWithMessage(getString(R.string.photo_process))
    }

    /**
     * Opens the camera to add pages under request code REQUEST_ALBUM, so its result is read as an
     * "imageList" in onActivityResult.
     */
    fun launchCamera() {
        IntentStarter.create(this@PaperRestoreFragment)
            .withData(bundleOf("callSource" to RecognitionCameraFragment.SOURCE_EXAM, "photoMode" to 0))
            .withRequestCode(REQUEST_ALBUM)
            .startFragment(RecognitionCameraFragment::class.java)
    }

    /**
     * Routes one view model event. A result updates the strip and preview, an error marks the page
     * failed, and a selection updates the "n/total" indicator and shows the page's original image.
     */
    @SuppressLint("SetTextI18n")
    fun handleState(state: CorrectEvent) {
        when (state) {
            is CorrectEvent.RestoreResult -> {
                updateItemState(state)
            }
            is CorrectEvent.ErrorEvent -> {
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                adapter?.markFailed(state.item)
            }
            is CorrectEvent.ItemSelected -> {
                // If the page is not in items, indexOf returns -1 and the indicator reads
                // "0/total".
                getBinding().indicator.text = "${items.indexOf(state.item) + 1}/${items.size}"
                Glide.with(getBinding().photo).load(state.item.originUri).into(getBinding().photo)
                adapter?.markStarted(state.item)
            }
            else -> {
                // Any other event only clears the page's loading flag.
                state.item.isLoading = false
            }
        }
        // The loading dialog closes once a result or error leaves no page of any batch (restore,
        // add or replace) loading. ItemSelected events never close it.
        if (state !is CorrectEvent.ItemSelected && items.none { it.isLoading }) {
            dismissLoadingDialog()
        }
    }

    /**
     * Stores the result path on the page and then picks a page to preview. On an add, a preview is
     * picked only when the last page reports. On a replace, the replaced page is previewed. On a
     * restore, the last page must report and at least one page must have a result. Example: with
     * three pages where only page 1 has a result, the last page's result selects page 1. If no
     * page has a result, items[0] is picked on the add path.
     */
    fun updateItemState(state: CorrectEvent.RestoreResult) {
        state.item.resultUrl = state.result.path
        val selectItem = when {
            state.added -> {
                // resultUrl is set before this count, so the page that just finished counts toward
                // enabling the save button.
                if (items.indexOf(state.item) == items.lastIndex) {
                    (items.firstOrNull { !it.resultUrl.isNullOrEmpty() } ?: items[0])
                        .also { getBinding().saveBtn.isEnabled = items.count { !it.resultUrl.isNullOrEmpty() } > 0 }
                } else null
            }
            state.replaced -> {
                state.item.also { getBinding().saveBtn.isEnabled = items.count { !it.resultUrl.isNullOrEmpty() } > 0 }
            }
            else -> {
                if (items.indexOf(state.item) == items.lastIndex) {
                    if (items.count { !it.resultUrl.isNullOrEmpty() } > 0) {
                        getBinding().saveBtn.isEnabled = true
                        items.firstOrNull { !it.resultUrl.isNullOrEmpty() } ?: items[0]
                    } else null
                } else null
            }
        }
        if (selectItem != null) {
            adapter?.selectItem(items.indexOf(selectItem))
            Glide.with(getBinding().photo).load(selectItem.resolveUri()).dontAnimate().into(getBinding().photo)
        }
        adapter?.markSucceeded(state.item)
        // The adapter position is taken as the list index plus one.
        adapter?.notifyItemChanged(items.indexOf(state.item) + 1)
    }

    fun dismissLoadingDialog() {
        if (::loadingDialog.isInitialized) {
            loadingDialog.dismiss()
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Shows the selected page's original image; it is posted on a 500 ms delay when the comparison
     * button is pressed.
     */
    private val longPressRunnable = Runnable {
        updatePreview()
    }

    /**
     * Shows the restored result of the selected page. It runs on every release or cancel, so it
     * also undoes the original shown by the long press.
     */
    fun previewSelectedItem() {
        val index = adapter!!.selectedIndex
        items.getOrNull(index)?.let {
            Glide.with(getBinding().photo).load(it.resultUrl).into(getBinding().photo)
        }
    }

    private fun updatePreview() {
        val index = adapter!!.selectedIndex
        items.getOrNull(index)?.let {
            Glide.with(getBinding().photo).load(it.originUri).into(getBinding().photo)
        }
    }

    /**
     * Crops the original image of the selected page into a new JPEG named by the current time in
     * milliseconds. The cropped output returns under REQUEST_CROP and replaces the selected page.
     * Does nothing when no page is selected.
     */
    fun cropItem() {
        adapter?.let {
            val selectedIndex = it.selectedIndex
            if (selectedIndex < 0) {
                return
            }
            val outputUri = Uri.fromFile(
                File(requireActivity().getExternalFilesDir("paperRestoreCrop"), "${System.currentTimeMillis()}.jpg")
            )
            IntentStarter.create(this).withRequestCode(REQUEST_CROP)
                .withData(
                    bundleOf(
                        UCrop.EXTRA_INPUT_URI to items[selectedIndex].originUri,
                        UCrop.EXTRA_OUTPUT_URI to outputUri
                    )
                )
                .startActivity(ImageCropActivity::class.java)
        }
    }

    private var categoryDialog: PaperCategoryDialog? = null

    /**
     * The dialog is built once and reused. Its callback saves every page under the chosen category
     * index on the main dispatcher.
     */
    fun showCategoryDialog() {
        if (categoryDialog == null) {
            categoryDialog = PaperCategoryDialog(requireContext()) { index, _ ->
                lifecycleScope.launch(Dispatchers.Main) {
                    viewModel.savePapers(index, items)
                }
            }
        }
        categoryDialog?.show()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTopBar() {
        getTopBar()?.apply {
            setTitle(R.string.exam_restore)
            setBackgroundColor(Color.BLACK)

            val textView = androidx.appcompat.widget.AppCompatTextView(requireContext()).apply {
                setText(R.string.origin_image_comparison)
                setTextSize(14f)
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                compoundDrawablePadding = 3.intDpToPx()
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_origin_comparison, 0, 0, 0)
                layoutParams = topBar.generateTopBarImageButtonLayoutParams().apply {
                    rightMargin = 15.intDpToPx()
                }
                // Holding the button for 500 ms swaps the preview to the original image. Releasing
                // it, or a cancel, drops any pending swap and shows the result again.
                setOnTouchListener { _, event ->
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            this@PaperRestoreFragment.handler.postDelayed(longPressRunnable, 500) // 设置长按延时为500ms
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            this@PaperRestoreFragment.handler.removeCallbacks(longPressRunnable) // 取消长按延时触发
                            previewSelectedItem()
                        }
                    }
                    // Every event is consumed, so the view never sees the event as an ordinary
                    // click.
                    return@setOnTouchListener true
                }
            }
            addRightView(textView, R.id.origin_image_comparison)
        }
    }

    /**
     * Needs at least one page and a selection, then opens the single-photo camera. Its photo
     * returns under REQUEST_CAMERA and replaces the selected page.
     */
    fun startReplace() {
        if (items.isEmpty()) {
            ToastUtil.show(context, "请添加试卷图片")
            return
        }
        // With no adapter the first page is assumed.
        val selectedIndex = adapter?.selectedIndex ?: 0
        // A negative index means nothing is selected; the first page (index 0) can be replaced.
        if (selectedIndex < 0) {
            ToastUtil.show(context, "请选择你需要替换的试卷")
            return
        }
        IntentStarter.create(this).withData(bundleOf("callSource" to RecognitionCameraFragment.SOURCE_EXAM, "photoMode" to RecognitionCameraFragment.PHOTO_MODE_SINGLE)).withRequestCode(
            REQUEST_CAMERA
        ).startFragment(RecognitionCameraFragment::class.java)
    }

    /**
     * Only successful results that carry data are handled. For each request code, the dialog is
     * shown and the view model called only when the adapter returns a page to process. An empty
     * image list or a missing Uri changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data ?: return
            when (requestCode) {
                REQUEST_CAMERA -> {
                    val photoUri = data.getParcelableExtra<Parcelable>("photoUri") as? Uri
                    photoUri?.let {
                        adapter?.replaceSelected(it)?.let { existPaperItem ->
                            showLoadingDialog()
                            viewModel.replaceItem(existPaperItem)
                        }
                    }
                }
                REQUEST_ALBUM -> {
                    val imageList = data.getParcelableArrayListExtra<Uri>("imageList") ?: emptyList<Uri>()
                    if (imageList.isNotEmpty()) {
                        adapter?.addUris(imageList)?.let {
                            showLoadingDialog()
                            viewModel.addAll(it)
                        }
                    }
                }
                REQUEST_CROP -> {
                    val uri = UCrop.getOutput(data)
                    uri?.let {
                        adapter?.replaceSelected(it)?.let { existPaperItem ->
                            showLoadingDialog()
                            viewModel.replaceItem(existPaperItem)
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns each Uri from the launch arguments into a page before any view exists, so initView
     * finds them ready to restore.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            bundle.getParcelableArrayListCompat(IMAGE_PATH_LIST, Uri::class.java)?.forEach {
                items.add(PaperItem(it))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending long-press preview so it cannot run against a destroyed view.
        handler.removeCallbacks(longPressRunnable)
        if (categoryDialog != null) {
            categoryDialog?.isShowing
            categoryDialog!!.dismiss()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getBinding().setPage(this)
        getBinding().lifecycleOwner = this

        activity?.let {
            it.setLightStatusBars(false)
        }

        activity?.window?.statusBarColor = Color.BLACK

        setupTopBar()

        getBinding().resultListView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Callbacks in order: add pages through the camera, preview a tapped page, and clear the
        // preview while recomputing whether any page can be saved.
        adapter = PaperItemAdapter(items, {
            launchCamera()
        }, { item ->
            Glide.with(getBinding().photo).load(item.resolveUri()).dontAnimate().into(getBinding().photo)
        }, {
            getBinding().photo.setImageDrawable(null)
            getBinding().saveBtn.isEnabled = items.count { !it.resultUrl.isNullOrEmpty() } > 0
        })
        getBinding().resultListView.adapter = adapter
        getBinding().resultListView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // Every item except the one at adapter position 0 gets a 42 dp right gap.
                if (position > 0) {
                    val space = 42.intDpToPx()
                    outRect.right = space
                }
            }
        })

        // The observer is registered before restoreAll, so the first results reach handleState.
        // With no pages, no dialog is shown.
        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
        if (items.isNotEmpty()) showLoadingDialog()
        viewModel.restoreAll(items)
    }

    /**
     * Always consumes back. The page closes only when exit is confirmed in the dialog.
     */
    override fun onBackPressed(fromBar: Boolean): Boolean {
        AlertDialog(requireContext()).apply {
            setMessage(getString(R.string.paper_restore_exit_tip))
            setConfirmButton(R.string.exit, {
                closePage()
            })
            show()
        }
        return true
    }

}
