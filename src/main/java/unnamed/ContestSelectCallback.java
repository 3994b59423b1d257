/*
 * Handles the team-status reply for a contest. It dismisses the progress dialog, copies each
 * returned player, sets three flags from the player's power role, orders the copies by role and
 * opens a team ground dialog with them. A missing body or a status other than "OK" shows a red "No
 * records." message instead. A network failure dismisses the dialog and hands the error to a
 * static helper on the request class. The fragment field supplies the activity, progress dialog
 * and fragment manager used throughout.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

import java.util.ArrayList;
import java.util.List;

public class ContestSelectCallback implements ApiCallback<TeamStatusResponse> {
    public final int contestId;
    public final String mode;
    public final String filter;
    public final JoinTeamRequest fragment;
    public ContestSelectCallback(JoinTeamRequest fragment, int contestId, String mode, String filter) {
        this.fragment = fragment;
        this.contestId = contestId;
        this.mode = mode;
        this.filter = filter;
    }
    @Override
    public void onResponse(ApiCall<TeamStatusResponse> call, ApiResponse9<TeamStatusResponse> response) {
        TeamStatusResponse getStatusResponse = response.body;
        // The dialog is dismissed before the body is checked, so it closes on both the success
        // path and the no-records path.
        if (fragment.progressDialog != null) fragment.progressDialog.dismiss();

        if (getStatusResponse != null
                && "OK".equals(getStatusResponse.getStatus())) {

            // Each player is rebuilt as a new item through setters, so the flags set below live on
            // these items and not on the response's objects.
            List<SportsItem> playerInfoList = getStatusResponse.getResult().getPlayers();
            List<SportsItem> copiedPlayers = new ArrayList<>();
            for (int j = 0; j<playerInfoList.size(); j++) {
                SportsItem playerCopy = new SportsItem();
                playerCopy.setPlayerId(playerInfoList.get(j).getPlayerId());
                playerCopy.setPlayerName(playerInfoList.get(j).getPlayerName());
                playerCopy.setProfilePic(playerInfoList.get(j).getProfilePic());
                playerCopy.setRole(playerInfoList.get(j).getRole());
                playerCopy.setRating(playerInfoList.get(j).getRating());
                playerCopy.setPoints(playerInfoList.get(j).getPoints());
                playerCopy.setInjured(playerInfoList.get(j).getInjured());
                playerCopy.setTeamId(playerInfoList.get(j).getTeamId());
                playerCopy.setTeamName(playerInfoList.get(j).getTeamName());
                playerCopy.setShortName(playerInfoList.get(j).getShortName());
                playerCopy.setTeamLogo(playerInfoList.get(j).getTeamLogo());
                playerCopy.setTeamNo(playerInfoList.get(j).getTeamNo());
                playerCopy.setMyPlayerRole(playerInfoList.get(j).getMyPlayerRole());
                playerCopy.setMTeamPlayer(playerInfoList.get(j).getMTeamPlayer());
                playerCopy.setPowerRole(playerInfoList.get(j).getPowerRole());
                playerCopy.setIsPlaying(playerInfoList.get(j).getIsPlaying());

                // Power role maps to flags case-insensitively: C sets enabledFlag, P sets
                // checkedFlag, V sets activeFlag, PC sets enabled and checked, PV sets active and
                // checked, and any other value clears all three.
                if(playerInfoList.get(j).getPowerRole().equalsIgnoreCase("C")) {
                    playerCopy.enabledFlag = true;
                    playerCopy.activeFlag = false;
                    playerCopy.checkedFlag = false;
                }else if(playerInfoList.get(j).getPowerRole().equalsIgnoreCase("P")) {
                    playerCopy.enabledFlag = false;
                    playerCopy.activeFlag = false;
                    playerCopy.checkedFlag = true;
                }else if(playerInfoList.get(j).getPowerRole().equalsIgnoreCase("V")) {
                    playerCopy.enabledFlag = false;
                    playerCopy.activeFlag = true;
                    playerCopy.checkedFlag = false;
                }else if(playerInfoList.get(j).getPowerRole().equalsIgnoreCase("PC")) {
                    playerCopy.enabledFlag = true;
                    playerCopy.activeFlag = false;
                    playerCopy.checkedFlag = true;
                }else if(playerInfoList.get(j).getPowerRole().equalsIgnoreCase("PV")) {
                    playerCopy.enabledFlag = false;
                    playerCopy.activeFlag = true;
                    playerCopy.checkedFlag = true;
                }else{
                    playerCopy.enabledFlag = false;
                    playerCopy.activeFlag = false;
                    playerCopy.checkedFlag = false;
                }
                copiedPlayers.add(playerCopy);
            }

            // Four passes build the display order WK, then BT, then AL, then BL, and each group
            // keeps its response order. Only players whose getMTeamPlayer value is above zero are
            // kept, and any role outside these four is dropped. For example, roles [BL, WK, BT]
            // with positive counts come out as [WK, BT, BL].
            List<SportsItem> orderedPlayers = new ArrayList<>();
            for (int k = 0; k<copiedPlayers.size(); k++) {
                if(copiedPlayers.get(k).getRole().equalsIgnoreCase("WK") && copiedPlayers.get(k).getMTeamPlayer() > 0){
                    orderedPlayers.add(copiedPlayers.get(k));
                }
            }

            for (int k = 0; k<copiedPlayers.size(); k++) {
                if(copiedPlayers.get(k).getRole().equalsIgnoreCase("BT") && copiedPlayers.get(k).getMTeamPlayer() > 0){
                    orderedPlayers.add(copiedPlayers.get(k));
                }
            }

            for (int k = 0; k<copiedPlayers.size(); k++) {
                if(copiedPlayers.get(k).getRole().equalsIgnoreCase("AL") && copiedPlayers.get(k).getMTeamPlayer() > 0){
                    orderedPlayers.add(copiedPlayers.get(k));
                }
            }

            for (int k = 0; k<copiedPlayers.size(); k++) {
                if(copiedPlayers.get(k).getRole().equalsIgnoreCase("BL") && copiedPlayers.get(k).getMTeamPlayer() > 0){
                    orderedPlayers.add(copiedPlayers.get(k));
                }
            }

            // Both team IDs come from the first match-details entry, so the result must list at
            // least one. The match ID is read from the static field on ContestMainActivity, and
            // the contest ID is passed as a string.
            AppDialogFragment playersGroundDialog = new TeamGroundDialog(fragment.activity,ContestMainActivity.matchId, String.valueOf(contestId), mode,
                    orderedPlayers, ((SportsItem) getStatusResponse.getResult().getMatchDetails().get(0)).getTeam1Id(),
                    ((SportsItem) getStatusResponse.getResult().getMatchDetails().get(0)).getTeam2Id(), false,
                    filter, new TeamGroundDialog.PlayerSelectListener() {
                // The selection callback is empty, so picking a player in this dialog triggers
                // nothing from this class.
                @Override
                public void onPlayerSelected(int playerId, Dialog bottomSheetDialog) {

                }
            });

            // Without a fragment manager the dialog is built but never shown.
            if (fragment.fragmentManager != null) {
                playersGroundDialog.show(fragment.fragmentManager, "Bottom Sheet Dialog Fragment");
            }
        }
        else UiHelpers.setContestTextColor(fragment.activity,R.color.red,"No records.");

    }

    @Override
    public void onFailure(ApiCall<TeamStatusResponse> call, Throwable t) {
        if (fragment.progressDialog != null) fragment.progressDialog.dismiss();

        // The fragment and the throwable go to the static error helper on the request class.
        JoinTeamRequest.showError(fragment,t);
    }
}
