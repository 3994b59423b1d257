/*
 * Fragment that shows a user's joined player auctions for one series in tabs backed by a
 * ViewPager. onCreate stores the host activity in a static field. onCreateView sets the header,
 * binds the views, settles the series id and starts an API request, passing this fragment to
 * MatchTabsCallback. The series id is saved under SERIESID and read back on recreation, and
 * selecting a tab moves the pager to the same position.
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

public class AuctionSeriesFragment extends Fragment implements ViewClickListener, TabLayout.OnTabSelectedListener {

    /**
     * Set in onCreate, so it points at the activity of the most recently created instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static AuctionSeriesActivity seriesActivity;

    /**
     * Copied from seriesId each time onCreateView runs.
     */
    public static int currentSeriesId;
    public static List<Contest2> seriesPlayers;
    /** The same joined auctions as list entries (status per entry), read by the Completed tab. */
    public static List<ApiResult> seriesItems;

    public View rootView;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ProgressBar progressBar;

    /**
     * All three indexes are reset to 0 in onCreateView before the request starts.
     */
    public int firstTabIndex = 0, secondTabIndex = 0, thirdTabIndex = 0, seriesId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cw_fragment_my_joined_auction, container, false);

        AuctionSeriesActivity.headerView.setText("My Joined Player Auction");
        progressBar = rootView.findViewById(R.id.progressMyMatches);
        viewPager = rootView.findViewById(R.id.pagerMyMatches);
        tabLayout = rootView.findViewById(R.id.tabMyMatches);

        Bundle extras;
        // On recreation the saved SERIESID replaces the constructor value. On a first creation the
        // value from the Integer constructor is kept, or 0 with the no-arg constructor.
        if ((extras = savedInstanceState) != null)
            seriesId = extras.getInt("SERIESID");
        currentSeriesId = seriesId;

        // register this fragment as a tab listener only once
        tabLayout.addOnTabSelectedListener(this);
        // Keeps up to three pages on each side of the current one alive, so switching between tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(3);

        thirdTabIndex = secondTabIndex = firstTabIndex = 0;

        progressBar.setVisibility(View.VISIBLE);
        // Two stored preference strings configure the client. The request asks for this series for
        // the stored user_id, with 1 as the last argument, and missing prefs become empty strings.
        ApiClient3.getApi(
                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")
        ).getMyPlayerAuctionContest(seriesId, PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new MatchTabsCallback(this));

        return rootView;
    }

    /**
     * The framework recreates fragments through this constructor, and seriesId then comes from the
     * saved state.
     */
    public AuctionSeriesFragment() {
    }

    public AuctionSeriesFragment(Integer seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached. The cast throws if the host is
        // not an AuctionSeriesActivity.
        seriesActivity = (AuctionSeriesActivity) requireActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("SERIESID", seriesId);
    }

    @Override
    public void onViewClick(View v) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions map one-to-one to pager pages.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
