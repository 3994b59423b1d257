/*
 * Handles the series list response for MyJoinedAuctionFragment. On an "OK" body it replaces the
 * fragment's static series list, builds a three-tab pager (Upcoming, Live, Completed), tallies
 * series by type code into the fragment's counters, and selects a starting tab. Any other response
 * shows "No records.". Both branches hide the progress bar. A failure hides it and shows a toast:
 * a network message for I/O errors, a generic one otherwise.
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

public class SeriesCallback implements ApiCallback<ApiResponse18> {

    public final MyJoinedAuctionFragment fragment;

    @Override
    public void onResponse(ApiCall<ApiResponse18> call, ApiResponse9<ApiResponse18> response) {
        if (response.body!= null && "OK".equals(response.body.getStatus())){

            // A fresh list is assigned to the static field, so series from any earlier response
            // are dropped, not merged.
            MyJoinedAuctionFragment.seriesList = new ArrayList<>();
            MyJoinedAuctionFragment.seriesList.addAll(response.body.getResult().getItems());
            ViewPager pager = this.fragment.viewPager;
            FragmentTabAdapter adapter = new FragmentTabAdapter(this.fragment.getChildFragmentManager());
            adapter.fragments.add(new AuctionListFragment());
            adapter.titles.add("Upcoming");
            adapter.fragments.add(new UpcomingAuctionFragment3());
            adapter.titles.add("Live");
            adapter.fragments.add(new CompletedAuctionFragment());
            adapter.titles.add("Completed");
            // The adapter must be set before setupWithViewPager, which creates the tabs from the
            // adapter's titles. The tab lookups below depend on those three tabs existing.
            pager.setAdapter(adapter);
            this.fragment.tabLayout.setupWithViewPager(this.fragment.viewPager);
            this.fragment.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.fragment.tabLayout));
            for (int i = 0; i < MyJoinedAuctionFragment.seriesList.size(); i++) {
                if (MyJoinedAuctionFragment.seriesList.get(i).getType() != null) {
                    String type= MyJoinedAuctionFragment.seriesList.get(i).getType();
                    byte typeIndex = -1;
                    // Single-character strings hash to their character code, so 76, 82 and 85 are
                    // "L", "R" and "U"; the equals checks guard against other strings with the
                    // same hash. Any other type leaves -1 and is not counted.
                    switch (type.hashCode()) {
                        case 76:
                            if (type.equals("L")) {
                                typeIndex = 0;
                            }
                            break;
                        case 82:
                            if (type.equals("R")) {
                                typeIndex = 1;
                            }
                            break;
                        case 85:
                            if (type.equals("U")) {
                                typeIndex = 2;
                            }
                            break;
                    }
                    // "L" adds to upcomingCount, "R" to completedCount and "U" to liveCount. The
                    // counters are added to, not reset, in this method.
                    if (typeIndex != 0) {
                        if (typeIndex != 1) {
                            if (typeIndex == 2) {
                                this.fragment.liveCount++;
                            }
                        } else {
                            this.fragment.completedCount++;
                        }
                    } else {
                        this.fragment.upcomingCount++;
                    }
                }
            }
            int upcoming = fragment.upcomingCount;
            TabLayout.Tab tab;
            // With non-negative counts this picks tab 1 if upcomingCount > 0, else tab 0 if
            // liveCount > 0, else tab 2 if completedCount > 0, else tab 0. For example, counts of
            // 0, 0 and 3 fall through to tab 2, "Completed".
            if (upcoming > 0) {
                tab = fragment.tabLayout.getTabAt(1);
            } else {
                int live = fragment.liveCount;
                if (live <= 0 || upcoming != 0) {
                    tab = fragment.upcomingCount > 0 || fragment.liveCount > 0 ? fragment.tabLayout.getTabAt(0) : (fragment.completedCount <= 0 || fragment.liveCount != 0 || fragment.upcomingCount != 0) ? fragment.tabLayout.getTabAt(0) : fragment.tabLayout.getTabAt(2);
                } else {
                    tab = fragment.tabLayout.getTabAt(0);
                }
            }
            // getTabAt returns null for an index outside the tabs, which would throw here.
            Objects.requireNonNull(tab);
            tab.select();

        } else {
            UiHelpers.setAuctionSeriesTextColor(MyJoinedAuctionFragment.activity, R.color.red, "No records." );
        }

        this.fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<ApiResponse18> call, Throwable e) {
        this.fragment.progressBar.setVisibility(View.GONE);
        // SocketTimeoutException is itself an IOException, so it is excluded to get the generic
        // message instead of the connection one.
        if (e instanceof IOException && !(e instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..",  MyJoinedAuctionFragment.activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong",  MyJoinedAuctionFragment.activity.getResources().getColor(R.color.red));
        }
    }

    public SeriesCallback(MyJoinedAuctionFragment fragment) {
        this.fragment = fragment;
    }

}
