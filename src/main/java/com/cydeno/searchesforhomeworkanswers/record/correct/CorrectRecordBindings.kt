/*
 * Defines data-binding helpers that render a list row for one day of correction records and its
 * nested per-record child views, and that handle clicks on both. bindDateRecord fills the row and
 * either refreshes the existing children in place or rebuilds them through addCorrectRecordView.
 * Each child view carries tags pointing to its parent row binding, its DateRecord and its
 * CorrectRecord, and the click handlers read those tags. Selection state is kept in each
 * DateRecord's selectRecordIds, and every change is announced by setting the parent row's
 * selectChangeLiveData to true.
 */
package com.cydeno.searchesforhomeworkanswers.record.correct

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.data.model.CorrectRecord
import com.cydeno.searchesforhomeworkanswers.data.model.DateRecord
import com.cydeno.searchesforhomeworkanswers.databinding.ItemCorrectRecordBinding
import com.cydeno.searchesforhomeworkanswers.databinding.RecordListItemBinding
import java.text.SimpleDateFormat
import java.util.Locale

object CorrectRecordBindings {
    /**
     * LazyThreadSafetyMode.NONE creates the formatter on first use without synchronization, so
     * this is built once and reused.
     */
    private val monthDayFormatLazy = lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("MM月dd日", Locale.getDefault())
    }
    private val yearMonthDayFormatLazy = lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
    }
    private val monthDayFormat by monthDayFormatLazy
    /**
     * Delegated views over the lazies above, so callers can use the formatters as plain
     * properties.
     */
    private val yearMonthDayFormat by yearMonthDayFormatLazy

    @JvmStatic
    @BindingAdapter("isSelect")
    fun setViewSelected(view: View,isSelected: Boolean) {
        view.isSelected=isSelected
    }

    @JvmStatic
    fun findItemBinding(view: View): ItemCorrectRecordBinding? {
        return DataBindingUtil.getBinding<ItemCorrectRecordBinding>(view)
    }

    /**
     * Chooses among three texts: the today string resource, a month-day form for a date in the
     * current year (isToYear), or a full year-month-day form otherwise.
     */
    @JvmStatic
    fun setDayText(textView: TextView, dateRecord: DateRecord) {
        if (dateRecord.isToday) {
            textView.setText(R.string.today)
        } else if (dateRecord.isToYear) {
            textView.text = monthDayFormat.format(dateRecord.time)
        } else {
            textView.text = yearMonthDayFormat.format(dateRecord.time)
        }
    }

    @JvmStatic
    fun setCorrectCountText(textView: TextView, dateRecord: DateRecord) {
        // Fills the resource's two arguments with totalNum and the count of loaded records; a null
        // recordList counts as 0.
        textView.text = textView.resources.getString(
            R.string.record_correct_num,
            dateRecord.totalNum,
            dateRecord.recordList?.size ?: 0
        )
    }

    /**
     * Handles a click on the day row: it either opens details or toggles selection of the whole
     * day.
     */
    @JvmStatic
    fun onDateRecordClick(binding: RecordListItemBinding, dateRecord: DateRecord, view: View) {
        // Outside selection mode a click opens the details of the whole day
        if (binding.page?.isSelectMode() == false) {
            dateRecord.recordList?.let {
                // Records without an id are passed to the details screen as 0.
                CorrectDetailFragment.start(view.context, it.map { it.id ?: 0 })
            }
        } else {
            binding.checkMarkView.let {
                it.isSelected = !it.isSelected

            }
            // Selecting the day adds every record id, with null ids stored as -1, while
            // deselecting empties the set entirely.
            if (binding.checkMarkView.isSelected) {
                dateRecord.recordList?.let {
                    for (correctRecord in it) {
                        dateRecord.selectRecordIds.add(correctRecord.id ?: -1)
                    }
                }
            } else {
                dateRecord.selectRecordIds.clear()
            }
            binding.selectChangeLiveData?.value = true
            // Mirrors the row's new check state onto every child view that has an
            // ItemCorrectRecordBinding; other children are skipped.
            val size = binding.questionContainer.childCount
            (0 until size).forEach {
                val childView = binding.questionContainer.getChildAt(it)
                DataBindingUtil.getBinding<ItemCorrectRecordBinding>(childView)
                    ?.let {
                        it.checkMarkView.isSelected = binding.checkMarkView.isSelected
                    }
            }

        }
    }

    @JvmStatic
    fun onCorrectRecordClick(binding: ItemCorrectRecordBinding, item: DateRecord, record: CorrectRecord, view: View) {
        val parentBinding = binding.root.getTag(R.id.parent_binding) as RecordListItemBinding
        // Here a null page counts as not in select mode, so the details screen opens.
        if (!(parentBinding.page?.isSelectMode() ?: false)) {
            item.recordList?.let {
                CorrectDetailFragment.start(view.context, it.map { it.id ?: 0 })
            }
        } else {
            val clickedBinding = DataBindingUtil.getBinding<ItemCorrectRecordBinding>(view) ?: return
            // The DateRecord is read from the clicked view's tag, not taken from the item
            // argument.
            val dateRecord = view.getTag(R.id.date_record_item) as DateRecord
            clickedBinding.checkMarkView.let {
                it.isSelected=!it.isSelected
            }
            // The id update follows the checkmark state of binding after the toggle, adding or
            // removing record.id, or -1 when it is null.
            if (binding.checkMarkView.isSelected) {
                dateRecord.selectRecordIds.add(record.id ?: -1)
            } else {
                dateRecord.selectRecordIds.remove(record.id ?: -1)
            }

            parentBinding.selectChangeLiveData?.value = true
            parentBinding.checkMarkView.let {
                // The day-level checkmark is recomputed, so selecting the last unselected record
                // also checks the row.
                it.isSelected=item.isAllSelect()

            }
        }
    }

    @JvmStatic
    fun addCorrectRecordView(
        parent: ViewGroup,
        record: CorrectRecord,
        item: DateRecord,
        parentBinding: RecordListItemBinding
    ) {
        // Inflated with attachToRoot false; the root is added to parent explicitly at the end.
        val binding: ItemCorrectRecordBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_correct_record, parent, false
        )

        binding?.let {
            // These three tags must be set before any click, since onCorrectRecordClick casts them
            // without null checks.
            it.root.setTag(R.id.parent_binding, parentBinding)
            it.root.setTag(R.id.date_record_item, item)
            it.root.tag = record
            it.checkMarkView.let {
                it.isSelected=item.selectRecordIds.contains(record.id ?: -1)
            }
            it.checkMarkView.let {
                it.visibility=if (parentBinding.page?.isSelectMode() ?: false) VISIBLE else GONE
            }
            it.root.setOnClickListener { view ->
                onCorrectRecordClick(it, item, record, view)
            }
            it.word.text = record.word
            parent.addView(it.root)
        }
    }

    /**
     * Fills a day row: checkmark state and visibility, day text, count text and the row's click
     * handler, then the child record views.
     */
    @JvmStatic
    @BindingAdapter("bindRecordItemData")
    fun bindDateRecord(viewGroup: ViewGroup, dateRecord: DateRecord) {
        val binding: RecordListItemBinding? = DataBindingUtil.getBinding(viewGroup)
        binding?.let {
            it.checkMarkView.let {
                it.isSelected=dateRecord.isAllSelect()
            }
            it.checkMarkView.let {
                it.visibility=if (binding?.page?.isSelectMode() ?: false) VISIBLE else GONE
            }
            setDayText(it.dayText, dateRecord)
            setCorrectCountText(it.correctCountText, dateRecord)
            it.root.setOnClickListener { view -> onDateRecordClick(it, dateRecord, view) }
            // Reuse the existing child views when the count still matches, otherwise rebuild them
            if (dateRecord.recordSize() == it.questionContainer.childCount) {
                dateRecord.recordList?.forEachIndexed { index, record ->
                    val child = it.questionContainer.getChildAt(index)
                    val itemBinding = findItemBinding(child)
                    // A child without an ItemCorrectRecordBinding is left untouched.
                    if (itemBinding != null) {
                        val recordId = record.id ?: -1
                        itemBinding.checkMarkView.let {
                            it.visibility=if (binding?.page?.isSelectMode() ?: false) VISIBLE else GONE
                        }
                        itemBinding.checkMarkView.let {
                            it.isSelected=(dateRecord.selectRecordIds.contains(recordId))
                        }
                        itemBinding.word.let {
                            it.text=record.word
                        }
                        itemBinding.root.tag = record
                        itemBinding.root.setTag(R.id.date_record_item, dateRecord)
                        // The tags are rewritten because a reused child may now represent a
                        // different record or DateRecord.
                        itemBinding.root.setTag(R.id.parent_binding, it)
                    }
                }
            } else {
                it.questionContainer.removeAllViews()
                dateRecord.recordList?.forEach { record ->
                    addCorrectRecordView(it.questionContainer, record, dateRecord, it)
                }
            }
        }
    }
}
