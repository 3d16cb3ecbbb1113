/*
 * Feeds a RecyclerView one rounded image per URL in urlList. Each image is loaded with Glide into
 * a ShapeableImageView built in code rather than inflated from a layout, and the item count
 * follows the list size.
 */
package com.cydeno.searchesforhomeworkanswers.record.paper

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx

class PaperPreviewAdapter(val urlList: List<String>) :
    RecyclerView.Adapter<PaperViewHolder>() {

    override fun onBindViewHolder(holder: PaperViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always builds the item view as a
        // ShapeableImageView, which is an ImageView.
        Glide.with(holder.itemView).load(urlList[position]).into(holder.itemView as ImageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaperViewHolder {
        val context = parent.context
        val itemView = ShapeableImageView(context).apply {
            // With full width, WRAP_CONTENT height and adjustViewBounds, each item's height
            // follows the loaded image's aspect ratio.
            adjustViewBounds = true
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            shapeAppearanceModel = ShapeAppearanceModel.Builder()
                .setAllCorners(CornerFamily.ROUNDED, 12.intDpToPx().toFloat())
                .build()
        }
        return PaperViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return urlList.size
    }
}
