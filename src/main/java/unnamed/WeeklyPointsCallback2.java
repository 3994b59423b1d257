/*
 * Handles the weekly player points response for WeeklyPlayingPlayerPointsActivity. The progress
 * dialog is always dismissed first. A body whose error code is empty replaces the activity's
 * filteredPlayers and selectedPlayers with fresh copies of the returned lists and opens a
 * PointsBreakupSheet over them. Any other error code shows the server message in a red toast, and
 * a null body shows "No records.". Failures go to showNetworkError.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyPlayingPlayerPointsActivity;

import java.util.ArrayList;

public class WeeklyPointsCallback2 implements ApiCallback<PointsResponse> {
    public final WeeklyPlayingPlayerPointsActivity activity;
    public WeeklyPointsCallback2(WeeklyPlayingPlayerPointsActivity activity) {this.activity = activity;}

    @Override
    public void onResponse(ApiCall<PointsResponse> call,
                           ApiResponse9<PointsResponse> response) {
        PointsResponse playerPointsResponse = response.body;
        // Unlike the success path, the dialog is dismissed without checking whether the activity
        // is finishing.
        if(activity.progressDialog != null) activity.progressDialog.dismiss();
        if(playerPointsResponse != null){
            if ("".equals(playerPointsResponse.getErrorCode())) {
                // New lists are built so the activity does not hold the response's own lists.
                activity.filteredPlayers = new ArrayList<>();
                activity.filteredPlayers.addAll(playerPointsResponse.getData().getPlayers());
                activity.selectedPlayers = new ArrayList<>();
                activity.selectedPlayers.addAll(playerPointsResponse.getData().getSelectedPlayers());

                // The sheet receives the activity's lists themselves, so later changes to those
                // fields' contents show in the sheet.
                DialogFragment bottomSheetDialogFragment = new PointsBreakupSheet(activity, activity.filteredPlayers, activity.selectedPlayers);
                if (activity.getFragmentManager() != null) {
                    bottomSheetDialogFragment.show(activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
                }
            } else {
                // The server's message is shown as given, in the red colour resource.
                ToastUtils.show(playerPointsResponse.getMessage(),
                        activity.getResources().getColor(R.color.red));
            }
        } else {
            ToastUtils.show("No records.",
                    activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<PointsResponse> call, Throwable t) {
        if(activity.progressDialog != null) activity.progressDialog.dismiss();
        // Delegates the failure message to the activity's static helper after the dialog is
        // dismissed.
        WeeklyPlayingPlayerPointsActivity.showNetworkError(activity, t);
    }
}
