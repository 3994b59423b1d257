/*
 * Handles the reply to the pre-auction dashboard load. On status OK it turns each result table
 * into ContestDetails, fills the header, start time, entry and prize-pool texts, and stores the
 * auction id, prize pool and match type on the activity. It then compares the auction start with
 * the server's current time. If the start has passed, it hands over to loadLiveAuction. Otherwise
 * it starts a one-second countdown, fills the team and role spinners once, replaces the activity's
 * lists and reapplies the current filter. A non-OK status or a null body shows a red message, and
 * a transport failure goes to showError.
 */
package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the pre-auction fetch of the team auction dashboard (PreAucAllPlayers). Every success path
 * expects the match table (Table) and the auction table (Table1) to hold at least one row, because
 * row 0 is read unguarded. As in its player twin (PlayerAuctionCallback), Table2 is the joined users
 * (bidders), Table3 every player, Table4 the user's team counts, Table5 his role counts, Table6 the
 * teams.
 */
public class AuctionLoadCallback implements ApiCallback<AuctionResponse> {
    public final AuctionDashboardActivity activity;
    /**
     * When true, onResponse and onFailure both hide the activity's progress bar before doing
     * anything else.
     */
    public final boolean hideProgress;

    public AuctionLoadCallback(AuctionDashboardActivity activity, boolean hideProgress) {
        this.activity = activity;
        this.hideProgress = hideProgress;
    }

