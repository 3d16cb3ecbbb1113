/*
 * Reads the distance, camera height and down angle from the arguments into formatted texts, and
 * opens the deviation tips in a dialog.
 */
package com.ralveza.ceju.module.measure.distance

import android.os.Bundle
import android.view.View
import com.rainy.dialog.bindDialog
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.DialogDeviationTipsBinding
import com.ralveza.ceju.databinding.FragmentDistanceResultBinding
import com.welsalia.base.arch.BaseFragment
import measure.MeasureExtras

/** The measured distance, with the camera height and angle it came from, and the deviation tips. */
class DistanceResultFragment : BaseFragment<FragmentDistanceResultBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        topBar?.setTitle(R.string.ceju_tool_distance)
        val args = requireArguments()
        binding.distance.text = getString(R.string.ceju2_distance, args.getDouble(MeasureExtras.distance))
        // The height is read with getFloat because it was put as a Float; the angle and distance
        // were put as Double.
        binding.detail.text = getString(
            R.string.ceju2_distance_detail, args.getFloat(MeasureExtras.height), args.getDouble(MeasureExtras.downAngle)
        )
        binding.deviationTips.setOnClickListener {
            bindDialog<DialogDeviationTipsBinding> {
                setContentView(R.layout.dialog_deviation_tips)
                // The tips dialog closes from its confirm button here.
                invoke { tips, dialog -> tips.confirm.setOnClickListener { dialog?.dismiss() } }
            }.show(this)
        }
    }
}
