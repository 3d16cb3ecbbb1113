package com.cydeno.searchesforhomeworkanswers.data.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "paper_category_record")
@Parcelize
data class PaperCategoryRecord(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true) var id: Int? = null,

    @ColumnInfo(name = "category")
    var category: Int,

    @ColumnInfo(name = "date")
    var date: String,

    @ColumnInfo(name = "time")
    var time: Long,

    @Ignore
    var recordList: List<PaperRecord>? = null
) : Parcelable {

    /**
     * Blank instance; id starts at 0 here, not at the null default of the primary constructor.
     */
    constructor() : this(0, 0, "", 0, null)

}
