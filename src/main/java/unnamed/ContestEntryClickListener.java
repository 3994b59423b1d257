/*
 * Handles a tap on one contest row: it reads the contest at the stored position from the adapter
 * and acts through the adapter's listener, cast to the contest list fragment. If the shared timer
 * text says no time is left, it shows a message and goes back. A full contest opens the cash
 * fragment; a free contest on the first page opens team creation; a paid contest on a later page
 * registers teams; every other case asks the service to confirm joining, behind a progress dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;

public class ContestEntryClickListener implements View.OnClickListener {

    public final ContestListAdapter3 host;

    public final int position;

    public ContestEntryClickListener(ContestListAdapter3 host, int position) {
        this.host = host;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        // Get the clicked item data
        ContestListAdapter3.ContestActionListener l = host.listener;
        // The position stored when the row was bound indexes the adapter's current list.
        Contest2 item = host.contests.get(position);

        // Time remaining
      ContestListFragment7 clickList = (ContestListFragment7) l;
        // The cast above needs the listener to be the contest list fragment, or it throws
        // ClassCastException; the timer check compares the shared text to "0 sec left" ignoring
        // case.
        if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
            UiHelpers.setBsContestTextColor(clickList.activity, R.color.red, "Sorry, you're out of time");
            clickList.activity.onBackPressed();
        } else {
            // A contest counts as full when its joined and total values are equal by equals.
            if (item.getJoinedCount().equals(item.getTotalCount())) {
                clickList.activity.addFragment(new ContestCashFragment(item.getContestId(), item.getBmcmId()));
            }
            else if (clickList.pageIndex == 0 && item.getEntryFee() == 0) {
                // pageIndex is 0 on this branch, so the cash fragment is chosen only when max
                // teams is 0 or less; for example maxTeams 0 opens the cash fragment and maxTeams
                // 1 opens team creation.
                if (clickList.pageIndex >= item.getMaxTeams()) {
                    clickList.activity.addFragment(new ContestCashFragment(item.getContestId(), item.getBmcmId()));
                } else if (clickList.pageIndex < item.getMaxTeams()) {
                    // Extras ask for a new team (team_id "0", insert true, edit and clone false)
                    // with apply_join "yes" for this fixture and contest.
                    Intent in = new Intent(clickList.activity, CreateTeamActivity.class)
                            .putExtra("FixureID", ContestMainActivity.fixtureId)
                            .putExtra("BMCMID", item.getBmcmId())
                            .putExtra("team_id", "0")
                            .putExtra("insertTEAM", true)
                            .putExtra("editTeam", false)
                            .putExtra("cloneTeam", false)
                            .putExtra("teamNo", "")
                            .putExtra("apply_join", "yes")
                            .putExtra("contest_id", item.getContestId());
                    clickList.startActivity(in);
                } else {
                    clickList.activity.addFragment(new ContestCashFragment(item.getContestId(), item.getBmcmId()));
                }
            }
            else if (clickList.pageIndex > 0 && item.getEntryFee() > 0) {
                clickList.registerTeams(item.getContestId(), item.getBmcmId());
            }
            else {
                int contestId = item.getContestId();
                int bmcmId = item.getBmcmId();
                // The dialog is shown only while the activity is not finishing and a dialog
                // exists; the request is sent either way.
                if (!clickList.activity.isFinishing()) {
                    if (clickList.progressDialog != null) {
                        clickList.progressDialog.setMessage("Loading...");
                        clickList.progressDialog.setCanceledOnTouchOutside(false);
                        clickList.progressDialog.show();
                    }
                }
                // The service is built from two stored preference strings, empty when unset; the
                // call passes the fixture, contest id, stored user id, bmcm id and two fixed 1
                // values, and the callback gets the contest and bmcm ids.
                ApiClient.getService(PrefsManager.getInstance().getString("someStringH", ""),
                        PrefsManager.getInstance().getString("someStringUB", "")).confirmJoinContest(
                        ContestMainActivity.fixtureId, contestId, PrefsManager.getInstance().getString("user_id", ""), bmcmId, 1, 1)
                        .enqueue(new ContestJoinCallback17(clickList, contestId, bmcmId));
            }
        }
    }
}
