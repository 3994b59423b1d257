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
            String contestName = fragment.contestItems.get(0).getContestName();
            String prizePool = fragment.contestItems.get(0).getPrizePool();
            String entryFee = fragment.contestItems.get(0).getEntryFee();
            String totalSpots = fragment.contestItems.get(0).getTotalSpots();
            String joinedSpots = fragment.contestItems.get(0).getJoinedSpots();
            String winnerCount = fragment.contestItems.get(0).getWinnerCount();
            String firstPrize = fragment.contestItems.get(0).getFirstPrize();

            // Show loading dialog while the request runs
            ProgressDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                fragment.progressDialog.setCanceledOnTouchOutside(false);
                fragment.progressDialog.show();
            }

            // Entries per join: 1, or maxEntries capped at 6 when multi-entry applies and maxEntries is not 2
            int maxEntries;
            int entryLimit;
            if (fragment.multiEntry && (maxEntries = fragment.maxEntries) != 2) {
                entryLimit = maxEntries >= 6 ? 6 : maxEntries;
            } else {
                entryLimit = 1;
            }

            UiHelpers.createApiService("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                    .joinContest(ContestMainActivity.matchId, teamId, fragment.contestId, fragment.poolId,
                            fragment.maxEntries, fragment.entryAmount, slotIndex, entryLimit, fragment.contestType,
                            PrefsManager.getInstance().getString("user_id", ""), 1)
                    .enqueue(new JoinContestCallback(fragment, contestName, prizePool, entryFee, totalSpots,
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
