/*
 * Handles the points-breakup reply for PlayingPlayerPointsActivity. The progress dialog is closed
 * unless the activity is finishing. An OK body then opens PointsBreakupSheet with the player and
 * breakup lists, other statuses show the server's message, and failures go to the activity's
 * showError.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.PlayingPlayerPointsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply to a tap on a player of PlayingPlayerPointsActivity: his points breakup (data.Players
 * holds the player, data.RankedPlayers the breakup lines) in PointsBreakupSheet; the server's
 * message on any other status, "No records." without a body.
 */
public class PlayerClickCallback implements ApiCallback<PointsResponse> {
    public final PlayingPlayerPointsActivity activity;

    public PlayerClickCallback(PlayingPlayerPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<PointsResponse> call, ApiResponse9<PointsResponse> response) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        PointsResponse body = response.body;
        if (body == null) {
            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
        } else if ("OK".equals(body.getStatus())) {
            // Both lists are copied into new ArrayLists, so the sheet holds its own lists apart
            // from the response's.
            List<PlayerInfo3> player = new ArrayList<>(body.getData().getPlayers());
            List<PlayerInfo3> breakup = new ArrayList<>(body.getData().getRankedPlayers());
            DialogFragment sheet = new PointsBreakupSheet(activity, player, breakup);
            // The sheet is added through the activity's support fragment manager under this tag.
            sheet.show(activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
        } else {
            ToastUtils.show(body.getMessage(), activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<PointsResponse> call, Throwable t) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        PlayingPlayerPointsActivity.showError(activity, t);
    }
}
