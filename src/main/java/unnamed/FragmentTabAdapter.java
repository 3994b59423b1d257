/*
 * Pager adapter backed by two public lists that callers fill: fragments sets the page count and
 * items, and titles must hold an entry for every page position or getPageTitle throws.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class FragmentTabAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm) {
        // 1 is the resume-only-current-fragment behavior.
        super(fm, 1);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position){
        return titles.get(position);
    }
}
