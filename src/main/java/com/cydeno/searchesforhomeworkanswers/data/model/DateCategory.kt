/*
 * Labels a date filter with one range constant below and a mutable count, shown as "title(num)".
 */
package com.cydeno.searchesforhomeworkanswers.data.model

data class DateCategory(val title: String, val dateType: Int, var num: Int = 0) {
    fun showTitle(): String {
        return "$title($num)"
    }
}

const val OTHER_CATEGORY = -3
const val MONTH = 2
const val YEAR = 3
const val ALL = 0
const val WEEK = 1
