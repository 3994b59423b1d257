/*
 * Click handler for a team-selection dialog in a weekly contest. When teamCount is positive it
 * shows the host's progress dialog, sends a joinContest request built from host fields and stored
 * preferences, and hands the first team's details to CreateDialogCallback for the response. With
 * no teams it shows a red "Team not created" message. The dialog is dismissed in both cases.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;

public class TeamJoinClickListener implements View.OnClickListener {
    public final SwitchTeamFragment host;
    public final int teamCount;
    public final int contestId;
    public final AlertDialog dialog;

    @Override
    public void onClick(View v) {
        int limitInt;
        int teamCount = this.teamCount;
        if (teamCount > 0) {
            // Only the first team in host.teams is used; the list must hold an entry whenever
            // teamCount is positive, or get(0) throws.
            String teamId = host.teams.get(0).getTeamId();
            String teamName = host.teams.get(0).getTeamName();
            String playerIds = host.teams.get(0).getPlayerIds();
            String cVCPlayers = host.teams.get(0).getCvcPlayers();
            String creditsAll = host.teams.get(0).getCreditsAll();
            int contestId = this.contestId;
            String seasonId = host.teams.get(0).getSeasonId();
            String creditsUsed = host.teams.get(0).getCreditsUsed();

            if (host.progressDialog != null) {
                host.progressDialog.setMessage("Loading...");
                host.progressDialog.setCanceledOnTouchOutside(false);
                host.progressDialog.show();
            }
            // limitInt is 1 unless multiTeam is set and teamLimit is not 2, then teamLimit capped
            // at 6; e.g. teamLimit 9 gives 6, 4 gives 4 and 2 gives 1.
            if (host.multiTeam) {
                if (host.teamLimit != 2) {
                    int teamLimit = host.teamLimit;
                    limitInt = teamLimit >= 6 ? 6 : teamLimit;
                } else {
                    limitInt = 1;
                }
            } else {
                limitInt = 1;
            }
            // Stored preference strings default to empty when absent; the team count, category,
            // join mode and the computed limit all travel in the same request.
            UiHelpers.createApi("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                    .joinContest(WeeklyContestActivity.gameWeekId, teamCount, host.wcmId, host.weekNo,
                            host.teamLimit, host.contestCategory, contestId, limitInt, host.joinMode,
                            PrefsManager.getInstance().getString("user_id", ""), 1)
                    .enqueue(new CreateDialogCallback(host, teamId, teamName, playerIds, cVCPlayers, creditsAll, seasonId, creditsUsed));
        } else {
            UiHelpers.setWeeklyContestTextColor(host.activity, R.color.red, "Team not created");
        }
        dialog.dismiss();
    }

    public TeamJoinClickListener(SwitchTeamFragment host, int teamCount, int contestId, AlertDialog dialog) {
        this.host = host;
        this.teamCount = teamCount;
        this.contestId = contestId;
        this.dialog = dialog;
    }
}
