/*
 * Sets up tilt measuring, then uses two taps of measure. The first tap stores the foot's down
 * angle. The second takes the top's up angle and sends both, with the camera height, distance and
 * target height, to the result page. The step text follows whether a down angle is stored.
 */
package com.ralveza.ceju.module.measure.height

import android.os.Bundle
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.FragmentHeightMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.setUpTiltMeasure
import com.ralveza.ceju.module.measure.showHeightInput
import com.welsalia.base.util.IntentStarter
import measure.MeasureConstants
import measure.MeasureExtras
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.SpUtils

/**
 * 测高: with the camera's height known, the cross-hair first on the target's foot (the down angle)
 * then on its top (the up angle) gives the target's height. The tutorial shows on first use; the
 * height is asked while none is known.
 */
class HeightMeasureFragment : MYBaseFragment<FragmentHeightMeasureBinding, HeightMeasureViewModel>() {

    companion object {
        fun launchFrom(any: Any) {
            IntentStarter.create(any).startFragment(HeightMeasureFragment::class.java)
        }
    }

    override val viewModel by viewModel<HeightMeasureViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        topBar?.setTitle(R.string.ceju_tool_height)
        // An unset flag counts as first use; the flag is cleared before the tutorial opens.
        if (SpUtils.getBoolean(requireContext(), MeasureConstants.firstHeightMeasureKey, true)) {
            SpUtils.putBoolean(requireContext(), MeasureConstants.firstHeightMeasureKey, false)
            IntentStarter.create(this).startFragment(HeightTutorialFragment::class.java)
        }
        setUpTiltMeasure(mBinding.preview, mBinding.angle, viewModel.angle, mBinding.cameraHeight, viewModel.cameraHeight)
        viewModel.downAngle.observe(viewLifecycleOwner) {
            mBinding.step.setText(if (it == null) R.string.ceju2_height_step_foot else R.string.ceju2_height_step_top)
        }
        mBinding.measure.setOnClickListener { measure() }
        // Asked at once when no height is known; measure asks again if it is still missing.
        if (viewModel.cameraHeight.value!! <= 0f) showHeightInput { viewModel.cameraHeight.value = it }
    }

    private fun measure() {
        // Checked first on every tap, so no angle is taken without a height.
        if (viewModel.cameraHeight.value!! <= 0f) {
            showHeightInput { viewModel.cameraHeight.value = it }
            return
        }
        val downAngle = viewModel.downAngle.value
        if (downAngle == null) {
            // 70° from vertical is 20° below level; returning leaves the second tap for the top.
            viewModel.downAngle.value = 90.0 - viewModel.angle.value!!
            return
        }
        // 120° from vertical is 30° above level; a top below level gives a negative angle.
        val upAngle = viewModel.angle.value!! - 90.0
        // Cleared so the next measure starts again at the foot and the step text goes back.
        viewModel.downAngle.value = null
        IntentStarter.create(this)
            .withExtras(MeasureExtras.height, viewModel.cameraHeight.value!!)
            .withExtras(MeasureExtras.downAngle, downAngle)
            .withExtras(MeasureExtras.upAngle, upAngle)
            .withExtras(MeasureExtras.distance, viewModel.distance(downAngle))
            .withExtras(MeasureExtras.targetHeight, viewModel.targetHeight(downAngle, upAngle))
            .startFragment(HeightResultFragment::class.java)
    }
}
