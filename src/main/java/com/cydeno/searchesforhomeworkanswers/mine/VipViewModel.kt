/*
 * Holds the VIP page state: the guide flag, the chosen good and a one-hour countdown. The
 * countdown's start time is stored, so the remaining time stays in step with the clock across
 * visits. startCountDown ticks it down in a coroutine, and the three binding adapters split its
 * value into minute, second and millisecond text. WEPAY is switched off as a payment channel.
 */
package com.cydeno.searchesforhomeworkanswers.mine

import android.app.Application
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.SpUtils
import java.util.Calendar
import kotlin.random.Random

class VipViewModel(
    app: Application,
    bundle: Bundle,
) : AhzyVipViewModel(app) {

    companion object {
        @JvmStatic
        @BindingAdapter("bindCountDownMillis")
        fun bindMillis(textView: TextView, millis: Long) {
            // Shows the last three digits, zero-padded: 1234567 gives "567" and 5 gives "005".
            var ml = millis % 1000
            textView.text = when {
                ml < 10 -> "00$ml"
                ml < 100 -> "0$ml"
                else -> "$ml"
            }
        }

        @JvmStatic
        @BindingAdapter("bindCountDownMinute")
        fun bindMinute(textView: TextView, millis: Long) {
            // Whole minutes of the total, padded to two digits: 3599999 gives 3599999 / 60000 =
            // 59.
            val minute = millis / (1000 * 60)
            textView.text = when {
                minute < 10 -> "0$minute"
                else -> "$minute"
            }
        }

        @JvmStatic
        @BindingAdapter("bindCountDownSecond")
        fun bindSecond(textView: TextView, millis: Long) {
            // Seconds within the current minute: 3599999 % 60000 = 59999, and 59999 / 1000 = 59.
            val second = millis % (1000 * 60) / 1000
            textView.text = when {
                second < 10 -> "0$second"
                else -> "$second"
            }
        }
    }

    /**
     * Set in init before any view observes it; startCountDown relies on it never being null.
     */
    val countDown = MutableLiveData(0L)

    val fromGuide = bundle.getBoolean("from_guide")

    var selectedGood: GoodInfo? = null

    // Count down within a one-hour cycle measured from the first stored start time
    init {
        val start = SpUtils.getLong(
            app,
            "sp_vip_count_down_start"
        )
        countDown.value = if (start == 0L) {
            SpUtils.putLong(
                app,
                "sp_vip_count_down_start",
                Calendar.getInstance().timeInMillis
            )
            1000 * 60 * 60 - 1
        } else {
            // After 5,400,000 ms have elapsed, 5,400,000 % 3,600,000 = 1,800,000, leaving
            // 1,800,000 ms, or 30 minutes, in the current cycle.
            1000 * 60 * 60 - (Calendar.getInstance().timeInMillis - start) % (1000 * 60 * 60)
        }
    }

    override val variableFilter: Set<String>
        get() = setOf("BUY_COUNT")

    override fun isPayChannelEnabled(payChannel: PayChannel): Boolean {
        // WEPAY is always reported as disabled; the base class decides for every other channel.
        return if (payChannel == PayChannel.WEPAY) false else super.isPayChannelEnabled(payChannel)
    }

    private var countDownJob: Job? = null

    fun startCountDown() {
        // This guard stops repeated calls, from page creation and each back press, from starting
        // parallel loops that would drain the timer faster.
        if (countDownJob?.isActive == true) return
        countDownJob = launch {
            // Each tick waits a random 10–49 ms and subtracts that same amount, so the value keeps
            // roughly to real time. When it reaches zero or below, it wraps to 3599999 and a new
            // hour starts.
            var step = Random.nextLong(10, 50)
            delay(step)
            while (true) {
                val remaining = countDown.value!! - step
                if (remaining <= 0) {
                    countDown.value = 1000 * 60 * 60 - 1
                } else {
                    countDown.value = remaining
                }
                step = Random.nextLong(10, 50)
                delay(step)
            }
        }
    }

}
