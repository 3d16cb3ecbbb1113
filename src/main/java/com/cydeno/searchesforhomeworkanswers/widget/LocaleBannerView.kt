/*
 * Banner that installs a RectangleIndicator when it is constructed; the item type and adapter type
 * pass straight through to Banner.
 */
package com.cydeno.searchesforhomeworkanswers.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator

class LocaleBannerView<T, BA : BannerAdapter<T, out RecyclerView.ViewHolder>> @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null
) : Banner<T, BA>(context, attrs) {
	init {
		setIndicator(RectangleIndicator(context))
	}
}
