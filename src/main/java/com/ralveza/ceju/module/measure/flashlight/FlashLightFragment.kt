/*
 * Finds the first camera with a flash and switches its torch through CameraManager from
 * onSwitchClick. It keeps isOn in the view model to show the state. Leaving the page turns a lit
 * torch off.
 */
package com.ralveza.ceju.module.measure.flashlight

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.FragmentFlashLightBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.welsalia.base.util.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

/**
 * 手电筒: the camera's torch on and off, with its state shown; it goes off with the page.
 */
class FlashLightFragment : MYBaseFragment<FragmentFlashLightBinding, FlashLightViewModel>() {

    companion object {
        fun launchFrom(any: Any) {
            IntentStarter.create(any).startFragment(FlashLightFragment::class.java)
        }
    }

    override val viewModel by viewModel<FlashLightViewModel>()

    private val cameraManager by lazy {
        requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    /** The first camera with a flash unit; null when the device has none. */
    private val torchCameraId by lazy {
        cameraManager.cameraIdList.firstOrNull {
            // The characteristic is a nullable Boolean, so only an explicit true counts.
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.page = this
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this
        topBar?.setTitle(R.string.ceju_tool_flashlight)
    }

    fun onSwitchClick() {
        // Anything but true, including null, turns the torch on.
        setTorch(viewModel.isOn.value != true)
    }

    private fun setTorch(on: Boolean) {
        val cameraId = torchCameraId
        if (cameraId == null) {
            ToastUtil.show(this, getString(R.string.ceju_flash_none))
            return
        }
        cameraManager.setTorchMode(cameraId, on)
        // isOn changes only after setTorchMode returns, so on a device without a flash it stays
        // false.
        viewModel.isOn.value = on
    }

    override fun onDestroyView() {
        // Because isOn is never true without a flash, leaving such a page shows no toast.
        if (viewModel.isOn.value == true) setTorch(false)
        super.onDestroyView()
    }
}
