/*
 * Opens the ruler page and sets its title; the view model holds no state.
 */
package com.ralveza.ceju.module.measure.ruler

import android.os.Bundle
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.FragmentRulerMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.welsalia.base.util.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 尺子: a ruler in centimetres and millimetres across the screen.
 */
class RulerMeasureFragment : MYBaseFragment<FragmentRulerMeasureBinding, RulerMeasureViewModel>() {

    companion object {
        fun launchFrom(any: Any) {
            IntentStarter.create(any).startFragment(RulerMeasureFragment::class.java)
        }
    }

    /**
     * Injected with Koin's viewModel delegate and scoped to this fragment.
     */
    override val viewModel by viewModel<RulerMeasureViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        topBar?.setTitle(R.string.ceju_tool_ruler)
    }
}
