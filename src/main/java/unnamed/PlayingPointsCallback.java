/*
 * Handles the player-points API reply for the playing-points screen. On an "OK" status it replaces
 * the activity's player list with the returned players and sorts them with playersSortDescending
 * set. Another status toasts the server message, and an empty body toasts "No records.". The
 * progress bar is hidden on every path, including network failure.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.PlayingPlayerPointsActivity;

import java.util.ArrayList;

public class PlayingPointsCallback implements ApiCallback<PointsResponse> {
  public final PlayingPlayerPointsActivity activity;

  public PlayingPointsCallback (PlayingPlayerPointsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse (ApiCall<PointsResponse> call, ApiResponse9<PointsResponse> response) {
    PointsResponse result = response.body;
    if (result != null) {
      if ("OK".equals (result.getStatus ())) {
        this.activity.players = new ArrayList<> ();
        this.activity.players.addAll (result.getData ().getPlayers ());
        // The flag, the arrow icon and sortByPlayers(true) are set together so the arrow matches
        // the sort state.
        this.activity.playersSortDescending = true;
        this.activity.sortPlayersArrow.setImageResource (R.drawable.ic_arrow_upward);
        this.activity.sortByPlayers (true);
      } else {
        ToastUtils.show(result.getMessage(), this.activity.getResources ().getColor (R.color.red));
      }
    } else {
      ToastUtils.show("No records.", this.activity.getResources ().getColor (R.color.red));
    }
    this.activity.progressBar.setVisibility (View.GONE);
  }

  @Override
  public void onFailure (ApiCall<PointsResponse> call, Throwable t) {
    this.activity.progressBar.setVisibility (View.GONE);
    PlayingPlayerPointsActivity.showError (this.activity, t);
  }
}
