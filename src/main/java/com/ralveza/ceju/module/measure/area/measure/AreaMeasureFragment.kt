/*
 * Loads the photo named in the arguments into the marking view and lets the user tap and undo
 * corners. Once at least three corners are set, it asks for the real length of the first side. The
 * view model turns the corners and that length into an area, which goes to the result page after
 * the interstitial.
 */
package com.ralveza.ceju.module.measure.area.measure

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import com.rainy.dialog.bindDialog
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.DialogAreaLineLengthInputBinding
import com.ralveza.ceju.databinding.FragmentAreaMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.area.result.AreaResultFragment
import com.welsalia.base.util.IntentStarter
import measure.AdConfig
import measure.MeasureExtras
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

/**
 * 面积, second step: the corners of the surface marked on its photo, one side's real length given,
 * and the area worked out from that scale; the result follows the interstitial.
 */
class AreaMeasureFragment : MYBaseFragment<FragmentAreaMeasureBinding, AreaMeasureViewModel>() {

    companion object {
        /** [filePath]: a file path or a content Uri of the photo. */
        fun launchFrom(any: Any, filePath: String) {
            IntentStarter.create(any).withExtras(MeasureExtras.filePath, filePath)
                .startFragment(AreaMeasureFragment::class.java)
        }
    }

    override val viewModel by viewModel<AreaMeasureViewModel>()

    /**
     * Throws if the argument is missing; launchFrom puts it under this key.
     */
    private val filePath by lazy { requireArguments().getString(MeasureExtras.filePath)!! }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        topBar?.setTitle(R.string.ceju_tool_area)
        // A content Uri is read through the content resolver and anything else as a file. A failed
        // decode leaves the bitmap null, so taps add nothing and done only shows the toast.
        val bitmap = if (filePath.startsWith("content:")) {
            requireContext().contentResolver.openInputStream(Uri.parse(filePath))?.use { BitmapFactory.decodeStream(it) }
        } else {
            BitmapFactory.decodeFile(filePath)
        }
        mBinding.mark.setPhoto(bitmap)
        mBinding.undo.setOnClickListener { mBinding.mark.undo() }
        mBinding.done.setOnClickListener {
            if (mBinding.mark.points.size < 3) {
                ToastUtil.show(this, getString(R.string.ceju2_area_need_points))
            } else {
                askSideLength()
            }
        }
    }

    /** The real length of the first side, from the first corner to the second. */
    private fun askSideLength() {
        bindDialog<DialogAreaLineLengthInputBinding> {
            setContentView(R.layout.dialog_area_line_length_input)
            invoke { binding, dialog ->
                binding.cancel.setOnClickListener { dialog?.dismiss() }
                binding.confirm.setOnClickListener {
                    // Text that is not a number counts as 0, and a length of 0 or less leaves the
                    // dialog open with nothing done.
                    val length = binding.input.text.toString().toFloatOrNull() ?: 0f
                    if (length > 0f) {
                        dialog?.dismiss()
                        // Worked out before the ad, from the corners as they are now; the area is
                        // in the square of whatever unit the length was typed in.
                        val area = viewModel.area(mBinding.mark.points, length)
                        showInterstitialAd(AdConfig.areaResultInterAd) {
                            AreaResultFragment.launchFrom(this@AreaMeasureFragment, area)
                        }
                    }
                }
            }
        }.show(this)
    }
}
