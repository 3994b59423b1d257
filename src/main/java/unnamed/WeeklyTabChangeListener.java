package unnamed;

import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

/**
 * Refreshes the role page shown in WeeklyTeamSelectionFragment's pager.
 */
public class WeeklyTabChangeListener implements ViewPager.OnPageChangeListener {
    public final WeeklyTeamSelectionFragment fragment;
    public final ViewPager pager;

    public WeeklyTabChangeListener(WeeklyTeamSelectionFragment fragment, ViewPager pager) {
        this.fragment = fragment;
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page shown re-applies its sort and the add/lock state of its rows to the picks made
        // on the other pages (as PageChangeListener2 does for the match builder).
        Object page = Objects.requireNonNull(pager.getAdapter()).instantiateItem(pager, position);
        if (page instanceof MyTeamWkFragment) {
            ((MyTeamWkFragment) page).updateSortIndicators();
        } else if (page instanceof MyTeamBatFragment) {
            ((MyTeamBatFragment) page).updateSortIcons();
        } else if (page instanceof MyTeamAllFragment) {
            ((MyTeamAllFragment) page).restoreSortState();
        } else if (page instanceof MyTeamBowlFragment2) {
            ((MyTeamBowlFragment2) page).restoreSortState();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
