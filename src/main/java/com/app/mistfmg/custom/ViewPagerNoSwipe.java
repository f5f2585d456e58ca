package com.app.mistfmg.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores touch swipes and key navigation unless swipeEnabled is true; each
 * override short-circuits before calling the superclass, so disabled events are not consumed.
 */
public class ViewPagerNoSwipe extends ViewPager {
    /**
     * Starts false, so paging by gesture is off until setSwipeEnabled(true) is called.
     */
    public boolean swipeEnabled = false;

    public ViewPagerNoSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean executeKeyEvent(KeyEvent event) {
        return swipeEnabled && super.executeKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }

    public void setSwipeEnabled(boolean enable) {
        this.swipeEnabled = enable;
    }
}
