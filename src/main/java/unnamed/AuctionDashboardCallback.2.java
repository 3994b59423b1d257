package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

import java.util.List;

/**
 * Handles the dashboard fetch. Every success path expects the match table (Table) and the auction
 * table (Table1) to hold at least one row, because row 0 is read unguarded.
 */
public class AuctionDashboardCallback implements ApiCallback<ServiceResponse> {
    public final AuctionDashboardActivity activity;
    public final boolean hideProgress;

    public AuctionDashboardCallback(AuctionDashboardActivity activity, boolean hideProgress) {
        this.activity = activity;
        this.hideProgress = hideProgress;
    }

    @Override
    public void onResponse(ApiCall<ServiceResponse> call, ApiResponse9<ServiceResponse> response) {
        // The progress bar is hidden only when the caller asked for it. The same check runs in
        // onFailure, so both outcomes treat it alike.
        if (hideProgress) {
            activity.progressBar.setVisibility(View.GONE);
        }
        ServiceResponse body = response.body;
        if (body != null) {
            if ("OK".equals(body.getStatus())) {
                List<ContestDetails> matchDetails = body.getResult().getTable();
                List<ContestDetails> auctionDetails = body.getResult().getTable1();
                List<ContestDetails> batsmen = body.getResult().getTable2();
                List<ContestDetails> all = body.getResult().getTable3();
                List<ContestDetails> allRounders = body.getResult().getTable4();
                List<ContestDetails> bowlers = body.getResult().getTable5();
                List<ContestDetails> teams = body.getResult().getTable6();

                activity.matchTitle.setText(matchDetails.get(0).getSeriesName());
                activity.auctionMatchType = matchDetails.get(0).getAuctionMatchType();
                activity.startsInLabel.setText(R.string.auction_will_start_in);

                String dateText = DisplayUtils.toMonthDay(auctionDetails.get(0).getAuctionDate())
                        .concat(", ")
                        .concat(auctionDetails.get(0).getStartTime());
                activity.dateTimeText.setText(dateText);

                String entryText = activity.getString(R.string.entry_)
                        .concat(DisplayUtils.formatDecimal(auctionDetails.get(0).getEntryAmount()));
                activity.entryText.setText(entryText);

                activity.winningAmountText.setText(
                        DisplayUtils.formatDecimal(auctionDetails.get(0).getWiningAmount()));

                activity.acId = auctionDetails.get(0).getAcId();
                activity.winningAmount = auctionDetails.get(0).getWiningAmount();

                // The start time is normalised through toTimeWithSeconds, but the server's current
                // time is joined as given. Both strings must parse in the same date "T" time form,
                // or the difference is meaningless.
                String startDateTime = DisplayUtils.toDateOnly(auctionDetails.get(0).getAuctionDate())
                        .concat("T").concat(DisplayUtils.toTimeWithSeconds(auctionDetails.get(0).getStartTime()));

                String currentDateTime = DisplayUtils.toDateOnly(matchDetails.get(0).getCurrentDate())
                        .concat("T").concat(matchDetails.get(0).getCurrentTime());

                long startMillis = DisplayUtils.parseIsoSecondsToMillis(startDateTime);
                long currentMillis = DisplayUtils.parseIsoSecondsToMillis(currentDateTime);
                long diffMillis = startMillis - currentMillis;

                // Once the start time is reached, the started state is shown and nothing below
                // runs: no countdown, spinners or player lists are set up.
                if (diffMillis <= 0) {
                    activity.showAuctionStarted(true);
                } else {
                    activity.countdownText.setText("");
                    // The previous timer is cancelled before it is replaced, so repeated refreshes
                    // never leave two timers writing the same countdown text.
                    if (activity.countDownTimer != null) {
                        activity.countDownTimer.cancel();
                    }
                    activity.countDownTimer = activity.new AuctionCountdownTimer(diffMillis, 1000);
                    activity.countDownTimer.start();

                    // The spinners are built once per activity. "All Teams" takes position 0, so
                    // team i from Table6 sits at spinner position i + 1.
                    if (!activity.teamsReady) {
                        activity.teamNames.clear();
                        activity.teamNames.add("All Teams");
                        for (int i = 0; i < teams.size(); i++) {
                            activity.teamNames.add(teams.get(i).getTeamName());
                        }

                        ArrayAdapter<String> teamAdapter = new ArrayAdapter<>(activity,
                                R.layout.cw_spinner_layout_padding, activity.teamNames);
                        activity.teamSpinner.setAdapter(teamAdapter);

                        ArrayAdapter<String> playerAdapter = new ArrayAdapter<>(activity,
                                R.layout.cw_spinner_layout_padding, activity.playerNames);
                        activity.playerSpinner.setAdapter(playerAdapter);

                        activity.teamsReady = true;
                    }

                    // clear() empties the old list object in place before the field is pointed at
                    // the new table. Any other holder of the old list sees it empty.
                    activity.players2.clear();
                    activity.players2 = batsmen;
                    activity.players3.clear();
                    activity.players3 = all;
                    activity.players4.clear();
                    activity.players4 = allRounders;
                    activity.players5.clear();
                    activity.players5 = bowlers;

                    String purseText = DisplayUtils.formatWholeOrDecimal(
                            matchDetails.get(0).getAuctionPurse());
                    // The formatted purse is parsed back to a double, so formatWholeOrDecimal must
                    // yield a plain numeric string here.
                    double purseValue = Double.parseDouble(purseText);
                    activity.auctionPurseText.setText(DisplayUtils.formatDecimal(purseValue));

                    activity.wktBatText.setText(auctionDetails.get(0).getWktBat());
                    activity.alrText.setText(auctionDetails.get(0).getAlr());
                    activity.bwlText.setText(auctionDetails.get(0).getBwl());
                    activity.shortNameText.setText(auctionDetails.get(0).getShortName());

                    // Counts the entries in the full list (Table3) whose watch flag is above zero.
                    // A null or empty list shows 0.
                    int watchCount = 0;
                    if (activity.players3 != null && activity.players3.size() > 0) {
                        int watched = 0;
                        for (int i = 0; i < activity.players3.size(); i++) {
                            if (activity.players3.get(i).getWatchList() > 0) {
                                watched++;
                            }
                        }
                        watchCount = watched;
                    }
                    activity.selectedCountText.setText(String.valueOf(watchCount));

                    activity.bindPlayerLists(activity.statsLayoutOne,
                            activity.statsLayoutTwo, activity.players3);
                }
            } else {
                // A status other than "OK" shows the server's own message in red. A missing body
                // falls back to the fixed text below.
                String errorMsg = body.getMessage();
                UiHelpers.setAuctionDashboardTextColor(activity, R.color.red, errorMsg);
            }
        } else {
            UiHelpers.setAuctionDashboardTextColor(activity, R.color.red, "Pre Auction Error.");
        }
    }

    @Override
    public void onFailure(ApiCall<ServiceResponse> call, Throwable t) {
        if (hideProgress) {
            activity.progressBar.setVisibility(View.GONE);
        }
        AuctionDashboardActivity.showError(activity, t);
    }
}
