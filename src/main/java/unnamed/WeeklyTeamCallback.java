/*
 * Loads match and player data for the weekly team-builder screen. On an OK reply it copies the
 * first match's times and series details onto the activity and its static fields, and restarts a
 * countdown to match start measured against server time. It then rebuilds the static player and
 * team lists, sets the per-team player cap from the number of teams and shows the selection
 * fragment. Most of this state is static on WeeklyCreateTeamActivity, so each reply replaces it
 * for every screen that reads those fields. Failures show a toast that tells connection errors
 * apart from others.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class WeeklyTeamCallback implements ApiCallback<ContestsResponse> {

    public final WeeklyCreateTeamActivity activity;

    public WeeklyTeamCallback(WeeklyCreateTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<ContestsResponse> call, ApiResponse9<ContestsResponse> response) {

        ContestsResponse playerResponse = response.body;

        if (!activity.isFinishing() && activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }

        // A null body and a non-OK status both fall through to "No records.".
        if (playerResponse != null && "OK".equals(playerResponse.getStatus())) {

            // Only the first match is read, and an empty list throws IndexOutOfBoundsException at
            // the next line.
            List<PlayerItem> matchList = playerResponse.getResult().getMatchList();

            activity.matchTime = matchList.get(0).getMatchTime();
            activity.matchDate = matchList.get(0).getMatchDate();
            activity.serverDate =matchList.get(0).getServerDate();
            activity.serverTime =matchList.get(0).getServerTime();
            WeeklyCreateTeamActivity.weekLogo=matchList.get(0).getWeekLogo();
            WeeklyCreateTeamActivity.headerTitle=matchList.get(0).getHeaderTitle();
            WeeklyCreateTeamActivity.seriesId=String.valueOf(matchList.get(0).getSeriesId());
            WeeklyCreateTeamActivity.totalMatches = matchList.get(0).getTotalMatches();


            // Both timestamps are built as date, "T", time. The match date is first cut to its
            // date part, while the server date is used as given.
            String mStartTime = DisplayUtils.toDateOnly(activity.matchDate).concat("T").concat(activity.matchTime);
            String serverTime = activity.serverDate.concat("T").concat(activity.serverTime);

            // The deadline is start minus server time. For example, a start of 18:00:00 and a
            // server time of 17:30:00 give 1,800,000 ms. Using server time keeps the device clock
            // out of the result.
            long mDeadlineTime = DisplayUtils.parseIsoSecondsToMillis(mStartTime) - DisplayUtils.parseIsoSecondsToMillis(serverTime);

            // The old timer is cancelled so two countdowns never update the screen at once.
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
            }
            // An inner-class timer bound to this activity, ticking once a second until the
            // deadline.
            activity.countDownTimer = activity.new DeadlineTimer(mDeadlineTime, 1000);
            activity.countDownTimer.start();

            WeeklyCreateTeamActivity.matchPlayers = new ArrayList<>();
            WeeklyCreateTeamActivity.matchPlayers.clear();
            // selectableItems is cleared in place rather than replaced, so every holder of that
            // list sees it emptied.
            WeeklyCreateTeamActivity.selectableItems.clear();

            // Cloning or editing copies each player into a new PlayerItem and sets its lineup,
            // replace and announce flags. The other path adds the reply's own objects with their
            // flags untouched.
            if (WeeklyCreateTeamActivity.cloneTeam || WeeklyCreateTeamActivity.editTeam) {

                for (int p = 0; p < playerResponse.getResult().getMatchPlayers().size(); p++) {

                    PlayerItem playerItem = new PlayerItem();

                    playerItem.setAllRounder(playerResponse.getResult().getMatchPlayers().get(p).getAllRounder());
                    playerItem.setBowler(playerResponse.getResult().getMatchPlayers().get(p).getBowler());
                    playerItem.setBatsman(playerResponse.getResult().getMatchPlayers().get(p).getBatsman());
                    playerItem.setWicketKeeper(playerResponse.getResult().getMatchPlayers().get(p).getWicketKeeper());
                    playerItem.setTeamCount(playerResponse.getResult().getMatchPlayers().get(p).getTeamCount());
                    playerItem.setTeamName(playerResponse.getResult().getMatchPlayers().get(p).getTeamName());
                    playerItem.setCaptainName(playerResponse.getResult().getMatchPlayers().get(p).getCaptainName());
                    playerItem.setPlayerImage(playerResponse.getResult().getMatchPlayers().get(p).getPlayerImage());
                    playerItem.setPlayerName(playerResponse.getResult().getMatchPlayers().get(p).getPlayerName());
                    playerItem.setPlayingTeamName(playerResponse.getResult().getMatchPlayers().get(p).getPlayingTeamName());
                    playerItem.setPlayerId(playerResponse.getResult().getMatchPlayers().get(p).getPlayerId());
                    playerItem.setTeamNameId(playerResponse.getResult().getMatchPlayers().get(p).getTeamNameId());
                    playerItem.setCaptainId(playerResponse.getResult().getMatchPlayers().get(p).getCaptainId());
                    playerItem.setCredit(playerResponse.getResult().getMatchPlayers().get(p).getCredit());
                    playerItem.setReplaceStatus(playerResponse.getResult().getMatchPlayers().get(p).getReplaceStatus());
                    playerItem.setCaptainImage(playerResponse.getResult().getMatchPlayers().get(p).getCaptainImage());
                    playerItem.setIsAnnounce(playerResponse.getResult().getMatchPlayers().get(p).getIsAnnounce());
                    playerItem.setLineupStatus(playerResponse.getResult().getMatchPlayers().get(p).getLineupStatus());

                    // derive the player's flags from its status text
                    if (!playerResponse.getResult().getMatchPlayers().get(p).getReplaceStatus().equalsIgnoreCase("")) {

                        if (playerResponse.getResult().getMatchPlayers().get(p).getReplaceStatus().equalsIgnoreCase("")) {

                            playerItem.lineupFlag = false;
                            playerItem.replaceFlag = false;
                            playerItem.announceFlag = true;

                        } else if (playerResponse.getResult().getMatchPlayers().get(p).getReplaceStatus().equalsIgnoreCase("")) {

                            playerItem.lineupFlag = false;
                            playerItem.replaceFlag = true;
                            playerItem.announceFlag = false;


                        } else if (!playerResponse.getResult().getMatchPlayers().get(p).getReplaceStatus().equalsIgnoreCase("")) {
                            if (playerResponse.getResult().getMatchPlayers().get(p).getReplaceStatus().equalsIgnoreCase("")) {

                                playerItem.lineupFlag = false;
                                playerItem.replaceFlag = true;
                                playerItem.announceFlag = true;

                            } else {

                                playerItem.lineupFlag = false;
                                playerItem.replaceFlag = false;
                                playerItem.announceFlag = false;
                            }
                        } else {

                            playerItem.lineupFlag = true;
                            playerItem.replaceFlag = false;
                            playerItem.announceFlag = true;
                        }

                    } else {

                        playerItem.lineupFlag = true;
                        playerItem.replaceFlag = false;
                        playerItem.announceFlag = false;

                    }
                    // The copy is added in reply order, so indexes in matchPlayers match the
                    // reply's player list.
                    WeeklyCreateTeamActivity.matchPlayers.add(playerItem);
                }

                // Only players whose credit truncates above zero become selectable. For example, a
                // credit of 8.5 gives 8 and is included, while 0.5 gives 0 and is left out.
                for (int i = 0; i < WeeklyCreateTeamActivity.matchPlayers.size(); i++) {

                    if (WeeklyCreateTeamActivity.matchPlayers.get(i).getCredit().intValue() > 0) {
                        WeeklyCreateTeamActivity.selectableItems.add(WeeklyCreateTeamActivity.matchPlayers.get(i));
                    }
                }
            } else {
                // On this path selectableItems stays empty after the clear above.
                WeeklyCreateTeamActivity.matchPlayers.addAll(playerResponse.getResult().getMatchPlayers());
            }

            // A new team list is filled from the reply, replacing any previous one.
            WeeklyCreateTeamActivity.teamList = new ArrayList<>();
            WeeklyCreateTeamActivity.teamList.clear();

            WeeklyCreateTeamActivity.teamList.addAll(playerResponse.getResult().getTeamList());

            // More than four teams allow 3 players each, three or four teams allow 4, and zero to
            // two teams allow 7. For example, two teams give 7.
            if (WeeklyCreateTeamActivity.teamList.size() > 4) {
                WeeklyCreateTeamActivity.maxPlayersPerTeam = 3;
            } else if (WeeklyCreateTeamActivity.teamList.size() == 3 || WeeklyCreateTeamActivity.teamList.size() == 4) {
                WeeklyCreateTeamActivity.maxPlayersPerTeam = 4;
            } else {
                WeeklyCreateTeamActivity.maxPlayersPerTeam = 7;
            }
            // The selection fragment is shown only after all static lists and the cap are set,
            // because it reads them.
            activity.showFragment(new WeeklyTeamSelectionFragment());

        } else {
            UiHelpers.setWeeklyCreateTeamTextColor(activity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<ContestsResponse> call, Throwable t) {
        if (!activity.isFinishing() && activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        int color;
        String message;
        // Plain I/O errors suggest checking the connection. A SocketTimeoutException is also an
        // IOException but is excluded, so it gets the generic message along with every other
        // error. Both messages are shown in red.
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
