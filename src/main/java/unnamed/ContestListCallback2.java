/*
 * Handles the contest reply requested from the switch-team fragment. After dismissing the
 * fragment's progress dialog, it copies each returned player and derives captain, vice-captain and
 * P-role flags from the role code. It then orders the selected players by type and shows them in a
 * ground-view dialog. A null body or a status other than OK shows No records. in red, and network
 * failures go to the fragment's join error handler.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;

import java.util.ArrayList;
import java.util.List;

public class ContestListCallback2 implements ApiCallback<ContestsResponse> {
    /**
     * Supplies the progress dialog, the hosting contest activity and, through FragmentManager3,
     * the manager used to show the dialog.
     */
    public final SwitchTeamFragment2 fragment;
    /**
     * These three values are only forwarded to the ground view dialog; contestId is turned into a
     * string there.
     */
    public final int contestId;
    public final String entryType;
    public final String teamCode;

    public ContestListCallback2(SwitchTeamFragment2 fragment, final int contestId, final String entryType, final String teamCode) {
        this.fragment = fragment;
        this.contestId = contestId;
        this.entryType = entryType;
        this.teamCode = teamCode;
    }

    @Override
    public void onResponse(ApiCall<ContestsResponse> call, ApiResponse9<ContestsResponse> response) {
        ContestsResponse mContestData = response.body;
        // The dialog is dismissed for every reply, whether or not the status is OK.
        ProgressDialog progressDialog = this.fragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (mContestData != null && "OK".equals(mContestData.getStatus())) {
            // getData and getPlayers are used without checks, so an OK reply must carry a data
            // object with a player list.
            List<PlayerItem> players = mContestData.getData().getPlayers();
            ArrayList<PlayerItem> allPlayersList = new ArrayList<>();
            for (int j = 0; j < players.size(); j++) {
                // Each server item is copied setter by setter into a new PlayerItem, and the
                // copies are collected into allPlayersList.
                PlayerItem playerItem = new PlayerItem();
                playerItem.setPlayerId(players.get(j).getPlayerId());
                playerItem.setPlayerName(players.get(j).getPlayerName());
                playerItem.setShortName(players.get(j).getShortName());
                playerItem.setPlayerType(players.get(j).getPlayerType());
                playerItem.setTeamId(players.get(j).getTeamId());
                playerItem.setPlayerImage(players.get(j).getPlayerImage());
                playerItem.setCredit(players.get(j).getCredit());
                playerItem.setTeamName(players.get(j).getTeamName());
                playerItem.setTeamShortName(players.get(j).getTeamShortName());
                playerItem.setPoints(players.get(j).getPoints());
                playerItem.setTeamImage(players.get(j).getTeamImage());
                playerItem.setTeamColor(players.get(j).getTeamColor());
                playerItem.setMatchId(players.get(j).getMatchId());
                playerItem.setSelected(players.get(j).getSelected());
                playerItem.setRole(players.get(j).getRole());
                playerItem.setSeriesId(players.get(j).getSeriesId());
                // Role codes map onto three flags: C means captain, V vice-captain and P the P
                // role, while PC and PV add the P role to captain or vice-captain. Matching
                // ignores case, so pv gives isCaptain false, isViceCaptain true and hasPRole true.
                // Any other code clears all three flags, and the role must be non-null.
                if (players.get(j).getRole().equalsIgnoreCase("C")) {
                    playerItem.isCaptain = true;
                    playerItem.isViceCaptain = false;
                    playerItem.hasPRole = false;
                } else if (players.get(j).getRole().equalsIgnoreCase("P")) {
                    playerItem.isCaptain = false;
                    playerItem.isViceCaptain = false;
                    playerItem.hasPRole = true;
                } else if (players.get(j).getRole().equalsIgnoreCase("V")) {
                    playerItem.isCaptain = false;
                    playerItem.isViceCaptain = true;
                    playerItem.hasPRole = false;
                } else if (players.get(j).getRole().equalsIgnoreCase("PC")) {
                    playerItem.isCaptain = true;
                    playerItem.isViceCaptain = false;
                    playerItem.hasPRole = true;
                } else if (players.get(j).getRole().equalsIgnoreCase("PV")) {
                    playerItem.isCaptain = false;
                    playerItem.isViceCaptain = true;
                    playerItem.hasPRole = true;
                } else {
                    playerItem.isCaptain = false;
                    playerItem.isViceCaptain = false;
                    playerItem.hasPRole = false;
                }
                allPlayersList.add(playerItem);
            }
            // Four passes build the display order WK, BT, AL, BL. Each pass keeps server order
            // within a type and keeps only players whose selected value is above zero; selected
            // must be non-null. For example, selected players of types BL, WK and BT come out as
            // WK, BT, BL, and players of any other type are dropped.
            ArrayList<PlayerItem> orderedPlayers = new ArrayList<>();
            for (int i = 0; i < allPlayersList.size(); i++) {
                if (allPlayersList.get(i).getPlayerType().equalsIgnoreCase("WK") && allPlayersList.get(i).getSelected().intValue() > 0) {
                    orderedPlayers.add(allPlayersList.get(i));
                }
            }
            for (int k = 0; k < allPlayersList.size(); k++) {
                if (allPlayersList.get(k).getPlayerType().equalsIgnoreCase("BT") && allPlayersList.get(k).getSelected().intValue() > 0) {
                    orderedPlayers.add(allPlayersList.get(k));
                }
            }
            for (int l = 0; l < allPlayersList.size(); l++) {
                if (allPlayersList.get(l).getPlayerType().equalsIgnoreCase("AL") && allPlayersList.get(l).getSelected().intValue() > 0) {
                    orderedPlayers.add(allPlayersList.get(l));
                }
            }
            for (int m = 0; m < allPlayersList.size(); m++) {
                if (allPlayersList.get(m).getPlayerType().equalsIgnoreCase("BL") && allPlayersList.get(m).getSelected().intValue() > 0) {
                    orderedPlayers.add(allPlayersList.get(m));
                }
            }
            // The game week comes from WeeklyContestActivity's static field, so that field must
            // already be set when this reply arrives; the click listener does nothing.
            androidx.fragment.app.DialogFragment groundView = new GroundViewDialogFragment(this.fragment.contestActivity, WeeklyContestActivity.gameWeekId, String.valueOf(this.contestId), this.entryType, orderedPlayers, false, this.teamCode, new GroundViewDialogFragment.GroundActionListener() {
                @Override
                public void onPlayerClicked(int totalSelected, Dialog dialog) {
                }
            });
            FragmentManager3 fragmentManager = FragmentManager3.of(this.fragment);
            // When FragmentManager3.of returns null, the dialog is not shown and no message
            // appears.
            if (fragmentManager != null) {
                groundView.show(fragmentManager.manager, "Bottom Sheet Dialog Fragment");
            }
        } else {
            UiHelpers.setWeeklyContestTextColor(this.fragment.contestActivity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<ContestsResponse> call, Throwable t) {
        // The dialog is dismissed before the error is shown, just as on the response path.
        ProgressDialog progressDialog = this.fragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        SwitchTeamFragment2.showJoinError(this.fragment, t);
    }
}
