/*
 * Turns a match-players reply into an ordered player list and shows it in a ground bottom sheet.
 * Each constructor ties the callback to one of two fragment types and takes that fragment's
 * activity and progress dialog; the host fragment supplies the fragment manager for the sheet. On
 * a reply, the dialog is dismissed and every player is copied. Captain, vice-captain and power
 * flags are set from the power role code, and the copies are regrouped by role codes 1 to 4. A
 * missing or non-OK reply shows a red no-records message, and a failure is sent to whichever
 * fragment is set.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the players reply for a team (FE/GetMatchPlayers) from the football team lists (SwitchTeamFragment3, the
 * private contest's ContestTeamSwitchFragment): copies the players, orders them by role, and shows them in a
 * ground dialog.
 */
public class ContestPlayersCallback implements ApiCallback<MatchPlayersResponse> {
    /**
     * Holds the contest id for the first constructor and the team id for the picker constructor;
     * it reaches the sheet as a string.
     */
    public final int contestId;
    public final String contestName;
    /**
     * Holds the fixture id or, for the picker, the team number, and is passed to the sheet after
     * the activity's own static fixture id.
     */
    public final String fixtureId;
    /**
     * Only one of fragment and picker is non-null, depending on the constructor; onFailure uses
     * this to choose the error handler.
     */
    public final SwitchTeamFragment3 fragment;
    public final ContestTeamSwitchFragment picker;
    /**
     * The fragment used to find a fragment manager for the sheet, whichever constructor ran.
     */
    private final Fragment host;
    private final ContestMainActivity activity;
    private final ProgressDialog dialog;

    /**
     * Reads the fragment's activity and progress dialog at construction, so the dialog must
     * already be assigned when the callback is created.
     */
    public ContestPlayersCallback(SwitchTeamFragment3 fragment, int contestId, String fixtureId, String contestName) {
        this.fragment = fragment;
        this.picker = null;
        this.host = fragment;
        this.activity = fragment.contestActivity;
        this.dialog = fragment.progressDialog;
        this.contestId = contestId;
        this.fixtureId = fixtureId;
        this.contestName = contestName;
    }

    /** The private contest's picker: the team's id, number and name. */
    public ContestPlayersCallback(ContestTeamSwitchFragment picker, int teamId, String teamNo, String teamName) {
        this.fragment = null;
        this.picker = picker;
        this.host = picker;
        this.activity = picker.contestActivity;
        this.dialog = picker.progressDialog;
        // The team id, number and name go into the contest fields, so the sheet gets them in the
        // same argument slots.
        this.contestId = teamId;
        this.fixtureId = teamNo;
        this.contestName = teamName;
    }

