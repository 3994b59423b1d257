/*
 * Handles the reply to a match-list request for MyMatchesFragment: it dismisses the progress
 * dialog, stores the matches in the fragment's static list, and either builds the tab pager and
 * selects a starting tab or shows the no-matches layout. A null body, a status other than "OK", an
 * empty list and a failed call all end in that same empty state. A failure also passes the error
 * to showLoadError. The callback writes straight into the fragment's views and counters, so those
 * fields must be set before a reply arrives.
 */
package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class TabsResponseCallback implements ApiCallback<MatchResponse> {
    public final MyMatchesFragment fragment;
    public TabsResponseCallback(MyMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<MatchResponse> call,
                           ApiResponse9<MatchResponse> response) {
        MatchResponse matchResponse = response.body;

        // The dialog is dismissed only while the activity is not finishing, and a null dialog is
        // skipped.
        if (!MyMatchesFragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }

        if (matchResponse != null) {
            if ("OK".equals(matchResponse.getStatus())) {
                // A new list replaces the old one on every OK reply, so matches from an earlier
                // response are not mixed with these.
                MyMatchesFragment.matchList = new ArrayList<>();
                MyMatchesFragment.matchList.addAll(matchResponse.getMatches());

                if (MyMatchesFragment.matchList.size() > 0) {

                    // The pager is filled before the tabs are linked to it. The page listener
                    // keeps the selected tab in step when the user swipes pages.
                    MyMatchesFragment.setupViewPager(fragment, fragment.viewPager);
                    fragment.tabLayout.setupWithViewPager(fragment.viewPager);
                    fragment.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(fragment.tabLayout));

                    // Tallies matches by type code into fields on the fragment, adding to whatever
                    // they already hold. A null type, or any code other than "L", "R" or "U", is
                    // not counted.
                    for (int i = 0; i < MyMatchesFragment.matchList.size(); i++) {
                        if (MyMatchesFragment.matchList.get(i).getType() != null) {
                            String type = MyMatchesFragment.matchList.get(i).getType();
                            switch (type) {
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

                    // Pick the initial tab from the per-type counts
                    TabLayout.Tab activeTab;
                    // Example: counts of 0 for "L", 2 for "U" and 5 for "R" skip the first branch
                    // and select tab 0. Tab 2 is chosen only when "R" is the sole non-zero count.
                    if (fragment.pendingLoads > 0) {
                        activeTab = fragment.tabLayout.getTabAt(1);
                    } else if (fragment.failedLoads > 0 && fragment.pendingLoads == 0) {
                        activeTab = fragment.tabLayout.getTabAt(0);
                    } else if (fragment.loadedCount > 0 && fragment.failedLoads == 0 && fragment.pendingLoads == 0) {
                        activeTab = fragment.tabLayout.getTabAt(2);
                    } else {
                        activeTab = fragment.tabLayout.getTabAt(0);
                    }

                    // requireNonNull throws a NullPointerException if the layout has no tab at the
                    // chosen index.
                    Objects.requireNonNull(activeTab).select();
                    fragment.matchesLayout.setVisibility(View.VISIBLE);
                    // Hide visibility of series recycler
                    fragment.seriesRecycler.setVisibility(View.GONE);
                    // show and hide visibility for 'No match found' text.
                    fragment.noMatchesLayout.setVisibility(View.GONE);

                } else {

                    fragment.matchesLayout.setVisibility(View.GONE);
                    // Hide visibility of series recycler
                    fragment.seriesRecycler.setVisibility(View.GONE);

                    // show and hide visibility for 'No match found' text.
                    fragment.noMatchesLayout.setVisibility(View.VISIBLE);
                }
            } else {

                fragment.matchesLayout.setVisibility(View.GONE);
                // Hide visibility of series recycler
                fragment.seriesRecycler.setVisibility(View.GONE);

                // show and hide visibility for 'No match found' text.
                fragment.noMatchesLayout.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.matchesLayout.setVisibility(View.GONE);
            // Hide visibility of series recycler
            fragment.seriesRecycler.setVisibility(View.GONE);

            // show and hide visibility for 'No match found' text.
            fragment.noMatchesLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(ApiCall<MatchResponse> call, Throwable t) {
        if (!MyMatchesFragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }
        fragment.matchesLayout.setVisibility(View.GONE);
        // Hide visibility of series recycler
        fragment.seriesRecycler.setVisibility(View.GONE);

        // show and hide visibility for 'No match found' text.
        fragment.noMatchesLayout.setVisibility(View.VISIBLE);
        MyMatchesFragment.showLoadError(fragment, t);
    }
}
