/*
 * Handles the points-breakup answer for a player tapped in ContestCashFragment's team sheet. The
 * progress dialog is closed first unless the activity is finishing. An empty body or a non-"OK"
 * status shows a red message, and a failure shows a generic toast. A good answer opens the breakup
 * sheet with the full and filtered player lists.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * FE/GetMatchPlayersPointBreakup answer for a player tapped in ContestCashFragment's team sheet:
 * closes the progress dialog and shows the player's points breakup (PlayerPointsCallback4's sheet).
 */
public class SwitchTeamCallback implements ApiCallback<PointsBreakupResponse> {
    public final ContestCashFragment fragment;

    public SwitchTeamCallback(ContestCashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<PointsBreakupResponse> call, ApiResponse9<PointsBreakupResponse> response) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        PointsBreakupResponse body = response.body;
        if (body == null) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, "No records.");
        } else if (!"OK".equals(body.getStatus())) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, body.getMessage());
        } else {
            List<MatchPlayerInfo> players = new ArrayList<>(body.getData().getPlayerList());
            List<MatchPlayerInfo> filtered = new ArrayList<>(body.getData().getFilteredPlayerList());
            DialogFragment sheet = new PointsBreakupDialog(fragment.activity, players, filtered);
            // The sheet is built either way but shown only while the fragment is still attached,
            // since showing it needs the parent fragment manager.
            if (fragment.isAdded()) {
                sheet.show(fragment.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
            }
        }
    }

    @Override
    public void onFailure(ApiCall<PointsBreakupResponse> call, Throwable t) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        // Unlike the other callbacks, this one makes no distinction between connection errors and
        // other errors.
        ToastUtils.show("Oops something went wrong", fragment.activity.getResources().getColor(R.color.red));
    }
}
