/*
 * Builds the main screen's four-tab setup by handing BaseTabConfig the tab host, fragment manager,
 * context and start index, plus parallel arrays of fragment classes, normal icons, selected icons
 * and label strings, the content container id and the tab item layout.
 */
package com.cydeno.searchesforhomeworkanswers.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.main.fragment.HomeFragment
import com.cydeno.searchesforhomeworkanswers.mine.MineFragment
import com.cydeno.searchesforhomeworkanswers.record.RecordFragment
import com.ralveza.ceju.module.main.home.ToolFragment
import tab.BaseTabConfig

/**
 * The four arrays are matched by index, so changing a tab means editing the same slot in each. For
 * example, slot 2 pairs ToolFragment with ic_tab_set_normal, ic_tab_set_selected and
 * R.string.tab_set.
 */
class MainTabConfig(
    mTabHost: StableFragmentTabHost,
    mFragmentManager: FragmentManager,
    mContext: Context,
    mInitTabIndex: Int = 0,
    override val fragments: Array<Class<*>> = arrayOf(
        HomeFragment::class.java,
        RecordFragment::class.java,
        ToolFragment::class.java,
        MineFragment::class.java,
    ),
    override val layContentId: Int = R.id.container,
    override val tabSelectColor: Int = 0,
    override val tabIcons: Array<Int> = arrayOf(
        R.drawable.ic_tab_home_noraml,
        R.drawable.ic_tab_record_normal,
        R.drawable.ic_tab_set_normal,
        R.drawable.ic_tab_me_normal,
    ),
    override val tabSelectIcons: Array<Int> = arrayOf(
        R.drawable.ic_tab_home_selected,
        R.drawable.ic_tab_record_selected,
        R.drawable.ic_tab_set_selected,
        R.drawable.ic_tab_me_selected,

        ),
    override val tabTexts: Array<Int> = arrayOf(
        R.string.tab_home,
        R.string.tab_record,
        R.string.tab_set,
        R.string.tab_mine
    )
) : BaseTabConfig(mTabHost, mFragmentManager, mContext, mInitTabIndex) {

    /**
     * The tab item layout is resolved in a getter rather than a constructor parameter.
     */
    override val tabItemLayout: Int
        get() = R.layout.main_layout_tab_item
}
