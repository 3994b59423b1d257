/*
 * Click handler that requests the weekly match players for the clicked contest and hands the reply
 * to TeamSelectCallback together with the contest's id, team number and team name.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;

public class JoinContestClickListener implements View.OnClickListener {
    public final MyTeamFragment2 fragment;
    public final ContestTeamInfo contest;

    @Override
    public void onClick(View view) {
        MyTeamFragment2 teamFragment = this.fragment;
        int wctId = contest.getWctId();
        String teamNo = contest.getTeamNo();
        String teamName = contest.getTeamName();
        // The progress dialog is shown only while the activity is not finishing and the dialog
        // exists; the request is sent either way.
        if (!teamFragment.activity.isFinishing()) {
            if (teamFragment.progressDialog != null) {

                teamFragment.progressDialog.setMessage("Loading...");
                teamFragment.progressDialog.setCanceledOnTouchOutside(false);
                teamFragment.progressDialog.show();
            }
        }
        // Both client arguments come from stored preference strings, and the user id falls back to
        // "0" when none is saved.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getWeeklyMatchPlayers(WeeklyContestActivity.gameWeekId, 0, String.valueOf(wctId), PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new TeamSelectCallback(teamFragment, wctId, teamNo, teamName));
    }

    public JoinContestClickListener(MyTeamFragment2 fragment, ContestTeamInfo contest) {
        this.fragment = fragment;
        this.contest = contest;
    }
}
