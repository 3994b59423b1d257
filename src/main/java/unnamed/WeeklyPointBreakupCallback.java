package unnamed;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;

/**
 * A player's points of the game week (FE/GetWeeklyPlayerPointBreakup), tapped on the ground view of
 * a live contest in WeeklyContestCashFragment: shown in the points sheet, as the player-points
 * screen's WeeklyPointsCallback2 shows the same reply.
 */
public class WeeklyPointBreakupCallback implements ApiCallback<PointsResponse> {
    public final WeeklyContestCashFragment fragment;

    public WeeklyPointBreakupCallback(WeeklyContestCashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<PointsResponse> call, ApiResponse9<PointsResponse> response) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        PointsResponse body = response.body;
        if (body == null) {
            UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, "No records.");
        } else if (!"".equals(body.getErrorCode())) {
            UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, body.getMessage());
        } else if (fragment.isAdded()) {
            DialogFragment sheet = new PointsBreakupSheet(fragment.activity, body.getData().getPlayers(),
                    body.getData().getSelectedPlayers());
            sheet.show(fragment.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
        }
    }

    @Override
    public void onFailure(ApiCall<PointsResponse> call, Throwable t) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        WeeklyContestCashFragment.showLoadError(fragment, t);
    }
}
