/*
 * Binding adapter that sets a PayMethodItemView's check mark from a Boolean expression.
 */
package app.pay.ui

import androidx.databinding.BindingAdapter

object PayBindingAdapters {

    // 刷新 PayMethodItemView 是否已选的标志
    @JvmStatic
    @BindingAdapter("refreshPayChannelItem")
    fun refreshPayChannelItem(view: PayMethodItemView, isChecked: Boolean) {
        view.setCheckPayMethod(isChecked)
    }
}
