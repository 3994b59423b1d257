/*
 * Loads a match's players for the team creation activity and hands off to the team selection
 * screen. On an OK response it copies match timing, team and league details from the first player
 * item into the activity. It then starts a countdown to match start measured from the server's
 * clock and rebuilds the activity's player lists. When cloning or editing a team, each returned
 * player is copied and its type code is turned into captain, vice-captain and power-player flags,
 * and players with a positive team index also become selectable. Other responses show a red
 * notice, and failures show a toast chosen by error type.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreateTeamCallback2 implements ApiCallback<MatchPlayersResponse> {
    public final CreateTeamActivity activity;

    public CreateTeamCallback2(CreateTeamActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onResponse(ApiCall<MatchPlayersResponse> call, ApiResponse9<MatchPlayersResponse> response) {
        MatchPlayersResponse matchPlayers = response.body;

        // The progress dialog is dismissed only while the activity is not finishing, in both
        // callbacks.
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        // A null body and a non-OK status both lead to the same No records. notice.
        if (matchPlayers != null && "OK".equals(matchPlayers.getStatus())) {
            // Every match-level field is taken from the item at index 0.
            activity.matchTime = ((SportsItem) UiHelpers.getMatchPlayerItem(matchPlayers, 0)).getMatchTime();
            activity.matchDate = ((SportsItem) UiHelpers.getMatchPlayerItem(matchPlayers, 0)).getMatchDate();
            activity.serverDate = ((SportsItem) UiHelpers.getMatchPlayerItem(matchPlayers, 0)).getServerDate();
            activity.serverTime = ((SportsItem) UiHelpers.getMatchPlayerItem(matchPlayers, 0)).getServerTime();
            activity.teamId1 = ((SportsItem) UiHelpers.getMatchPlayerItem(matchPlayers, 0)).getTeamId1();
            activity.teamId2 = ((SportsItem) UiHelpers.getMatchPlayerItem(matchPlayers, 0)).getTeamId2();

            activity.team1Name = ((SportsItem) UiHelpers.getMatchPlayerItem(matchPlayers, 0)).getTeam1Name();
            activity.team2Name = ((SportsItem) UiHelpers.getMatchPlayerItem(matchPlayers, 0)).getTeam2Name();
            activity.team1Logo = ((SportsItem) UiHelpers.getMatchPlayerItem(matchPlayers, 0)).getTeam1Logo();
            activity.team2Logo = ((SportsItem) UiHelpers.getMatchPlayerItem(matchPlayers, 0)).getTeam2Logo();

            activity.leagueId = String.valueOf(((SportsItem) UiHelpers.getMatchPlayerItem(matchPlayers, 0)).getLeagueId());

            // The match start is rebuilt as the date-only text, then T, then the time with
            // seconds; the server date and time are joined the same way so both strings parse
            // alike.
            String mDate = DisplayUtils.toDateOnly(activity.matchDate);
            String mTime = DisplayUtils.toTimeWithSeconds(activity.matchTime);
            String matchDateTime = mDate.concat("T").concat(mTime);

            String cDate = activity.serverDate.concat("T").concat(activity.serverTime);

            // The countdown length is match start minus server time in milliseconds; a match 90
            // seconds after server time gives 90000. The device clock plays no part in this value.
            long diff = DisplayUtils.parseIsoSecondsToMillis(matchDateTime)
                    - DisplayUtils.parseIsoSecondsToMillis(cDate);

            // The timer ticks every 1000 ms and is an inner-class instance bound to the activity.
            activity.timer = activity.new DeadlineTimer(diff, 1000L);
            activity.timer.start();

            // A new list object is assigned here, so code holding the previous list keeps its old
            // contents.
            activity.matchPlayers = new ArrayList<SportsItem>();
            activity.matchPlayers.clear();
            // selectablePlayers is kept as the same object and emptied before it is refilled
            // below.
            activity.selectablePlayers.clear();

            if (activity.cloneTeam || activity.editTeam) {
                //List of all pre selected players
                List<SportsItem> pre_players = matchPlayers.getData().getPlayers();

                for (int i = 0; i < pre_players.size(); i++) {
                    //Create a copy of the player
                    SportsItem player = new SportsItem(pre_players.get(i), false, false, false);
                    player.setPlayerId(pre_players.get(i).getPlayerId());
                    player.setPlayerName(pre_players.get(i).getPlayerName());
                    player.setRole(pre_players.get(i).getRole());
                    player.setClub(pre_players.get(i).getClub());
                    player.setCredit(pre_players.get(i).getCredit());
                    player.setScore(pre_players.get(i).getScore());
                    player.setPhoto(pre_players.get(i).getPhoto());
                    player.setBench(pre_players.get(i).getBench());
                    player.setCaptain(pre_players.get(i).getCaptain());
                    player.setSubstitute(pre_players.get(i).getSubstitute());
                    player.setViceCaptain(pre_players.get(i).getViceCaptain());
                    player.setStat(pre_players.get(i).getStat());
                    player.setPosition(pre_players.get(i).getPosition());
                    player.setTeamIndex(pre_players.get(i).getTeamIndex());
                    player.setType(pre_players.get(i).getType());
                    player.setImage(pre_players.get(i).getImage());
                    player.setFlag(pre_players.get(i).getFlag());
                    player.setSelectedBy(pre_players.get(i).getSelectedBy());

                    //Map the type code to the captain, vice-captain and playing flags
                    if (pre_players.get(i).getType().equalsIgnoreCase("C")) {
                        // Type codes match ignoring case: C gives captain, V vice-captain, P power
                        // player only, PC captain plus power player, PV vice-captain plus power
                        // player, and any other code clears all three flags.
                        player.isCaptain = true;
                        player.isViceCaptain = false;
                        player.powerPlayer = false;
                    } else if (pre_players.get(i).getType().equalsIgnoreCase("P")) {
                        player.isCaptain = false;
                        player.isViceCaptain = false;
                        player.powerPlayer = true;
                    } else if (pre_players.get(i).getType().equalsIgnoreCase("V")) {
                        player.isCaptain = false;
                        player.isViceCaptain = true;
                        player.powerPlayer = false;
                    } else if (pre_players.get(i).getType().equalsIgnoreCase("PC")) {
                        player.isCaptain = true;
                        player.isViceCaptain = false;
                        player.powerPlayer = true;
                    } else if (pre_players.get(i).getType().equalsIgnoreCase("PV")) {
                        player.isCaptain = false;
                        player.isViceCaptain = true;
                        player.powerPlayer = true;
                    } else {
                        player.isCaptain = false;
                        player.isViceCaptain = false;
                        player.powerPlayer = false;
                    }

                    //Add updated players for next screen
                    activity.matchPlayers.add(player);
                }

                //Get players who got team index as position
                for (int i = 0; i < activity.matchPlayers.size(); i++) {
                    // The team index must be above zero: a player with index 3 is added, one with
                    // 0 is not.
                    if (Integer.valueOf(activity.matchPlayers.get(i).getTeamIndex()) > 0) {
                        activity.selectablePlayers.add(activity.matchPlayers.get(i));
                    }
                }

            } else {
                // For a new team, the response's players are added as they are, with no copies or
                // flag mapping, and selectablePlayers stays empty.
                activity.matchPlayers.addAll(matchPlayers.getData().getPlayers());
            }

            // The selection fragment is shown only after the lists and the timer are set.
            TeamSelectionFragment2 teamSelectionActivity = new TeamSelectionFragment2();
            activity.showFragment(teamSelectionActivity);

        } else {
            UiHelpers.setBsCreateTeamTextColor(activity, R.color.red,"No records.");
        }

    }

    @Override
    public void onFailure(ApiCall<MatchPlayersResponse> call, Throwable t) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        List<SportsItem> players = CreateTeamActivity.matchPlayers;
        Objects.requireNonNull(activity);
        int color;
        String message;
        // Plain IO errors get the connection message; a socket timeout, though an IOException,
        // falls to the generic message. Both are shown in red.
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
