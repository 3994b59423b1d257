/*
 * Handles the reply to a request for one team's players, made from MyTeamsFragment3. onResponse
 * dismisses the fragment's progress dialog, keeps the team's players in role order, sets each
 * player's three flags from its power role and shows them in a TeamGroundDialog with the team's
 * id, name and number. onFailure dismisses the dialog and reports through
 * MyTeamsFragment3.handleError.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the user's teams (MyTeamsFragment3) opened: the team's players (FE/GetMatchPlayers with
 * the team id) on the ground view, keeper, batsmen, all-rounders, bowlers, with the captain (C),
 * vice-captain (V) and power-player (P) marks as ContestCashFragment2's team sheet sets them.
 */
public class MyTeamPreviewCallback implements ApiCallback<TeamStatusResponse> {
    public final MyTeamsFragment3 fragment;
    public final int teamId;
    public final String teamNo;
    public final String teamName;

    public MyTeamPreviewCallback(MyTeamsFragment3 fragment, int teamId, String teamNo, String teamName) {
        this.fragment = fragment;
        this.teamId = teamId;
        this.teamNo = teamNo;
        this.teamName = teamName;
    }

    @Override
    public void onResponse(ApiCall<TeamStatusResponse> call, ApiResponse9<TeamStatusResponse> response) {
        // The dialog is left alone once the activity is finishing.
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        TeamStatusResponse body = response.body;
        // A missing body or a status other than "OK" shows "No records." and opens nothing.
        if (body == null || !"OK".equals(body.getStatus())) {
            UiHelpers.setContestTextColor(fragment.activity, R.color.red, "No records.");
            return;
        }
        List<SportsItem> sorted = new ArrayList<>();
        // One pass over all players for each role groups the list WK, BT, AL, BL while keeping the
        // server's order within a role; a player with any other role is left out.
        for (String role : new String[]{"WK", "BT", "AL", "BL"}) {
            for (SportsItem player : body.getResult().getMatchPlayers()) {
                // Only players with a positive MTeamPlayer belong to this team.
                if (role.equalsIgnoreCase(player.getRole()) && player.getMTeamPlayer() > 0) {
                    // The flags come from the ends of the power role: "PC" sets captain and power
                    // player, "V" only vice-captain, and null sets none.
                    String power = player.getPowerRole() == null ? "" : player.getPowerRole().toUpperCase();
                    player.enabledFlag = power.endsWith("C");
                    player.activeFlag = power.endsWith("V");
                    player.checkedFlag = power.startsWith("P");
                    sorted.add(player);
                }
            }
        }
        // get(0) needs the match list to hold at least one match; its two side ids go to the
        // sheet.
        SportsItem match = body.getResult().getMatchList().get(0);
        DialogFragment sheet = new TeamGroundDialog(fragment.activity, ContestMainActivity.matchId, String.valueOf(teamId),
                teamName, sorted, match.getTeam1Id(), match.getTeam2Id(), false, teamNo, new TeamGroundDialog.PlayerSelectListener() {
            // Taps on a player in the sheet do nothing.
            @Override
            public void onPlayerSelected(int playerId, android.app.Dialog dialog) {
            }
        });
        // The sheet is shown only while the fragment is attached, since it needs the parent
        // fragment manager.
        if (fragment.isAdded()) {
            sheet.show(fragment.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
        }
    }

    @Override
    public void onFailure(ApiCall<TeamStatusResponse> call, Throwable t) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        MyTeamsFragment3.handleError(fragment, t);
    }
}
