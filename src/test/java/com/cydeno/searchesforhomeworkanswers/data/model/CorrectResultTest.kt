/*
 * Checks two data-model conversions: a server correction result turned into a stored record with
 * its bounding box, and a day grouping that keeps only wrong answers while tracking selected ids.
 */
package com.cydeno.searchesforhomeworkanswers.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CorrectResultTest {

    @Test
    fun serverResultBecomesRecordThroughTheAppsMoshi() {
        // The eight ints read as four x,y corners, x 10, 110, 108, 8 and y 20, 22, 60, 58, so the
        // box asserted below is left 8, right 110, top 20, bottom 60.
        val result = CorrectResult(false, "9×3=26", listOf(10, 20, 110, 22, 108, 60, 8, 58), "oral")
        val record = result.toHomeWorkCorrectRecord(1_000L, "2026-12-15")

        assertEquals(0, record.isRight)
        assertEquals("9×3=26", record.word)
        // The result field holds the whole result serialized as JSON, so only its is_right entry
        // is checked; on failure the message shows the full string.
        assertTrue(record.result, record.result.contains("\"is_right\":false"))
        // the box is the outer bounds of the four corners
        assertEquals(listOf(8, 110, 20, 60), listOf(result.left, result.right, result.top, result.bottom))
    }

    @Test
    fun dayKeepsOnlyWrongAnswers() {
        val day = DateRecord(0L, "2026-12-15", isToday = true, isToYear = true)
        // A record with isRight 1 is a right answer and is dropped; only the isRight 0 record is
        // kept.
        day.addRecordIfError(CorrectRecord(1, "{}", TYPE_WORK_CORRECT, "1+1=2", 1, 0L, "2026-12-15"))
        day.addRecordIfError(CorrectRecord(2, "{}", TYPE_WORK_CORRECT, "1+1=3", 0, 0L, "2026-12-15"))
        // Id 2 is the day's only kept record, so selecting it selects all.
        day.selectRecordIds.add(2)

        assertEquals(1, day.recordSize())
        assertTrue(day.isAllSelect())
    }
}
