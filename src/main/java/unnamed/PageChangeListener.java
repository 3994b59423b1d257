package unnamed;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Redraws the page indicator dots each time the pager selects a new page. Only onPageSelected does any work
 * here.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final MatchHomeFragment host;
    public final List items;
    public final LinearLayout indicator;

    public PageChangeListener(MatchHomeFragment host,List items,LinearLayout indicator) {
        this.host = host;
        this.items = items;
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The item count is read on every call, so the dot count follows the shared list.
        host.buildDots(position, items.size(), indicator);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
