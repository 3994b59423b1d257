package unnamed;

import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

/**
 * Refreshes the fragment of the page that is selected, so that it redoes its sort when shown.
 */
public class PageChangeSyncListener implements ViewPager.OnPageChangeListener {
    public final ViewPager pager;

    public PageChangeSyncListener(TeamSelectionFragment teamSelectionFragment, ViewPager pager) {
        this.pager = pager;
    }

    /**
     * Scroll states and offsets are ignored.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page index decides the cast, in PlayerTabsPagerAdapter's order: 0 defenders, 1 all
        // rounders, 2 raiders.
        switch (position) {
            case 0: {
                // A pager without an adapter throws here.
                DefenderSelectionFragment defenderSelectionFragment = (DefenderSelectionFragment) Objects.requireNonNull(pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
                defenderSelectionFragment.refreshSortIcons();
                break;
            }
            case 1: {
                TeamPlayersFragment playersFragment = (TeamPlayersFragment) Objects.requireNonNull(pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
                playersFragment.applySortOrder();
                break;
            }
            case 2: {
                TeamRaiderFragment teamRaiderFragment = (TeamRaiderFragment) Objects.requireNonNull(pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
                teamRaiderFragment.applySortMode();
                break;
            }
        }
    }
}
