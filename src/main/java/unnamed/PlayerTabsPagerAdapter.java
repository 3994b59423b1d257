/*
 * Supplies the role pages of the team builder's ViewPager: position 0 gives the defender list, 1
 * gives TeamPlayersFragment, and any other position gives the raider list. The page count comes
 * from the shared TeamSelectionFragment.tabCount, but only three titles exist. So tabCount must
 * not exceed 3, or getPageTitle throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The kabaddi team builder's role tabs, in the order of their badges (TeamSelectionFragment):
 * defenders (role "3"), all rounders ("1"), raiders ("2").
 */
public class PlayerTabsPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"DEF", "ALL", "RAID"};

    public PlayerTabsPagerAdapter(FragmentManager fragmentManager) {
        // With this behaviour, off-screen pages are resumed too and learn their visibility through
        // setUserVisibleHint.
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new DefenderSelectionFragment();
        } else if (position == 1) {
            return new TeamPlayersFragment();
        }
        // Every position other than 0 and 1 falls through to the raider page.
        return new TeamRaiderFragment();
    }

    @Override
    public int getCount() {
        return TeamSelectionFragment.tabCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
