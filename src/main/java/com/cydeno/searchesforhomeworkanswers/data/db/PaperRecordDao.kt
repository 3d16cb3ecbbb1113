/*
 * Works on two tables. paper_category_record rows are listed newest first and counted overall or
 * by category. paper_record rows are fetched by categoryRecordId and inserted, updated or deleted
 * as lists.
 */
package com.cydeno.searchesforhomeworkanswers.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cydeno.searchesforhomeworkanswers.data.model.PaperCategoryRecord
import com.cydeno.searchesforhomeworkanswers.data.model.PaperRecord

@Dao
interface PaperRecordDao {
    @Query("SELECT * FROM paper_category_record ORDER BY time DESC")
    fun getAllRecordList(): List<PaperCategoryRecord>?

    @Query("SELECT COUNT(*) FROM paper_category_record WHERE category == :categoryId")
    fun getCategoryRecordCount(categoryId: Int): Int

    @Query("SELECT COUNT(*) FROM paper_category_record")
    fun getAllCount(): Int

    @Query("SELECT * FROM paper_category_record WHERE category == :categoryId ORDER BY time DESC")
    fun getCategoryRecordListByCategoryId(categoryId: Int): List<PaperCategoryRecord>?

    @Query("SELECT * FROM paper_record WHERE categoryRecordId == :id")
    fun getPaperRecordListById(id: Int): List<PaperRecord>?

    @Insert
    fun addCategoryRecord(record: PaperCategoryRecord): Long

    /**
     * Both delete methods match rows by primary key; keys with no matching row are skipped.
     */
    @Delete(entity = PaperCategoryRecord::class)
    fun deletePaperCategoryRecord(vararg record: PaperCategoryRecord)

    /**
     * The default insert conflict strategy aborts, so a list holding an existing primary key makes
     * the insert fail.
     */
    @Insert
    fun addPaperRecord(recordList: List<PaperRecord>)

    /**
     * Rows are matched by primary key, and entries with no stored row change nothing.
     */
    @Update
    fun updatePaperRecord(recordList: List<PaperRecord>)

    @Delete(entity = PaperRecord::class)
    fun deletePaperRecord(record: List<PaperRecord>)
}
