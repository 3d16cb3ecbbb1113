/*
 * Reads and writes correct_record rows. It inserts single records, deletes lists matched by
 * primary key and lists records newest first by time. It also counts rows whose isRight is 0 and
 * rows on a given date or date range.
 */
package com.cydeno.searchesforhomeworkanswers.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.cydeno.searchesforhomeworkanswers.data.model.CorrectRecord

@Dao
interface CorrectRecordDao {
    @Insert
    fun addRecord(record: CorrectRecord): Long

    @Delete
    fun delete(list: List<CorrectRecord>)

    @Query("SELECT * FROM correct_record ORDER BY time DESC")
    fun getAllRecordList(): List<CorrectRecord>?

    @Query("SELECT * FROM correct_record WHERE id IN (:ids) order by time DESC")
    fun getRecordListByIds(ids: Array<Int>): List<CorrectRecord>?

    @Query("SELECT * FROM correct_record  WHERE date >= :startDate and date <= :endDate order by time DESC")
    fun getDateRangeRecordList(
        startDate: String,
        endDate: String
    ): List<CorrectRecord>?

    @Query("SELECT COUNT(*) as count FROM correct_record WHERE isRight == 0")
    fun getErrorRecordCount(): Int

    /**
     * date is compared as text, so equality and the inclusive ranges here rely on the stored
     * strings sorting in date order.
     */
    @Query("SELECT COUNT(*) as count FROM correct_record WHERE date == :date")
    fun getDateDataCount(date: String): Int

    @Query("SELECT COUNT(*) as count FROM correct_record WHERE date >= :startDate and date <= :endDate AND isRight == 0")
    fun getDateRangeErrorCount(startDate: String, endDate: String): Int
}
