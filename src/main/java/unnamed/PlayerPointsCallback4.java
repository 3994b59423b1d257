/*
 * Handles the points-breakup response for a playing-player screen. On an OK status it stores the
 * full and filtered player lists and opens a bottom sheet with them. Otherwise it shows the server
 * message, or a fixed text when the body is missing, as a red toast. On both success and failure,
 * the progress dialog is dismissed first whenever it exists.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.PlayingPlayerPointsActivity;

import java.util.ArrayList;

public class PlayerPointsCallback4 implements ApiCallback<PointsBreakupResponse> {

    public final PlayingPlayerPointsActivity activity;

    public PlayerPointsCallback4(PlayingPlayerPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<PointsBreakupResponse> call, ApiResponse9<PointsBreakupResponse> response) {
        PointsBreakupResponse pointsBreakupResponse = response.body;
        if(activity.progressDialog!=null){
            activity.progressDialog.dismiss();
        }
        if (pointsBreakupResponse != null) {
            if ("OK".equals(pointsBreakupResponse.getStatus())) {

                // Both lists are replaced with fresh copies on each response, so the dialog
                // receives only this response's players.
                activity.cachedPlayers=new ArrayList<>();
                activity.cachedPlayers.addAll(pointsBreakupResponse.getData().getPlayerList());

                activity.filteredPlayers=new ArrayList<>();
                activity.filteredPlayers.addAll(pointsBreakupResponse.getData().getFilteredPlayerList());

                PointsBreakupDialog bottomSheetDialog = new PointsBreakupDialog(this.activity, activity.cachedPlayers, activity.filteredPlayers);

                if (this.activity.getFragmentManager() != null) {
                    bottomSheetDialog.show(this.activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
                }

            }else{
                // Both error paths use the red color resource for the toast.
                ToastUtils.show(pointsBreakupResponse.getMessage(), this.activity.getResources().getColor(R.color.red));
            }
        } else {
            ToastUtils.show("No records.", this.activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<PointsBreakupResponse> call, Throwable throwable) {
        if(activity.progressDialog!=null){
            activity.progressDialog.dismiss();
        }
        // The activity's failure handler receives the throwable once the dialog has been
        // dismissed.
        PlayingPlayerPointsActivity.handleFailure(this.activity, throwable);
    }
}
