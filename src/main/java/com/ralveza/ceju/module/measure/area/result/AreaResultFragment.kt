/*
 * Shows the area passed in the arguments, formatted by a string resource; launchFrom puts it under
 * the key initView reads.
 */
package com.ralveza.ceju.module.measure.area.result

import android.os.Bundle
import android.view.View
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.FragmentAreaResultBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.IntentStarter
import measure.MeasureExtras

/** The measured area. */
class AreaResultFragment : BaseFragment<FragmentAreaResultBinding>() {

    companion object {
        fun launchFrom(any: Any, area: Double) {
            IntentStarter.create(any).withExtras(MeasureExtras.area, area).startFragment(AreaResultFragment::class.java)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        topBar?.setTitle(R.string.ceju_tool_area)
        // Bundle.getDouble gives 0.0 when the key is missing.
        binding.area.text = getString(R.string.ceju2_area, requireArguments().getDouble(MeasureExtras.area))
    }
}
