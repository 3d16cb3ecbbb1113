/*
 * Shows the categories as a single-choice RecyclerView inside a dialog and reports the choice
 * once, on Confirm. The list is built once from the string array with the extra entry appended.
 * `checked` is a position in that list, shared by the row binding, the row clicks and the Confirm
 * button. Tapping a row moves the check mark by redrawing only the old row and the new one.
 */
package com.cydeno.searchesforhomeworkanswers.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.data.model.OTHER_CATEGORY
import com.cydeno.searchesforhomeworkanswers.data.model.PaperCategory
import com.cydeno.searchesforhomeworkanswers.databinding.DialogPaperCategoryBinding
import com.cydeno.searchesforhomeworkanswers.databinding.ItemPaperCategoryBinding

/**
 * Lets the user pick the category a restored paper is saved into: the subjects of
 * R.array.paper_category (index = position) and 其他 (-3), as the paper records list them. Confirm
 * hands the checked category's index and the category to [onConfirm] and closes the dialog.
 */
class PaperCategoryDialog(
    context: Context,
    private val onConfirm: (Int, PaperCategory) -> Unit
) : Dialog(context, R.style.ScaleAnimationDialog) {

    /**
     * Positions 0 to n-1 carry their array index as the category index. The appended entry is the
     * only one whose index differs from its position, so Confirm reads the index from the item
     * instead of passing `checked`.
     */
    private val categories = context.resources.getStringArray(R.array.paper_category)
        .mapIndexed { index, s -> PaperCategory(index, s) } + PaperCategory(OTHER_CATEGORY, "其他")
    /**
     * Position of the checked row; it starts at 0, so the first category is preselected when the
     * dialog opens.
     */
    private var checked = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogPaperCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.categoryList.layoutManager = LinearLayoutManager(context)
        binding.categoryList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = categories.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ItemPaperCategoryBinding.inflate(layoutInflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemPaperCategoryBinding.bind(holder.itemView)
                item.text.text = categories[position].title
                item.checkMark.visibility = if (position == checked) View.VISIBLE else View.INVISIBLE
                holder.itemView.setOnClickListener {
                    val old = checked
                    // bindingAdapterPosition is read at click time, not the position captured at
                    // bind time, so a click lands on the row's current place.
                    checked = holder.bindingAdapterPosition
                    notifyItemChanged(old)
                    notifyItemChanged(checked)
                }
            }
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            onConfirm(categories[checked].index, categories[checked])
            dismiss()
        }
    }
}
