/*
 * Handles the confirm click for creating a private contest. With a positive amount it reads match
 * details from the fragment's first contest, shows the progress dialog and sends a create request
 * whose callback receives those details. Otherwise it shows a red error. The confirmation dialog
 * is dismissed in both cases.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

public class TeamCreateClickListener implements View.OnClickListener {
    public final PrivateContestFragment3 fragment;
    public final int amount;
    public final int teamId;
    public final AlertDialog dialog;

    @Override
    public void onClick(View v) {
        if (amount > 0) {
            // Match details are captured now so CreateContestCallback has them when the reply
            // arrives. The fragment's contest list must hold at least one entry.
            String matchname = fragment.contests.get(0).getMatchName();
            String matchdate = fragment.contests.get(0).getMatchDate();
            String matchtime = fragment.contests.get(0).getMatchTime();
            String teamLogo1 = fragment.contests.get(0).getTeamLogo1();
            String teamLogo2 = fragment.contests.get(0).getTeamLogo2();
            int teamid = teamId;
            String currentDate = fragment.contests.get(0).getCurrentDate();
            String currentTime = fragment.contests.get(0).getCurrentTime();
            if (fragment.progressDialog != null) {
                fragment.progressDialog.setMessage("Loading...");
                fragment.progressDialog.setCanceledOnTouchOutside(false);
                fragment.progressDialog.show();
            }
            // Team size sent to the server: 1 unless friends are allowed and more than two teams are set, capped at 6
            int noTeamSizePvt2 =  fragment.noTeams == 2 || !fragment.allowFriends ? 1 : fragment.noTeams >= 6 ? 6 : fragment.noTeams;
            // The service is built with a value read from preferences, and the request also
            // carries the stored user id.
            UiHelpers.createApiService("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                    .createPrivateContest(
                            ContestMainActivity.matchId,
                            amount,
                            fragment.contestName,
                            fragment.prizePool,
                            fragment.noTeams,
                            fragment.entryAmount,
                            teamid,
                            noTeamSizePvt2,
                            fragment.selectedBreakupId,
                            PrefsManager.getInstance().getString("user_id",""),
                            1
                    )
                    .enqueue(new CreateContestCallback(fragment, matchname, matchdate, matchtime, teamLogo1, teamLogo2, currentDate, currentTime));
        } else {
            UiHelpers.setContestTextColor(fragment.activity, R.color.red, "Team not created");
        }
        // Runs on both branches, so the dialog closes even when no request is sent.
        dialog.dismiss();
    }

    public TeamCreateClickListener(PrivateContestFragment3 fragment, int amount, int teamId, AlertDialog dialog) {
        this.fragment = fragment;
        this.amount = amount;
        this.teamId = teamId;
        this.dialog = dialog;
    }

}
