package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The innings pages of ScorecardActivity, one a tab: first innings (ScorecardFragment2), second
 * (ScorecardFragment), and for a four-innings match the third (ScorecardFragment with that innings)
 * and the fourth (ScorecardFragment3).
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
            case 2:
                Fragment third = new ScorecardFragment();
                Bundle arguments = new Bundle();
                arguments.putInt("Inning", 3);
                third.setArguments(arguments);
                return third;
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
