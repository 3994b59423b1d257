/*
 * Handles the reply to the request for one saved team's match players. Both outcomes first close
 * the fragment's progress dialog. A good reply opens a GroundViewDialogFragment sheet with only
 * the selected players, the team's id, number and name and WeeklyContestActivity.gameWeekId. An
 * empty, non-OK or result-less reply shows "No records." in red instead, and a failed call goes to
 * MyTeamFragment2.handleFailure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;

/**
 * The players of one saved week team (FE/GetWeeklyMatchPlayers with its WCTID), for a row of
 * MyTeamFragment2: the team's eleven are shown on the ground view.
 */
public class TeamSelectCallback implements ApiCallback<ContestsResponse> {
    public final MyTeamFragment2 fragment;
    public final int wctId;
    public final String teamNo;
    public final String teamName;

    public TeamSelectCallback(MyTeamFragment2 fragment, int wctId, String teamNo, String teamName) {
        this.fragment = fragment;
        this.wctId = wctId;
        this.teamNo = teamNo;
        this.teamName = teamName;
    }

    @Override
    public void onResponse(ApiCall<ContestsResponse> call, ApiResponse9<ContestsResponse> response) {
        // The dialog is dismissed only while the activity is not finishing.
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        ContestsResponse body = response.body;
        if (body == null || !"OK".equals(body.getStatus()) || body.getResult() == null) {
            UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, "No records.");
            return;
        }
        List<PlayerItem> picked = new ArrayList<>();
        for (PlayerItem p : body.getResult().getMatchPlayers()) {
            // A null or zero selected value leaves the player out; selected values 1, 0 and null
            // keep only the first player.
            if (p.getSelected() != null && p.getSelected() > 0) {
                picked.add(p);
            }
        }
        GroundViewDialogFragment ground = new GroundViewDialogFragment(fragment.activity, WeeklyContestActivity.gameWeekId,
                String.valueOf(wctId), teamNo, picked, false, teamName, true, (position, dialog) -> {
        });
        // The sheet is always built but shown only while the fragment is attached, since
        // getParentFragmentManager needs a fragment that is attached to a manager.
        if (fragment.isAdded()) {
            ground.show(fragment.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
        }
    }

    @Override
    public void onFailure(ApiCall<ContestsResponse> call, Throwable t) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        MyTeamFragment2.handleFailure(fragment, t);
    }
}
