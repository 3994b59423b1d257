/*
 * Handles the points breakup reply for PlayingPlayerPointsActivity. On status OK it loads the
 * players and shows them sorted by name in ascending order. Otherwise it toasts the server message
 * in red, or "No records." when there is no body. The progress bar is hidden on success, error and
 * failure alike.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.PlayingPlayerPointsActivity;

import java.util.ArrayList;

public class PlayerPointsCallback3 implements ApiCallback<PointsBreakupResponse> {

    public final PlayingPlayerPointsActivity activity;

    public PlayerPointsCallback3(PlayingPlayerPointsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<PointsBreakupResponse> call, ApiResponse9<PointsBreakupResponse> response) {

        if (response.body != null) {

            if ("OK".equals(response.body.getStatus())) {

                // A new list replaces the old one, so players from an earlier reply are not mixed
                // in.
                activity.playerList = new ArrayList<>();

                activity.playerList.addAll(response.body.getData().getPlayers());

                // The flag, the upward arrow icon and sortByName(true) are set together so that
                // all three agree on the shown order.
                activity.playersAscending = true;
                activity.imgSortByPlayers.setImageResource(R.drawable.ic_arrow_upward);

                activity.sortByName(true);

            } else {

                ToastUtils.show(response.body.getMessage(), activity.getResources().getColor(R.color.red));
            }


        } else {

            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
        }

        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<PointsBreakupResponse> call, Throwable t) {

        activity.progressBar.setVisibility(View.GONE);

        PlayingPlayerPointsActivity.handleFailure(activity, t);
    }
}
