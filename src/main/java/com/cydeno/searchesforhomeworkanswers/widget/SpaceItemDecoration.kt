/*
 * Item decoration that gives every item a topSpace gap and only the adapter's last item a
 * bottomSpace gap. With 5 items, position 4 gets bottomSpace and positions 0 to 3 get 0.
 */
package com.cydeno.searchesforhomeworkanswers.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(val topSpace: Int, val bottomSpace: Int) :
	RecyclerView.ItemDecoration() {

	private fun isLastItem(
		viewHolder: RecyclerView.ViewHolder, adapter: RecyclerView.Adapter<*>
	) = viewHolder.adapterPosition == adapter.itemCount - 1

	override fun getItemOffsets(
		outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
	) {
		super.getItemOffsets(outRect, view, parent, state)
		outRect.top = topSpace
		// With no adapter attached, the bottom offset stays as the base call left it.
		parent.adapter?.let { adapter ->
			val lastViewHolder = parent.getChildViewHolder(view)
			if (isLastItem(lastViewHolder, adapter)) {
				outRect.bottom = bottomSpace
			} else {
				outRect.bottom = 0
			}
		}
	}
}
