/*
 * Handles the result of a match-list request for MyMatchesFragment. A response with status "OK"
 * and a non-empty list is stored in the fragment's static matchList, and the callback then wires
 * the tabs to the view pager, tallies the matches by state and selects a tab. An empty list, a bad
 * response or a failed call shows the no-matches layout instead. Both callbacks first dismiss the
 * progress dialog unless the activity is finishing.
 */
package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class TabLoadCallback implements ApiCallback<MatchResponse> {

    public final MyMatchesFragment fragment;

    public TabLoadCallback(MyMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<MatchResponse> call, ApiResponse9<MatchResponse> response) {
        MatchResponse matchResponse = response.body;
        if (!MyMatchesFragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        if (matchResponse != null && "OK".equals(matchResponse.getStatus())) {
            // A new list replaces the old one, so matches from an earlier response are not kept.
            MyMatchesFragment.matchList = new ArrayList<>();
            MyMatchesFragment.matchList.addAll(matchResponse.getMatches());
            if (MyMatchesFragment.matchList.size() > 0) {

                MyMatchesFragment.setupViewPager(fragment, fragment.viewPager);
                fragment.tabLayout.setupWithViewPager(fragment.viewPager);
                fragment.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(fragment.tabLayout));

                // Count the matches by their state code
                for (int i = 0; i < MyMatchesFragment.matchList.size(); i++) {
                    // Matches with a null state are skipped, because switching on a null string
                    // throws NullPointerException.
                    if (MyMatchesFragment.matchList.get(i).getMatchState() != null) {
                        // The counters are only ever added to here and never reset, so a repeated
                        // response on the same fragment adds onto earlier counts; codes other than
                        // L, R and U are ignored.
                        switch (MyMatchesFragment.matchList.get(i).getMatchState()) {
                            case "L":
                                fragment.pendingLoads++;
                                break;
                            case "R":
                                fragment.loadedCount++;
                                break;
                            case "U":
                                fragment.failedLoads++;
                                break;
                        }
                    }
                }

                TabLayout.Tab selectedTab;
                // Tabs are chosen by priority: any L match picks tab 1, otherwise any U picks tab
                // 0, otherwise any R picks tab 2, and the fallback is tab 0. For example, counts
                // of L=0, U=2 and R=5 select tab 0.
                if (fragment.pendingLoads > 0) {
                    selectedTab = fragment.tabLayout.getTabAt(1);
                } else if (fragment.failedLoads > 0 && fragment.pendingLoads == 0) {
                    selectedTab = fragment.tabLayout.getTabAt(0);
                } else if (fragment.loadedCount > 0 && fragment.failedLoads == 0 && fragment.pendingLoads == 0) {
                    selectedTab = fragment.tabLayout.getTabAt(2);
                } else {
                    selectedTab = fragment.tabLayout.getTabAt(0);
                }
                // getTabAt returns null for an index past the last tab, so requireNonNull throws
                // there rather than at select.
                Objects.requireNonNull(selectedTab).select();
                fragment.matchesLayout.setVisibility(View.VISIBLE);
                fragment.seriesRecycler.setVisibility(View.GONE);
                fragment.noMatchesLayout.setVisibility(View.GONE);
            } else {
                // An OK response with an empty list shows the same no-matches view as a bad
                // response.
                fragment.matchesLayout.setVisibility(View.GONE);
                fragment.seriesRecycler.setVisibility(View.GONE);
                fragment.noMatchesLayout.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.matchesLayout.setVisibility(View.GONE);
            fragment.seriesRecycler.setVisibility(View.GONE);
            fragment.noMatchesLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(ApiCall<MatchResponse> call, Throwable t) {
        if (!MyMatchesFragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        fragment.matchesLayout.setVisibility(View.GONE);
        fragment.seriesRecycler.setVisibility(View.GONE);
        fragment.noMatchesLayout.setVisibility(View.VISIBLE);
        // Showing the error is left to showLoadError, which runs after the layouts are switched.
        MyMatchesFragment.showLoadError(fragment, t);
    }
}
