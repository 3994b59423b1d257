/*
 * Merges each page reply into ContestCashFragment2's teamEntries and keeps one ContestTeamAdapter
 * over that list. The adapter is created on the first page that has rows; later pages swap its
 * list and notify it. The fragment's pageNumber decides whether a page replaces the list or
 * extends it. isLoadingPage is set true when the data runs out and set false when a first page
 * restarts the list.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a cash contest's standings (FE/GetLeaderBoard) for ContestCashFragment2: page 1
 * starts the list, later pages are appended; paging stops once the first row's TotalCount rows
 * are shown or a page comes back empty.
 */
public class LoadPageCallback implements ApiCallback<TeamEntry> {
    public final ContestCashFragment2 fragment;

    public LoadPageCallback(ContestCashFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<TeamEntry> call, ApiResponse9<TeamEntry> response) {
        TeamEntry result = response.body;
        fragment.progressBar.setVisibility(View.GONE);
        // A null body only writes "No records." in red on the contest screen; the list and the
        // flags stay untouched.
        if (result == null) {
            UiHelpers.setContestTextColor(fragment.contestActivity, R.color.red, "No records.");
            return;
        }
        List<TeamEntry> rows = result.getEntries();
        if (rows != null && !rows.isEmpty()) {
            // A first page, or rows arriving with no list yet, restart the list and clear
            // isLoadingPage.
            if (fragment.pageNumber == 1 || fragment.teamEntries == null) {
                if (fragment.teamEntries == null) {
                    fragment.teamEntries = new ArrayList<>();
                }
                fragment.teamEntries.clear();
                fragment.isLoadingPage = false;
            }
            fragment.teamEntries.addAll(rows);
            fragment.setEmptyState(false);
            if (fragment.teamAdapter == null) {
                fragment.teamAdapter = new ContestTeamAdapter(fragment.contestActivity, fragment.matchStatus,
                        fragment.teamEntries, fragment);
                fragment.joinTeamList.setAdapter(fragment.teamAdapter);
            } else {
                fragment.teamAdapter.teams = fragment.teamEntries;
                fragment.teamAdapter.notifyDataSetChanged();
            }
            // Example: TotalCount 45 with pages of 20 rows. After page 3 the list holds 45 rows,
            // 45 >= 45, so isLoadingPage turns true. A null TotalCount never ends paging here.
            if (rows.get(0).getTotalCount() != null && fragment.teamEntries.size() >= rows.get(0).getTotalCount()) {
                fragment.isLoadingPage = true;
            }
            fragment.hasMorePages = true;
        } else {
            // An empty later page keeps the rows already shown and only ends paging.
            if (fragment.pageNumber == 1) {
                fragment.setEmptyState(true);
            }
            fragment.isLoadingPage = true;
        }
    }

    @Override
    public void onFailure(ApiCall<TeamEntry> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        ContestCashFragment2.showError(fragment, t);
    }
}
