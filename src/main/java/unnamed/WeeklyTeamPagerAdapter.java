/*
 * Supplies the four role pages of the game-week team builder, each built fresh by getItem, with
 * one title per tab code.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The role pages of the game-week team builder (WeeklyTeamSelectionFragment), in the order of its
 * tab badges: keepers, batsmen, all-rounders, bowlers.
 */
@SuppressWarnings("deprecation")
public class WeeklyTeamPagerAdapter extends FragmentPagerAdapter {

    /**
     * The array length sets the page count, so position runs from 0 to 3 and each code titles the
     * page at its index.
     */
    public static final String[] tabCodes = {"WK", "BAT", "ALL", "BOWL"};

    public WeeklyTeamPagerAdapter(FragmentManager fm) {
        // Only the page on screen is moved to resumed; the others are held at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return tabCodes.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabCodes[position];
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new MyTeamWkFragment();
            case 1:
                return new MyTeamBatFragment();
            case 2:
                return new MyTeamAllFragment();
            default:
                return new MyTeamBowlFragment2();
        }
    }
}
