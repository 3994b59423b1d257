/*
 * Page-change listener that, when a page is selected, asks the host fragment to redraw its
 * indicator for that position. It passes along the page list's current size and the indicator
 * layout given at construction.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Only onPageSelected forwards to the host; the other two do nothing.
 */
public class PageChangeIndicator implements ViewPager.OnPageChangeListener {
    public final HomeFragment2 host;
    public final List pageViews;
    public final LinearLayout indicatorLayout;

    public PageChangeIndicator(HomeFragment2 host, List pageViews, LinearLayout indicatorLayout) {
        this.host = host;
        this.pageViews = pageViews;
        this.indicatorLayout = indicatorLayout;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // The size is read on every selection, so pages added later to the same list are counted.
        this.host.showPageIndicator(position, this.pageViews.size(), this.indicatorLayout);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
