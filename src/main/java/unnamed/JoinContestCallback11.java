/*
 * Handles the player-list response when a contest is joined with a code. It copies each returned
 * player, turns the designation code into captain, vice-captain and power-player flags, and keeps
 * only selected players, ordered by role. It then opens GroundDialogFragment as a bottom sheet
 * with the activity's fixture, the contest id, the entry code and the token. A null body or a
 * non-"OK" status shows "No records.", and failures go to the activity's handleFailure.
 */
package unnamed;

import android.app.Dialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.JoinContestWithCodeActivity;

import java.util.ArrayList;
import java.util.List;

public class JoinContestCallback11 implements ApiCallback<MatchPlayersResponse> {
    public final JoinContestWithCodeActivity activity;
    /**
     * Passed to the dialog as text, so 42 becomes "42".
     */
    public final int contestId;
    public final String entryCode;
    public final String token;

    public JoinContestCallback11(JoinContestWithCodeActivity activity, int contestId, String entryCode, String token) {
        this.activity = activity;
        this.contestId = contestId;
        this.entryCode = entryCode;
        this.token = token;
    }

    @Override
    public void onResponse(ApiCall<MatchPlayersResponse> call, ApiResponse9<MatchPlayersResponse> response) {
        MatchPlayersResponse matchPlayersResponse = response.body;
        // The loading dialog is closed before any branch runs, on success here and in onFailure.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (matchPlayersResponse != null && "OK".equals(matchPlayersResponse.getStatus())) {
            List<SportsItem> list = matchPlayersResponse.getData().getPlayers();
            List<SportsItem> addlist = new ArrayList<>();
            for (int i = 0; i < (list).size(); i++) {
                // Each player is copied into a new SportsItem, so the flags set below change only
                // the copies, not the response list.
                SportsItem p = new SportsItem();
                p.setPlayerId((list).get(i).getPlayerId());
                p.setPlayerName((list).get(i).getPlayerName());
                p.setShortName((list).get(i).getShortName());
                p.setRole((list).get(i).getRole());
                p.setTeamName((list).get(i).getTeamName());
                p.setImageUrl((list).get(i).getImageUrl());
                p.setCredit((list).get(i).getCredit());
                p.setPoints((list).get(i).getPoints());
                p.setTeamId((list).get(i).getTeamId());
                p.setSelectedBy((list).get(i).getSelectedBy());
                p.setTeamShortName((list).get(i).getTeamShortName());
                p.setPlayingStatus((list).get(i).getPlayingStatus());
                p.setMatchId((list).get(i).getMatchId());
                p.setSelectedCount((list).get(i).getSelectedCount());
                p.setDesignation((list).get(i).getDesignation());
                p.setSeriesPoints((list).get(i).getSeriesPoints());
                // Designation codes, compared ignoring case: C is captain, V vice-captain, P power
                // player, PC captain plus power, PV vice plus power. Any other value clears all
                // three flags, and getDesignation must not be null here.
                if (!(list).get(i).getDesignation().equalsIgnoreCase("C")) {
                    if ((list).get(i).getDesignation().equalsIgnoreCase("P")) {
                        p.captain = false;
                        p.viceCaptain = false;
                        p.powerPlayer = true;
                    } else if ((list).get(i).getDesignation().equalsIgnoreCase("V")) {
                        p.captain = false;
                        p.viceCaptain = true;
                        p.powerPlayer = false;
                    } else if ((list).get(i).getDesignation().equalsIgnoreCase("PC")) {
                        p.captain = true;
                        p.viceCaptain = false;
                        p.powerPlayer = true;
                    } else if ((list).get(i).getDesignation().equalsIgnoreCase("PV")) {
                        p.captain = false;
                        p.viceCaptain = true;
                        p.powerPlayer = true;
                    } else {
                        p.captain = false;
                        p.viceCaptain = false;
                        p.powerPlayer = false;
                    }
                } else {
                    p.captain = true;
                    p.viceCaptain = false;
                    p.powerPlayer = false;
                }
                addlist.add(p);
            }
            // Four passes group the players by role "1" to "4" in that order, keeping response
            // order within each role. Players with selectedCount 0 or any other role are left out;
            // for example, selected players with roles 3, 1, 2 come out as 1, 2, 3.
            List<SportsItem> selectedPlayerList = new ArrayList<>();
            for (int i = 0; i < addlist.size(); i++) {
                if (addlist.get(i).getRole().equalsIgnoreCase("1") && addlist.get(i).getSelectedCount() > 0) {
                    selectedPlayerList.add(addlist.get(i));
                }
            }
            for (int i = 0; i < addlist.size(); i++) {
                if (addlist.get(i).getRole().equalsIgnoreCase("2") && addlist.get(i).getSelectedCount() > 0) {
                    selectedPlayerList.add(addlist.get(i));
                }
            }
            for (int i = 0; i < addlist.size(); i++) {
                if (addlist.get(i).getRole().equalsIgnoreCase("3") && addlist.get(i).getSelectedCount() > 0) {
                    selectedPlayerList.add(addlist.get(i));
                }
            }
            for (int i = 0; i < addlist.size(); i++) {
                if (addlist.get(i).getRole().equalsIgnoreCase("4") && addlist.get(i).getSelectedCount() > 0) {
                    selectedPlayerList.add(addlist.get(i));
                }
            }
            // Both team ids are read from the item UiHelpers returns for index 0 of the response.
            GroundDialogFragment groundDialogFragment = new GroundDialogFragment(activity, activity.fixtureId, String.valueOf(contestId), entryCode,
                    selectedPlayerList, ((SportsItem) UiHelpers.getMatchPlayerItem(matchPlayersResponse, 0)).getTeamId1(),
                    ((SportsItem) UiHelpers.getMatchPlayerItem(matchPlayersResponse, 0)).getTeamId2(),
                    false, token, new GroundDialogFragment.PlayerClickListener() {
                @Override
                public void onPlayerClick(int position, Dialog dialog) {
                }
            });
            if (activity.getFragmentManager() != null) {
                groundDialogFragment.show(activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
            }

        } else
            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
    }

    @Override
    public void onFailure(ApiCall<MatchPlayersResponse> call, Throwable e) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        JoinContestWithCodeActivity.handleFailure(activity, e);
    }
}
