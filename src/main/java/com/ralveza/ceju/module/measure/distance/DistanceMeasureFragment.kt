/*
 * Sets up tilt measuring on the camera preview. On measure, it asks for the camera height while
 * none is known; otherwise it sends the height, down angle and distance to the result page.
 */
package com.ralveza.ceju.module.measure.distance

import android.os.Bundle
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.FragmentDistanceMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.setUpTiltMeasure
import com.ralveza.ceju.module.measure.showHeightInput
import com.welsalia.base.util.IntentStarter
import measure.MeasureConstants
import measure.MeasureExtras
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.SpUtils

/**
 * 测距: the cross-hair on the target's foot; from the camera's height and its angle from the
 * vertical, the distance on the ground. The tutorial shows on first use.
 */
class DistanceMeasureFragment : MYBaseFragment<FragmentDistanceMeasureBinding, DistanceMeasureViewModel>() {

    companion object {
        fun launchFrom(any: Any) {
            IntentStarter.create(any).startFragment(DistanceMeasureFragment::class.java)
        }
    }

    override val viewModel by viewModel<DistanceMeasureViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        topBar?.setTitle(R.string.ceju_tool_distance)
        // An unset flag counts as first use; the flag is cleared before the tutorial opens, so the
        // tutorial shows once.
        if (SpUtils.getBoolean(requireContext(), MeasureConstants.firstDistanceMeasureKey, true)) {
            SpUtils.putBoolean(requireContext(), MeasureConstants.firstDistanceMeasureKey, false)
            IntentStarter.create(this).startFragment(DistanceTutorialFragment::class.java)
        }
        setUpTiltMeasure(mBinding.preview, mBinding.angle, viewModel.angle, mBinding.cameraHeight, viewModel.cameraHeight)
        mBinding.measure.setOnClickListener { measure() }
    }

    private fun measure() {
        if (viewModel.cameraHeight.value!! <= 0f) {
            // The height is only stored; the user taps measure again to get a result.
            showHeightInput { viewModel.cameraHeight.value = it }
            return
        }
        // The down angle is the angle below level, 90 minus the angle from vertical: 60° gives
        // 30°. The height goes as a Float and the others as Double, which the result page's
        // getters match.
        IntentStarter.create(this)
            .withExtras(MeasureExtras.height, viewModel.cameraHeight.value!!)
            .withExtras(MeasureExtras.downAngle, 90.0 - viewModel.angle.value!!)
            .withExtras(MeasureExtras.distance, viewModel.distance())
            .startFragment(DistanceResultFragment::class.java)
    }
}
