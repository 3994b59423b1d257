/*
 * Shows a series' joined auction contests as tabs over a pager. onCreate stores the host activity
 * in a static field. onCreateView inflates the layout, restores seriesId from saved state, resets
 * the three counters and shows the progress bar before enqueuing the request, whose result goes to
 * SeriesCallback. Tab selection moves the pager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionSeriesActivity;

import java.util.List;

public class MyJoinedAuctionFragment extends Fragment implements ViewClickListener, TabLayout.OnTabSelectedListener {

    @SuppressLint("StaticFieldLeak")
    public static AuctionSeriesActivity activity;

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ProgressBar progressBar;
    public int seriesId;
    /**
     * Static copy of the seriesId last used by onCreateView.
     */
    public static int currentSeriesId;
    public static List<ApiResult> seriesList;
    public int upcomingCount=0,liveCount=0,completedCount=0;
    public View rootView;

    /**
     * Used for a fresh fragment; after recreation the framework's no-arg constructor runs and
     * seriesId comes from saved state instead.
     */
    public MyJoinedAuctionFragment(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public MyJoinedAuctionFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if requireActivity() is not an AuctionSeriesActivity.
        activity = (AuctionSeriesActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.cw_fragment_my_joined_auction, container, false);
        // Writes to a static header view on the activity class, so that view must already exist.
        AuctionSeriesActivity.headerView.setText("My Joined Team Auction");
        progressBar = (ProgressBar)rootView.findViewById(R.id.progressMyMatches);
        viewPager = (ViewPager) rootView.findViewById(R.id.pagerMyMatches);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabMyMatches);

        // A saved seriesId overrides the constructor value, keeping the same series after
        // recreation.
        if (savedInstanceState != null) {
            seriesId = savedInstanceState.getInt("SERIESID");
        }

        currentSeriesId=seriesId;
        // Register this fragment as a tab listener only once.
        // The contains check keeps repeated onCreateView calls from adding this fragment to
        // the layout's tab-selected listeners more than once.
        tabLayout.addOnTabSelectedListener(this);
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        upcomingCount=0;
        liveCount=0;
        completedCount=0;
        progressBar.setVisibility(View.VISIBLE);
        // Two stored strings and the user id come from preferences, defaulting to empty strings;
        // the result goes to SeriesCallback, which holds this fragment.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getMyAuctionContest(seriesId, PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new SeriesCallback(this));

        return rootView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the page given by tab.getPosition().
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // The key must match the one read back in onCreateView.
        outState.putInt("SERIESID",seriesId);

    }
}
