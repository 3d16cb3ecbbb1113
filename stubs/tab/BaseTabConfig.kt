package tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.SimpleMenuItem
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * Stand-in for the maker's tab set-up (tab.BaseTabConfig): initTabs() builds one tab item per
 * position of the four arrays (fragment, icon, selected icon, text) from tabItemLayout into the tab
 * host and opens the initial tab; the selected tab shows its selected icon and, when tabSelectColor
 * is not 0, its text in that colour. setOnTabChangedListener(callback) hears each tab change with
 * the tab's tag, its index as text ("0", "1", ...).
 */
abstract class BaseTabConfig(
    private val mTabHost: StableFragmentTabHost,
    private val mFragmentManager: FragmentManager,
    private val mContext: Context,
    private val mInitTabIndex: Int = 0
) {
    abstract val fragments: Array<Class<*>>
    abstract val layContentId: Int
    abstract val tabSelectColor: Int
    abstract val tabIcons: Array<Int>
    abstract val tabSelectIcons: Array<Int>
    abstract val tabTexts: Array<Int>
    abstract val tabItemLayout: Int

    private val items = mutableListOf<View>()
    private var textColors = mutableListOf<android.content.res.ColorStateList?>()
    private var callback: ((String?) -> Unit)? = null

    /** Builds the tabs and opens the initial one. */
    fun initTabs() {
        mTabHost.setup(mFragmentManager, layContentId)
        val inflater = LayoutInflater.from(mContext)
        fragments.forEachIndexed { index, fragmentClass ->
            val item = inflater.inflate(tabItemLayout, mTabHost, false)
            item.findView<TextView>()?.let {
                it.setText(tabTexts[index])
                textColors.add(it.textColors)
            } ?: textColors.add(null)
            items.add(item)
            mTabHost.addTab(index.toString(), item, fragmentClass)
        }
        mTabHost.setOnTabChangedListener { tag ->
            showSelected(tag.toInt())
            callback?.invoke(tag)
        }
        mTabHost.setCurrentTab(mInitTabIndex)
    }

    /** The callback for tab changes. */
    fun setOnTabChangedListener(callback: (String?) -> Unit) {
        this.callback = callback
    }

    private fun showSelected(selected: Int) {
        items.forEachIndexed { index, item ->
            val isSelected = index == selected
            item.findView<SimpleMenuItem>()?.setImageResource(if (isSelected) tabSelectIcons[index] else tabIcons[index])
            val text = item.findView<TextView>() ?: return@forEachIndexed
            if (isSelected && tabSelectColor != 0) {
                text.setTextColor(ContextCompat.getColor(mContext, tabSelectColor))
            } else {
                textColors[index]?.let { text.setTextColor(it) }
            }
        }
    }

    private inline fun <reified V : View> View.findView(): V? = findView(V::class.java)

    private fun <V : View> View.findView(type: Class<V>): V? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) {
            for (i in 0 until childCount) getChildAt(i).findView(type)?.let { return it }
        }
        return null
    }
}
