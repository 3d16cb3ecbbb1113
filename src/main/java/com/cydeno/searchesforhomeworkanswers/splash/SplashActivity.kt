/*
 * Splash screen built on AhzySplashActivity. It supplies the layout, a splash placement and two
 * further ad slots, drives a percentage progress bar from a background timer, and picks the next
 * screen in navigateNext. The timer starts ticking every 80 ms in startProgressTimer and is
 * cancelled in onDestroy. On a first launch with the guide_show setting enabled, it opens
 * GuideFragment and records this in the is_first preference; otherwise it starts MainActivity, and
 * in both cases it finishes itself.
 */
package com.cydeno.searchesforhomeworkanswers.splash

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.util.AppSettings
import com.welsalia.topon.TopOnGlobalCallBack
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.main.MainActivity
import statusbar.StatusBarUtil
import util.SpUtils
import java.util.Timer
import java.util.TimerTask

class SplashActivity : AhzySplashActivity() {

    private var progressBar: ProgressBar? = null
    private var timeText: TextView? = null

    private var progress = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getPlacementId(): String {
        return "TOPON_SPLASH_PLACEMENT_ID"
    }

    override fun getAdSlots(): List<AhzySplashActivity.AdSlot> {
        return listOf(
            AhzySplashActivity.AdSlot(
                arrayOf("TOPON_INTERSTITIAL_PLACEMENT_ID"),
                TopOnGlobalCallBack.AdType.INTERSTITIAL
            ),
            AhzySplashActivity.AdSlot(
                arrayOf("TOPON_REWARD_PLACEMENT_ID"),
                TopOnGlobalCallBack.AdType.REWARD
            )
        )
    }

    private val timer = Timer()

    private var running = true

    /**
     * Runs on the Timer's own thread, so the view updates are posted to the UI thread. Progress
     * rises by one per tick, and the tick that finds 100 clears running. The bar therefore settles
     * at 100% after about 100 ticks of 80 ms, roughly 8 seconds, and later ticks change nothing.
     */
    private var progressTask: TimerTask = object : TimerTask() {
        override fun run() {
            runOnUiThread {
                if (running) {
                    if (progress >= 100) {
                        running = false
                        progress = 100
                    } else {
                        progress += 1
                    }
                    progressBar!!.progress = progress
                    timeText?.text = "$progress%"
                }
            }
        }
    }

    override fun startProgressTimer() {
        super.startProgressTimer()
        timer.schedule(
            progressTask,
            0,
            80
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.hideStatusBar(this)

        progressBar = findViewById(R.id.progress_bar)
        timeText = findViewById(R.id.tv_num)
    }

    /**
     * Cancelling stops further ticks from touching this activity's views after it is destroyed.
     */
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun navigateNext() {
        super.navigateNext()
        // When isVip is set, no screen is started here; the activity only finishes.
        if (!isVip) {
            if (SpUtils.getBoolean(
                    this,
                    "is_first",
                    true
                ) && AppSettings.isEnabled("guide_show")
            ) {
                // Cleared before the guide opens, so later launches go straight to MainActivity.
                SpUtils.putBoolean(
                    this,
                    "is_first",
                    false
                )
                GuideFragment.open(this)
            } else {
                MainActivity.start(this)
            }
        }
        finish()
    }
}
