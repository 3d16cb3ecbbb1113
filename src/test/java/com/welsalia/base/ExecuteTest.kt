/*
 * Runs AhzyViewModel.execute under Robolectric and checks where each part runs: the block runs on
 * a thread other than the main looper's, and the onSuccess or onError callback runs on the main
 * thread. Each test records values from inside the callbacks, then pumps the looper with settle
 * until a callback has fired, and only then asserts.
 */
package com.welsalia.base

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.welsalia.common.module.base.AhzyViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** execute {} as the pages call it: the block off the main thread, the answer back on it. */
@RunWith(RobolectricTestRunner::class)
class ExecuteTest {

    private val viewModel = AhzyViewModel(ApplicationProvider.getApplicationContext())
    /**
     * The main looper's thread, compared by identity with the threads captured inside the block
     * and inside the callback.
     */
    private val main = Looper.getMainLooper().thread


    @Test
    fun resultComesBackOnTheMainThread() {
        var blockThread: Thread? = null
        var answer: Int? = null
        var answerThread: Thread? = null
        viewModel.execute { blockThread = Thread.currentThread(); 3 }
            .onSuccess { answer = it; answerThread = Thread.currentThread() }

        // execute returns before the block has finished, so the looper is pumped until onSuccess
        // sets answer; asserting at once would read null.
        settle { answer != null }

        assertEquals(3, answer)
        assertNotEquals(main, blockThread)
        assertEquals(main, answerThread)
    }

    @Test
    fun failureGoesToOnErrorOnly() {
        var succeeded = false
        var error: Throwable? = null
        viewModel.execute<Int> { throw IllegalStateException("no count") }
            .onSuccess { succeeded = true }
            .onError { error = it }

        // error being set shows the failure path ran, and succeeded staying false below shows
        // onSuccess was skipped for a block that threw.
        settle { error != null }

        assertEquals("no count", error?.message)
        assertEquals(false, succeeded)
    }
}
