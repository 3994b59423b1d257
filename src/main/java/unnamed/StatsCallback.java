/*
 * Fills MyStatsActivity with the user's stats once the stats request returns. After the loading
 * dialog is dismissed, an OK reply sets up the leaderboard list, overview texts, flag, avatar and
 * ring images, level and star display, and the Mega and H2H win percentages. A non-OK reply shows
 * its message in red. Failures show a connectivity message or a generic one, chosen by exception
 * type.
 */
package unnamed;

import android.app.ProgressDialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.MyStatsActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

public class StatsCallback implements ApiCallback<StatsResponse> {
    public final MyStatsActivity activity;

    public StatsCallback(MyStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<StatsResponse> call, ApiResponse9<StatsResponse> response) {
        StatsResponse statsResponse = response.body;

        ProgressDialog progressDialog = activity.loadingDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // A null body only dismisses the dialog; no message is shown.
        if (statsResponse != null) {
            if ("OK".equals(statsResponse.getStatus())) {
                // The overview and levels lists must each hold at least one entry, because only
                // index 0 is read from them.
                List<StatsItem> statsOverview = statsResponse.getData().getOverview();
                List<StatsItem> statsAwards = statsResponse.getData().getContestWins();
                List<StatsItem> stateLevelList = statsResponse.getData().getLevels();

                // The activity is passed twice: once as the context and once as a further argument
                // the adapter takes.
                LeaderboardAdapter leaderBoardAdapter =
                        new LeaderboardAdapter(activity, statsResponse.getData().getLeaderBoard(), activity);
                RecyclerView recyclerView = activity.recyclerLeaderboard;
                // Uses a vertical, non-reversed layout, set before the adapter is attached.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                activity.recyclerLeaderboard.setAdapter(leaderBoardAdapter);

                activity.txtStatsTeamName.setText(String.valueOf(statsOverview.get(0).getTeamName()));
                activity.txtNationalCountry.setText(statsOverview.get(0).getCountryName());
                activity.txtNationalityRank.setText(String.valueOf(statsOverview.get(0).getNationalRank()));
                activity.txtGlobalRank.setText(String.valueOf(statsOverview.get(0).getGlobalRank()));

                // The URL is a UiHelpers prefix for the flag folder plus the file name, or
                // default.png in the same folder when no flag is set.
                String flagUrl = statsOverview.get(0).getFlag() != null

                        ? UiHelpers.concatQueryResult("someStringUCI", "", "flag/")
                        .concat(statsOverview.get(0).getFlag())
                        : UiHelpers.concatQueryResultTwo("someStringUCI", "", "flag/", "default.png");

                DisplayUtils.loadImageWithLogoFallback(activity.imgCountry, flagUrl);

                // The text reads like "Level 4", taken from the first levels entry.
                activity.txtXPLevel.setText("Level ".concat(String.valueOf(stateLevelList.get(0).getLevel())));
                activity.txtXPName.setText(stateLevelList.get(0).getLevelName());
                activity.txtStarLevel.setText(String.valueOf(stateLevelList.get(0).getStars()));
                activity.txtStarPoints.setText(stateLevelList.get(0).getStarPoints());

                // The star bar runs from 0 to 5, so the star count is shown directly; for example,
                // 3 stars fill three fifths.
                activity.seekBarContest.setMax(5);
                activity.seekBarContest.setProgress(stateLevelList.get(0).getStars());

                // Coins go through two formatters: the value is turned into a string, parsed back
                // to a double, then formatted as a decimal.
                activity.txtTotalCoins.setText(DisplayUtils
                        .formatDecimal(Double.parseDouble(DisplayUtils
                                .formatWholeOrDecimal(statsOverview.get(0).getTotalCoins()))));


                activity.txtContestPlayed.setText(DisplayUtils
                        .formatInteger(statsOverview.get(0).getContestsPlayed()));

                activity.txtContestWon.setText(DisplayUtils
                        .formatInteger(statsOverview.get(0).getContestsWon()));

                activity.txtBiggestWon.setText(DisplayUtils
                        .formatDecimal(statsOverview.get(0).getBiggestWin()));

                // Both primary bars are held full at 100, and the win rate goes into secondary
                // progress.
                activity.progressBarMega.setMax(100);
                activity.progressBarMega.setProgress(100);
                activity.progressBarHeadToHead.setMax(100);
                activity.progressBarHeadToHead.setProgress(100);

                double megaPer = 0.0;
                double h2hPer = 0.0;

                // An empty awards list shows "-" for both rates, while a non-empty list that lacks
                // one type shows "0%" for that type.
                if (!statsAwards.isEmpty()) {
                    boolean isMega = true;
                    boolean isHead = true;

                    // Only the first entry of each contest type counts
                    for (int i = 0; i < statsAwards.size(); i++) {

                        // Type names match case-insensitively, so "mega" and "MEGA" also count.
                        if (isMega && statsAwards.get(i).getContestType().equalsIgnoreCase("Mega")) {
                            megaPer = statsAwards.get(i).getWinPercentage();
                            isMega = false;
                        }
                        if (isHead && statsAwards.get(i).getContestType().equalsIgnoreCase("H2H")) {
                            h2hPer = statsAwards.get(i).getWinPercentage();
                            isHead = false;
                        }
                    }

                    // The cast truncates, so 66.7 shows as "66%" and fills 66 of 100.
                    activity.txtMegaWin.setText(String.valueOf((int) megaPer).concat("%"));
                    activity.txtH2HWin.setText(String.valueOf((int) h2hPer).concat("%"));
                    activity.progressBarMega.setSecondaryProgress((int) megaPer);
                    activity.progressBarHeadToHead.setSecondaryProgress((int) h2hPer);

                } else {
                    activity.txtMegaWin.setText("-");
                    activity.txtH2HWin.setText("-");
                    activity.progressBarMega.setSecondaryProgress(0);
                    activity.progressBarHeadToHead.setSecondaryProgress(0);
                }

                // Follows the same scheme as the flag, using the Avatar folder.
                String imageUrl = statsOverview.get(0).getAvatar() != null

                        ? UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/")
                        .concat(statsOverview.get(0).getAvatar())
                        : UiHelpers.concatQueryResultTwo("someStringUCI", "", "Avatar/", "default.png");

                DisplayUtils.loadImageWithLogoFallback(activity.imgStatsProfile, imageUrl);

                // The ring image follows the same prefix rule but is loaded with loadImageOffline
                // rather than the logo-fallback loader.
                String imageRingUrl = stateLevelList.get(0).getRingImage() != null

                        ? UiHelpers.concatQueryResult("someStringUCI", "", "Ringimage/")
                        .concat(stateLevelList.get(0).getRingImage())
                        : UiHelpers.concatQueryResultTwo("someStringUCI", "", "Ringimage/", "default.png");

                DisplayUtils.loadImageOffline(activity.imgAvatarRing, imageRingUrl);
            } else {
                ToastUtils.show(statsResponse.getMessage(), activity.getResources().getColor(R.color.red));
            }
        }
    }

    @Override
    public void onFailure(ApiCall<StatsResponse> call, Throwable t) {
        // The dialog is dismissed on failure too, so it does not stay up after the request ends.
        ProgressDialog progressDialog = activity.loadingDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        int color;
        String message;
        // IOExceptions other than socket timeouts are read as no connection; everything else,
        // timeouts included, gets the generic text.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            color = activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }
}
