/*
 * Handles the reply to a match-players request for one contest and shows the players in a
 * bottom-sheet dialog. On an OK status it copies the players and sets captain, vice-captain and
 * power-player flags from each designation. It then keeps players with positive points, orders
 * them by role group and builds the dialog with the contest id, session key and label this
 * callback holds. Any other reply shows a red "No records." text, and a failed request goes to the
 * fragment's load-error handler. Both outcomes first close the fragment's progress dialog.
 */
package unnamed;

import android.app.Dialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state beyond its constructor values, so one instance serves exactly one request's
 * reply.
 */
public class ContestRecordsCallback2 implements ApiCallback<MatchPlayersResponse> {

    /**
     * The fragment that made the request; its activity is handed to the dialog and the error text,
     * and its progress dialog is closed on either outcome.
     */
    public final MyTeamsFragment2 fragment;

    /**
     * Passed to the dialog as a string.
     */
    public final int contestId;
    /**
     * The session key and label are stored only to be passed unchanged to the dialog.
     */
    public final String sessionKey;
    public final String label;

    /**
     * Builds the whole player list before creating the dialog, so the dialog receives the already
     * copied, flagged, filtered and ordered list.
     */
    @Override
    public void onResponse(ApiCall<MatchPlayersResponse> call, ApiResponse9<MatchPlayersResponse> response) {
        MatchPlayersResponse matchPlayersResponse = response.body;
        // The progress dialog is closed only while the activity is not finishing, and only if the
        // fragment still holds one.
        if (!fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }

        // A null body or any status other than exactly "OK" (case-sensitive) goes to the
        // no-records branch; an OK reply must carry data and a player list, because neither is
        // null-checked.
        if (matchPlayersResponse != null && "OK".equals(matchPlayersResponse.getStatus())) {
            List<SportsItem> list = matchPlayersResponse.getData().getPlayers();
            List<SportsItem> copiedPlayers = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Each player is copied field by field into a new SportsItem, so the role flags set
                // below are written to the copies, not to the response objects.
                SportsItem model = new SportsItem();
                model.setPlayerId(list.get(i).getPlayerId());
                model.setPlayerName(list.get(i).getPlayerName());
                model.setTeamId(list.get(i).getTeamId());
                model.setRole(list.get(i).getRole());
                model.setTeamCode(list.get(i).getTeamCode());
                model.setCountry(list.get(i).getCountry());
                model.setImage(list.get(i).getImage());
                model.setCredits(list.get(i).getCredits());
                model.setSelectedBy(list.get(i).getSelectedBy());
                model.setCaptainBy(list.get(i).getCaptainBy());
                model.setViceCaptainBy(list.get(i).getViceCaptainBy());
                model.setPlayingStatus(list.get(i).getPlayingStatus());
                model.setShortName(list.get(i).getShortName());
                model.setPoints(list.get(i).getPoints());
                model.setDesignation(list.get(i).getDesignation());
                model.setTeamName(list.get(i).getTeamName());
                // Role codes are matched ignoring case. C is captain. P is power player. V is
                // vice-captain. PC is captain and power player. PV is vice-captain and power
                // player. Any other code clears all three flags. A null role code throws here.
                if (!list.get(i).getDesignation().equalsIgnoreCase("C")) {
                    if (list.get(i).getDesignation().equalsIgnoreCase("P")) {
                        model.captain = false;
                        model.viceCaptain = false;
                        model.powerPlayer = true;
                    } else if (list.get(i).getDesignation().equalsIgnoreCase("V")) {
                        model.captain = false;
                        model.viceCaptain = true;
                        model.powerPlayer = false;
                    } else if (list.get(i).getDesignation().equalsIgnoreCase("PC")) {
                        model.captain = true;
                        model.viceCaptain = false;
                        model.powerPlayer = true;
                    } else if (list.get(i).getDesignation().equalsIgnoreCase("PV")) {
                        model.captain = false;
                        model.viceCaptain = true;
                        model.powerPlayer = true;
                    } else {
                        model.captain = false;
                        model.viceCaptain = false;
                        model.powerPlayer = false;
                    }
                } else {
                    model.captain = true;
                    model.viceCaptain = false;
                    model.powerPlayer = false;
                }
                copiedPlayers.add(model);
            }
            // Four passes order the players by role "1", "2", "3", then "4", keeping
            // response order within each role. Players with zero or negative points are dropped,
            // as are players with any other role. Example: roles 2,1,2 with points 5,3,0
            // give the list 1,2.
            List<SportsItem> orderedPlayers = new ArrayList<>();

            // getRole() is dereferenced before the points check, so a copy with a null role throws
            // in this first pass.
            for (int i = 0; i < copiedPlayers.size(); i++) {
                if (copiedPlayers.get(i).getRole().equalsIgnoreCase("1")) {
                    if (copiedPlayers.get(i).getPoints() > 0) {
                        orderedPlayers.add(copiedPlayers.get(i));
                    }
                }
            }
            for (int i = 0; i < copiedPlayers.size(); i++) {
                if (copiedPlayers.get(i).getRole().equalsIgnoreCase("2")) {
                    if (copiedPlayers.get(i).getPoints() > 0) {
                        orderedPlayers.add(copiedPlayers.get(i));
                    }
                }
            }
            for (int i = 0; i < copiedPlayers.size(); i++) {
                if (copiedPlayers.get(i).getRole().equalsIgnoreCase("3")) {
                    if (copiedPlayers.get(i).getPoints() > 0) {
                        orderedPlayers.add(copiedPlayers.get(i));
                    }
                }
            }
            for (int i = 0; i < copiedPlayers.size(); i++) {
                if (copiedPlayers.get(i).getRole().equalsIgnoreCase("4")) {
                    if (copiedPlayers.get(i).getPoints() > 0) {
                        orderedPlayers.add(copiedPlayers.get(i));
                    }
                }
            }

            // Both sides' team ids come from the item UiHelpers.getMatchPlayerItem returns at index 0.
            // Player clicks in the dialog do nothing.
            GroundDialogFragment bottomSheetDialogFragment = new GroundDialogFragment(fragment.activity, ContestMainActivity.fixtureId, String.valueOf(contestId), sessionKey, orderedPlayers
                    , ((SportsItem) UiHelpers.getMatchPlayerItem(matchPlayersResponse, 0)).getTeamId1(), ((SportsItem) UiHelpers.getMatchPlayerItem(matchPlayersResponse, 0)).getTeamId2()
                    , false, label, new GroundDialogFragment.PlayerClickListener() {
                @Override
                public void onPlayerClick(int position, Dialog dialog) {

                }
            });
            // When FragmentManager3.of returns null the dialog is built but not shown, and no
            // message appears.
            if (FragmentManager3.of(fragment) != null) {
                bottomSheetDialogFragment.show(FragmentManager3.of(fragment).manager, "Bottom Sheet Dialog Fragment");
            }

        } else {
            // Reached for a null body or a non-OK status; the text is set through the fragment's
            // activity with the red colour resource.
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, "No records.");
        }

    }

    /**
     * Closes the progress dialog under the same finishing check as onResponse, then passes the
     * fragment and throwable to MyTeamsFragment2.showLoadError.
     */
    @Override
    public void onFailure(ApiCall<MatchPlayersResponse> call, Throwable t) {
        if (!fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }
        MyTeamsFragment2.showLoadError(fragment, t);
    }

    /**
     * Nothing is checked here, so a null fragment fails only once a reply or failure arrives.
     */
    public ContestRecordsCallback2(MyTeamsFragment2 fragment, int contestId, String sessionKey, String label) {
        this.fragment = fragment;
        this.contestId = contestId;
        this.sessionKey = sessionKey;
        this.label = label;
    }
}
