/*
 * Sets the height title and closes itself from the start button; the measure page opens it once,
 * on first use.
 */
package com.ralveza.ceju.module.measure.height

import android.os.Bundle
import android.view.View
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.FragmentHeightTutorialBinding
import com.welsalia.base.arch.BaseFragment

/** How to measure a height; shown on first use. */
class HeightTutorialFragment : BaseFragment<FragmentHeightTutorialBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        topBar?.setTitle(R.string.ceju_tool_height)
        binding.start.setOnClickListener { closePage() }
    }
}
