/*
 * Draws an animated loading placeholder: a title bar, then groupContentCount content bars,
 * repeated down the view, with each content bar's width growing and shrinking on its own. init
 * reads sizes and colours from ContentLoadingView attributes and starts a self-repeating tick.
 * onDraw lazily adds one width/speed pair to blocks per content row, and tick moves every pair and
 * redraws.
 */
package ui.skeleton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.welsalia.base.R
import kotlin.random.Random

class SkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Defaults in pixels, kept when the layout omits the matching attribute.
     */
    private var titleHeight = 80
    private var titleWidth = 280
    private var contentHeight = 60
    private var contentMinWidth = 180
    private var contentSpace = 30
    private var groupContentCount = 3
    private var groupSpace = 90
    private var bgColor = Color.parseColor("#ffffff")
    private var titleColor = Color.parseColor("#fafafa")
    private var contentColor = Color.parseColor("#fafafa")
    private val titlePaint = Paint()
    private val contentPaint = Paint()

    /**
     * One entry per content row drawn so far: first is the bar's width in pixels, second its
     * signed change per tick.
     */
    private val blocks = mutableListOf<MutablePair<Int, Int>>()
    private var padding = 0
    data class MutablePair<O, T>(var first: O, var second: T)

    /**
     * Bounces each bar between contentMinWidth and the inner right edge. With width 1080 and
     * padding 0, width 1070 and speed 20 give 1090, so width is clamped to 1080 and the speed
     * turns negative.
     */
    private fun tick(view: SkeletonView) {
        view.blocks.forEach {
            val newWidth = it.first + it.second
            if (newWidth >= view.measuredWidth - view.padding) {
                it.first = view.measuredWidth - view.padding
                it.second = -view.getRandomSpeed()
            } else if (newWidth <= view.contentMinWidth) {
                it.first = view.contentMinWidth
                it.second = view.getRandomSpeed()
            } else {
                it.first = newWidth
            }
        }
        /**
         * Redraws, then posts the next tick, so the loop keeps running once started.
         */
        view.invalidate()
        view.scheduleTick()
    }

    /**
     * Speed scales with the travel range. Example: width 1080, padding 0, min 180 gives diff 900,
     * minSpeed 15 and maxSpeed 31, so 15..30 px per tick. A diff below 29 (or a view narrower than
     * contentMinWidth plus padding) would make the range empty, so then minSpeed alone is taken.
     */
    private fun getRandomSpeed(): Int {
        val diff = measuredWidth - padding - contentMinWidth
        val minSpeed = diff / 58
        val maxSpeed = diff / 29
        return Random.nextInt(minSpeed, maxOf(maxSpeed, minSpeed + 1))
    }

    private fun scheduleTick() {
        postDelayed({ tick(this) }, 17)
    }

    init {
        // Each attribute falls back to the field's current value; the array is recycled after the
        // last read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ContentLoadingView)
        titleHeight = typedArray.getDimensionPixelSize(
            R.styleable.ContentLoadingView_title_height,
            titleHeight
        )
        titleWidth =
            typedArray.getDimensionPixelSize(R.styleable.ContentLoadingView_title_width, titleWidth)
        contentHeight = typedArray.getDimensionPixelSize(
            R.styleable.ContentLoadingView_content_height,
            contentHeight
        )
        contentMinWidth = typedArray.getDimensionPixelSize(
            R.styleable.ContentLoadingView_content_min_width,
            contentMinWidth
        )
        contentSpace = typedArray.getDimensionPixelSize(
            R.styleable.ContentLoadingView_content_space,
            contentSpace
        )
        groupSpace = typedArray.getDimensionPixelSize(
            R.styleable.ContentLoadingView_group_space,
            groupSpace
        )
        groupContentCount =
            typedArray.getInt(
                R.styleable.ContentLoadingView_group_content_count,
                groupContentCount
            )
        bgColor = typedArray.getColor(R.styleable.ContentLoadingView_bg_color, bgColor)
        titleColor = typedArray.getColor(R.styleable.ContentLoadingView_title_color, titleColor)
        contentColor =
            typedArray.getColor(R.styleable.ContentLoadingView_content_color, contentColor)
        padding = typedArray.getDimensionPixelSize(
            R.styleable.ContentLoadingView_padding,
            padding
        )
        typedArray.recycle()
        titlePaint.color = titleColor
        titlePaint.isAntiAlias = true
        contentPaint.color = contentColor
        contentPaint.isAntiAlias = true
        // Starts the tick loop; the first tick runs after the 17 ms delay.
        scheduleTick()
    }

    override fun onDraw(canvas: Canvas?) {
        // Rows stack until top reaches measuredHeight. With height 600 and defaults: title at 0,
        // bars at 110, 200 and 290, a 90 gap, a title at 440 and a bar at 550; top becomes 640,
        // leaving four blocks.
        var top = padding
        canvas?.drawColor(bgColor)
        var isTitle = true
        var itemPos = 0
        while (top < measuredHeight) {
            if (isTitle) {
                canvas?.drawRect(
                    padding.toFloat(),
                    top.toFloat(),
                    (padding + titleWidth).toFloat(),
                    (top + titleHeight).toFloat(),
                    titlePaint
                )
                isTitle = false
                top += (titleHeight + contentSpace)
            } else {
                // A row drawn for the first time gets a pair starting at contentMinWidth; later
                // draws reuse it.
                if (itemPos == blocks.size) {
                    blocks.add(MutablePair(contentMinWidth, getRandomSpeed()))
                }
                if (itemPos >= blocks.size) {
                    continue
                }
                canvas?.drawRect(
                    padding.toFloat(),
                    top.toFloat(),
                    (padding + blocks[itemPos].first).toFloat(),
                    (top + contentHeight).toFloat(),
                    contentPaint
                )
                itemPos++
                if (itemPos % groupContentCount == 0) {
                    top += (contentHeight + groupSpace)
                    isTitle = true
                } else {
                    top += (contentHeight + contentSpace)
                }
            }
        }

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returns true for every event, so the view consumes all touches.
        return true
    }
}
