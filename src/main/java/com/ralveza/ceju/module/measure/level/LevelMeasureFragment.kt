/*
 * While the page is resumed, it listens to the accelerometer and turns each reading into two tilt
 * angles for the view model. It moves the bubble by the same angles, and pausing stops the
 * listening.
 */
package com.ralveza.ceju.module.measure.level

import android.hardware.Sensor
import android.os.Bundle
import com.ralveza.ceju.R
import com.ralveza.ceju.common.SensorHelper
import com.ralveza.ceju.databinding.FragmentLevelMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.welsalia.base.util.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * 水平仪: the accelerometer's tilt about both axes, as angles and as a bubble on the plate.
 */
class LevelMeasureFragment : MYBaseFragment<FragmentLevelMeasureBinding, LevelMeasureViewModel>() {

    companion object {
        fun launchFrom(any: Any) {
            IntentStarter.create(any).startFragment(LevelMeasureFragment::class.java)
        }
    }

    override val viewModel by viewModel<LevelMeasureViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this
        topBar?.setTitle(R.string.ceju_tool_level)
    }

    override fun onResume() {
        super.onResume()
        SensorHelper.register(requireContext(), Sensor.TYPE_ACCELEROMETER) { event ->
            val (x, y, z) = event.values
            // atan2 against the other two axes' length keeps the angle within ±90°. Lying flat,
            // with gravity all on z, gives 0; standing on its side, with gravity on x, gives 90.
            val xAngle = Math.toDegrees(atan2(x, sqrt(y * y + z * z)).toDouble()).toFloat()
            val yAngle = Math.toDegrees(atan2(y, sqrt(x * x + z * z)).toDouble()).toFloat()
            viewModel.xAngle.value = xAngle
            viewModel.yAngle.value = yAngle
            // The bubble floats to the higher side, up to the plate's edge at 90°: the side a
            // reading is negative on is the higher one (the screen's y runs the other way).
            val range = (mBinding.plate.width - mBinding.bubble.width) / 2f
            mBinding.bubble.translationX = xAngle / 90f * range
            mBinding.bubble.translationY = -yAngle / 90f * range
        }
    }

    override fun onPause() {
        super.onPause()
        SensorHelper.unregister()
    }
}
