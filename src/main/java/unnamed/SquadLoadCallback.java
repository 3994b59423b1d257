/*
 * Handles the my-matches request for MyMatchesFragment, and each outcome first dismisses the
 * progress dialog unless the shared activity is finishing. An OK body with matches replaces the
 * static match list, wires the view pager to the tabs, tallies match statuses into the fragment's
 * counters and selects a tab chosen from them. A missing body, a non-OK status or an empty list
 * shows the no-matches layout; a failure does the same and also calls showLoadError.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class SquadLoadCallback implements ApiCallback<MatchResponse> {
    public final MyMatchesFragment fragment;

    public SquadLoadCallback(MyMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<MatchResponse> request, ApiResponse9<MatchResponse> response) {
        MatchResponse body = response.body;

        if (!MyMatchesFragment.activity.isFinishing()) {
            ProgressDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
         }

        if (body != null) {
            if ("OK".equals(body.getStatus())) {
                // The static list is replaced, not appended to, on each OK response; addAll throws
                // NullPointerException if getMatches() returns null.
                MyMatchesFragment.matchList = new ArrayList<>();
                MyMatchesFragment.matchList.addAll(body.getMatches());

                if (MyMatchesFragment.matchList.size() > 0) {
                    // Pager and tab wiring runs before the isAdded() check below, so it happens
                    // even for a fragment that is no longer added.
                    MyMatchesFragment.setupViewPager(fragment, fragment.viewPager);
                    fragment.tabLayout.setupWithViewPager(fragment.viewPager);
                    fragment.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(fragment.tabLayout));

                    // The counters live on the fragment and are not reset here, so a second OK
                    // response adds to the earlier totals; statuses other than "L", "U" and "R",
                    // and null ones, are not counted.
                    for (int i = 0; i < MyMatchesFragment.matchList.size(); i++) {
                        if(MyMatchesFragment.matchList.get(i).getStatus() != null) {
                            switch (MyMatchesFragment.matchList.get(i).getStatus()) {
                                case "L":
                                    fragment.pendingLoads = fragment.pendingLoads + 1;
                                    break;

                                case "U":
                                    fragment.failedLoads = fragment.failedLoads + 1;
                                    break;

                                case "R":
                                    fragment.loadedCount = fragment.loadedCount + 1;
                                    break;
                            }
                        }
                    }

                    // When isAdded() is false, no tab is chosen and the layouts keep their current
                    // visibility.
                    if (!fragment.isAdded()) {
                        return;
                    }

                    // Any "L" match selects tab 1; otherwise any "U" selects tab 0; otherwise any
                    // "R" selects tab 2; with none of them, tab 0. Example: statuses L, R, R give
                    // tab 1; U, R give tab 0; R, R give tab 2.
                    TabLayout.Tab tab;
                    if(fragment.pendingLoads > 0) {
                        tab = fragment.tabLayout.getTabAt(1);
                    } else if(fragment.failedLoads > 0 && !(fragment.pendingLoads > 0)){
                        tab = fragment.tabLayout.getTabAt(0);
                    } else if(fragment.loadedCount > 0 && !(fragment.failedLoads > 0) && !(fragment.pendingLoads > 0)){
                        tab = fragment.tabLayout.getTabAt(2);
                    } else {
                        tab = fragment.tabLayout.getTabAt(0);
                    }

                    // requireNonNull throws NullPointerException when the tab layout has no tab at
                    // the chosen index, so the "R" case needs at least three tabs.
                    Objects.requireNonNull(tab).select();

                    // The match layout is shown only after a tab is selected; every path here that
                    // changes visibility hides the series list.
                    fragment.matchesLayout.setVisibility(View.VISIBLE);
                    fragment.seriesRecycler.setVisibility(View.GONE);
                    fragment.noMatchesLayout.setVisibility(View.GONE);
                } else {
                    fragment.matchesLayout.setVisibility(View.GONE);
                    fragment.seriesRecycler.setVisibility(View.GONE);
                    fragment.noMatchesLayout.setVisibility(View.VISIBLE);
                }
            } else {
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
    public void onFailure(ApiCall<MatchResponse> request, Throwable error) {
        if (!MyMatchesFragment.activity.isFinishing()) {
            ProgressDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        fragment.matchesLayout.setVisibility(View.GONE);
        fragment.seriesRecycler.setVisibility(View.GONE);
        fragment.noMatchesLayout.setVisibility(View.VISIBLE);
        MyMatchesFragment.showLoadError(fragment, error);
    }
}
