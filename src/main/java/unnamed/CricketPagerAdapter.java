/*
 * Supplies a fragment pager with four fixed tabs. Each tab is titled with a code from tabCodes,
 * and getItem creates a new fragment for each position, from 0 to 3.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

@SuppressWarnings("deprecation")
public class CricketPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by page position, so its order must match the cases in getItem, and its length must
     * match the count of 4.
     */
    public static final String[] tabCodes = {"WK", "BAT", "ALL", "BOWL"};

    public CricketPagerAdapter(FragmentManager fm) {
        // 1: only the current fragment is resumed
        super(fm, 1);
    }

    @Override
    public int getCount() {
        // Hard-coded, so it must stay equal to tabCodes.length and to the number of switch cases;
        // otherwise getPageTitle or getItem runs past them.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabCodes[position];
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new WicketKeeperSelectFragment();
            case 1:
                return new MyTeamBatFragment2();
            case 2:
                return new PlayerSelectionFragment();
            case 3:
                return new MyTeamBowlFragment();
        }
        // Reached only for positions outside 0 to 3, which getCount never exposes.
        return null;
    }
}
