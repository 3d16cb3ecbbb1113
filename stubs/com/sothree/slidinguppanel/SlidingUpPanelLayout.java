/*
 * Stands in for com.sothree.slidinguppanel.SlidingUpPanelLayout of com.sothree.slidinguppanel:library:3.4.0.
 * That build is compiled against the old support library (android.support.v4 ViewCompat, MotionEventCompat,
 * ScrollerCompat), which is not on this AndroidX class path; without Jetifier it can't run here, and Maven
 * Central serves no AndroidX build of it. Only what the calculator calls: the first child fills the layout
 * above the collapsed panel, the second child is the panel; collapsed, only its top panel height shows at the
 * bottom, expanded, it slides up over the first child. No dragging: the caller switches the state.
 */
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED,
        COLLAPSED
    }

    private PanelState panelState = PanelState.COLLAPSED;
    private int panelHeight;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The height of the panel's part that stays visible while it is collapsed, in pixels. */
    public void setPanelHeight(int val) {
        panelHeight = val;
        requestLayout();
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        panelState = state;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            int childHeight = i == 0 ? Math.max(0, height - panelHeight) : height;
            getChildAt(i).measure(exactWidth, MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = i == 0 || panelState == PanelState.EXPANDED ? 0 : height - panelHeight;
            child.layout(0, top, r - l, top + child.getMeasuredHeight());
        }
    }
}
