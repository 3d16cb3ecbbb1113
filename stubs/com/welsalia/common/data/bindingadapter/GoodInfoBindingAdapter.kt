package com.welsalia.common.data.bindingadapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.welsalia.common.data.bean.GoodInfo

/**
 * Replaces the maker's com.welsalia.common.data.bindingadapter.GoodInfoBindingAdapter: the selling
 * price of a good, with an optional prefix (default "¥") and suffix.
 */
object GoodInfoBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["bindPrice", "bindPricePrefix", "bindPriceSuffix"], requireAll = false)
    fun bindPrice(textView: TextView, goodInfo: GoodInfo?, prefix: String?, suffix: String?) {
        val price = goodInfo?.price
        textView.text = if (price == null) "" else "${prefix ?: "¥"}$price${suffix ?: ""}"
    }
}
