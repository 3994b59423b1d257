/*
 * Pager adapter with four tabs titled GK, DEF, MID and FWD, building a new fragment of a fixed
 * class for each tab index.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

@SuppressWarnings("deprecation")
public class PlayerPositionPagerAdapter extends FragmentPagerAdapter {

    /**
     * The array length sets getCount, and its order must match the cases in getItem. A title added
     * without a case makes getItem return null.
     */
    public final static String[] positions = new String[]{"GK", "DEF", "MID", "FWD"};

    public PlayerPositionPagerAdapter(FragmentManager fragmentManager) {
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible tab reaches the resumed state.
        super(fragmentManager, 1);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new SquadPickFragment();
            case 1:
                return new BatTeamFragment();
            case 2:
                return new MyTeamBowlFragment3();
            case 3:
                return new MyTeamAllFragment2();
        }
        return null;
    }

    @Override
    public int getCount() {
        return positions.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return positions[position];
    }
}
