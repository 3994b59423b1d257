/*
 * Handles the reply to the kabaddi players' points request. On an OK reply with data and players,
 * it copies the list onto the activity and sorts it. Otherwise it shows the reply's message as a
 * red toast, or a fixed one when there is no body.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.PlayingPlayerPointsActivity;

import java.util.ArrayList;

/**
 * Fills the kabaddi players' points screen (KBFE/GetPlayersPoints): the match's players, shown by
 * name A to Z first. The progress bar is hidden on every path.
 */
public class PlayerPointsCallback2 implements ApiCallback<PointsBreakupResponse> {
    public final PlayingPlayerPointsActivity activity;

    public PlayerPointsCallback2(PlayingPlayerPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<PointsBreakupResponse> call, ApiResponse9<PointsBreakupResponse> response) {
        PointsBreakupResponse body = response.body;
        if (body == null) {
            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
        } else if ("OK".equals(body.getStatus()) && body.getData() != null && body.getData().getPlayers() != null) {
            // Copies into a new list so that sorting on the activity does not reorder the reply's
            // own list.
            activity.players = new ArrayList<>(body.getData().getPlayers());
            // The flag and the upward arrow are set before sorting so the header matches the
            // ascending order.
            activity.playersSortAscending = true;
            activity.playersSortArrow.setImageResource(R.drawable.ic_arrow_upward);
            activity.sortByPlayers(true);
        } else {
            ToastUtils.show(body.getMessage(), activity.getResources().getColor(R.color.red));
        }
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<PointsBreakupResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        PlayingPlayerPointsActivity.showLoadError(activity, t);
    }
}
