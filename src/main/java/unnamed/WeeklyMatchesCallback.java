/*
 * Fills WeeklyMatchesActivity's scoreboard from a match list response. Both callbacks first
 * dismiss the loading dialog if the activity is not finishing. onResponse then either installs a
 * ScoreAdapterHolder over the result and restores the scroll position, or shows the empty-state
 * text and hides the list. The empty state covers a null body, a non-OK status and an empty
 * result. onFailure shows the empty state and a toast chosen by the kind of throwable.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyMatchesActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Objects;

public class WeeklyMatchesCallback implements ApiCallback<MatchInfo> {
    public final WeeklyMatchesActivity activity;


    @Override
    public void onResponse(ApiCall<MatchInfo> call, ApiResponse9<MatchInfo> response) {
        final MatchInfo match = response.body;

        if (!this.activity.isFinishing() && this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
        }
        if (match == null) {
            this.activity.noScoreboardText.setVisibility(View.VISIBLE);
            this.activity.scoreRecycler.setVisibility(View.GONE);
            return;
        }
        if ("OK".equals(match.getStatus())) {
            int noUpComingCount = 0;
            for (int i2 = 0; i2 < match.getResult().size(); i2++) {
                if (match.getResult().get(i2).getMatchStatus().equalsIgnoreCase("")) {
                    noUpComingCount++;
                }
            }
            // firstLoad becomes true if at least one result passed the status comparison above,
            // and false otherwise, including for an empty result.
            this.activity.firstLoad = noUpComingCount > 0;
            List<MatchInfo> matches = match.getResult();
            Objects.requireNonNull(this.activity);
            if (matches.size() > 0) {
                ScoreAdapterHolder scoreAdapter = new ScoreAdapterHolder(this.activity, matches, this.activity);
                this.activity.scoreRecycler.setAdapter(scoreAdapter);
                // Scrolling to scrollY after the adapter is set restores the position the activity
                // saved earlier.
                this.activity.scrollView.scrollTo(0, this.activity.scrollY);
                this.activity.noScoreboardText.setVisibility(View.GONE);
                this.activity.scoreRecycler.setVisibility(View.VISIBLE);
                return;
            }
            this.activity.noScoreboardText.setVisibility(View.VISIBLE);
            this.activity.scoreRecycler.setVisibility(View.GONE);
            return;
        }
        this.activity.noScoreboardText.setVisibility(View.VISIBLE);
        this.activity.scoreRecycler.setVisibility(View.GONE);
    }



    @Override
    public void onFailure(ApiCall<MatchInfo> call, Throwable t) {
        if (!this.activity.isFinishing() && this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
        }
        this.activity.noScoreboardText.setVisibility(View.VISIBLE);
        this.activity.scoreRecycler.setVisibility(View.GONE);
        Objects.requireNonNull(this.activity);
        // SocketTimeoutException is itself an IOException, so it is excluded explicitly. A timeout
        // gets "Oops something went wrong", while other I/O errors, such as a failed connection,
        // get the internet-connection message.
        if ((t instanceof IOException) && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", this.activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", this.activity.getResources().getColor(R.color.red));
        }
    }

    public WeeklyMatchesCallback(WeeklyMatchesActivity activity) {
        this.activity = activity;
    }
}
