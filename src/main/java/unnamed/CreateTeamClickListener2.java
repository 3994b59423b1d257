/*
 * Handles the confirm tap of a private weekly contest dialog. With a positive contest id it reads
 * details of the fragment's first contest item, shows the progress dialog and sends a join request
 * whose reply goes to JoinWeeklyContestCallback. Otherwise it shows red text. The dialog passed in
 * is dismissed in both cases.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;

public class CreateTeamClickListener2 implements View.OnClickListener {
    public final int entryFee;
    public final int contestId;
    public final AlertDialog dialog;
    public final PrivateContestFragment2 owner;

    public CreateTeamClickListener2(PrivateContestFragment2 fragment, int contestId, int entryFee, AlertDialog dialog) {
        owner = fragment;
        this.contestId = contestId;
        this.entryFee = entryFee;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A contest id of zero or less means no team was created. On the other path contestItems
        // must hold at least one entry, since index 0 is read.
        if (contestId > 0) {
            PrivateContestFragment2 fragment = owner;
            String weekId = fragment.contestItems.get(0).getWeekName();
            String wlimit = fragment.contestItems.get(0).getUserMaxTeams();
            String wId = fragment.contestItems.get(0).getWcmid();
            String week_name = fragment.contestItems.get(0).getStartTime();
            String catId = fragment.contestItems.get(0).getTable3();
            final int contestEntryFee = entryFee;
            String contestEntries = fragment.contestItems.get(0).getEntries();
            String cashType = fragment.contestItems.get(0).getEntryAmount();


            if (fragment.progressDialog != null) {
                fragment.progressDialog.setMessage("Loading...");
                fragment.progressDialog.setCanceledOnTouchOutside(false);
                fragment.progressDialog.show();
            }

            // Team limit is 1 unless friends are allowed. When they are, 2 teams gives 1, six or
            // more is capped at 6, and other counts pass through, e.g. 4 gives 4 and 9 gives 6.
            int teamLimit1 = fragment.allowFriends ? fragment.noTeams == 2 ? 1 : (fragment.noTeams >= 6 ? 6 : fragment.noTeams) : 1;
            UiHelpers.createApiService("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                    .joinContest(WeeklyContestActivity.gameWeekId, contestId, fragment.contestName, fragment.prizePool, fragment.noTeams, fragment.entryAmount, contestEntryFee, teamLimit1, fragment.selectedMinTeams, PrefsManager.getInstance().getString("user_id", ""), 1)
                    .enqueue(new JoinWeeklyContestCallback(owner, weekId, wlimit, wId, week_name, catId, contestEntries, cashType));

        } else
            UiHelpers.setWeeklyContestTextColor(owner.activity, R.color.red, "Team not created");
        dialog.dismiss();
    }

}
