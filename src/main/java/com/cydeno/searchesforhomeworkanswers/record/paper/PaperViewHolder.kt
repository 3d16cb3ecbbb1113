/*
 * Wraps a row view in a plain RecyclerView holder with no extra fields.
 */
package com.cydeno.searchesforhomeworkanswers.record.paper

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
