/*
 * Click handler for a contest item that shows the fragment's progress dialog and then requests the
 * match players for that contest. The result goes to MyTeamPreviewCallback along with the item's
 * team number and name.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

public class ContestJoinClickListener7 implements View.OnClickListener {
    public final MatchData3 contestItem;
    public final MyTeamsFragment3 fragment;

    public ContestJoinClickListener7(MyTeamsFragment3 fragment, MatchData3 contestItem) {
        this.fragment = fragment;
        this.contestItem = contestItem;
    }

    @Override
    public void onClick(View v) {
        MyTeamsFragment3 fragment = this.fragment;
        int ctid = contestItem.getCtid();
        String teamNo = contestItem.getTeamNo();
        String teamName = contestItem.getTeamName();
        // The dialog is shown only while the activity is not finishing and the dialog exists, so a
        // click during teardown still sends the request, just without UI.
        if (!fragment.activity.isFinishing()) {
            ProgressDialog dialog = fragment.progressDialog;
            if (dialog != null) {
                dialog.setMessage("Loading...");
                fragment.progressDialog.setCanceledOnTouchOutside(false);
                fragment.progressDialog.show();
            }
        }
        // The client is built from two stored preference strings. The user id falls back to "0"
        // when none is saved, and the match id comes from the static ContestMainActivity field.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getMatchPlayers(ContestMainActivity.matchId, String.valueOf(ctid), PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new MyTeamPreviewCallback(fragment, ctid, teamNo, teamName));
    }
}
