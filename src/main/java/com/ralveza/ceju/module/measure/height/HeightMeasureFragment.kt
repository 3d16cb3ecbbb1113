package com.ralveza.ceju.module.measure.height

import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentStarter

/**
 * The tool grid's entry to this measuring page. The page itself (its layout, view model and
 * measuring) is part 2 of the tools module (issue 11); until then it opens empty.
 */
class HeightMeasureFragment : Fragment() {

    companion object {
        fun launchFrom(any: Any) {
            IntentStarter.create(any).startFragment(HeightMeasureFragment::class.java)
        }
    }
}
