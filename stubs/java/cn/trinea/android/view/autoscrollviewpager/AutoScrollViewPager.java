package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Stand-in for the library android-auto-scroll-view-pager, which no registry here serves: a
 * ViewPager that, once started, moves on one page every interval and wraps to the first page after
 * the last. The border animation is used for that wrap, and a touch pauses the scrolling when
 * stopScrollWhenTouch is set. The scroll duration factor and the slide border mode are kept only:
 * ViewPager opens neither its scroller nor its edge handling.
 */
public class AutoScrollViewPager extends ViewPager {

    private long interval = 1500;
    private boolean running;
    private double scrollDurationFactor = 1.0;
    private int slideBorderMode;
    private boolean borderAnimation = true;
    private boolean stopScrollWhenTouch = true;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int next = getCurrentItem() + 1;
                if (next < count) {
                    setCurrentItem(next, true);
                } else {
                    setCurrentItem(0, borderAnimation);
                }
            }
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        running = true;
        removeCallbacks(step);
        postDelayed(step, interval);
    }

    public void setScrollDurationFactor(double scrollDurationFactor) {
        this.scrollDurationFactor = scrollDurationFactor;
    }

    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    public void setBorderAnimation(boolean borderAnimation) {
        this.borderAnimation = borderAnimation;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch && running) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                removeCallbacks(step);
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(step);
                postDelayed(step, interval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
