/*
 * Handles the auction-series response for AuctionSeriesFragment. On status "OK" it stores contests
 * and items in that fragment's static lists, builds a three-page Upcoming/Live/Completed pager
 * with its tabs, counts contests by status and selects a starting tab. Any other response shows
 * "No records." through UiHelpers. Every path hides the owner's progressBar, and a failure also
 * shows a red toast chosen by the failure type.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Objects;

public class MatchTabsCallback implements ApiCallback<ApiResponse18> {

    public final AuctionSeriesFragment owner;


    public MatchTabsCallback(AuctionSeriesFragment callback) {
        owner = callback;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse18> call, ApiResponse9<ApiResponse18> response) {
        ApiResponse18 userTeamsRes = response.body;
        if (userTeamsRes != null && "OK".equals(userTeamsRes.getStatus())) {
            // The static lists are replaced with new ones on each OK response, so results from an
            // earlier call are not kept.
            AuctionSeriesFragment.seriesPlayers = new ArrayList<>();
            AuctionSeriesFragment.seriesPlayers.addAll(userTeamsRes.getResult().getContests());
            AuctionSeriesFragment.seriesItems = new ArrayList<>(userTeamsRes.getResult().getItems());
            ViewPager viewPager = owner.viewPager;
            FragmentTabAdapter leaderboardPagerAdapter = new FragmentTabAdapter(owner.getChildFragmentManager());
            leaderboardPagerAdapter.fragments.add(new UpcomingAuctionFragment2());
            leaderboardPagerAdapter.titles.add("Upcoming");
            leaderboardPagerAdapter.fragments.add(new LiveAuctionFragment());
            leaderboardPagerAdapter.titles.add("Live");
            leaderboardPagerAdapter.fragments.add(new UpcomingAuctionFragment());
            leaderboardPagerAdapter.titles.add("Completed");
            viewPager.setAdapter(leaderboardPagerAdapter);
            // setupWithViewPager builds one tab per adapter page, so three tabs exist for the
            // getTabAt calls below.
            owner.tabLayout.setupWithViewPager(owner.viewPager);
            owner.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(owner.tabLayout));
            // Counts contests by status on the owner: "L" raises firstTabIndex, "R" secondTabIndex
            // and "U" thirdTabIndex. A null or other status is skipped. These counters are only
            // increased here.
            for (int i = 0; i < AuctionSeriesFragment.seriesPlayers.size(); i++) {
                if (AuctionSeriesFragment.seriesPlayers.get(i).getStatus() != null) {
                    switch (AuctionSeriesFragment.seriesPlayers.get(i).getStatus()) {
                        case "L":
                            owner.firstTabIndex++;
                            break;
                        case "R":
                            owner.secondTabIndex++;
                            break;
                        case "U":
                            owner.thirdTabIndex++;
                            break;
                    }
                }
            }
            TabLayout.Tab tabToSelect;
            // Any "L" contest selects tab 1 (Live). Otherwise some "R" and no "U" selects tab 2
            // (Completed), and anything else selects tab 0. Example: L 0, R 3, U 1 gives tab 0.
            if (owner.firstTabIndex > 0)
                tabToSelect = owner.tabLayout.getTabAt(1);
            else
                tabToSelect =
                        owner.secondTabIndex > 0 && owner.thirdTabIndex == 0 ?
                        owner.tabLayout.getTabAt(2) :
                        owner.tabLayout.getTabAt(0);
            Objects.requireNonNull(tabToSelect).select();
        } else
            UiHelpers.setAuctionSeriesTextColor(AuctionSeriesFragment.seriesActivity, R.color.red,
                    "No records.");
        // Runs after both the OK and the "No records." branch.
        owner.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<ApiResponse18> call, Throwable t) {
        owner.progressBar.setVisibility(View.GONE);
        int textColor;
        String messageText;
        // SocketTimeoutException is an IOException too, so a timeout gets the generic message, not
        // the connection one.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            textColor = AuctionSeriesFragment.seriesActivity.getResources().getColor(R.color.red);
            messageText = "Please check your internet connection..";
        } else {
            textColor = AuctionSeriesFragment.seriesActivity.getResources().getColor(R.color.red);
            messageText = "Oops something went wrong";
        }

        ToastUtils.show(messageText, textColor);
    }
}
