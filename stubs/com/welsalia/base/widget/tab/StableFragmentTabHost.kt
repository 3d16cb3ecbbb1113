package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager

/**
 * Stand-in for the maker's tab bar (com.welsalia.base.widget.tab.StableFragmentTabHost): a row of
 * tab item views; each tab's Fragment is created once in the content container and then only
 * shown or hidden, so a tab keeps its state while another one shows; each tab's Fragment hears
 * setUserVisibleHint when it is shown or hidden.
 */
class StableFragmentTabHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private class Tab(val tag: String, val indicator: View, val fragmentClass: Class<*>)

    private val tabs = mutableListOf<Tab>()
    private var fragmentManager: FragmentManager? = null
    private var containerId = 0
    private var listener: ((String) -> Unit)? = null

    var currentTab = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setup(fragmentManager: FragmentManager, containerId: Int) {
        this.fragmentManager = fragmentManager
        this.containerId = containerId
    }

    fun addTab(tag: String, indicator: View, fragmentClass: Class<*>) {
        val index = tabs.size
        tabs.add(Tab(tag, indicator, fragmentClass))
        indicator.setOnClickListener { setCurrentTab(index) }
        addView(indicator, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setOnTabChangedListener(listener: (tag: String) -> Unit) {
        this.listener = listener
    }

    fun setCurrentTab(index: Int) {
        if (index !in tabs.indices || index == currentTab) return
        val fm = fragmentManager ?: throw IllegalStateException("StableFragmentTabHost used before setup()")
        val transaction = fm.beginTransaction()
        tabs.forEachIndexed { i, tab ->
            val shown = fm.findFragmentByTag(tab.tag)
            if (i == index) {
                if (shown == null) {
                    val fragment = fm.fragmentFactory.instantiate(context.classLoader, tab.fragmentClass.name)
                    transaction.add(containerId, fragment, tab.tag)
                } else {
                    transaction.show(shown)
                }
            } else if (shown != null) {
                transaction.hide(shown)
            }
            tab.indicator.isSelected = i == index
        }
        transaction.commitNowAllowingStateLoss()
        tabs.forEachIndexed { i, tab -> @Suppress("DEPRECATION") fm.findFragmentByTag(tab.tag)?.setUserVisibleHint(i == index) }
        currentTab = index
        listener?.invoke(tabs[index].tag)
    }
}
