/*
 * Runs the angle page over the camera preview. AngleView reports each change into the view model's
 * angle, and an observer writes it into the angle text. A tips button opens a dialog that its
 * confirm button closes.
 */
package com.ralveza.ceju.module.measure.angle

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.bindDialog
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.DialogAngleMeasureTipsBinding
import com.ralveza.ceju.databinding.FragmentAngleMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.startCameraPreview
import com.welsalia.base.util.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 角度: two arms from a common vertex dragged over the camera preview, and the angle between them. */
class AngleMeasureFragment : MYBaseFragment<FragmentAngleMeasureBinding, AngleMeasureViewModel>() {

    companion object {
        /**
         * Starts this page as a fragment through IntentStarter from whatever caller is passed.
         */
        fun launchFrom(any: Any) {
            IntentStarter.create(any).startFragment(AngleMeasureFragment::class.java)
        }

        fun start(activity: FragmentActivity) = launchFrom(activity)
    }

    override val viewModel by viewModel<AngleMeasureViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        topBar?.setTitle(R.string.ceju_tool_angle)
        viewModel.angle.observe(viewLifecycleOwner) { mBinding.angle.text = getString(R.string.ceju2_angle, it) }
        // This closes the loop: the view's changes go through the view model and the observer
        // above formats them, so the text shows the last angle reported.
        mBinding.angleView.onAngleChanged = { viewModel.angle.value = it }
        mBinding.tips.setOnClickListener {
            bindDialog<DialogAngleMeasureTipsBinding> {
                setContentView(R.layout.dialog_angle_measure_tips)
                invoke { tips, dialog -> tips.confirm.setOnClickListener { dialog?.dismiss() } }
            }.show(this)
        }
        // The preview waits on the CAMERA request made inside startCameraPreview.
        startCameraPreview(mBinding.preview)
    }
}
