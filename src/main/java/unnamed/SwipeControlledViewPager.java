/*
 * ViewPager whose touch handling and scroll checks are all gated by the public swipeEnabled flag.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * swipe controlled view pager
 */
public class SwipeControlledViewPager extends ViewPager {
    /**
     * Starts true; when false the pager ignores touches and reports that it cannot scroll, so only
     * calls from code change the page.
     */
    public boolean swipeEnabled = true;

    public SwipeControlledViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // With the flag off, && skips super, so the pager never starts tracking a drag.
        return swipeEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return swipeEnabled && super.onTouchEvent(e);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return swipeEnabled && super.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return swipeEnabled && super.canScrollVertically(direction);
    }
}
