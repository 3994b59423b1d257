/*
 * Shows the players of a team being built and lets the user assign captain, vice captain and power
 * player before saving. Players come from the activity's static selectable list, ordered by role.
 * The three roles live as flags on those same player objects, as the save step's role codes show:
 * enabledFlag for captain, activeFlag for vice captain and checkedFlag for power player. The three
 * item callbacks update these flags. The save button checks the adapter's selections, builds a
 * JSON team from the flags and sends it only when it holds exactly eleven players, and the preview
 * button opens a ground dialog.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamCreatedFragment extends Fragment implements ViewClickListener, PlayerViewHolder4.PlayerActionListener {

    public CreateTeamActivity activity;
    public ProgressDialog progressDialog;

    public RecyclerView recyclerView;
    public List<SportsItem> players;
    public PlayerSelectAdapter3 adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast ties this fragment to CreateTeamActivity; any other host throws
        // ClassCastException here.
        activity = (CreateTeamActivity) requireActivity();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cw_fragment_my_team_created, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list is looked up through the activity, so it must already be in the activity's view
        // tree when this runs.
        recyclerView = activity.findViewById(R.id.recyclerTeamCreated);
        progressDialog = new ProgressDialog(activity);
        players = new ArrayList<>();
        // Four passes build players in role order WK, BT, AL, BL, matched ignoring case, and a
        // player with any other role is left out. Each entry is the same object as in the static
        // list, so flag changes show there too.
        for (int i = 0; i < CreateTeamActivity.selectablePlayers.size(); i++) {
            if (CreateTeamActivity.selectablePlayers.get(i).getRole().equalsIgnoreCase("WK")) {
                players.add(CreateTeamActivity.selectablePlayers.get(i));
            }
        }
        for (int i = 0; i < CreateTeamActivity.selectablePlayers.size(); i++) {
            if (CreateTeamActivity.selectablePlayers.get(i).getRole().equalsIgnoreCase("BT")) {
                players.add(CreateTeamActivity.selectablePlayers.get(i));
            }
        }
        for (int i = 0; i < CreateTeamActivity.selectablePlayers.size(); i++) {
            if (CreateTeamActivity.selectablePlayers.get(i).getRole().equalsIgnoreCase("AL")) {
                players.add(CreateTeamActivity.selectablePlayers.get(i));
            }
        }
        for (int i = 0; i < CreateTeamActivity.selectablePlayers.size(); i++) {
            if (CreateTeamActivity.selectablePlayers.get(i).getRole().equalsIgnoreCase("BL")) {
                players.add(CreateTeamActivity.selectablePlayers.get(i));
            }
        }

        int wicketKeeper = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
        int batsman = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
        int allRounder = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
        MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerDecoration);

        // The adapter gets running totals as group boundaries: counts of 1, 4 and 2 give 1, 5 and
        // 7, which are where the BT, AL and BL runs begin in players when the counts match those
        // groups.
        adapter = new PlayerSelectAdapter3(activity, this, players, wicketKeeper, (wicketKeeper + batsman), (wicketKeeper + batsman + allRounder), false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Power player selection: the player at position keeps checkedFlag only when the copy built
     * from it with the tapped item's captain, power player and vice captain values reports
     * checkedFlag. Every other player is cleared, so at most one player holds the flag afterwards.
     */
    @Override
    public void onItemSelect(SportsItem item, int position, List<SportsItem> selectablePlayerList) {
        adapter.getSelectedSecondary();
        for (int i = 0; i < players.size(); i++) {
            // The copy is read for its flags only; writes go to the player in the list.
            SportsItem selectablePlayer = new SportsItem(players.get(i),
                    item.captain, item.powerPlayer, item.viceCaptain);
            if (position == i && selectablePlayer.checkedFlag) {
                players.get(i).checkedFlag = true;
            } else {
                players.get(i).checkedFlag = false;
            }
        }

    }

    /**
     * Captain selection: every player but the one at position loses enabledFlag, so at most one
     * captain remains. When the copy of that player reports enabledFlag it becomes captain and
     * gives up vice captain, since captain together with vice maps to no role code at save.
     */
    @Override
    public void onItemClick(SportsItem item, int position, List<SportsItem> selectablePlayerList) {

        adapter.getSelectedPrimary();
        for (int i = 0; i < players.size(); i++) {
            SportsItem selectablePlayer = new SportsItem(players.get(i),
                    item.captain, item.powerPlayer, item.viceCaptain);
            if (position == i) {
                if (selectablePlayer.enabledFlag && players.get(i).activeFlag) {
                    players.get(i).enabledFlag = true;
                    players.get(i).activeFlag = false;
                } else if (selectablePlayer.enabledFlag) {
                    players.get(i).enabledFlag = true;
                } else {
                    players.get(i).enabledFlag = false;
                }
            } else {
                // Other players also lose activeFlag when their copy reports it.
                if (selectablePlayer.activeFlag) {
                    players.get(i).enabledFlag = false;
                    players.get(i).activeFlag = false;
                } else {
                    players.get(i).enabledFlag = false;
                }
            }
        }

    }

    /**
     * Vice captain selection, in the same pattern as the click handler. When the copy of the
     * player at position reports activeFlag, that player becomes vice captain and gives up captain
     * if it held that role; every other player loses activeFlag.
     */
    @Override
    public void onItemLongClick(SportsItem item, int position, List<SportsItem> selectablePlayerList) {

        adapter.getSelectedTertiary();
        for (int i = 0; i < players.size(); i++) {
            SportsItem selectablePlayer = new SportsItem(players.get(i),
                    item.captain, item.powerPlayer, item.viceCaptain);
            if (position == i) {
                if (selectablePlayer.activeFlag && players.get(i).enabledFlag) {
                    players.get(i).enabledFlag = false;
                    players.get(i).activeFlag = true;
                } else if (selectablePlayer.activeFlag) {
                    players.get(i).activeFlag = true;
                } else {
                    players.get(i).activeFlag = false;
                }
            } else {
                // Other players lose enabledFlag only when their copy reports it.
                if (selectablePlayer.enabledFlag) {
                    players.get(i).enabledFlag = false;
                }
                players.get(i).activeFlag = false;
            }
        }


    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            // Saving checks the captain, vice captain and power player selections in that order
            // and shows only the first missing one as an orange toast.
            case R.id.btnSaveTeam:
                int countC;
                int countVC;
                int countPP;
                String message;
                int color;

                List<SportsItem> selectedPrimary = adapter.getSelectedPrimary();
                List<SportsItem> selectedTertiaryPlayers = adapter.getSelectedTertiary();
                List<SportsItem> selectedSecondaryPlayers = adapter.getSelectedSecondary();
                countC = selectedPrimary.size();
                countVC = selectedTertiaryPlayers.size();
                countPP = selectedSecondaryPlayers.size();
                if (countC <= 0) {
                    message = "Please select Captain";
                    color = activity.getResources().getColor(R.color.orange_1);
                    ToastUtils.show(message, color);
                } else if (countVC <= 0) {
                    message = "Please select Vice Captain";
                    color = activity.getResources().getColor(R.color.orange_1);
                    ToastUtils.show(message, color);
                } else if (countPP <= 0) {
                    message = "Please select Power Player";
                    color = activity.getResources().getColor(R.color.orange_1);
                    ToastUtils.show(message, color);
                } else if (players != null) {
                    String teamNumber = "";
                    // A null team number is sent as an empty string.
                    if (CreateTeamActivity.teamNo != null) {
                        teamNumber = CreateTeamActivity.teamNo;
                    }
                    if (!activity.isFinishing()) {
                        if (progressDialog != null) {
                            progressDialog.setMessage("Loading...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                        }
                    }

                    // Duplicates are removed by equals while keeping first-seen order, so a player
                    // listed twice is sent once.
                    List<SportsItem> playersNotDuplicates = new ArrayList<>();
                    for (int i = 0; i < players.size(); i++) {
                        if (!playersNotDuplicates.contains(players.get(i))) {
                            playersNotDuplicates.add(players.get(i));
                        }
                    }

                    JSONArray myTeamPlayers = new JSONArray();
                    for (int i = 0; i < playersNotDuplicates.size(); i++) {
                        JSONObject playerJson = new JSONObject();
                        try {
                            playerJson.put("PlayerID", playersNotDuplicates.get(i).getPlayerId());
                            playerJson.put("Role", playersNotDuplicates.get(i).getRole());
                            String powerRole = "";
                            // Role codes come from the three flags: captain alone gives C, vice
                            // alone V, power alone P, power with captain PC and power with vice
                            // PV. No flags, captain with vice, or all three leave an empty code.
                            if (playersNotDuplicates.get(i).enabledFlag && !playersNotDuplicates.get(i).checkedFlag && !playersNotDuplicates.get(i).activeFlag) {
                                powerRole = "C";

                            }
                            if (!playersNotDuplicates.get(i).enabledFlag && !playersNotDuplicates.get(i).checkedFlag && playersNotDuplicates.get(i).activeFlag) {
                                powerRole = "V";
                            }
                            if (!playersNotDuplicates.get(i).enabledFlag && playersNotDuplicates.get(i).checkedFlag && !playersNotDuplicates.get(i).activeFlag) {
                                powerRole = "P";
                            }
                            if (playersNotDuplicates.get(i).enabledFlag && playersNotDuplicates.get(i).checkedFlag && !playersNotDuplicates.get(i).activeFlag) {
                                powerRole = "PC";
                            }
                            if (!playersNotDuplicates.get(i).enabledFlag && playersNotDuplicates.get(i).checkedFlag && playersNotDuplicates.get(i).activeFlag) {
                                powerRole = "PV";
                            }

                            playerJson.put("PowerRole", powerRole);
                            myTeamPlayers.put(playerJson);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    JSONObject saveTeamObject = new JSONObject();
                    try {
                        // The user id is read from preferences and defaults to an empty string.
                        saveTeamObject.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                        saveTeamObject.put("MSID", CreateTeamActivity.matchId);
                        saveTeamObject.put("TeamNo", teamNumber);
                        saveTeamObject.put("AppType", 1);
                        saveTeamObject.put("PlayerDetail", myTeamPlayers);

                    } catch (JSONException e) {

                        e.printStackTrace();
                    }

                    // The analytics event records the same user, match and player detail as the
                    // request.
                    Map<String, String> eventParams = new HashMap<String, String>();
                    eventParams.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                    eventParams.put("MSID", CreateTeamActivity.matchId);
                    eventParams.put("AppType", myTeamPlayers.length() + "");
                    eventParams.put("PlayerDetail", myTeamPlayers.toString());
                    FlurryEventLogger.logEvent("CreateTeam", eventParams);
                    // Only a team of exactly eleven distinct players is sent; the reply goes to
                    // SaveTeamCallback with this fragment.
                    if (myTeamPlayers.length() == 11) {
                        UiHelpers.createPairEntry("someStringUC", "",
                                PrefsManager.getInstance().getString("someStringH", ""))
                                .createUserTeam((JsonResponse) new JsonBuilder().parse(saveTeamObject.toString()))
                                .enqueue(new SaveTeamCallback(this));
                    } else {
                        // Any other size closes the dialog and the activity and reports an invalid
                        // team in red.
                        if (progressDialog != null) progressDialog.dismiss();
                        activity.finish();
                        UiHelpers.setCreateTeamTextColor(activity, R.color.red, "Invalid Team, Try again");
                    }
                }
                break;
            case R.id.btnSaveTeamPreview:
                // Preview passes the current players, flags included, to the ground dialog; its
                // player-select callback does nothing.
                final List<SportsItem> previewPlayers = players;
                if (previewPlayers != null) {
                    DialogFragment playerDialog = new TeamGroundDialog(activity,
                            CreateTeamActivity.matchId, "0", "Team Name", previewPlayers,
                            CreateTeamActivity.team1Id, CreateTeamActivity.team2Id, false,
                            "", true, new TeamGroundDialog.PlayerSelectListener() {
                        @Override
                        public void onPlayerSelected(int position, Dialog playerInfoDialog) {

                        }
                    });
                    // getParentFragmentManager throws IllegalStateException when the fragment is
                    // not attached, so the dialog is shown only while added.
                    if (isAdded()) {
                        playerDialog.show(getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                    }
                }
                break;
        }
    }
}
