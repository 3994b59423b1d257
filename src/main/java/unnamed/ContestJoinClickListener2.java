/*
 * Click handler for a team-selection dialog. With a positive team id it reads display strings from
 * the fragment's first entry and shows the fragment's progress dialog if one exists. It then works
 * out an entry limit and sends a private-contest request whose reply goes to a
 * FullScreenDialogCallback built from those strings. A zero or negative id only shows a red "Team
 * not created" message. The dialog passed in is dismissed in both cases.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

// Handler for Join Contest Button
public class ContestJoinClickListener2 implements View.OnClickListener {

    public final AlertDialog dialog;
    public final SwitchTeamFragment4 fragment;
    public final int slotIndex;
    public final int teamId;

    public ContestJoinClickListener2(SwitchTeamFragment4 fragment, int teamId, int slotIndex, AlertDialog dialog) {
        this.fragment = fragment;
        this.teamId = teamId;
        this.slotIndex = slotIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Join the contest with the selected team
        if (teamId > 0) {
            // The seven strings are read before the request and passed to the callback in this
            // same order, so the callback's constructor order has to match.
            String contestName = fragment.entries.get(0).getMatchName();
            String prizePool = fragment.entries.get(0).getMatchDate();
            String entryFee = fragment.entries.get(0).getMatchTime();
            String totalSpots = fragment.entries.get(0).getTeamLogo1();
            String joinedSpots = fragment.entries.get(0).getTeamLogo2();
            String winnerCount = fragment.entries.get(0).getCurrentDate();
            String firstPrize = fragment.entries.get(0).getCurrentTime();

            // Show loading dialog while the request runs
            ProgressDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                fragment.progressDialog.setCanceledOnTouchOutside(false);
                fragment.progressDialog.show();
            }

            // Teams a user may enter: 1, or the team count capped at 6 when friends may join and it is not 2
            int maxEntries;
            int entryLimit;
            if (fragment.allowFriends && (maxEntries = fragment.noTeams) != 2) {
                // Worked values: noTeams 10 gives 6, 4 gives 4, and 2 gives 1 through the else
                // branch. allowFriends false always gives 1. A noTeams of 0 passes through
                // unchanged as 0.
                entryLimit = maxEntries >= 6 ? 6 : maxEntries;
            } else {
                entryLimit = 1;
            }

            UiHelpers.createApiService("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                    .createPrivateContest(ContestMainActivity.matchId, teamId, fragment.contestName, fragment.prizePool,
                            fragment.noTeams, fragment.entryAmount, slotIndex, entryLimit, fragment.breakupId,
                            PrefsManager.getInstance().getString("user_id", ""), 1)
                    .enqueue(new FullScreenDialogCallback(fragment, contestName, prizePool, entryFee, totalSpots,
                            joinedSpots, winnerCount, firstPrize));
        } else {
            // Team id is invalid
            UiHelpers.setContestTextColor(fragment.activity, R.color.red,
                    "Team not created");
        }

        // Dismiss dialog
        dialog.dismiss();
    }
}
