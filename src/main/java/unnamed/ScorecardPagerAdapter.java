package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The innings pages of ScorecardActivity, one a tab: first innings (ScorecardFragment2), second
 * (ScorecardFragment), and for a four-innings match the fourth (ScorecardFragment3). No page of
 * this app loads a third innings, so that tab stays empty.
 */
@SuppressWarnings("deprecation")
public class ScorecardPagerAdapter extends FragmentStatePagerAdapter {
    public final int tabCount;

    public ScorecardPagerAdapter(FragmentManager fm, int tabCount) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ScorecardFragment2();
            case 1:
                return new ScorecardFragment();
            case 3:
                return new ScorecardFragment3();
            default:
                return new Fragment();
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
