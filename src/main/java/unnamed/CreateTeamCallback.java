/*
 * Handles the reply to the request that loads a match's players for team creation. On success it
 * copies match and team details from the first response item into the activity and its static
 * fields, starts a countdown to match start measured from the server's clock, fills the static
 * player lists and shows the selection fragment. In clone or edit mode each player is copied and
 * its power role becomes selection flags. Failures dismiss the progress dialog and show a toast
 * chosen by error type.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class CreateTeamCallback implements ApiCallback<ContestResponse4> {
        /**
         * Activity whose dialog, instance fields and timer this callback updates; the shared team
         * and player state lives in static fields of CreateTeamActivity.
         */
        public final CreateTeamActivity activity;


        @Override
        public void onResponse(ApiCall<ContestResponse4> call, ApiResponse9<ContestResponse4> response) {
                ContestResponse4 contest = response.body;
                // The dialog is dismissed before the body is checked, and only while the activity
                // is not finishing, so it closes on both success and the 'No records.' path.
                if (!activity.isFinishing()) {
                    if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                    }
                }
                // Only a non-null body whose status is exactly "OK" is used; a null body or any
                // other status shows the red 'No records.' text.
                if (contest != null && "OK".equals(contest.getStatus())) {

                    // Item 0 of the response is read as a PlayerMatchInfo for every match-level
                    // field below, so the response must contain at least that item.
                    activity.matchTime = ((PlayerMatchInfo) UiHelpers.getContestResponse4Item(contest, 0)).getMatchTime();
                    activity.matchDate = ((PlayerMatchInfo) UiHelpers.getContestResponse4Item(contest, 0)).getMatchDate();
                    activity.serverDate = ((PlayerMatchInfo) UiHelpers.getContestResponse4Item(contest, 0)).getCurrentDate();
                    activity.serverTime = ((PlayerMatchInfo) UiHelpers.getContestResponse4Item(contest, 0)).getCurrentTime();

                    CreateTeamActivity.teamId1 = ((PlayerMatchInfo) UiHelpers.getContestResponse4Item(contest, 0)).getTeam1Id();
                    CreateTeamActivity.teamId2 = ((PlayerMatchInfo) UiHelpers.getContestResponse4Item(contest, 0)).getTeam2Id();
                    CreateTeamActivity.team1Name = ((PlayerMatchInfo) UiHelpers.getContestResponse4Item(contest, 0)).getTeam1ShortName();
                    CreateTeamActivity.team2Name = ((PlayerMatchInfo) UiHelpers.getContestResponse4Item(contest, 0)).getTeam2ShortName();
                    CreateTeamActivity.team1Logo = ((PlayerMatchInfo) UiHelpers.getContestResponse4Item(contest, 0)).getTeam1Logo();
                    CreateTeamActivity.team2Logo = ((PlayerMatchInfo) UiHelpers.getContestResponse4Item(contest, 0)).getTeam2Logo();
                    CreateTeamActivity.leagueId = String.valueOf(((PlayerMatchInfo) UiHelpers.getContestResponse4Item(contest, 0)).getSeriesId());

                    // Both timestamps are built as date + "T" + time so the same helper can parse
                    // them; the match date and time each pass through a DisplayUtils helper first.
                    String inputPlayerDOB = DisplayUtils.toDateOnly(activity.matchDate).concat("T").concat(DisplayUtils.toTimeWithSeconds(activity.matchTime));
                    String serverDateTime = activity.serverDate.concat("T").concat(activity.serverTime);

                    long currTime = DisplayUtils.parseIsoSecondsToMillis(serverDateTime);
                    long matchTime = DisplayUtils.parseIsoSecondsToMillis(inputPlayerDOB);

                    // The countdown is match time minus server time, so the device clock plays no
                    // part. If the helper returns milliseconds, a match 30 minutes after the
                    // server time gives 1,800,000, and a match that has already started gives a
                    // negative value.
                    long millis = matchTime - currTime;

                    // The timer gets this countdown and a second argument of 1000, and it starts
                    // at once, before the player lists are filled.
                    activity.deadlineTimer = activity.new DeadlineTimer(millis, 1000);
                    activity.deadlineTimer.start();

                    // A fresh matchPlayers list replaces the old one, and selectablePlayers is
                    // emptied so a reload keeps no players from an earlier response.
                    CreateTeamActivity.matchPlayers = new ArrayList<>();
                    CreateTeamActivity.matchPlayers.clear();
                    CreateTeamActivity.selectablePlayers.clear();

                    // In clone or edit mode each response player is copied field by field into a
                    // new object, which then gets its selection flags from its power role.
                    if (CreateTeamActivity.cloneTeam || CreateTeamActivity.editTeam) {
                        List<PlayerMatchInfo> list = contest.getData().getPlayers();
                        for (int i = 0; i < list.size(); i++) {
                            PlayerMatchInfo player = new PlayerMatchInfo();
                            player.setPlayerId(list.get(i).getPlayerId());
                            player.setPlayerName(list.get(i).getPlayerName());
                            player.setProfilePic(list.get(i).getProfilePic());
                            player.setPosition(list.get(i).getPosition());
                            player.setRating(list.get(i).getRating());
                            player.setPoints(list.get(i).getPoints());
                            player.setInjured(list.get(i).getInjured());
                            player.setTeamId(list.get(i).getTeamId());
                            player.setTeamName(list.get(i).getTeamName());
                            player.setShortName(list.get(i).getShortName());
                            player.setTeamLogo(list.get(i).getTeamLogo());
                            player.setTeamNo(list.get(i).getTeamNo());
                            player.setMyPlayerRole(list.get(i).getMyPlayerRole());
                            player.setMTeamPlayer(list.get(i).getMTeamPlayer());
                            player.setPowerRole(list.get(i).getPowerRole());
                            player.setIsPlaying(list.get(i).getIsPlaying());
                            player.setSelectedBy(list.get(i).getSelectedBy());
                            player.setSeriesPoints(list.get(i).getSeriesPoints());
                            player.setApiPlayerId(list.get(i).getApiPlayerId());

                            // Roles compare case-insensitively: C sets isSelected, V sets
                            // isViceCaptain and P sets isHighlighted. PC and PV add isHighlighted
                            // to C or V, and any other value clears all three. getPowerRole must
                            // not be null, since equalsIgnoreCase is called on it.
                            if (list.get(i).getPowerRole().equalsIgnoreCase("C")) {
                                player.isSelected = true;
                                player.isViceCaptain = false;
                                player.isHighlighted = false;
                            } else if (list.get(i).getPowerRole().equalsIgnoreCase("P")) {
                                player.isSelected = false;
                                player.isViceCaptain = false;
                                player.isHighlighted = true;
                            } else if (list.get(i).getPowerRole().equalsIgnoreCase("V")) {
                                player.isSelected = false;
                                player.isViceCaptain = true;
                                player.isHighlighted = false;
                            } else if (list.get(i).getPowerRole().equalsIgnoreCase("PC")) {
                                player.isSelected = true;
                                player.isViceCaptain = false;
                                player.isHighlighted = true;
                            } else if (list.get(i).getPowerRole().equalsIgnoreCase("PV")) {
                                player.isSelected = false;
                                player.isViceCaptain = true;
                                player.isHighlighted = true;
                            } else {
                                player.isSelected = false;
                                player.isViceCaptain = false;
                                player.isHighlighted = false;
                            }
                            CreateTeamActivity.matchPlayers.add(player);
                        }
                        // Only players with a getMTeamPlayer value above zero go into
                        // selectablePlayers; for values 0, 1 and 2 the last two are kept.
                        for (int i = 0; i < CreateTeamActivity.matchPlayers.size(); i++) {
                            if (CreateTeamActivity.matchPlayers.get(i).getMTeamPlayer() > 0) {
                                CreateTeamActivity.selectablePlayers.add(CreateTeamActivity.matchPlayers.get(i));
                            }
                        }
                    } else {
                        // Outside clone and edit mode the response objects are added directly, no
                        // flags are set here and selectablePlayers stays empty.
                        CreateTeamActivity.matchPlayers.addAll(contest.getData().getPlayers());
                    }
                    activity.showFragment(new TeamSelectionFragment());
                } else {
                    UiHelpers.setFantasyCreateTeamTextColor (activity, R.color.red,"No records.");
                }
        }

        @Override
        public void onFailure(ApiCall<ContestResponse4> call, Throwable t) {
                if (!activity.isFinishing()) {
                    if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                    }
                }
                List<PlayerMatchInfo> players = CreateTeamActivity.matchPlayers;
                // A plain IOException other than a timeout is reported as a connection problem;
                // timeouts and all other errors get the generic message.
                if (t instanceof IOException && !(t instanceof SocketTimeoutException))  {
                    ToastUtils.show("Please check your internet connection..",
                            activity.getResources().getColor(R.color.red));
                } else {
                    ToastUtils.show("Oops something went wrong",
                            activity.getResources().getColor(R.color.red));
                }
        }

      public CreateTeamCallback(CreateTeamActivity activity) {
              this.activity = activity;
      }
}
