/*
 * Click handler for a team-confirm dialog. With a positive team id, it reads its fields from the
 * fragment's first item and shows the progress dialog. It then queues a create-private-contest
 * request whose reply goes to TeamJoinCallback. Otherwise it shows a red "Team not created"
 * message. The dialog is dismissed on both paths.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

public class ConfirmTeamClickListener implements View.OnClickListener {
    public final CreateTeamFragment fragment;
    public final int teamId;
    public final int teamSize;
    public final AlertDialog dialog;

    public ConfirmTeamClickListener(CreateTeamFragment fragment, int teamId, int teamSize, AlertDialog dialog) {
        this.fragment = fragment;
        this.teamId = teamId;
        this.teamSize = teamSize;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (teamId > 0) {
            // fragment.items must hold at least one item here, or get(0) throws.
            String f1Fid = fragment.items.get(0).getMatchName();
            String f1Sid = fragment.items.get(0).getMatchDate();
            String pid = fragment.items.get(0).getMatchTime();
            String isCaptain = fragment.items.get(0).getTeamLogo1();
            String isViceCaptain = fragment.items.get(0).getTeamLogo2();
            int teamSize = this.teamSize;
            String f1Fn = fragment.items.get(0).getCurrentDate();
            String f1Sn = fragment.items.get(0).getCurrentTime();
            // The progress dialog is only touched while the activity is not finishing.
            if (!fragment.contestActivity.isFinishing() && fragment.progressDialog != null) {
                fragment.progressDialog.setMessage("Loading...");
                fragment.progressDialog.setCanceledOnTouchOutside(false);
                fragment.progressDialog.show();
            }

            // Private contests use their limit, capped at 6; everything else uses 1
            int maxTeams = 1;
            // A limit of exactly 2 also falls back to 1. For example, a private limit of 4 gives
            // 4, 9 gives 6, and 2 gives 1.
            if (fragment.isPrivate && fragment.limit != 2) {
                if (fragment.limit >= 6) {
                    maxTeams = 6;
                } else {
                    maxTeams = fragment.limit;
                }
            }

            // Both header strings come from saved preferences, defaulting to empty strings. The
            // computed maxTeams and the fragment's own maxTeams are both sent.
            ApiClient4.create(
                    PrefsManager.getInstance().getString("someStringH", ""),
                    PrefsManager.getInstance().getString("someStringUB", "")).createPrivateContest(ContestMainActivity.fixtureId, teamId,
                    fragment.matchName,
                    fragment.offset, fragment.limit, fragment.page, teamSize,
                    maxTeams, fragment.maxTeams, PrefsManager.getInstance().getString("user_id", ""), 1)
                    .enqueue(new TeamJoinCallback(fragment, f1Fid, f1Sid, pid, isCaptain, isViceCaptain, f1Fn, f1Sn));

        } else {
            UiHelpers.setFantasyContestTextColor(fragment.contestActivity, R.color.red, "Team not created");
        }
        // The request has only been queued at this point, so the dialog closes before any reply
        // arrives.
        dialog.dismiss();
    }
}
