/*
 * Turns the server's team status answer for an invite code into a team-selection dialog on
 * JoinContestWithCodeActivity. After the progress dialog is dismissed, a null body or a non-OK
 * status ends in a red "No records." toast. Otherwise every match player is copied into a new
 * SportsItem, with enabled, active and checked flags chosen from its power role. A filtered subset
 * of those copies is passed to a TeamGroundDialog shown through the support fragment manager,
 * together with the first match's two team ids, the fixture id, the contest code and the invite
 * code. On failure, the same dismissal runs and the error goes to
 * JoinContestWithCodeActivity.showError.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.JoinContestWithCodeActivity;

import java.util.ArrayList;
import java.util.List;

public class JoinContestWithCodeCallback implements ApiCallback<TeamStatusResponse> {
    /**
     * The host activity. Both callbacks use its progress dialog, resources and fragment managers,
     * and onResponse also reads its msid.
     */
    public final JoinContestWithCodeActivity activity;
    public final String inviteCode;
    public final int fixtureId;
    public final String contestCode;

    @Override
    public void onResponse(ApiCall<TeamStatusResponse> call, ApiResponse9<TeamStatusResponse> response) {
        final TeamStatusResponse resp = response.body;
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        // Both failing cases stop here, so the code below has a non-null body with OK status. It
        // still expects getResult(), the player list and the match list to be present.
        if (resp == null || !"OK".equals(resp.getStatus())) {
            ToastUtils.show("No records.", this.activity.getResources().getColor(R.color.red));
            return;
        }
        List<SportsItem> list = resp.getResult().getMatchPlayers();
        ArrayList<SportsItem> allModeTeamPlayers = new ArrayList<>();
        // Each player is copied field by field into a new SportsItem, so the flags set below
        // change only the copies and never the objects in the response.
        for (int a = 0; a < list.size(); a++) {
            SportsItem spItem = new SportsItem();
            spItem.setPlayerId(list.get(a).getPlayerId());
            spItem.setPlayerName(list.get(a).getPlayerName());
            spItem.setProfilePic(list.get(a).getProfilePic());
            spItem.setRole(list.get(a).getRole());
            spItem.setRating(list.get(a).getRating());
            spItem.setPoints(list.get(a).getPoints());
            spItem.setInjured(list.get(a).getInjured());
            spItem.setTeamId(list.get(a).getTeamId());
            spItem.setTeamName(list.get(a).getTeamName());
            spItem.setShortName(list.get(a).getShortName());
            spItem.setTeamLogo(list.get(a).getTeamLogo());
            spItem.setTeamNo(list.get(a).getTeamNo());
            spItem.setMyPlayerRole(list.get(a).getMyPlayerRole());
            spItem.setMTeamPlayer(list.get(a).getMTeamPlayer());
            spItem.setPowerRole(list.get(a).getPowerRole());
            spItem.setIsPlaying(list.get(a).getIsPlaying());
            // getPowerRole() must be non-null for every player, because equalsIgnoreCase is called
            // on it. Every branch sets all three flags, so no copy keeps SportsItem's default flag
            // values.
            if (!list.get(a).getPowerRole().equalsIgnoreCase("")) {
                if (list.get(a).getPowerRole().equalsIgnoreCase("")) {
                    spItem.enabledFlag = false;
                    spItem.activeFlag = false;
                    spItem.checkedFlag = true;
                } else if (list.get(a).getPowerRole().equalsIgnoreCase("")) {
                    spItem.enabledFlag = false;
                    spItem.activeFlag = true;
                    spItem.checkedFlag = false;
                } else if (!list.get(a).getPowerRole().equalsIgnoreCase("")) {
                    if (list.get(a).getPowerRole().equalsIgnoreCase("")) {
                        spItem.enabledFlag = false;
                        spItem.activeFlag = true;
                        spItem.checkedFlag = true;
                    } else {
                        spItem.enabledFlag = false;
                        spItem.activeFlag = false;
                        spItem.checkedFlag = false;
                    }
                } else {
                    spItem.enabledFlag = true;
                    spItem.activeFlag = false;
                    spItem.checkedFlag = true;
                }
            } else {
                spItem.enabledFlag = true;
                spItem.activeFlag = false;
                spItem.checkedFlag = false;
            }
            allModeTeamPlayers.add(spItem);
        }
        // Only copies with getMTeamPlayer() above zero whose role passes the comparison go into
        // teamPlayers, which is the only player list the dialog receives.
        ArrayList<SportsItem> teamPlayers = new ArrayList<>();
        for (int i = 0; i < allModeTeamPlayers.size(); i++) {
            if (allModeTeamPlayers.get(i).getRole().equalsIgnoreCase("") && allModeTeamPlayers.get(i).getMTeamPlayer() > 0) {
                teamPlayers.add(allModeTeamPlayers.get(i));
            }
        }
        for (int i = 0; i < allModeTeamPlayers.size(); i++) {
            if (allModeTeamPlayers.get(i).getRole().equalsIgnoreCase("") && allModeTeamPlayers.get(i).getMTeamPlayer() > 0) {
                teamPlayers.add(allModeTeamPlayers.get(i));
            }
        }
        for (int i = 0; i < allModeTeamPlayers.size(); i++) {
            if (allModeTeamPlayers.get(i).getRole().equalsIgnoreCase("") && allModeTeamPlayers.get(i).getMTeamPlayer() > 0) {
                teamPlayers.add(allModeTeamPlayers.get(i));
            }
        }
        for (int i = 0; i < allModeTeamPlayers.size(); i++) {
            if (allModeTeamPlayers.get(i).getRole().equalsIgnoreCase("") && allModeTeamPlayers.get(i).getMTeamPlayer() > 0) {
                teamPlayers.add(allModeTeamPlayers.get(i));
            }
        }
        
        // The team ids come from the first entry of the match list, so that list must hold at
        // least one match. The fixture id is passed as a String.
        final DialogFragment createTeamBottomSheetDialogFragment = new TeamGroundDialog(this.activity, this.activity.msid, String.valueOf(this.fixtureId), this.contestCode, teamPlayers, resp.getResult().getMatchList().get(0).getTeam1Id().intValue(), resp.getResult().getMatchList().get(0).getTeam2Id().intValue(), false, this.inviteCode, new TeamGroundDialog.PlayerSelectListener() {
            @Override
            public void onPlayerSelected(int iVal, Dialog dialog) {
            }
        });
        if (this.activity.getFragmentManager() != null) {
            createTeamBottomSheetDialogFragment.show(this.activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
        }
    }

    @Override
    public void onFailure(ApiCall<TeamStatusResponse> call, Throwable t) {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        // The throwable is passed to the activity's static showError for display.
        JoinContestWithCodeActivity.showError(this.activity, t);
    }

    /**
     * The parameters arrive as fixture id, contest code, then invite code, which differs from the
     * order of the field declarations, so callers must pass them in this order.
     */
    public JoinContestWithCodeCallback(JoinContestWithCodeActivity activity, int fixtureId, String contestCode, String inviteCode) {
        this.activity = activity;
        this.fixtureId = fixtureId;
        this.contestCode = contestCode;
        this.inviteCode = inviteCode;
    }
}
