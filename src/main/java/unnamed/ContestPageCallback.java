/*
 * Handles one page of team entries for WeeklyContestCashFragment by merging it into the fragment's
 * teamList and showing the result in its team adapter. Page 1 starts a fresh list, and later pages
 * append to it. The callback sets the fragment's isLoading and canLoadMore flags, which its paging
 * reads. It hides progressBar at the end of each response, and on failure it hides progressBar and
 * shows a load error.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

import java.util.ArrayList;

public class ContestPageCallback implements ApiCallback<TeamEntry> {
    public final WeeklyContestCashFragment fragment;

    public ContestPageCallback(WeeklyContestCashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(ApiCall<TeamEntry> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        WeeklyContestCashFragment.showLoadError(fragment, t);
    }

    @Override
    public void onResponse(ApiCall<TeamEntry> call, ApiResponse9<TeamEntry> response) {
        TeamEntry result = response.body;
        if (result != null) {
            if (!result.getEntries().isEmpty()) {
                // Only page 1 replaces teamList and clears isLoading. Later pages append to the
                // existing list, so teamList must be non-null before any page other than 1
                // arrives.
                if (fragment.currentPage == 1) {
                    fragment.teamList = new ArrayList<>();
                    fragment.isLoading = false;
                }
                fragment.teamList.addAll(result.getEntries());
                if (fragment.teamList != null && fragment.teamList.size() > 0) {
                    fragment.toggleEmptyView(false);
                    fragment.teamAdapter = (ContestTeamAdapter) fragment.recyclerTeams.getAdapter();
                    // The adapter is rebuilt when missing or when teamAdapter.getItemCount() is zero or less.
                    // Otherwise the merged list is handed to the existing adapter.
                    if (fragment.teamAdapter == null || fragment.teamAdapter.getItemCount() <= 0) {
                        fragment.teamAdapter = new ContestTeamAdapter(fragment.activity,
                                fragment.matchStatus, fragment.teamList, fragment);
                        fragment.recyclerTeams.setAdapter(fragment.teamAdapter);
                    } else {
                        fragment.teamAdapter.teams = fragment.teamList;
                        fragment.teamAdapter.notifyDataSetChanged();
                    }
                } else {
                    fragment.toggleEmptyView(true);
                }
                fragment.recyclerTeams.setNestedScrollingEnabled(true);
                // Paging is marked finished when teamAdapter.getItemCount() equals the first entry's total
                // count plus maxTeamCount. With a count of 20 and maxTeamCount 2, that happens at
                // 22.
                if (fragment.teamAdapter.getItemCount() == fragment.teamList.get(0).getTotalCount() + fragment.maxTeamCount) {
                    fragment.isLoading = true;
                }
                // Set after every non-empty page. isLoading, by contrast, stays true once the
                // total is reached or an empty page arrives.
                fragment.canLoadMore = true;
            } else {
                if (fragment.currentPage == 1) {
                    fragment.toggleEmptyView(true);
                }
                // An empty page marks paging as finished. It shows the empty view only on page 1,
                // so rows from earlier pages stay visible.
                fragment.isLoading = true;
            }
        } else {
            // A null body shows the red "No records." text and leaves teamList, the adapter and
            // the paging flags unchanged.
            UiHelpers.setWeeklyContestTextColor(
                    fragment.activity,
                    R.color.red,
                    "No records.");
        }
        fragment.progressBar.setVisibility(View.GONE);
    }
}
