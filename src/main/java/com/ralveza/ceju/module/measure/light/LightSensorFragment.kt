/*
 * Listens to the light sensor while the page is resumed and puts each reading's first value, the
 * illuminance, into the view model the layout is bound to.
 */
package com.ralveza.ceju.module.measure.light

import android.hardware.Sensor
import android.os.Bundle
import com.ralveza.ceju.R
import com.ralveza.ceju.common.SensorHelper
import com.ralveza.ceju.databinding.FragmentLightSensorBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.welsalia.base.util.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 光照计: the light sensor's illuminance in lux.
 */
class LightSensorFragment : MYBaseFragment<FragmentLightSensorBinding, LightSensorViewModel>() {

    companion object {
        fun launchFrom(any: Any) {
            IntentStarter.create(any).startFragment(LightSensorFragment::class.java)
        }
    }

    override val viewModel by viewModel<LightSensorViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this
        topBar?.setTitle(R.string.ceju_tool_light)
    }

    override fun onResume() {
        super.onResume()
        // Registering in onResume and unregistering in onPause keeps the sensor off while the page
        // is not shown.
        SensorHelper.register(requireContext(), Sensor.TYPE_LIGHT) { event ->
            viewModel.lux.value = event.values[0]
        }
    }

    override fun onPause() {
        super.onPause()
        SensorHelper.unregister()
    }
}
