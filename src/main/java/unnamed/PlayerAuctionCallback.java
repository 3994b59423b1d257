/*
 * Handles the pre-auction dashboard response. It fills the header, date, entry, prize pool and
 * role-limit views from the response tables, and compares the auction start with the server time.
 * If the start has passed it switches to the live auction; otherwise it restarts the countdown. It
 * fills the team and role spinners once and replaces the activity's bidder, team and count lists.
 * Error statuses, an empty body and network failures show red messages through UiHelpers or the
 * activity.
 */
package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionDashboardActivity;

import java.util.List;

public class PlayerAuctionCallback implements ApiCallback<AuctionResponse> {
    public final PlayerAuctionDashboardActivity activity;
    /**
     * When true, the progress bar is hidden on both the response and the failure path.
     */
    public final boolean hideProgress;
    public PlayerAuctionCallback(PlayerAuctionDashboardActivity activity, boolean hideProgress) {
        this.activity = activity;
        this.hideProgress = hideProgress;
    }

    @Override public void onResponse(ApiCall<AuctionResponse> call, ApiResponse9<AuctionResponse> raw) {
        if (hideProgress) {
           activity.progressBar.setVisibility(View.GONE);
        }
        AuctionResponse resp = raw.body;
        if (resp != null) {
            if ("OK".equals(resp.getStatus())) {
                // Each table is read at index 0 below, so Table and Table1 must hold at least one
                // row; an empty list throws IndexOutOfBoundsException.
                List<AuctionPlayer> playerAuction = resp.getResult().getTable();
                List<AuctionPlayer> playerAuctionInfo = resp.getResult().getTable1();
                List<AuctionPlayer> playerAuctionBidders = resp.getResult().getTable2();
                List<AuctionPlayer> playerAuctionTeam = resp.getResult().getTable3();
                List<AuctionPlayer> playerAuctionTeamCount = resp.getResult().getTable4();
                List<AuctionPlayer> playerAuctionRoleCount = resp.getResult().getTable5();
                List<AuctionPlayer> ownerWiseTeamName = resp.getResult().getTable6();

                activity.headerText.setText(playerAuction.get(0).getSeriesName());
                activity.matchType = playerAuction.get(0).getAuctionMatchType();
                activity.auctionStatusText.setText(R.string.auction_will_start_in);
                activity.startTimeText
                        .setText(DisplayUtils.toMonthDay(playerAuctionInfo.get(0).getAuctionDate())
                                .concat(", ").concat(playerAuctionInfo.get(0).getStartTime()));
                activity.entryAmountText.setText(activity.getString(R.string.entry_)
                        .concat(DisplayUtils.formatDecimal(playerAuctionInfo.get(0).getEntryAmount().doubleValue())));
                activity.pricePoolText.setText(DisplayUtils.formatDecimal(playerAuctionInfo.get(0).getWiningAmount().doubleValue()));
                activity.auctionId = playerAuctionInfo.get(0).getAcId();
                activity.pricePoolValue = playerAuctionInfo.get(0).getWiningAmount();

                // Both timestamps are built as date + "T" + time so they parse the same way. The
                // start time is normalised to include seconds, while the server time is used as
                // sent. For example, a start 90 seconds after the server's current time gives
                // leftMs = 90000.
                String startDateTime = DisplayUtils.toDateOnly(playerAuctionInfo.get(0).getAuctionDate())
                        .concat("T").concat(DisplayUtils.toTimeWithSeconds(playerAuctionInfo.get(0).getStartTime()));
                String serverDateTime = DisplayUtils.toDateOnly(playerAuction.get(0).getCurrentDate())
                        .concat("T").concat(playerAuction.get(0).getCurrentTime());

                long startMs = DisplayUtils.parseIsoSecondsToMillis(startDateTime);
                long nowMs   = DisplayUtils.parseIsoSecondsToMillis(serverDateTime);
                long leftMs  = startMs - nowMs;

                // Zero or a negative gap means the auction has begun, so the live auction loads
                // and the pre-auction setup below is skipped.
                if (leftMs <= 0) {
                    activity.loadLiveAuction(true);
                } else {
                    activity.preAuctionTimer.setText("");
                    // Cancels the previous timer first, so repeated responses don't leave two
                    // countdowns updating preAuctionTimer.
                    if (activity.preAuctionCountDown != null) {
                        activity.preAuctionCountDown.cancel();
                    }
                    // Counts down the remaining milliseconds, ticking every 1000 ms.
                    activity.preAuctionCountDown = activity.new PreAuctionCountDownTimer(leftMs, 1000);
                    activity.preAuctionCountDown.start();

                    // isLoaded makes the spinners get their adapters only on the first response;
                    // later refreshes leave the user's selection alone.
                    if (!activity.isLoaded) {
                        // First time, add teams & load spinners
                        activity.teamNames.clear();
                        // "All Teams" sits at index 0, with the owners' team names after it in
                        // response order.
                        activity.teamNames.add("All Teams");
                        for (int i = 0; i < ownerWiseTeamName.size(); i++) {
                            activity.teamNames.add(ownerWiseTeamName.get(i).getTeamName());
                        }
                        ArrayAdapter<String> dataAdapter =
                                new ArrayAdapter<String>(activity, R.layout.cw_spinner_layout_padding, activity.teamNames);
                        activity.teamSpinner.setAdapter(dataAdapter);
                        ArrayAdapter<String> roleAdapter = new ArrayAdapter<String>(activity, R.layout.cw_spinner_layout_padding, activity.roleFilterOptions);
                        activity.roleSpinner.setAdapter(roleAdapter);
                        activity.isLoaded = true;
                    }

                    // The activity's lists are cleared and then pointed at the lists from this
                    // response.
                    activity.bidders.clear();
                    activity.bidders = playerAuctionBidders;
                    activity.teamBuyers.clear();
                    activity.teamBuyers = playerAuctionTeam;
                    activity.teamCounts.clear();
                    activity.teamCounts = playerAuctionTeamCount;
                    activity.roleCounts.clear();
                    activity.roleCounts = playerAuctionRoleCount;

                    // Update pre-auction UI with fetched data
                    activity.preTotalPurseText.setText(
                            DisplayUtils.formatDecimal(Double.parseDouble(DisplayUtils.formatWholeOrDecimal(playerAuction.get(0).getAuctionPurse().doubleValue()))));

                    activity.preWicketBatText.setText(playerAuctionInfo.get(0).getWktBat());
                    activity.preAllRounderText.setText(playerAuctionInfo.get(0).getAlr());
                    activity.preBowlerText.setText(playerAuctionInfo.get(0).getBwl());
                    activity.preMinMaxText.setText(playerAuctionInfo.get(0).getPlayerBuy());

                    // Counts the team buyers whose watch-list value is above zero; with no buyers
                    // the count stays 0.
                    int watchlistCount = 0;
                    if (activity.teamBuyers != null && activity.teamBuyers.size() > 0) {
                        for (int i = 0; i < activity.teamBuyers.size(); i++) {
                            if (activity.teamBuyers.get(i).getWatchList().intValue() > 0) {
                                watchlistCount++;
                            }
                        }
                    }
                    activity.preWatchlistCount.setText(String.valueOf(watchlistCount));
                    // Re-filters the player list with the fresh teamBuyers, using the activity's
                    // current round indexes.
                    activity.filterPlayersByRole(activity.lastRoundIndex, activity.previousRoundIndex, activity.teamBuyers);
                }
            } else {
                // A status other than "OK" shows the server's message in red.
                String message = resp.getMessage();
                UiHelpers.setPlayerAuctionTextColor(activity, R.color.red, message);
            }
        } else {
            // A response with no body gets a fixed error text.
            UiHelpers.setPlayerAuctionTextColor(activity, R.color.red, "Pre Auction Error.");
        }
    }

    @Override public void onFailure(ApiCall<AuctionResponse> call, Throwable t) {
        if (hideProgress) {
           activity.progressBar.setVisibility(View.GONE);
        }
        // The activity's shared handler reports the failure.
        PlayerAuctionDashboardActivity.showAuctionError(activity, t);
    }
}
