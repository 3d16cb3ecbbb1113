/*
 * Runs a sound level meter page. A SoundMeter tied to this fragment reports decibel values to a
 * listener set in onActivityCreated. Each value updates the current, maximum and running average
 * figures in the view model and swings a pointer image. The meter starts right after the listener
 * is set and stops in onDestroy.
 */
package com.ralveza.ceju.module.measure.decibel

import android.os.Bundle
import com.ralveza.ceju.R
import com.welsalia.base.util.IntentStarter
import com.ralveza.ceju.common.SoundMeter
import com.ralveza.ceju.databinding.FragmentDecibelMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 分贝仪
 */
class DecibelMeasureFragment : MYBaseFragment<FragmentDecibelMeasureBinding, DecibelMeasureViewModel>() {
    companion object {
        fun launchFrom(any: Any) {
            IntentStarter.create(any).startFragment(DecibelMeasureFragment::class.java)
        }
    }

    override val viewModel by viewModel<DecibelMeasureViewModel>()

    /**
     * Built lazily with this fragment passed as its owner.
     */
    private val soundMeter by lazy {
        SoundMeter(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this

        topBar?.setTitle(R.string.ceju_tool_decibel)

        // pointer rotation in degrees per decibel
        val anglePerDecibel = 1.8571428f
        soundMeter.setListener({ value ->
            val baseAngle = -130f
            viewModel.currentDecibel.value = value
            viewModel.decibelRecords.add(value)
            viewModel.maxDecibel.value = Math.max(viewModel.maxDecibel.value!!, value)
            // Running mean without re-summing: with a previous mean of 50 over one record and a
            // new value of 60, size is 2 and the result is (50·1+60)/2 = 55. The first record
            // yields the value itself. This line and the max line need non-null starting values.
            viewModel.averageDecibel.value = (viewModel.averageDecibel.value!! * (viewModel.decibelRecords.size - 1) + value) / viewModel.decibelRecords.size
            val measurementPointer = mBinding.decibelPointer
            measurementPointer.pivotX = measurementPointer.width.toFloat() / 2
            // The pivot sits half a width above the pointer's bottom edge, so the pointer swings
            // around the centre of its bottom square.
            measurementPointer.pivotY = measurementPointer.height.toFloat() - (measurementPointer.width.toFloat() / 2)
            measurementPointer.rotation = (baseAngle + anglePerDecibel * value)
        })
        soundMeter.start()

    }

    override fun onDestroy() {
        // Stops the meter before the base teardown runs.
        soundMeter.stop()
        super.onDestroy()
    }
}
