package unnamed;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Redraws the page indicator dots each time the pager selects a new page. Only c does any work
 * here.
 */
public class PageChangeListener implements ViewPager.j {

    public final MatchHomeFragment host;
    public final List items;
    public final LinearLayout indicator;

    public PageChangeListener(MatchHomeFragment host,List items,LinearLayout indicator) {
        this.host = host;
        this.items = items;
        this.indicator = indicator;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void c(int position) {
        // The item count is read on every call, so the dot count follows the shared list.
        host.buildDots(position, items.size(), indicator);
    }

    @Override
    public void b(int state) {

    }

}
