package model

/**
 * Replaces the maker's list item model.ReasonItem (one row of the failure reasons sheet, written
 * from FailReasonAdapter): its text, view type (0 title, 1 body, 2 image), image and top margin.
 */
data class ReasonItem(
    val text: String? = null,
    val type: Int,
    val imageRes: Int = 0,
    val topMargin: Int,
)
