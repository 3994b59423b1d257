/*
 * Handles a click in the create-private-contest dialog. With a positive contest ID, it copies team
 * names, images and scores from the fragment's first contest, and shows the fragment's progress
 * dialog. It then sends an asynchronous create request built from the fragment's settings and
 * passes the copied values to `DialogResultCallback`. Otherwise it shows "Team not created" in
 * red. The dialog is dismissed in both cases.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

public class ContestCreateClickListener implements View.OnClickListener {

    public final CreatePrivateContestFragment2 fragment;
    public final int contestId;
    public final int entryCount;
    public final AlertDialog dialog;

    public ContestCreateClickListener(CreatePrivateContestFragment2 fragment, int contestId,
                                      int entryCount, AlertDialog dialog) {
        this.fragment = fragment;
        this.contestId = contestId;
        this.entryCount = entryCount;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A contest ID of zero or less takes the "Team not created" branch and sends no request.
        if (contestId > 0) {
            CreatePrivateContestFragment2 fragment = this.fragment;
            // Reads element 0 of `contests`, so an empty list throws `IndexOutOfBoundsException`
            // before any request is sent.
            String teamname1 = this.fragment.contests.get(0).getTeamName1();
            String teamname2 = this.fragment.contests.get(0).getTeamName2();
            String image1 = this.fragment.contests.get(0).getTeamImage1();
            String image2 = this.fragment.contests.get(0).getTeamImage2();
            String scoreH = this.fragment.contests.get(0).getScoreH();
            int maxTeams = this.entryCount;
            String scoreU1 = this.fragment.contests.get(0).getScoreU1();
            String scoreU2 = this.fragment.contests.get(0).getScoreU2();
            // The progress dialog is shown only while the host activity is not finishing and only
            // if the fragment has one.
            if (!fragment.contestActivity.isFinishing()) {
                if ((fragment.progressDialog != null)) {
                    fragment.progressDialog.setMessage("Loading...");
                    fragment.progressDialog.setCanceledOnTouchOutside(false);
                    fragment.progressDialog.show();
                }
            }
            // This derived team count is 1 unless friends are allowed and `noTeams` is not 2;
            // otherwise it is `noTeams` capped at 6. For example, disallowed gives 1, 2 gives 1, 4
            // gives 4 and 9 gives 6.
            int noTeams = 1;
            if (fragment.allowFriends && fragment.noTeams != 2) {
                if (fragment.noTeams >= 6) {
                    noTeams = 6;
                } else {
                    noTeams = fragment.noTeams;
                }
            }
            // Missing preference values become empty strings and are still sent.
            String securityHash = PrefsManager.getInstance().getString("someStringH", "");
            String securityUb = PrefsManager.getInstance().getString("someStringUB", "");
            // Both the raw `fragment.noTeams` and the capped `noTeams` are sent, in that order,
            // alongside the entry count taken from the constructor.
            ApiCall<JsonResponse> call = ApiClient4.create(securityHash, securityUb).createPrivateContest(ContestMainActivity.fixtureId,
                    contestId, fragment.contestName, fragment.prizePool, fragment.noTeams,
                    fragment.entryAmount, entryCount, noTeams, fragment.breakupCount,
                    PrefsManager.getInstance().getString("user_id", ""), 1);
            // The call is queued and returns at once; the response is handled later by the
            // callback, which receives the contest data copied above.
            call.enqueue(new DialogResultCallback(fragment,
                    teamname1, teamname2, image1, image2, scoreH, scoreU1, scoreU2));
        } else {
            UiHelpers.setFantasyContestTextColor(this.fragment.contestActivity, R.color.red, "Team not created");
        }
        // Dismissal happens right away in both branches, without waiting for the response.
        dialog.dismiss();
    }
}
