/*
 * Shows a fixed, read-only list of recognition-failure help in a RecyclerView: bold headings, body
 * text and illustration images, all built in code rather than inflated from layouts. The init
 * block fills the item list once from string and drawable resources. getItemViewType reports each
 * item's own type, onCreateViewHolder builds a matching view for that type, and onBindViewHolder
 * applies the item's top margin and then its text or image.
 */
package com.cydeno.searchesforhomeworkanswers.correct.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx
import model.ReasonItem

// View types: 0 = bold title text, 1 = body text, 2 = image
class FailReasonAdapter(
    val context: Context,
) :
    RecyclerView.Adapter<FailReasonAdapter.FailReasonViewHolder>() {
    /**
     * Filled only in init and never changed afterwards, so getItemCount always returns 8 and the
     * list order is the on-screen order.
     */
    private val items: MutableList<ReasonItem> = mutableListOf()


    init {
        // Order is heading, reason text, heading, then three tips, with an image after each of the
        // first two. Margins are converted from dp to pixels once, here, so each bind just copies
        // the stored pixel value.
        items.add(
            ReasonItem(
                text = context.getString(R.string.recognition_not_find),
                type = 0,
                topMargin = 15.intDpToPx(),
            ),
        )

        items.add(
            ReasonItem(
                text = context.getString(R.string.no_recognition_reason),
                type = 1,
                topMargin = 10.intDpToPx(),
            ),
        )
        items.add(
            ReasonItem(
                text = context.getString(R.string.recognition_capture_helper),
                type = 0,
                topMargin = 20.intDpToPx(),
            ),
        )
        items.add(
            ReasonItem(
                text = context.getString(R.string.recognition_capture_tip_1),
                type = 1,
                topMargin = 10.intDpToPx(),
            ),
        )
        items.add(
            ReasonItem(
                type = 2,
                imageRes = R.drawable.capture_helper_image_1,
                topMargin = 10.intDpToPx(),
            ),
        )
        items.add(
            ReasonItem(
                text = context.getString(R.string.recognition_capture_tip_2),
                type = 1,
                topMargin = 20.intDpToPx(),
            ),
        )
        items.add(
            ReasonItem(
                type = 2,
                imageRes = R.drawable.capture_helper_image_2,
                topMargin = 10.intDpToPx(),
            ),
        )
        items.add(
            ReasonItem(
                text = context.getString(R.string.recognition_capture_tip_3),
                type = 1,
                topMargin = 20.intDpToPx(),
            ),
        )
    }


    override fun onBindViewHolder(holder: FailReasonViewHolder, position: Int) {
        val data = items[position]
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = data.topMargin
        }
        // itemViewType is the item's own type via getItemViewType, so types 0 and 1 always arrive
        // with a TextView and type 2 with an ImageView, matching the views created below.
        when (holder.itemViewType) {
            0, 1 -> (holder.itemView as TextView).let {
                it.text = data.text
            }

            2 -> (holder.itemView as ImageView).let {
                it.setImageResource(data.imageRes)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FailReasonViewHolder {
        val view: View =
            when (viewType) {
                // Text sizes use TextView's default sp unit; heading and body text differ only in
                // size and the bold typeface.
                0 -> AppCompatTextView(context).apply {
                    setTextColor(ContextCompat.getColor(context,
                        R.color.text_color))
                    textSize = 21f
                    typeface = Typeface.DEFAULT_BOLD
                }

                1 -> AppCompatTextView(context).apply {
                    setTextColor(ContextCompat.getColor(context,
                        R.color.text_color))
                    textSize = 14f
                }

                2 -> AppCompatImageView(context).apply {
                    // With a wrap_content height, this keeps the drawable's aspect ratio as it
                    // scales to the full row width.
                    adjustViewBounds = true
                }

                else -> throw IllegalArgumentException("illegal type: $viewType")
            }
        // Only the side margins are set here. The top margin depends on the item, so
        // onBindViewHolder sets it.
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                leftMargin = 20.intDpToPx()
                rightMargin = 20.intDpToPx()
            }
        return FailReasonViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    class FailReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
