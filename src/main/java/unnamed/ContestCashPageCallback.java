/*
 * Loads one page of joined teams into ContestCashFragment's list. The fragment's pageNumber
 * decides whether rows replace or extend contestEntries. Its isLoading and hasMore flags are set
 * here for the fragment's paging: an empty page sets isLoading, and a page with rows sets hasMore.
 * The list keeps one adapter, rebuilt only when the list view does not hold it.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * FE/GetLeaderBoard page for ContestCashFragment (ContestPageCallback's football form): page 1
 * starts contestEntries anew, later pages are appended to the joined-team adapter; an empty page
 * stops paging.
 */
public class ContestCashPageCallback implements ApiCallback<TeamScoreResponse> {
    public final ContestCashFragment fragment;

    public ContestCashPageCallback(ContestCashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<TeamScoreResponse> call, ApiResponse9<TeamScoreResponse> response) {
        // Hidden first, so every reply, even one with no body, ends the loading indicator.
        fragment.progressBar.setVisibility(View.GONE);
        TeamScoreResponse body = response.body;
        if (body == null) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, "No records.");
            return;
        }
        List<TeamScoreResponse> rows = body.getResult();
        if (rows == null || rows.isEmpty()) {
            // Only an empty first page shows the empty state; an empty later page leaves the rows
            // already shown.
            if (fragment.pageNumber <= 1) {
                fragment.setEmptyState(true);
            }
            fragment.isLoading = true;
            return;
        }
        // Page 1, or a list not yet made, starts fresh. For example, page 1 with 20 rows gives 20
        // entries, and page 2 with 20 more gives 40.
        if (fragment.pageNumber <= 1 || fragment.contestEntries == null) {
            fragment.contestEntries = new ArrayList<>();
        }
        fragment.contestEntries.addAll(rows);
        fragment.setEmptyState(false);
        // A new adapter is built when none exists or the list view holds another one; otherwise
        // the current adapter gets the grown list and is notified.
        if (fragment.joinTeamAdapter == null || fragment.joinTeamList.getAdapter() != fragment.joinTeamAdapter) {
            fragment.joinTeamAdapter = new ContestTeamAdapter2(fragment.activity, fragment.matchStatus,
                    fragment.contestEntries, fragment);
            fragment.joinTeamList.setAdapter(fragment.joinTeamAdapter);
        } else {
            fragment.joinTeamAdapter.items = fragment.contestEntries;
            fragment.joinTeamAdapter.notifyDataSetChanged();
        }
        fragment.hasMore = true;
    }

    @Override
    public void onFailure(ApiCall<TeamScoreResponse> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        ToastUtils.show("Oops something went wrong", fragment.activity.getResources().getColor(R.color.red));
    }
}
