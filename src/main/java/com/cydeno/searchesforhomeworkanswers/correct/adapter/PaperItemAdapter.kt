/*
 * Drives a RecyclerView of paper images in which adapter position 0 is a fixed add button and
 * every later position shows paperItemList[position - 1]. Callers add items with addUris, pick one
 * with selectItem or by tapping, swap the selected image with replaceSelected, and report per-item
 * processing with markStarted, markSucceeded and markFailed. Rows are refreshed through partial
 * updates whose string payloads (notifyStart, notifySuccess, notifyFail, unSelect) are handled by
 * the payload overload of onBindViewHolder. selectedPosition holds an adapter position, and 0
 * means nothing is selected because that slot belongs to the add button.
 */
package com.cydeno.searchesforhomeworkanswers.correct.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.correct.fragment.PaperItem
import com.wang.avi.AVLoadingIndicatorView

class PaperItemAdapter(
    val paperItemList: MutableList<PaperItem>,
    val addListener: () -> Unit,
    val itemClickListener: (PaperItem) -> Unit,
    val deleteListener: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_ADD = 0
        const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Kept as an adapter position, one more than the list index: when list item 2 is selected,
     * this holds 3.
     */
    private var selectedPosition: Int = 0

    private val clickListener: View.OnClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.delete -> {
                // The tag is the PaperItem bound to this row. Its list index plus 1 is the adapter
                // position being removed. A row still animating out is no longer in the list.
                val index = paperItemList.indexOf(view.tag)
                if (index < 0) return@OnClickListener
                // The selected row is unselected too, at its position before the removal.
                if (selectedPosition != 0) notifyItemChanged(selectedPosition, "unSelect")
                paperItemList.removeAt(index)
                notifyItemRemoved(index + 1)
                deleteListener.invoke()
                selectedPosition = 0
            }

            else -> {
                // The item view's parent is the RecyclerView, so this gives the tapped row's
                // adapter position.
                val position = (view.parent as RecyclerView)
                    .getChildAdapterPosition(view)
                when (getItemViewType(position)) {
                    VIEW_TYPE_ADD -> addListener.invoke()
                    VIEW_TYPE_ITEM -> {
                        // The previous row is cleared with an unSelect payload, while the tapped
                        // row's image is marked selected directly on the view, without a rebind.
                        itemClickListener.invoke(paperItemList[position - 1])
                        if (selectedPosition != 0) {
                            notifyItemChanged(selectedPosition, "unSelect")
                        }
                        view.findViewById<View>(R.id.result_image).isSelected = true
                        selectedPosition = position
                    }
                }
            }
        }
    }

    /**
     * index is a list index. For example, selectItem(2) clears the old row and selects adapter
     * position 3, and that row's full rebind sets its selected state from selectedPosition.
     */
    fun selectItem(index: Int) {
        if (selectedPosition != 0) {
            notifyItemChanged(selectedPosition, "unSelect")
        }
        selectedPosition = index + 1
        notifyItemChanged(selectedPosition)
    }

    /**
     * New items are appended after the existing ones, so existing positions and the current
     * selection stay valid. The returned items are what callers later pass to the mark methods.
     */
    fun addUris(uriList: Collection<Uri>): List<PaperItem> {
        val list = uriList.mapTo(mutableListOf(), { uri -> PaperItem(uri) })
        paperItemList.addAll(list)
        notifyDataSetChanged()
        return list
    }

    /**
     * Returns -1 when nothing is selected.
     */
    val selectedIndex: Int get() {
        return selectedPosition - 1
    }

    /**
     * The selected slot gets a fresh PaperItem built only from the new uri, followed by a full
     * rebind of that row. Returns null and changes nothing when no row is selected.
     */
    fun replaceSelected(uri: Uri): PaperItem? {
        if (selectedPosition > 0) {
            val item = PaperItem(originUri = uri)
            paperItemList[selectedPosition - 1] = item
            notifyItemChanged(selectedPosition)
            return item
        }
        return null
    }

    /**
     * isLoading is set before notifying, so the full bind that runs ahead of the payload handling
     * already shows the right state. An item no longer in the list gives indexOf -1, so the update
     * goes to position 0, the add row, which the payload handler ignores.
     */
    fun markStarted(paperItem: PaperItem) {
        paperItem.isLoading = true
        notifyItemChanged(paperItemList.indexOf(paperItem) + 1, "notifyStart")
    }

    fun markSucceeded(paperItem: PaperItem) {
        paperItem.isLoading = false
        notifyItemChanged(paperItemList.indexOf(paperItem) + 1, "notifySuccess")
    }

    fun markFailed(paperItem: PaperItem) {
        paperItem.isLoading = false
        notifyItemChanged(paperItemList.indexOf(paperItem) + 1, "notifyFail")
    }

    override fun getItemCount(): Int {
        // One extra slot for the add button, so an empty list still shows one row.
        return paperItemList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_ADD
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = if (viewType == VIEW_TYPE_ADD) {
            inflater.inflate(R.layout.paper_restore_add_layout, parent, false)
        } else {
            inflater.inflate(R.layout.paper_restore_item, parent, false)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every row, the add button included, shares clickListener, which tells add rows from item
        // rows by view type.
        holder.itemView.setOnClickListener(clickListener)
        when (holder.itemViewType) {
            VIEW_TYPE_ITEM -> {
                val item = paperItemList[position - 1]
                holder.itemView.isSelected = selectedPosition == position
                val imageView = holder.itemView
                    .findViewById<ImageView>(R.id.result_image)
                val deleteView = holder.itemView
                    .findViewById<View>(R.id.delete)
                val progressBar = holder.itemView.
                findViewById<AVLoadingIndicatorView>(R.id.loadingView)

                if (item.isLoading) {
                    progressBar.visibility = View.VISIBLE
                    progressBar.show()
                } else {
                    progressBar.visibility = View.GONE
                }
                // The delete branch of clickListener finds this row's item through this tag.
                deleteView.tag = item
                deleteView.setOnClickListener(clickListener)
                imageView?.isSelected = selectedPosition == position
                // Loads resolveUri; the notifyFail payload below switches the row to originUri
                // instead.
                Glide.with(imageView)
                    .load(item.resolveUri())
                    .into(imageView)
            }
        }
    }

    /**
     * The lookup result is treated as nullable, so a row without the loading view is left
     * untouched.
     */
    fun hideLoading(holder: RecyclerView.ViewHolder) {
        val progressBar = holder.itemView.
        findViewById<AVLoadingIndicatorView>(R.id.loadingView)
        progressBar?.visibility = View.GONE
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // The default super implementation runs the full onBindViewHolder, so each payload below
        // is applied on top of a complete rebind.
        super.onBindViewHolder(holder, position, payloads)
        if (holder.itemViewType != VIEW_TYPE_ITEM) {
            return
        }
        val imageView = holder.itemView
            .findViewById<ImageView>(R.id.result_image)
        if (payloads.isNotEmpty()) {
            // Only the first payload is read. If several updates were merged, the rest have no
            // effect beyond what the full rebind already shows.
            when (payloads[0].toString()) {
                "notifyStart" -> {
                    val progressBar = holder.itemView.
                    findViewById<AVLoadingIndicatorView>(R.id.loadingView)
                    progressBar?.visibility = View.VISIBLE
                    progressBar?.show()
                }

                "notifySuccess" -> hideLoading(holder)
                "notifyFail" -> {
                    // On failure, the row shows the item's originUri image and hides the spinner.
                    val paperItem = paperItemList[position - 1]
                    Glide.with(imageView).load(paperItem.originUri).into(imageView)
                    hideLoading(holder)
                }

                "unSelect" -> imageView?.isSelected = false
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
