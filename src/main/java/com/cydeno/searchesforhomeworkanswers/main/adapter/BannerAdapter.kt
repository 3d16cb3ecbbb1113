/*
 * Supplies a banner carousel with drawable resource ids. Each page inflates layout_banner_item in
 * onCreateHolder, and onBindView passes through bindImage, which sets the id on the holder's
 * ImageView.
 */
package com.cydeno.searchesforhomeworkanswers.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.util.AppSettings
import com.cydeno.searchesforhomeworkanswers.R

/**
 * The default list is chosen once, when the adapter is built, so a later change to limited mode
 * does not alter an existing adapter's pages; limited mode shows 2 pages, otherwise 3.
 */
class BannerAdapter(
    // In limited mode the second banner is left out
    datas: MutableList<Int> = if (AppSettings.instance.isLimitedMode()) {
        arrayListOf(
            R.drawable.home_banner_1,
            R.drawable.home_banner_3,
        )
    } else {
        arrayListOf(
            R.drawable.home_banner_1,
            R.drawable.home_banner_2,
            R.drawable.home_banner_3,
        )
    }
) :
    com.youth.banner.adapter.BannerAdapter<Int, BannerAdapter.BannerViewHolder>(datas) {

    // Binding only sets the image resource.
    fun bindImage(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        holder.imageView.setImageResource(data)
    }


    // The item view is inflated without attaching it, so the recycler can attach it itself.
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_banner_item, parent, false)
        )
    }

    override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        bindImage(holder, data, position, size)

    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The ImageView is looked up once per holder, so each rebind skips findViewById.
         */
        val imageView = itemView.findViewById<ImageView>(R.id.banner_img)
    }
}
