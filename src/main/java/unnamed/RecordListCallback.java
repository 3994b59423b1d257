/*
 * Handles the response for a league-table list. A case-insensitive "OK" status copies the results
 * into a new list and sets a new adapter on the fragment's table. Otherwise it shows "No records."
 * Failures are passed to the fragment's error handler. The loading bar is hidden on every path.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class RecordListCallback implements ApiCallback<LeagueTableData> {
    public final ContestListFragment6 fragment;

    public RecordListCallback(ContestListFragment6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<LeagueTableData> call, ApiResponse9<LeagueTableData> response) {
        LeagueTableData records = response.body;
        // The status check ignores case, so "ok" and "Ok" both count as success; a null body shows
        // the toast.
        if (records != null && "OK".equalsIgnoreCase(records.getStatus())) {
            ArrayList<LeagueTableData> dataList = new ArrayList<>();
            dataList.clear();
            dataList.addAll(records.getResult());
            // The adapter receives the fragment's activity and both team IDs along with the rows.
            LeagueTableAdapter adapter = new LeagueTableAdapter(fragment.activity, dataList,
                    fragment.teamId1, fragment.teamId2);
            fragment.leagueTableRecycler.setAdapter(adapter);
        }
        else {
            ToastUtils.show("No records.");
        }
        fragment.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<LeagueTableData> call, Throwable t) {
        fragment.loadingBar.setVisibility(View.GONE);
        // Hiding the bar comes before the error handler, so it happens whatever that handler does.
        ContestListFragment6.showLoadError(fragment, t);
    }
}
