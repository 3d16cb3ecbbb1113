/*
 * Parcelable pair of a time and a set of ids, passed to QuestionPreviewFragment.
 */
package com.cydeno.searchesforhomeworkanswers.record.correct

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectRecord(
    val time: Long,
    val ids: Set<Int>,
) : Parcelable
