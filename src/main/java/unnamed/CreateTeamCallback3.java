/*
 * Loads match details and the player pool for the create-team screen. On an "OK" response the
 * callback copies the first match's timing and team fields into the activity and into static
 * CreateTeamActivity fields. It then restarts the deadline countdown from the server's clock,
 * rebuilds the static player lists, and only after that shows MyTeamFragment. A non-OK status or a
 * missing body shows "No records.". A failure shows a red toast whose text depends on the type of
 * the throwable.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class CreateTeamCallback3 implements ApiCallback<TeamStatusResponse> {
    public final CreateTeamActivity activity;

    public CreateTeamCallback3(CreateTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<TeamStatusResponse> call, ApiResponse9<TeamStatusResponse> response) {
        TeamStatusResponse teamStatusResponse = response.body;
        // The progress dialog is dismissed only while the activity is not finishing.
        if (!activity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
        if (teamStatusResponse != null) {
            if ("OK".equals(teamStatusResponse.getStatus())) {
                // The match list must hold at least one entry, because every field below is read
                // from index 0.
                List<SportsItem> matches = teamStatusResponse.getResult().getMatchList();
                // Initilaize Match Info
                activity.matchTime = matches.get(0).getMatchTime();
                activity.matchDate = (matches.get(0).getMatchDate());
                activity.serverDate = matches.get(0).getCurrentDate();
                activity.serverTime = matches.get(0).getCurrentTime();
                // Team and series values go into static fields, so they are shared by all
                // CreateTeamActivity instances and remain set after this activity finishes.
                CreateTeamActivity.team1Id = (matches.get(0).getTeam1Id());
                CreateTeamActivity.team2Id = (matches.get(0).getTeam2Id());
                CreateTeamActivity.team1Name = (matches.get(0).getTeam1ShortName());
                CreateTeamActivity.team2Name = (matches.get(0).getTeam2ShortName());
                CreateTeamActivity.team1Logo = (matches.get(0).getTeam1Logo());
                CreateTeamActivity.team2Logo = (matches.get(0).getTeam2Logo());
                CreateTeamActivity.seriesId = (String.valueOf(matches.get(0).getSeriesId()));

                //Compare Current Date And Time From Server
                String matchDateMin = DisplayUtils.toDateOnly(activity.matchDate)
                        .concat("T").concat(DisplayUtils.toTimeWithSeconds(activity.matchTime));
                // The server's date and time are used as "now", not the device clock, so the
                // countdown does not depend on the phone's time setting. Both strings are joined
                // with "T", giving them the same form as the match timestamp for parsing.
                String currentDateMin = activity.serverDate
                        .concat("T").concat(activity.serverTime);


                long matchTime = DisplayUtils.parseIsoSecondsToMillis(matchDateMin);
                long currentTime = DisplayUtils.parseIsoSecondsToMillis(currentDateMin);

                //Get Remaing Time
                long diff = matchTime - currentTime;

                // The remaining time is the match time minus the server time in milliseconds. For
                // example, a match at 18:00:00 with the server at 17:30:00 gives 1,800,000, and a
                // match already started gives a negative value. Any earlier timer is canceled
                // first, so two countdowns never run on the same activity.
                if (activity.deadlineTimer != null) {
                    activity.deadlineTimer.cancel();
                }
                // The timer is built with the remaining milliseconds and a 1000 ms interval. It is
                // an inner class of the activity, so it is created through the activity instance.
                activity.deadlineTimer = activity.new DeadlineTimer(diff, 1000);
                activity.deadlineTimer.start();


                // matchPlayers gets a fresh list and selectablePlayers is emptied, so players from
                // an earlier load never mix with this response.
                CreateTeamActivity.matchPlayers = new ArrayList<>();
                CreateTeamActivity.matchPlayers.clear();
                CreateTeamActivity.selectablePlayers.clear();

                // In clone or edit mode, each player is rebuilt field by field and gets selection
                // flags from its power role. For a new team, the players are taken exactly as
                // returned.
                if (CreateTeamActivity.teamClone || CreateTeamActivity.teamEdit) {
                    List<SportsItem> matchPlayerss = teamStatusResponse.getResult().getMatchPlayers();
                    for (int i = 0; i < matchPlayerss.size(); i++) {
                        // Each player is copied into a new SportsItem, so the flags set below are
                        // written to the copy and not to the response objects.
                        SportsItem item = new SportsItem();
                        item.setPlayerId(matchPlayerss.get(i).getPlayerId());
                        item.setPlayerName(matchPlayerss.get(i).getPlayerName());
                        item.setProfilePic(matchPlayerss.get(i).getProfilePic());
                        item.setRole(matchPlayerss.get(i).getRole());
                        item.setRating(matchPlayerss.get(i).getRating());
                        item.setPoints(matchPlayerss.get(i).getPoints());
                        item.setInjured(matchPlayerss.get(i).getInjured());
                        item.setTeamId(matchPlayerss.get(i).getTeamId());
                        item.setTeamName(matchPlayerss.get(i).getTeamName());
                        item.setShortName(matchPlayerss.get(i).getShortName());
                        item.setTeamLogo(matchPlayerss.get(i).getTeamLogo());
                        item.setTeamNo(matchPlayerss.get(i).getTeamNo());
                        item.setMyPlayerRole(matchPlayerss.get(i).getMyPlayerRole());
                        item.setMTeamPlayer(matchPlayerss.get(i).getMTeamPlayer());
                        item.setPowerRole(matchPlayerss.get(i).getPowerRole());
                        item.setIsPlaying(matchPlayerss.get(i).getIsPlaying());
                        item.setSeriesPoints(matchPlayerss.get(i).getSeriesPoints());
                        item.setSelectedBy(matchPlayerss.get(i).getSelectedBy());
                        // Maps the power role to the three flags, ignoring case. "C" sets
                        // enabledFlag, "V" sets activeFlag and "P" sets checkedFlag. "PC" and "PV"
                        // combine checkedFlag with the C or V flag, and any other role clears all
                        // three. The power role must not be null, since equalsIgnoreCase is called
                        // on it.
                        if (matchPlayerss.get(i).getPowerRole().equalsIgnoreCase("C")) {
                            item.enabledFlag = true;
                            item.activeFlag = false;
                            item.checkedFlag = false;
                        } else if (matchPlayerss.get(i).getPowerRole().equalsIgnoreCase("P")) {
                            item.enabledFlag = false;
                            item.activeFlag = false;
                            item.checkedFlag = true;
                        } else if (matchPlayerss.get(i).getPowerRole().equalsIgnoreCase("V")) {
                            item.enabledFlag = false;
                            item.activeFlag = true;
                            item.checkedFlag = false;
                        } else if (matchPlayerss.get(i).getPowerRole().equalsIgnoreCase("PC")) {
                            item.enabledFlag = true;
                            item.activeFlag = false;
                            item.checkedFlag = true;
                        } else if (matchPlayerss.get(i).getPowerRole().equalsIgnoreCase("PV")) {
                            item.enabledFlag = false;
                            item.activeFlag = true;
                            item.checkedFlag = true;
                        } else {
                            item.enabledFlag = false;
                            item.activeFlag = false;
                            item.checkedFlag = false;
                        }
                        CreateTeamActivity.matchPlayers.add(item);
                    }
                    // Only players whose getMTeamPlayer() value is above 0 become selectable. For
                    // example, values 0, 1 and 2 keep the last two. For a new team this loop does
                    // not run, and selectablePlayers stays empty.
                    for (int j = 0; j < CreateTeamActivity.matchPlayers.size(); j++) {
                        if (CreateTeamActivity.matchPlayers.get(j).getMTeamPlayer() > 0) {
                            CreateTeamActivity.selectablePlayers.add(CreateTeamActivity.matchPlayers.get(j));
                        }
                    }
                } else {
                    CreateTeamActivity.matchPlayers.addAll(teamStatusResponse.getResult().getMatchPlayers());
                }

                // The fragment is shown only after the match fields, the timer and the player
                // lists are all set.
                activity.showFragment(new MyTeamFragment());
            } else {
                // A non-OK status gets the same red "No records." text as a missing body.
                UiHelpers.setCreateTeamTextColor(activity, R.color.red, "No records.");
            }
        } else {
            UiHelpers.setCreateTeamTextColor(activity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<TeamStatusResponse> call, Throwable t) {
        BaseActivity4 baseActivity = activity;
        if (!baseActivity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }

        String toastMessage;
        int color;

        // A plain IOException, such as a lost connection, gets the connectivity message. A
        // SocketTimeoutException, although it is also an IOException, gets the generic message, as
        // does every other throwable. Both cases use red.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            color = baseActivity.getResources().getColor(R.color.red);
            toastMessage = "Please check your internet connection..";
        } else {
            color = baseActivity.getResources().getColor(R.color.red);
            toastMessage = "Oops something went wrong";
        }


        // The toast is shown whether or not the activity is finishing.
        ToastUtils.show(toastMessage, color);
    }
}
