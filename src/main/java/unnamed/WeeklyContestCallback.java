/*
 * Turns a player-list reply into a ground-view bottom sheet for the chosen team on the weekly
 * switch-team screen. Each returned player is copied field by field into a new PlayerItem, with
 * captain, vice-captain and preferred flags derived from its captain type. The copies are
 * regrouped by role, keeping only players marked as playing, and passed to
 * GroundViewDialogFragment with the row position, the code and the name. A missing or non-OK reply
 * shows a red message, and failures go to the fragment's error handler.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;

import java.util.ArrayList;
import java.util.List;

public class WeeklyContestCallback implements ApiCallback<ContestsResponse> {
    public final SwitchTeamFragment fragment;
    public final int position;
    public final String code;
    public final String name;

    public WeeklyContestCallback(SwitchTeamFragment fragment, int position, String code, String name) {
        this.fragment = fragment;
        this.position = position;
        this.code = code;
        this.name = name;
    }

    @Override
    public void onResponse(ApiCall<ContestsResponse> call, ApiResponse9<ContestsResponse> response) {
        ContestsResponse body = response.body;
        // Closed first so that both the success branch and the no-records branch leave no spinner.
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }

        // A null body and a non-OK status both fall through to the same no-records message.
        if (body != null && "OK".equals(body.getStatus())) {
            List<PlayerItem> playerInfoModelList = body.getData().getPlayers();

            // Each source player is copied into a new item, so the flags below are set on the
            // copies and the reply's objects stay unchanged.
            List<PlayerItem> wkList = new ArrayList<>();
            for (int i = 0; i < playerInfoModelList.size(); i++) {
                PlayerItem item = new PlayerItem();
                item.setPlayerId(playerInfoModelList.get(i).getPlayerId());
                item.setPlayerName(playerInfoModelList.get(i).getPlayerName());
                item.setShortName(playerInfoModelList.get(i).getShortName());
                item.setPlayerRole(playerInfoModelList.get(i).getPlayerRole());
                item.setPlayerImage(playerInfoModelList.get(i).getPlayerImage());
                item.setTeamName(playerInfoModelList.get(i).getTeamName());
                item.setCredits(playerInfoModelList.get(i).getCredits());
                item.setTeamId(playerInfoModelList.get(i).getTeamId());
                item.setTeamShortName(playerInfoModelList.get(i).getTeamShortName());
                item.setPoints(playerInfoModelList.get(i).getPoints());
                item.setTeamLogo(playerInfoModelList.get(i).getTeamLogo());
                item.setSelectedBy(playerInfoModelList.get(i).getSelectedBy());
                item.setFixtureId(playerInfoModelList.get(i).getFixtureId());
                item.setIsPlaying(playerInfoModelList.get(i).getIsPlaying());
                item.setCaptainType(playerInfoModelList.get(i).getCaptainType());
                item.setNationality(playerInfoModelList.get(i).getNationality());

                // The captain type maps to three flags, compared without regard to case: C is
                // captain, V is vice-captain, P is preferred, PC is captain and preferred, and PV
                // is vice-captain and preferred. Any other value clears all three. Example: "pv"
                // sets vice-captain and preferred.
                if (playerInfoModelList.get(i).getCaptainType().equalsIgnoreCase("C")) {
                    item.isCaptain = true;
                    item.isViceCaptain = false;
                    item.isPreferred = false;
                } else if (playerInfoModelList.get(i).getCaptainType().equalsIgnoreCase("P")) {
                    item.isCaptain = false;
                    item.isViceCaptain = false;
                    item.isPreferred = true;
                } else if (playerInfoModelList.get(i).getCaptainType().equalsIgnoreCase("V")) {
                    item.isCaptain = false;
                    item.isViceCaptain = true;
                    item.isPreferred = false;
                } else if (playerInfoModelList.get(i).getCaptainType().equalsIgnoreCase("PC")) {
                    item.isCaptain = true;
                    item.isViceCaptain = false;
                    item.isPreferred = true;
                } else if (playerInfoModelList.get(i).getCaptainType().equalsIgnoreCase("PV")) {
                    item.isCaptain = false;
                    item.isViceCaptain = true;
                    item.isPreferred = true;
                } else {
                    item.isCaptain = false;
                    item.isViceCaptain = false;
                    item.isPreferred = false;
                }

                wkList.add(item);
            }

            // order by role: WK, BT, AL, BL
            List<PlayerItem> orderedPlayers = new ArrayList<>();

            // Within each role the reply order is kept. Players whose playing value is zero or
            // below, or whose role is none of the four, are left out. Example: playing players
            // with roles BL, WK, BT come out as WK, BT, BL.
            for (int i = 0; i < wkList.size(); i++) {
                if (wkList.get(i).getPlayerRole().equalsIgnoreCase("WK") && wkList.get(i).getIsPlaying() > 0) {
                    orderedPlayers.add(wkList.get(i));
                }
            }

            for (int i = 0; i < wkList.size(); i++) {
                if (wkList.get(i).getPlayerRole().equalsIgnoreCase("BT") && wkList.get(i).getIsPlaying() > 0) {
                    orderedPlayers.add(wkList.get(i));
                }
            }

            for (int i = 0; i < wkList.size(); i++) {
                if (wkList.get(i).getPlayerRole().equalsIgnoreCase("AL") && wkList.get(i).getIsPlaying() > 0) {
                    orderedPlayers.add(wkList.get(i));
                }
            }

            for (int i = 0; i < wkList.size(); i++) {
                if (wkList.get(i).getPlayerRole().equalsIgnoreCase("BL") && wkList.get(i).getIsPlaying() > 0) {
                    orderedPlayers.add(wkList.get(i));
                }
            }

            DialogFragment bottomSheetDialog;
            // The game week comes from the static WeeklyContestActivity.gameWeekId field, and the row
            // position is passed as a string.
            String gameWeekId = WeeklyContestActivity.gameWeekId;
            int selectedTeamRow = position;

            // The selection callback is empty, so picking a player in the sheet triggers nothing
            // from this class.
            bottomSheetDialog = new GroundViewDialogFragment(fragment.activity, gameWeekId, String.valueOf(selectedTeamRow), code, orderedPlayers, false, name, (selectedPosition, bottomSheetDialog1) -> {
                // nothing to do on selection
            });

            // Shown only while the fragment is added, because the parent fragment manager is
            // needed. A detached fragment drops the sheet.
            if (fragment.isAdded())
                bottomSheetDialog.show(fragment.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");

        } else {
            String message = "No records.";
            UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, message);
        }

    }

    @Override
    public void onFailure(ApiCall<ContestsResponse> call, Throwable t) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        // Once the dialog closes, failures go to the fragment's shared error handler.
        SwitchTeamFragment.showError(fragment, t);
    }
}
