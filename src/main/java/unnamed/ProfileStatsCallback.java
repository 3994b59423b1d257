/*
 * Fills the My Stats screen from the user-stats reply. Each of three result tables feeds one group
 * of four counters, and a fourth table supplies the team name. The reply path and the failure path
 * both dismiss the progress dialog before doing anything else.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.MyStatsActivity;

import java.util.List;

/**
 * The football My Stats screen's counts (FE/GetUserStats): contests, matches, leagues and wins of
 * match play (Table), draft (Table1) and auction (Table2), and the team name (Table4).
 */
public class ProfileStatsCallback implements ApiCallback<ApiResponse7> {
    public final MyStatsActivity activity;

    public ProfileStatsCallback(MyStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse7> call, ApiResponse9<ApiResponse7> response) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        ApiResponse7 body = response.body;
        // A null body, a non-"OK" status or a missing result shows a red "No records." toast and
        // leaves every counter as it was.
        if (body == null || !"OK".equals(body.getStatus()) || body.getResult() == null) {
            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
            return;
        }
        ContestDetailResponse result = body.getResult();
        show(result.getTable(), activity.matchPlayContest, activity.matchPlayMatches, activity.matchPlaySeries, activity.matchPlayWon);
        show(result.getTable1(), activity.draftContest, activity.draftMatches, activity.draftSeries, activity.draftWon);
        show(result.getTable2(), activity.auctionContest, activity.auctionMatches, activity.auctionSeries, activity.auctionWon);
        // Table4 is optional, so the team name is set from its first row's opponent-team field
        // only when that list has rows.
        if (result.getTable4() != null && !result.getTable4().isEmpty()) {
            activity.teamName.setText(result.getTable4().get(0).getOpponentTeamName());
        }
    }

    /**
     * Writes the first row's contest, match, league and win counts into the four given views, in
     * that order. A null or empty table leaves the views untouched, and any rows after the first
     * are ignored.
     */
    private static void show(List<ContestDetailResponse> rows, android.widget.TextView contests, android.widget.TextView matches,
                             android.widget.TextView series, android.widget.TextView won) {
        if (rows == null || rows.isEmpty()) return;
        ContestDetailResponse row = rows.get(0);
        contests.setText(String.valueOf(row.getContestCount()));
        matches.setText(String.valueOf(row.getMatchCount()));
        series.setText(String.valueOf(row.getLeagueCount()));
        won.setText(String.valueOf(row.getWinCount()));
    }

    @Override
    public void onFailure(ApiCall<ApiResponse7> call, Throwable t) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        ToastUtils.show("Oops something went wrong", activity.getResources().getColor(R.color.red));
    }
}
