/*
 * Handles the weekly team-count response for WeeklyTeamCountActivity, switching between the
 * recycler list and the no-scoreboard text. A non-null OK response with at least one entry gets a
 * new WeeklyAdapter and shows the list. Every other outcome, including a null body, a non-OK
 * status, an empty result or a failure, shows the text and hides the list. The progress dialog is
 * dismissed only while the activity is not finishing.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyTeamCountActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Objects;

public class WeeklyTeamCountCallback implements ApiCallback<WeeklyCount> {
    public final WeeklyTeamCountActivity activity;

    public WeeklyTeamCountCallback(WeeklyTeamCountActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(ApiCall<WeeklyCount> call, ApiResponse9<WeeklyCount> response) {
        WeeklyCount weeklyTeamCount = response.body;
        if (!this.activity.isFinishing()) {
            if (this.activity.progressDialog != null) {
                this.activity.progressDialog.dismiss();
            }
        }
        if (weeklyTeamCount != null) {
            // A non-OK status shows no toast; it only switches to the empty state.
            if (!"OK".equals(weeklyTeamCount.getStatus())) {
                this.activity.noScoreboardText.setVisibility(View.VISIBLE);
                this.activity.recyclerView.setVisibility(View.GONE);
                return;
            } else {
                WeeklyTeamCountActivity weeklyTeamCountActivity = this.activity;
                List<WeeklyCount> weeklyList = weeklyTeamCount.getResult();
                String gameWeekId = WeeklyTeamCountActivity.gameWeekId;
                Objects.requireNonNull(weeklyTeamCountActivity);
                if (weeklyList.size() > 0) {
                    // The activity is passed to WeeklyAdapter as both the first and the third
                    // argument.
                    WeeklyAdapter weeklyAdapter = new WeeklyAdapter(weeklyTeamCountActivity, weeklyList, weeklyTeamCountActivity);
                    weeklyTeamCountActivity.recyclerView.setAdapter(weeklyAdapter);
                    weeklyTeamCountActivity.noScoreboardText.setVisibility(View.GONE);
                    weeklyTeamCountActivity.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    weeklyTeamCountActivity.noScoreboardText.setVisibility(View.VISIBLE);
                    weeklyTeamCountActivity.recyclerView.setVisibility(View.GONE);
                }
            }
        } else {
            this.activity.noScoreboardText.setVisibility(View.VISIBLE);
            this.activity.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(ApiCall<WeeklyCount> call, Throwable t) {
        if(!this.activity.isFinishing()){
            if(this.activity.progressDialog!=null){
                this.activity.progressDialog.dismiss();
            }
        }
        // The views switch to the empty state before the toast, whatever the error type.
        this.activity.noScoreboardText.setVisibility(View.VISIBLE);
        this.activity.recyclerView.setVisibility(View.GONE);
        // Only an IOException that is not a SocketTimeoutException gets the connection message;
        // timeouts fall through to the generic one.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", this.activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", this.activity.getResources().getColor(R.color.red));
        }
    }
}
