package unnamed;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Moves the coloured dot under the kabaddi home's popup banners to the page shown.
 */
public class BannerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MatchHomeFragment homeScreen;
    public final List<PromoBanner2> banners;
    public final LinearLayout dots;

    public BannerPageChangeListener(MatchHomeFragment homeScreen, List<PromoBanner2> banners, LinearLayout dots) {
        this.homeScreen = homeScreen;
        this.banners = banners;
        this.dots = dots;
    }

    @Override
    public void onPageSelected(int position) {
        homeScreen.buildDots(position, banners.size(), dots);
    }
}
