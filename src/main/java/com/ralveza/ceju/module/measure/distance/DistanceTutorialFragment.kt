/*
 * Sets the distance title and closes itself from the start button; the measure page opens it once,
 * on first use.
 */
package com.ralveza.ceju.module.measure.distance

import android.os.Bundle
import android.view.View
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.FragmentDistanceTurorialBinding
import com.welsalia.base.arch.BaseFragment

/** How to measure a distance; shown on first use. */
class DistanceTutorialFragment : BaseFragment<FragmentDistanceTurorialBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        topBar?.setTitle(R.string.ceju_tool_distance)
        binding.start.setOnClickListener { closePage() }
    }
}
