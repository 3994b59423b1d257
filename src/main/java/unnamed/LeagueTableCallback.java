/*
 * Handles the league table reply for ContestListFragment3, and hides the spinner on every outcome.
 * A reply with status "OK" in any letter case and a non-null result gets a fresh
 * LeagueTableAdapter over a copy of the groups, along with both team ids. Anything else ends in a
 * toast.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/** Football league table tab (FE/GeStandingsBySeasonId) of ContestListFragment3: one block a group, both sides of the fixture highlighted. */
public class LeagueTableCallback implements ApiCallback<LeagueTableData> {
    public final ContestListFragment3 fragment;

    public LeagueTableCallback(ContestListFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<LeagueTableData> call, ApiResponse9<LeagueTableData> response) {
        LeagueTableData records = response.body;
        fragment.progressBar.setVisibility(View.GONE);
        // A non-OK status or a missing result leaves the recycler as it was and only shows the
        // toast.
        if (records != null && "OK".equalsIgnoreCase(records.getStatus()) && records.getResult() != null) {
            fragment.leagueTableRecycler.setAdapter(new LeagueTableAdapter(fragment.activity,
                    new ArrayList<>(records.getResult()), fragment.teamId1, fragment.teamId2));
            fragment.leagueTableRecycler.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.show("No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<LeagueTableData> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        ContestListFragment3.showErrorToast(fragment, t);
    }
}
