/*
 * Shows the outcome of correcting one image. launch packs the image Uri and result list into the
 * fragment arguments, and initView reads them back, gives the list to the view model and sets the
 * binding's isSuccess flag. The inflate listeners on the two view stubs then set up whichever
 * layout appears. The success layout draws marks, shows the right count and fills a lazily
 * inflated detail row with numbered buttons, whose selection is tracked by selectedIndex. The fail
 * layout lists reasons in a bottom sheet whose expansion is kept in step with
 * viewModel.expandState in both directions.
 */
package com.cydeno.searchesforhomeworkanswers.correct.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentStarter
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.correct.adapter.FailReasonAdapter
import com.cydeno.searchesforhomeworkanswers.correct.model.ResultViewModel
import com.cydeno.searchesforhomeworkanswers.data.model.CorrectResult
import com.cydeno.searchesforhomeworkanswers.databinding.CorrectFailLayoutBinding
import com.cydeno.searchesforhomeworkanswers.databinding.CorrectSuccessLayoutBinding
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentCorrectResultBinding
import com.cydeno.searchesforhomeworkanswers.databinding.ResultDetailLayoutBinding
import com.cydeno.searchesforhomeworkanswers.record.correct.MyCorrectRecordFragment
import com.cydeno.searchesforhomeworkanswers.utils.getParcelableArrayListCompat
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResultFragment : BaseVMFragment<FragmentCorrectResultBinding, ResultViewModel>() {
    /**
     * Stays null until the detail stub inflates, so the safe calls below do nothing before then.
     */
    private var detailBinding: ResultDetailLayoutBinding? = null
    override val viewModel by viewModel<ResultViewModel>()
    /**
     * Assigned only in showSuccessLayout, so shareResult must run only after the success stub has
     * inflated.
     */
    private lateinit var successBinding: CorrectSuccessLayoutBinding
    private lateinit var failBinding: CorrectFailLayoutBinding
    /**
     * Child position in itemLayout of the highlighted button, starting at the first result.
     */
    private var selectedIndex = 0

    companion object {
        /**
         * A null resultList is stored as a null entry, which initView treats as failure.
         */
        fun launch(context: Context, imageUrl: Uri, resultList: List<CorrectResult>?) {
            IntentStarter.create(context)
                .withData(
                    bundleOf(
                        "imageUrl" to imageUrl
                    ).apply {
                        // a list of Parcelables: bundleOf would put it as Serializable
                        putParcelableArrayList("resultList", resultList?.let { ArrayList(it) })
                    }
                )
                .startFragment(ResultFragment::class.java)
        }
    }

    fun showFailLayout(imageUrl: Uri) {
        val binding = getBinding().failStub.binding as CorrectFailLayoutBinding
        failBinding = binding
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.reasonRecyclerview.adapter = FailReasonAdapter(requireContext())
        binding.reasonRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetContent)
        // The observer moves the sheet when the LiveData changes, and the callback writes settled
        // expanded or collapsed states back, so dragging the sheet updates the model; intermediate
        // states are ignored.
        viewModel.expandState.observe(viewLifecycleOwner, ExpandStateObserver(bottomSheetBehavior))
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                println("bottomSheet slideOffset: $slideOffset")
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> viewModel.expandState.value = true
                    BottomSheetBehavior.STATE_COLLAPSED -> viewModel.expandState.value = false
                    else -> {
                    }
                }
            }
        })
        // Passing the view to Glide.with ties the image load to that view's lifecycle.
        Glide.with(binding.correctImage)
            .load(imageUrl)
            .into(binding.correctImage)
    }

    fun showSuccessLayout(imageUrl: Uri, resultList: List<CorrectResult>) {
        val binding = getBinding().successStub.binding as CorrectSuccessLayoutBinding
        successBinding = binding
        successBinding.viewModel = viewModel
        successBinding.lifecycleOwner = viewLifecycleOwner
        successBinding.page = this
        successBinding.correctImage.loadMarks(imageUrl, resultList)
        successBinding.detailStub.setContainingBinding(successBinding)
        // Counts entries with isRight in the view model's results, or 0 when none are set; for
        // example, 3 right out of 5 shows "3".
        successBinding.rightCount.text =
            (viewModel.results.value?.count { it.isRight } ?: 0).toString()
        // The buttons are built only after the detail stub inflates, because populateResultButtons
        // adds them to detailBinding.itemLayout.
        successBinding.detailStub.setOnInflateListener { stub, inflated ->
            detailBinding = successBinding.detailStub.binding as ResultDetailLayoutBinding
            detailBinding?.setLifecycleOwner(this)
            detailBinding?.setViewModel(viewModel)
            populateResultButtons()
        }
    }

    fun shareResult() {
        val bitmap = successBinding.correctImage.resultBitmap
        if (bitmap != null) {
            // The share screen receives a mutable copy, not the view's own bitmap.
            ResultShareFragment.sharedBitmap = bitmap.copy(bitmap.config, true)
            val rightCount = viewModel.results.value?.count { it.isRight }
            ResultShareFragment.start(requireContext(), rightCount ?: 0)
        }
    }

    fun openCorrectRecord() {
        IntentStarter.create(this).startFragment(MyCorrectRecordFragment::class.java)
    }

    @SuppressLint("SetTextI18n")
    fun populateResultButtons() {
        val layout = detailBinding?.itemLayout
        // Adds one 30dp button per result, labelled from 1, with a 15dp gap before every button
        // except the first, so the buttons' child positions match the result indices.
        viewModel.results.value?.forEachIndexed { index, correctResult ->
            val button = QMUIRoundButton(
                context,
                null,
                R.attr.QMUIButtonStyle
            )
            (button.background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
            button.setTextSize(16f)
            button.setStrokeData(0, null)
            button.text = "${(index + 1)}"
            button.setBgData(resources.getColorStateList(R.color.result_item_bg_color))
            button.setTextColor(resources.getColorStateList(R.color.result_item_text_color))
            val layoutParams =
                LinearLayout.LayoutParams(30.intDpToPx(), 30.intDpToPx())
            if (index > 0) {
                layoutParams.leftMargin = 15.intDpToPx()
            } else {
                layoutParams.leftMargin = 0
            }
            button.layoutParams = layoutParams
            layout?.addView(button)
            button.setOnClickListener { onResultItemClick(index, it) }
        }
        // Re-applies the stored selection to the view model and to the matching button; with no
        // results getChildAt returns null and the safe call skips it.
        viewModel.selectResult(selectedIndex)
        layout?.getChildAt(selectedIndex)?.isSelected = true
    }

    fun onResultItemClick(index: Int, sender: View) {
        detailBinding?.apply {
            // Tapping the already selected button returns early. Otherwise, for example with 0
            // selected and "3" tapped, button 0 is cleared, button 2 is marked, and
            // selectResult(2) runs.
            val sendIndex = itemLayout.indexOfChild(sender)
            if (selectedIndex == sendIndex) {
                return
            }
            itemLayout.getChildAt(selectedIndex).isSelected = false
            itemLayout.getChildAt(index).isSelected = true
            this@ResultFragment.viewModel.selectResult(sendIndex)
            selectedIndex = sendIndex
        }
    }

    fun showHelperDialog() {
        val helperDialogFragment = HelperDialogFragment()
        helperDialogFragment.showDialog(childFragmentManager)
    }

    fun finishHost() {
        activity?.finish()
    }

    @Suppress("DEPRECATION")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The deprecated getParcelable call is why the function carries @Suppress.
        val imageUrl: Uri? = arguments?.getParcelable<Uri>("imageUrl")
        val resultList = arguments?.getParcelableArrayListCompat(
            "resultList",
            CorrectResult::class.java
        )
        // Results reach the view model only from here, and the right count and the buttons read
        // them back from it.
        if (resultList != null) {
            viewModel.setResults(resultList)
        }
        getBinding().lifecycleOwner = this
        getBinding().viewModel = viewModel
        getBinding().page = this
        topBar?.setTitle(R.string.auto_correct)
        // Links each stub to the parent binding so that inflating it creates the binding the
        // listeners read through .binding.
        getBinding().failStub.setContainingBinding(getBinding())
        getBinding().successStub.setContainingBinding(getBinding())
        // The !! calls depend on the branch below: success is chosen only when imageUrl is set and
        // the list is non-empty, and failure only when imageUrl is set.
        getBinding().successStub.setOnInflateListener { stub, inflated ->
            showSuccessLayout(imageUrl!!, resultList!!)
        }
        getBinding().failStub.setOnInflateListener { stub, inflated ->
            showFailLayout(imageUrl!!)
        }
        // A null or empty list selects the fail layout and a non-empty one selects success; a null
        // imageUrl leaves isSuccess unset.
        if (imageUrl != null && (resultList == null || resultList.isEmpty())) {
            getBinding().isSuccess = false
        } else if (imageUrl != null && !resultList.isNullOrEmpty()) {
            getBinding().isSuccess = true
        }
    }

}
