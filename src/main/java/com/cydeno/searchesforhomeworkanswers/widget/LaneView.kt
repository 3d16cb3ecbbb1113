/*
 * Each launch binds the next data item into a reused or new child view and animates it from just
 * past the right edge to just past the left edge. It then posts the following launch for when that
 * item plus the gap has cleared the right edge. `next`, the spare-view queue and the one posted
 * launcher are the shared state, and restart keeps at most one launcher pending.
 */
package com.cydeno.searchesforhomeworkanswers.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A one-lane ticker: items of the data run from the right edge to the left one after another, a
 * fixed gap apart, each in a view made by the create-view callback and filled by the bind-view one.
 * In LoopMode.Infinite the data starts again after its last item; SpeedMode.Constant moves every
 * item at the same speed.
 */
class LaneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class LoopMode { Infinite }

    enum class SpeedMode { Constant }

    var loopMode = LoopMode.Infinite

    var speedMode = SpeedMode.Constant

    private var createView: (() -> View)? = null
    private var bindView: ((Any?, View) -> Unit)? = null
    private var data: List<Any?> = emptyList()
    /**
     * Index of the item the next launch shows; setData resets it to 0.
     */
    private var next = 0
    /**
     * Views whose run finished wait here and are reused before createView is asked for a new one.
     */
    private val spareViews = ArrayDeque<View>()

    /** Pixels per millisecond and the gap between two items. */
    private val speed = 0.06f * resources.displayMetrics.density
    /**
     * At density 3, speed is 0.18 px/ms and the gap is 72 px. A 300 px item in a 1080 px lane runs
     * (1080+300)/0.18 ≈ 7666 ms, and the next launch follows (300+72)/0.18 ≈ 2066 ms later.
     */
    private val gap = 24 * resources.displayMetrics.density

    private val launcher = Runnable { launchNext() }

    fun setCreateView(create: () -> View) {
        createView = create
    }

    fun setBindView(bind: (Any?, View) -> Unit) {
        bindView = bind
    }

    fun setData(list: List<Any?>) {
        data = list
        next = 0
        restart()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(launcher)
        for (i in 0 until childCount) getChildAt(i).animate().cancel()
        removeAllViews()
        super.onDetachedFromWindow()
    }

    private fun restart() {
        removeCallbacks(launcher)
        if (isAttachedToWindow && data.isNotEmpty()) post(launcher)
    }

    private fun launchNext() {
        // Before the first layout the width is 0, so the launch is retried every 100 ms until the
        // lane has a size.
        if (data.isEmpty() || width == 0) {
            if (data.isNotEmpty()) postDelayed(launcher, 100)
            return
        }
        if (next >= data.size) {
            if (loopMode != LoopMode.Infinite) return
            next = 0
        }
        // With no spare view and no create-view callback, the chain stops here without posting
        // again.
        val view = spareViews.removeFirstOrNull() ?: createView?.invoke() ?: return
        bindView?.invoke(data[next++], view)
        addView(view)
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val itemWidth = view.measuredWidth
        view.translationX = width.toFloat()
        view.animate().translationX(-itemWidth.toFloat())
            .setDuration(((width + itemWidth) / speed).toLong())
            .setInterpolator(null)
            .withEndAction {
                removeView(view)
                spareViews.addLast(view)
            }
            .start()
        postDelayed(launcher, ((itemWidth + gap) / speed).toLong())
    }
}
