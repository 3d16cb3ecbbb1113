package com.cydeno.searchesforhomeworkanswers.data.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * One restored page of a paper_category_record row (categoryRecordId = that row's id); id stays
 * null on insert so Room assigns it.
 */
@Entity(tableName = "paper_record")
@Parcelize
data class PaperRecord(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true) var id: Int? = null,

    @ColumnInfo(name = "categoryRecordId")
    var categoryRecordId: Int,

    // 原图 uri
    @ColumnInfo(name = "originUri")
    var originUri: String,

    // 恢复结果 url
    @ColumnInfo(name = "resultUri")
    var resultUri: String,

    // 恢复结果 本地路径，未下载时为空字符串
    @ColumnInfo(name = "resultLocalPath")
    var resultLocalPath: String,

    @ColumnInfo(name = "category")
    var category: Int,

    @ColumnInfo(name = "date")
    var date: String,

    @ColumnInfo(name = "time")
    var time: Long
) : Parcelable
