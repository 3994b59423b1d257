/*
 * Handles a tap on a contest's join button by choosing one path from the shared countdown text,
 * the contest's team and entry counts, the fragment's page index and the contest's my-contest
 * flag. Depending on the case it leaves the screen, pushes a ContestCashFragment3, launches
 * CreateTeamActivity with join extras, sends a join confirmation request answered through
 * ContestJoinCallback4, or delegates to the fragment's joinContest.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

import java.util.Objects;

public class ContestJoinClickListener5 implements View.OnClickListener {
    public final ContestListAdapter2 adapter;
    public final int position;

    public ContestJoinClickListener5(ContestListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ContestListAdapter2.ContestListener contestListener = adapter.listener;
        // The position is fixed at construction, so it must still be a valid index into the
        // adapter's contests when the click arrives.
        ContestItem contestItem = adapter.contests.get(position);
        // A listener of another type throws ClassCastException here; a null listener passes the
        // cast and is rejected by requireNonNull.
        ContestListFragment2 contestListFragment2 = (ContestListFragment2) contestListener;
        Objects.requireNonNull(contestListFragment2);
        //General Code For JOIN BUTTON
        if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText,"0 sec left")) {
            UiHelpers.setFantasyContestTextColor(contestListFragment2.activity, R.color.red, "Sorry, you're out of time");
            contestListFragment2.activity.onBackPressed();
        } else if (contestItem.getNoOfTeam().equals(contestItem.getEntries())) {
            contestListFragment2.activity.pushFragment(new ContestCashFragment3(contestItem.getContestID(), contestItem.getKMCMID()));
        } else if (contestListFragment2.pageIndex == 0 && contestItem.getIsMyContest() == 0) {
            if (contestListFragment2.pageIndex < contestItem.getNoOfWinners()) {
                contestListFragment2.startActivity(new Intent(contestListFragment2.activity, CreateTeamActivity.class)
                        .putExtra("FixureID", ContestMainActivity.fixtureId)
                        .putExtra("BMCMID", contestItem.getKMCMID())
                        .putExtra("team_id", "0")
                        .putExtra("insertTEAM", true).putExtra("editTeam", false)
                        .putExtra("cloneTeam", false).putExtra("teamNo", "")
                        .putExtra("apply_join", "yes")
                        .putExtra("contest_id", contestItem.getContestID()));
            } else {
                //>=
                contestListFragment2.activity.pushFragment(new ContestCashFragment3(contestItem.getContestID(), contestItem.getKMCMID()));
            }
        } else if (contestListFragment2.pageIndex <= 0 || contestItem.getIsMyContest() <= 0) {
            int contestId = contestItem.getContestID();
            int KMCMID = contestItem.getKMCMID();
            // The dialog is shown only while the activity is not finishing and the dialog exists;
            // otherwise the request is still sent, just without the loading indicator.
            if (!contestListFragment2.activity.isFinishing() && contestListFragment2.progressDialog != null) {
                contestListFragment2.progressDialog.setMessage("Loading...");
                contestListFragment2.progressDialog.setCanceledOnTouchOutside(false);
                contestListFragment2.progressDialog.show();
            }
            // Empty strings are sent when the stored keys or user id are absent.
            ApiClient4
                    .create(
                            PrefsManager.getInstance().getString("someStringH", ""),
                            PrefsManager.getInstance().getString("someStringUB", "")
                    )
                    .confirmJoinContest(
                            ContestMainActivity.fixtureId,
                            contestId,
                            PrefsManager.getInstance().getString("user_id", ""),
                            KMCMID,
                            1,1
                    )
                    .enqueue(new ContestJoinCallback4(contestListFragment2,contestId, KMCMID));
        } else {
            // Reached only when pageIndex and isMyContest are both greater than 0.
            contestListFragment2.joinContest(contestItem.getContestID(), contestItem.getKMCMID());
        }
    }
}