    @Override
    public void onResponse(ApiCall<AuctionResponse> call, ApiResponse9<AuctionResponse> response) {
        if (hideProgress) {
            activity.progressBar.setVisibility(View.GONE);
        }
        AuctionResponse body = response.body;
        if (body != null) {
            if ("OK".equals(body.getStatus())) {
                // All seven tables are converted up front, and a missing table becomes an empty
                // list. The get(0) reads below still need Table and Table1 to hold a row.
                List<ContestDetails> matchDetails = asContestDetails(body.getResult().getTable());
                List<ContestDetails> auctionDetails = asContestDetails(body.getResult().getTable1());
                List<ContestDetails> bidders = asContestDetails(body.getResult().getTable2());
                List<ContestDetails> all = asContestDetails(body.getResult().getTable3());
                List<ContestDetails> teamCounts = asContestDetails(body.getResult().getTable4());
                List<ContestDetails> roleCounts = asContestDetails(body.getResult().getTable5());
                List<ContestDetails> teams = asContestDetails(body.getResult().getTable6());

                activity.txtMatchHeader.setText(matchDetails.get(0).getSeriesName());
                activity.matchType = matchDetails.get(0).getAuctionMatchType();
                activity.txtAuctionStatus.setText(R.string.auction_will_start_in);

                String dateText = DisplayUtils.toMonthDay(auctionDetails.get(0).getAuctionDate())
                        .concat(", ")
                        .concat(auctionDetails.get(0).getStartTime());
                activity.txtAuctionStartTime.setText(dateText);

                String entryText = activity.getString(R.string.entry_)
                        .concat(DisplayUtils.formatDecimal(auctionDetails.get(0).getEntryAmount()));
                activity.txtAucEntryAmount.setText(entryText);

                activity.txtAucPricePool.setText(
                        DisplayUtils.formatDecimal(auctionDetails.get(0).getWiningAmount()));

                activity.auctionId = auctionDetails.get(0).getAcId();
                activity.pricePool = auctionDetails.get(0).getWiningAmount();

                // The start and current times are both built as date "T" time strings for
                // parseIsoSecondsToMillis. Only the start time goes through toTimeWithSeconds; the
                // server's current time is used as it comes.
                String startDateTime = DisplayUtils.toDateOnly(auctionDetails.get(0).getAuctionDate())
                        .concat("T").concat(DisplayUtils.toTimeWithSeconds(auctionDetails.get(0).getStartTime()));

                // The current time comes from the server's match row, not the device clock, so the
                // countdown follows server time.
                String currentDateTime = DisplayUtils.toDateOnly(matchDetails.get(0).getCurrentDate())
                        .concat("T").concat(matchDetails.get(0).getCurrentTime());

                long startMillis = DisplayUtils.parseIsoSecondsToMillis(startDateTime);
                long currentMillis = DisplayUtils.parseIsoSecondsToMillis(currentDateTime);
                // For example, a start of 10:00:00 and a current time of 09:58:30 give 90000 ms,
                // which becomes a 90-second countdown ticking every 1000 ms. Zero or less means
                // the auction is already due, so the live auction is loaded instead.
                long diffMillis = startMillis - currentMillis;

                if (diffMillis <= 0) {
                    activity.loadLiveAuction(true);
                } else {
                    activity.txtAuctionTimer.setText("");
                    // The earlier timer is cancelled first so that a reload does not leave two
                    // countdowns writing to txtAuctionTimer.
                    if (activity.newTime != null) {
                        activity.newTime.cancel();
                    }
                    activity.newTime = activity.new AuctionTimer(diffMillis, 1000);
                    activity.newTime.start();

                    // The spinners are filled only while teamNames is empty, so later reloads keep
                    // the existing adapters and selections. "All Teams" takes position 0, so team
                    // i of Table6 sits at spinner position i + 1.
                    if (activity.teamNames.isEmpty()) {
                        activity.teamNames.clear();
                        activity.teamNames.add("All Teams");
                        for (int i = 0; i < teams.size(); i++) {
                            activity.teamNames.add(teams.get(i).getTeamName());
                        }

                        ArrayAdapter<String> teamAdapter = new ArrayAdapter<>(activity,
                                R.layout.cw_spinner_layout_padding, activity.teamNames);
                        activity.spnAuctionTeam.setAdapter(teamAdapter);

                        ArrayAdapter<String> playerAdapter = new ArrayAdapter<>(activity,
                                R.layout.cw_spinner_layout_padding, activity.roles);
                        activity.spnAuctionRole.setAdapter(playerAdapter);

                    }

                    activity.myTeamList.clear();
                    activity.myTeamList = teamCounts;
                    activity.preAuctionPlayers.clear();
                    activity.preAuctionPlayers = all;
                    activity.roleCountList.clear();
                    activity.roleCountList = roleCounts;
                    activity.preAuctionUserList.clear();
                    activity.preAuctionUserList = bidders;

                    // The purse is formatted by formatWholeOrDecimal, parsed back to a double,
                    // then formatted again by formatDecimal for display.
                    String purseText = DisplayUtils.formatWholeOrDecimal(
                            matchDetails.get(0).getAuctionPurse());
                    double purseValue = Double.parseDouble(purseText);
                    activity.txtTotalPurse.setText(DisplayUtils.formatDecimal(purseValue));

                    activity.txt_Pre_wkt_bat.setText(auctionDetails.get(0).getWktBat());
                    activity.txtPreAlr.setText(auctionDetails.get(0).getAlr());
                    activity.txtPreBwl.setText(auctionDetails.get(0).getBwl());
                    activity.txt_Pre_Min_Max.setText(auctionDetails.get(0).getShortName());

                    // Counts the players whose watch-list value is above 0. The count stays 0 when
                    // the list is empty.
                    int watchCount = 0;
                    if (activity.preAuctionPlayers != null && activity.preAuctionPlayers.size() > 0) {
                        int watched = 0;
                        for (int i = 0; i < activity.preAuctionPlayers.size(); i++) {
                            if (activity.preAuctionPlayers.get(i).getWatchList() > 0) {
                                watched++;
                            }
                        }
                        watchCount = watched;
                    }
                    activity.txtUserTeamCount.setText(String.valueOf(watchCount));

                    // Reapplies the filter with the activity's saved team and role positions so
                    // the list keeps the user's selection after a reload.
                    activity.filterPlayers(activity.selectedTeamPosition, activity.selectedRolePosition, activity.preAuctionPlayers);
                }
            } else {
                // A non-OK status shows the server's own message in red.
                String errorMsg = body.getMessage();
                UiHelpers.setAuctionDashboardTextColor(activity, R.color.red, errorMsg);
            }
        } else {
            UiHelpers.setAuctionDashboardTextColor(activity, R.color.red, "Pre Auction Error.");
        }
    }

    @Override
    public void onFailure(ApiCall<AuctionResponse> call, Throwable t) {
        if (hideProgress) {
            activity.progressBar.setVisibility(View.GONE);
        }
        AuctionDashboardActivity.showError(activity, t);
    }

    /** The pre-auction rows arrive in the player-auction model; the dashboard's lists hold ContestDetails (same JSON names). */
    public static List<ContestDetails> asContestDetails(List<AuctionPlayer> rows) {
        // A null table yields an empty list rather than null, so callers can call size() and loop
        // without checks.
        List<ContestDetails> list = new ArrayList<>();
        if (rows != null) {
            Gson gson = new Gson();
            for (AuctionPlayer row : rows) {
                // Each row is written to JSON and read back as ContestDetails, building a new
                // object per row.
                list.add(gson.fromJson(gson.toJson(row), ContestDetails.class));
            }
        }
        return list;
    }
}
