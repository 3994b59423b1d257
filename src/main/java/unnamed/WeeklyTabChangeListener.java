package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps WeeklyTeamSelectionFragment's page index (its static pageIndex) on the role page shown.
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
        WeeklyTeamSelectionFragment.pageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
