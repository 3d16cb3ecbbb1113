package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.common.AhzyLib
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * Replaces the maker's splash base com.welsalia.common.module.AhzySplashActivity: shows
 * getLayoutId(), starts the progress (startProgressTimer) and waits for the splash ad of
 * getPlacementId() up to the ad's fetch time; the ad SDK is not here, so no ad comes (nor do the
 * getAdSlots() preloads) and navigateNext() runs once the wait is over. isVip is the user's VIP
 * state.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    class AdSlot(val ids: Array<String>, val type: TopOnGlobalCallBack.AdType)

    private val handler = Handler(Looper.getMainLooper())
    private val next = Runnable { if (!isFinishing) navigateNext() }

    val isVip: Boolean get() = AhzyLib.isVip(this)

    open fun getLayoutId(): Int = 0

    abstract fun getPlacementId(): String

    open fun getAdSlots(): List<AdSlot> = emptyList()

    open fun startProgressTimer() {}

    /** Leaves the splash; the screen decides where to. */
    open fun navigateNext() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getLayoutId() != 0) setContentView(getLayoutId())
        startProgressTimer()
        handler.postDelayed(next, SPLASH_AD_FETCH_MILLIS)
    }

    override fun onDestroy() {
        handler.removeCallbacks(next)
        super.onDestroy()
    }

    companion object {
        /** How long a splash ad may take to arrive. */
        const val SPLASH_AD_FETCH_MILLIS = 8_100L
    }
}
