/*
 * Binds DateRecord items to correct_record_preview_item rows through CommonAdapter, setting each
 * item as BR.itemData. Each row also receives the list size and its own position, so the layout
 * can show where the item sits.
 */
package com.cydeno.searchesforhomeworkanswers.record.correct

import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.cydeno.searchesforhomeworkanswers.BR
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.data.model.DateRecord

class CorrectRecordPreviewAdapter : CommonAdapter<DateRecord>(
    diffCallback = ListHelper.defaultDiffCallback(),
    brId = BR.itemData
) {
    override fun getLayoutId(viewType: Int): Int = R.layout.correct_record_preview_item
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        // These are set before the base binding runs; the third of five rows gets count 5 and
        // position 2.
        holder.getBinding().setVariable(BR.count, itemCount)
        holder.getBinding().setVariable(BR.position, position)
        super.onBindViewHolder(holder, position)
    }


}
