/*
 * Groups answer records under one date: only records whose isRight is 0 are stored. totalNum is a
 * separate counter, and selectRecordIds holds the ids of chosen records. It can be written to a
 * Parcel.
 */
package com.cydeno.searchesforhomeworkanswers.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateRecord(
    val time: Long,
    val date: String,
    val isToday: Boolean,
    val isToYear: Boolean,
    var totalNum: Int = 0,
    var recordList: MutableList<CorrectRecord>? = null,
    var selectRecordIds: MutableSet<Int> = mutableSetOf()
) : Parcelable {
    // Only wrong answers are collected
    fun addRecordIfError(record: CorrectRecord) {
        // Any non-zero isRight returns early, so recordList stays null until the first record with
        // isRight 0 arrives.
        if (record.isRight != 0) {
            return
        }
        if (recordList == null) {
            recordList = mutableListOf()
        }

        recordList!!.add(record)
    }

    /**
     * totalNum is not tied to recordList, so it can differ from recordSize().
     */
    fun totalNumPlus() {
        totalNum++
    }

    fun recordSize(): Int {
        return recordList?.size ?: 0
    }

    /**
     * Appends matches to the caller's list in set order; ids with no matching record are skipped,
     * e.g. ids {3, 9} with only record 3 present adds one record.
     */
    fun getSelectRecord(list: MutableList<CorrectRecord>) {

        for (selectId in selectRecordIds) {
            val record = recordList?.find { it.id == selectId }
            if (record != null) {
                list.add(record)
            }
        }
    }

    /**
     * Compares counts only: 5 records and 5 ids gives true even if an id matches nothing; an empty
     * list with no ids also gives true.
     */
    fun isAllSelect(): Boolean {
        if (recordList == null) {
            return false
        }

        return recordList!!.size == selectRecordIds.size

    }
}
