package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

/**
 * When a role page of the cricket team builder is selected, that page sorts its list again (the
 * picks made on another page change what can still be picked here). Pages in CricketPagerAdapter's
 * order: keepers, batsmen, all-rounders, bowlers.
 */
public class PageChangeListener2 implements ViewPager.OnPageChangeListener {
    public final ViewPager pager;

    public PageChangeListener2(MyTeamFragment fragment, ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        PagerAdapter adapter = Objects.requireNonNull(pager.getAdapter());
        Object page = adapter.instantiateItem(pager, position);
        if (page instanceof WicketKeeperSelectFragment) {
            ((WicketKeeperSelectFragment) page).refreshSortIcons();
        } else if (page instanceof MyTeamBatFragment2) {
            ((MyTeamBatFragment2) page).applySortState();
        } else if (page instanceof PlayerSelectionFragment) {
            ((PlayerSelectionFragment) page).applySortState();
        } else if (page instanceof MyTeamBowlFragment) {
            ((MyTeamBowlFragment) page).updateSortIcons();
        }
    }
}
