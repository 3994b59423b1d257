/*
 * Handles one page of a contest rank list and updates the owning fragment's list, adapter, empty
 * state and paging flags. On a non-empty page it resets the list when pageIndex is 1, appends the
 * teams, and either refreshes the existing adapter or installs a new one. An empty page sets
 * isLoading. A null body shows a red "No records." message. The progress bar is hidden on every
 * outcome, including failure.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

import java.util.ArrayList;

public class ContestListCallback5 implements ApiCallback<ContestTeam> {
    public final ContestCashFragment3 contestCashFragment;

    @Override
    public void onResponse(ApiCall<ContestTeam> call, ApiResponse9<ContestTeam> response) {
        ContestTeam contestRankListData = response.body;
        if (contestRankListData != null) {
            if (!contestRankListData.getTeams().isEmpty()) {
                // Page 1 starts a fresh list so a reload does not append to old rows. Later pages
                // append to the list already held.
                if (contestCashFragment.pageIndex == 1) {
                    contestCashFragment.contestRankList = new ArrayList<>();
                    contestCashFragment.isLoading = false;
                }
                contestCashFragment.contestRankList.addAll(contestRankListData.getTeams());
                if (contestCashFragment.contestRankList != null && contestCashFragment.contestRankList.size() > 0) {
                    contestCashFragment.setEmptyState(false);
                    contestCashFragment.permissionHelper  = (ContestRankAdapter) contestCashFragment.teamRecyclerView.getAdapter();
                    // An existing adapter that has items gets the new list and a full refresh. An
                    // absent or empty adapter is replaced by a new one built on the list and set
                    // on the RecyclerView.
                    if (contestCashFragment.permissionHelper != null && contestCashFragment.permissionHelper.getItemCount() > 0) {
                        contestCashFragment.permissionHelper.items = contestCashFragment.contestRankList;
                        contestCashFragment.permissionHelper.adapter.notifyDataSetChanged();
                    } else {
                        contestCashFragment.permissionHelper  = new ContestRankAdapter(contestCashFragment.requireContext(), contestCashFragment.matchStatus, contestCashFragment.contestRankList, contestCashFragment);
                        contestCashFragment.teamRecyclerView.setAdapter(contestCashFragment.permissionHelper);
                    }
                } else {
                    contestCashFragment.setEmptyState(true);
                }
                contestCashFragment.teamRecyclerView.setNestedScrollingEnabled(true);
                // isLoading is set when the adapter's item count equals the first entry's rank
                // plus currentEntryCount. For example, a first rank of 1 and currentEntryCount of
                // 49 give 50, so an adapter with 50 rows sets it.
                if (contestCashFragment.permissionHelper.getItemCount() == (contestCashFragment.contestRankList.get(0).getRank()) + contestCashFragment.currentEntryCount) {
                    contestCashFragment.isLoading = true;
                }
                contestCashFragment.canLoadMore = true;
            } else {
                // An empty first page shows the empty state. An empty later page leaves the rows
                // already shown in place.
                if (contestCashFragment.pageIndex == 1) {
                    contestCashFragment.setEmptyState(true);
                }
                contestCashFragment.isLoading = true;
            }
        } else {
            UiHelpers.setFantasyContestTextColor(contestCashFragment.contestActivity, R.color.red, "No records.");
        }
        contestCashFragment.contestProgressBar.setVisibility(View.GONE);
    }

        @Override
    public void onFailure(ApiCall<ContestTeam> call, Throwable throwable) {
        contestCashFragment.contestProgressBar.setVisibility(View.GONE);
        // The spinner is hidden first, then the error display is handed to the fragment's static
        // helper.
        ContestCashFragment3.showLoadError(contestCashFragment, throwable);
    }

    public ContestListCallback5(ContestCashFragment3 contestCashFragment) {
        this.contestCashFragment = contestCashFragment;
    }
}
