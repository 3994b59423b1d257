package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a team status response into an ordered player list and opens the team ground dialog for
 * that contest.
 */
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
        // The progress dialog is dismissed first, whatever the outcome.
        if (fragment.progressDialog != null) fragment.progressDialog.dismiss();

        if (getStatusResponse != null
                && "OK".equals(getStatusResponse.getStatus())) {

            // Each player is copied field by field into a new Player, so the dialog gets fresh
            // objects, not the response's.
            List<SportsItem> playerInfoList = getStatusResponse.getResult().getPlayers();
            List<SportsItem> playerInfoList3 = new ArrayList<>();
            for (int j = 0; j<playerInfoList.size(); j++) {
                SportsItem playerInfo3 = new SportsItem();
                playerInfo3.setPlayerId(playerInfoList.get(j).getPlayerId());
                playerInfo3.setPlayerName(playerInfoList.get(j).getPlayerName());
                playerInfo3.setProfilePic(playerInfoList.get(j).getProfilePic());
                playerInfo3.setRole(playerInfoList.get(j).getRole());
                playerInfo3.setRating(playerInfoList.get(j).getRating());
                playerInfo3.setPoints(playerInfoList.get(j).getPoints());
                playerInfo3.setInjured(playerInfoList.get(j).getInjured());
                playerInfo3.setTeamId(playerInfoList.get(j).getTeamId());
                playerInfo3.setTeamName(playerInfoList.get(j).getTeamName());
                playerInfo3.setShortName(playerInfoList.get(j).getShortName());
                playerInfo3.setTeamLogo(playerInfoList.get(j).getTeamLogo());
                playerInfo3.setTeamNo(playerInfoList.get(j).getTeamNo());
                playerInfo3.setMyPlayerRole(playerInfoList.get(j).getMyPlayerRole());
                playerInfo3.setMTeamPlayer(playerInfoList.get(j).getMTeamPlayer());
                playerInfo3.setPowerRole(playerInfoList.get(j).getPowerRole());
                playerInfo3.setIsPlaying(playerInfoList.get(j).getIsPlaying());

                // Power role sets (enabled, active, checked), ignoring case. C gives
                // true/false/false, P gives false/false/true, and V gives false/true/false. PC
                // gives true/false/true and PV gives false/true/true. Any other value gives all
                // false.
                if(playerInfoList.get(j).getPowerRole().equalsIgnoreCase("C")) {
                    playerInfo3.enabledFlag = true;
                    playerInfo3.activeFlag = false;
                    playerInfo3.checkedFlag = false;
                }else if(playerInfoList.get(j).getPowerRole().equalsIgnoreCase("P")) {
                    playerInfo3.enabledFlag = false;
                    playerInfo3.activeFlag = false;
                    playerInfo3.checkedFlag = true;
                }else if(playerInfoList.get(j).getPowerRole().equalsIgnoreCase("V")) {
                    playerInfo3.enabledFlag = false;
                    playerInfo3.activeFlag = true;
                    playerInfo3.checkedFlag = false;
                }else if(playerInfoList.get(j).getPowerRole().equalsIgnoreCase("PC")) {
                    playerInfo3.enabledFlag = true;
                    playerInfo3.activeFlag = false;
                    playerInfo3.checkedFlag = true;
                }else if(playerInfoList.get(j).getPowerRole().equalsIgnoreCase("PV")) {
                    playerInfo3.enabledFlag = false;
                    playerInfo3.activeFlag = true;
                    playerInfo3.checkedFlag = true;
                }else{
                    playerInfo3.enabledFlag = false;
                    playerInfo3.activeFlag = false;
                    playerInfo3.checkedFlag = false;
                }
                playerInfoList3.add(playerInfo3);
            }

            // Players are regrouped in the fixed order WK, BT, AL, BL, keeping response order
            // within each role. For example, [BL a, WK b, BT c] becomes [b, c, a].
            List<SportsItem> playerInfoList2 = new ArrayList<>();
            for (int k = 0; k<playerInfoList3.size(); k++) {
                // Only players with getMTeamPlayer() above zero are kept. Roles outside the four
                // are dropped entirely.
                if(playerInfoList3.get(k).getRole().equalsIgnoreCase("WK") && playerInfoList3.get(k).getMTeamPlayer() > 0){
                    playerInfoList2.add(playerInfoList3.get(k));
                }
            }

            for (int k = 0; k<playerInfoList3.size(); k++) {
                if(playerInfoList3.get(k).getRole().equalsIgnoreCase("BT") && playerInfoList3.get(k).getMTeamPlayer() > 0){
                    playerInfoList2.add(playerInfoList3.get(k));
                }
            }

            for (int k = 0; k<playerInfoList3.size(); k++) {
                if(playerInfoList3.get(k).getRole().equalsIgnoreCase("AL") && playerInfoList3.get(k).getMTeamPlayer() > 0){
                    playerInfoList2.add(playerInfoList3.get(k));
                }
            }

            for (int k = 0; k<playerInfoList3.size(); k++) {
                if(playerInfoList3.get(k).getRole().equalsIgnoreCase("BL") && playerInfoList3.get(k).getMTeamPlayer() > 0){
                    playerInfoList2.add(playerInfoList3.get(k));
                }
            }

            // Both team ids come from the first match detail entry. Selecting a player in this
            // dialog does nothing.
            AppDialogFragment playersGroundDialog = new TeamGroundDialog(fragment.activity,ContestMainActivity.matchId, String.valueOf(contestId), mode,
                    playerInfoList2, ((SportsItem) getStatusResponse.getResult().getMatchDetails().get(0)).getTeam1Id(),
                    ((SportsItem) getStatusResponse.getResult().getMatchDetails().get(0)).getTeam2Id(), false,
                    filter, new TeamGroundDialog.PlayerSelectListener() {
                @Override
                public void onPlayerSelected(int playerId, Dialog bottomSheetDialog) {

                }
            });

            // Without a fragment manager, the dialog is built but never shown.
            if (fragment.fragmentManager != null) {
                playersGroundDialog.show(fragment.fragmentManager, "Bottom Sheet Dialog Fragment");
            }
        }
        else UiHelpers.setContestTextColor(fragment.activity,R.color.red,"No records.");

    }

    @Override
    public void onFailure(ApiCall<TeamStatusResponse> call, Throwable t) {
        // On failure, the dialog is also dismissed before the throwable is passed to
        // JoinTeamRequest.showError.
        if (fragment.progressDialog != null) fragment.progressDialog.dismiss();

        JoinTeamRequest.showError(fragment,t);
    }
}
