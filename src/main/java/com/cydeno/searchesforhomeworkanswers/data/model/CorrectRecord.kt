/*
 * Describes one stored grading result as a Room row in table correct_record, and is Parcelable so
 * it can be passed between components; its type column takes one of the two constants below.
 */
package com.cydeno.searchesforhomeworkanswers.data.model

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

//批改结果记录
//TYPE_PAPER_RESTORE 恢复试卷批改
const val TYPE_WORK_CORRECT = 0
const val TYPE_PAPER_RESTORE = 1

@Parcelize
@Entity(tableName = "correct_record")
data class CorrectRecord(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int? = null,
    @ColumnInfo(name = "result")
    val result: String,
    @ColumnInfo(name = "type")
    val type: Int, //TYPE_WORK_CORRECT手批/TYPE_PAPER_RESTORE恢复试卷
    @ColumnInfo(name = "word")
    val word: String?,
    @ColumnInfo(name = "isRight")
    val isRight: Int,
    @ColumnInfo(name = "time")
    val time: Long,
    @ColumnInfo(name = "date")
    val date: String?
) : Parcelable