    @Override // unnamed.ApiCallback
    public void onResponse(ApiCall<MatchPlayersResponse> call, ApiResponse9<MatchPlayersResponse> response) {
        MatchPlayersResponse body = response.body;
        // The dialog is dismissed before the body is checked, so it closes whether or not the
        // reply is usable, as long as the activity is not finishing.
        if (!activity.isFinishing()) {
            ProgressDialog progressDialog = dialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        // A null body or any status other than OK skips all of this and falls through to the
        // no-records message.
        if (body != null && "OK".equals(body.getStatus())) {
            List<SportsItem> responsePlayers = body.getData().getPlayers();
            ArrayList<SportsItem> players = new ArrayList<>();
            // Copies each response player into a new SportsItem, then sets its role flags from the
            // captain code.
            for (int i = 0; i < responsePlayers.size(); i++) {
                SportsItem playerCopy = new SportsItem();
                playerCopy.setPlayerId(responsePlayers.get(i).getPlayerId());
                playerCopy.setPlayerName(responsePlayers.get(i).getPlayerName());
                playerCopy.setShortName(responsePlayers.get(i).getShortName());
                playerCopy.setRole(responsePlayers.get(i).getRole());
                playerCopy.setTeamId(responsePlayers.get(i).getTeamId());
                playerCopy.setCredit(responsePlayers.get(i).getCredit());
                playerCopy.setImageUrl(responsePlayers.get(i).getImageUrl());
                playerCopy.setTeamName(responsePlayers.get(i).getTeamName());
                playerCopy.setPoints(responsePlayers.get(i).getPoints());
                playerCopy.setPosition(responsePlayers.get(i).getPosition());
                playerCopy.setSelectedBy(responsePlayers.get(i).getSelectedBy());
                playerCopy.setStatus(responsePlayers.get(i).getStatus());
                playerCopy.setCountry(responsePlayers.get(i).getCountry());
                playerCopy.setMTeamPlayer(responsePlayers.get(i).getMTeamPlayer());
                playerCopy.setPowerRole(responsePlayers.get(i).getPowerRole());
                playerCopy.setMatchId(responsePlayers.get(i).getMatchId());
                playerCopy.setPlayingStatus(responsePlayers.get(i).getPlayingStatus()); // the ground dialog reads it
                // Map the captain code to the player's role flags
                if (responsePlayers.get(i).getPowerRole().equalsIgnoreCase("C")) {
                    playerCopy.captain = true;
                    playerCopy.viceCaptain = false;
                    playerCopy.powerPlayer = false;
                } else if (responsePlayers.get(i).getPowerRole().equalsIgnoreCase("P")) {
                    playerCopy.captain = false;
                    playerCopy.viceCaptain = false;
                    playerCopy.powerPlayer = true;
                } else if (responsePlayers.get(i).getPowerRole().equalsIgnoreCase("V")) {
                    playerCopy.captain = false;
                    playerCopy.viceCaptain = true;
                    playerCopy.powerPlayer = false;
                } else if (responsePlayers.get(i).getPowerRole().equalsIgnoreCase("PC")) {
                    playerCopy.captain = true;
                    playerCopy.viceCaptain = false;
                    playerCopy.powerPlayer = true;
                } else if (responsePlayers.get(i).getPowerRole().equalsIgnoreCase("PV")) {
                    playerCopy.captain = false;
                    playerCopy.viceCaptain = true;
                    playerCopy.powerPlayer = true;
                } else {
                    playerCopy.captain = false;
                    playerCopy.viceCaptain = false;
                    playerCopy.powerPlayer = false;
                }
                players.add(playerCopy);
            }
            // Builds the display order in four passes over the copies, one for each role code from
            // 1 to 4. Players with any other role, or with a team-player count of zero or less,
            // are dropped. For example, roles 3, 1, 2 with positive counts come out as 1, 2, 3.
            ArrayList<SportsItem> orderedPlayers = new ArrayList<>();
            for (int i2 = 0; i2 < players.size(); i2++) {
                if (players.get(i2).getRole().equalsIgnoreCase("1") && players.get(i2).getMTeamPlayer().intValue() > 0) {
                    orderedPlayers.add(players.get(i2));
                }
            }
            for (int i2 = 0; i2 < players.size(); i2++) {
                if (players.get(i2).getRole().equalsIgnoreCase("2") && players.get(i2).getMTeamPlayer().intValue() > 0) {
                    orderedPlayers.add(players.get(i2));
                }
            }
            for (int i2 = 0; i2 < players.size(); i2++) {
                if (players.get(i2).getRole().equalsIgnoreCase("3") && players.get(i2).getMTeamPlayer().intValue() > 0) {
                    orderedPlayers.add(players.get(i2));
                }
            }
            for (int i2 = 0; i2 < players.size(); i2++) {
                if (players.get(i2).getRole().equalsIgnoreCase("4") && players.get(i2).getMTeamPlayer().intValue() > 0) {
                    orderedPlayers.add(players.get(i2));
                }
            }
            // Both team ids are read from the reply item fetched with index 0. The click listener
            // is empty, so tapping a player in this sheet does nothing.
            GroundDialogFragment bottomSheetDialog = new GroundDialogFragment(activity, ContestMainActivity.fixtureId, String.valueOf(this.contestId), this.fixtureId, orderedPlayers, ((SportsItem) UiHelpers.getMatchPlayerItem(body, 0)).getTeamId1().intValue(), ((SportsItem) UiHelpers.getMatchPlayerItem(body, 0)).getTeamId2().intValue(), false, this.contestName, new GroundDialogFragment.PlayerClickListener() {
                @Override
                public void onPlayerClick(int position, Dialog dialog) {
                }
            });
            // If the host gives no fragment manager, the sheet is not shown and nothing else
            // happens, because both branches return.
            FragmentManager3 fragmentManager3 = FragmentManager3.of(host);
            if (fragmentManager3 != null) {
                bottomSheetDialog.show(fragmentManager3.manager, "Bottom Sheet Dialog Fragment");
                return;
            }
            return;
        }
        // Reached only when the body is null or its status is not OK.
        UiHelpers.setBsContestTextColor(activity, R.color.red, "No records.");
    }

    @Override // unnamed.ApiCallback
    public void onFailure(ApiCall<MatchPlayersResponse> call, Throwable t) {
        if (!activity.isFinishing()) {
            ProgressDialog progressDialog = dialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        // The error goes to the picker when the second constructor was used, and otherwise to the
        // team list fragment.
        if (picker != null) ContestTeamSwitchFragment.showError(picker, t);
        else SwitchTeamFragment3.showError(this.fragment, t);
    }
}
