/*
 * Handles the weekly player points reply for WeeklyPlayingPlayerPointsActivity. An OK body
 * replaces the activity's player list, resets the sort state and sorts by name; any other outcome
 * shows a red toast.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyPlayingPlayerPointsActivity;

import java.util.ArrayList;

public class PlayerPointsCallback5 implements ApiCallback<PointsResponse>
{
    public final WeeklyPlayingPlayerPointsActivity activity;

    @Override
    public void onResponse(ApiCall<PointsResponse> call, ApiResponse9<PointsResponse> response) {
        PointsResponse body = response.body;
        if (body != null) {
            if ("OK".equals(body.getStatus())) {
                activity.players = new ArrayList<>();
                activity.players.addAll(body.getData().getPlayers());
                // The flag and icon are reset together before sorting, so every fresh load starts
                // in the same sort state.
                activity.playersSortDescending= true;
                activity.playersSortIcon.setImageResource(R.drawable.ic_arrow_upward);
                activity.sortByName(true);
            } else {
                String msg = body.getMessage();
                ToastUtils.show(msg, activity.getResources().getColor(R.color.red));
            }
        } else {
            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
        }
        // Hidden after every response outcome, including error and empty bodies; onFailure hides
        // it too.
        activity.progressBar.setVisibility(View.GONE);
    }

    public PlayerPointsCallback5(final WeeklyPlayingPlayerPointsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(ApiCall<PointsResponse> call, Throwable t)
    {
        activity.progressBar.setVisibility(View.GONE);
        WeeklyPlayingPlayerPointsActivity.showNetworkError(activity, t);
    }
}
