package unnamed;

import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

/**
 * Refreshes the fragment of the current page whenever the pager's scroll state changes.
 */
public class PageChangeSyncListener implements ViewPager.OnPageChangeListener {
    public final ViewPager pager;

    public PageChangeSyncListener(TeamSelectionFragment teamSelectionFragment, ViewPager pager) {
        this.pager = pager;
    }

    /**
     * Page selection and scroll offsets are ignored.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Each scroll state casts the current page to a different fragment type. The page at that
        // index must be that type, or the cast throws.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE: {
                // A pager without an adapter throws here.
                DefenderSelectionFragment defenderSelectionFragment = (DefenderSelectionFragment) Objects.requireNonNull(pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
                defenderSelectionFragment.refreshSortIcons();
                break;
            }
            case ViewPager.SCROLL_STATE_DRAGGING: {
                TeamPlayersFragment playersFragment = (TeamPlayersFragment) Objects.requireNonNull(pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
                playersFragment.applySortOrder();
                break;
            }
            case ViewPager.SCROLL_STATE_SETTLING: {
                TeamRaiderFragment teamRaiderFragment = (TeamRaiderFragment) Objects.requireNonNull(pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
                teamRaiderFragment.applySortMode();
                break;
            }
        }
    }
}
