package unnamed;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Only c forwards to the host; a and b do nothing.
 */
public class PageChangeIndicator implements ViewPager.j {
    public final HomeFragment2 host;
    public final List pageViews;
    public final LinearLayout indicatorLayout;

    public PageChangeIndicator(HomeFragment2 host, List pageViews, LinearLayout indicatorLayout) {
        this.host = host;
        this.pageViews = pageViews;
        this.indicatorLayout = indicatorLayout;
    }

    @Override
    public void a(int position, float offset, int offsetPixels) {}

    @Override
    public void c(int position) {
        // Reads the view count on each call, so later additions or removals are reflected.
        this.host.showPageIndicator(position, this.pageViews.size(), this.indicatorLayout);
    }

    @Override
    public void b(int state) {}
}
