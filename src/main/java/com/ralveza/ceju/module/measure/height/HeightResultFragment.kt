/*
 * Formats the target height, the distance and the two angles from the arguments into the page's
 * texts.
 */
package com.ralveza.ceju.module.measure.height

import android.os.Bundle
import android.view.View
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.FragmentHeightResultBinding
import com.welsalia.base.arch.BaseFragment
import measure.MeasureExtras

/** The target's measured height, with the distance and the two angles it came from. */
class HeightResultFragment : BaseFragment<FragmentHeightResultBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        topBar?.setTitle(R.string.ceju_tool_height)
        val args = requireArguments()
        // Each value is read with getDouble, matching how the measure page put them; a missing key
        // gives 0.0.
        binding.targetHeight.text = getString(R.string.ceju2_target_height, args.getDouble(MeasureExtras.targetHeight))
        binding.detail.text = getString(
            R.string.ceju2_height_detail,
            args.getDouble(MeasureExtras.distance), args.getDouble(MeasureExtras.downAngle), args.getDouble(MeasureExtras.upAngle)
        )
    }
}
