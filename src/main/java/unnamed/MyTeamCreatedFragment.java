/*
 * Shows the players picked in CreateTeamActivity's static selectablePlayers list, lets the user
 * mark a captain, a vice captain and a power player through adapter callbacks, and submits the
 * team. onActivityCreated builds players and adapter, so it must run before any click or callback
 * uses them. The three player callbacks set flags on shared PlayerMatchInfo objects. onViewClick
 * reads those flags back to encode a PowerRole per player, then sends the team through ApiClient3,
 * and CreateTeamResponseCallback handles the reply.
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
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyTeamCreatedFragment extends Fragment implements ViewClickListener,
        PlayerViewHolder3.PlayerActionListener {
    /**
     * Set in onCreate from requireActivity, which throws if the fragment is not attached; the cast
     * throws if the host is not a CreateTeamActivity.
     */
    public CreateTeamActivity activity;
    public RecyclerView teamRecycler;
    /**
     * Display order of the list is position "3" first, then "1", then "2". Adapter callback
     * positions index into this list, and its elements are the same objects held in
     * selectablePlayers, so flag changes show in both.
     */
    public List<PlayerMatchInfo> players;
    public SelectablePlayerAdapter adapter;

    /**
     * Created in onActivityCreated, shown before a save request, and dismissed here only when the
     * team size check fails.
     */
    public ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.kb_fragment_my_team_created, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (CreateTeamActivity) requireActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Looked up in the activity's view tree rather than the fragment's own view, so the layout
        // holding recyclerTeamCreated must already be attached at this point.
        teamRecycler = activity.findViewById(R.id.recyclerTeamCreated);
        progressDialog = new ProgressDialog(activity);

        // Three passes group players by position string. For example, positions 1, 3, 2, 3 come
        // out as 3, 3, 1, 2. A player with any other position is left out, and a null position
        // throws.
        players = new ArrayList<>();
        for (int i = 0; i < CreateTeamActivity.selectablePlayers.size(); i++) {
            if (CreateTeamActivity.selectablePlayers.get(i).getPosition().equalsIgnoreCase("3")) {
                players.add(CreateTeamActivity.selectablePlayers.get(i));
            }
        }

        for (int i = 0; i < CreateTeamActivity.selectablePlayers.size(); i++) {
            if (CreateTeamActivity.selectablePlayers.get(i).getPosition().equalsIgnoreCase("1")) {
                players.add(CreateTeamActivity.selectablePlayers.get(i));
            }
        }

        for (int i = 0; i < CreateTeamActivity.selectablePlayers.size(); i++) {
            if (CreateTeamActivity.selectablePlayers.get(i).getPosition().equalsIgnoreCase("2")) {
                players.add(CreateTeamActivity.selectablePlayers.get(i));
            }
        }

        // The adapter receives 0, bt_cnt and bt_cnt + bw_cnt. For example, three role-1 and two
        // role-3 players give 0, 3 and 5.
        int bt_cnt = TeamSelectionFragment.countRole1Players(CreateTeamActivity.selectablePlayers);
        int bw_cnt = TeamSelectionFragment.countRole3Players(CreateTeamActivity.selectablePlayers);
        TeamSelectionFragment.countRole2Players(CreateTeamActivity.selectablePlayers);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        teamRecycler.setLayoutManager(layoutManager);
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(teamRecycler.getContext(), DividerItemDecoration.VERTICAL);
        teamRecycler.addItemDecoration(verticalDecoration);

        adapter = new SelectablePlayerAdapter(activity,
                this,
                players,
                0,
                bt_cnt,
                bt_cnt + bw_cnt,
                false);
        teamRecycler.setAdapter(adapter);
    }

    @Override
    public void onViewClick(View view) {

        // Save needs at least one captain, one vice captain and one power player, checked in that
        // order, so a toast reports only the first missing choice.
        if (view.getId() == R.id.btnSaveTeam) {
            List<PlayerMatchInfo> captains = adapter.getCaptains();
            List<PlayerMatchInfo> viceCaptains = adapter.getViceCaptains();
            List<PlayerMatchInfo> powerPlayers = adapter.getPowerPlayers();

            if (captains.size() > 0) {
                if (viceCaptains.size() > 0) {
                    if (powerPlayers.size() > 0) {
                        String teamNumber = "";
                        // A missing team number is sent as an empty string.
                        if (CreateTeamActivity.teamNo != null)
                            teamNumber = CreateTeamActivity.teamNo;

                        if (players != null) {

                            // The progress dialog is shown only while the activity is not
                            // finishing, and it ignores outside touches until dismissed.
                            if (!activity.isFinishing()) {
                                if (progressDialog != null) {
                                    progressDialog.setMessage("Loading...");
                                    progressDialog.setCanceledOnTouchOutside(false);
                                    progressDialog.show();
                                }
                            }

                            // Repeats are removed with contains, which relies on
                            // PlayerMatchInfo.equals; the first occurrence and the display order
                            // are kept.
                            ArrayList<PlayerMatchInfo> uniquePlayers = new ArrayList<>();

                            for (int k = 0; k < players.size(); k++) {
                                if (!uniquePlayers.contains(players.get(k))) {
                                    uniquePlayers.add(players.get(k));
                                }
                            }


                            // Creating JSON Array for Players
                            JSONArray jsonArrayPlayerDetails = new JSONArray();
                            for (int i = 0; i < uniquePlayers.size(); i++) {
                                JSONObject jsonObjectPlayer = new JSONObject();
                                try {
                                    jsonObjectPlayer.put("PlayerID", uniquePlayers.get(i).getPlayerId());
                                    jsonObjectPlayer.put("Position", uniquePlayers.get(i).getPosition());
                                    jsonObjectPlayer.put("TeamID", uniquePlayers.get(i).getTeamId());
                                    // The three flags are set by the callbacks below: isSelected
                                    // for captain, isHighlighted for power player, isViceCaptain
                                    // for vice captain. Only selected gives C, only vice gives V,
                                    // only highlighted gives P, selected plus highlighted gives
                                    // PC, and highlighted plus vice gives PV. Any other mix,
                                    // including no flag or selected plus vice, gives an empty
                                    // string. Example: selected true, highlighted true, vice false
                                    // gives PC.
                                    jsonObjectPlayer.put("PowerRole", uniquePlayers.get(i).isSelected && !uniquePlayers.get(i).isHighlighted && !uniquePlayers.get(i).isViceCaptain ? "C" : !uniquePlayers.get(i).isSelected && !uniquePlayers.get(i).isHighlighted && uniquePlayers.get(i).isViceCaptain ? "V" : !uniquePlayers.get(i).isSelected && uniquePlayers.get(i).isHighlighted && !uniquePlayers.get(i).isViceCaptain ? "P" : uniquePlayers.get(i).isSelected && uniquePlayers.get(i).isHighlighted && !uniquePlayers.get(i).isViceCaptain ? "PC" : !uniquePlayers.get(i).isSelected && uniquePlayers.get(i).isHighlighted && uniquePlayers.get(i).isViceCaptain ? "PV" : "");
                                    jsonArrayPlayerDetails.put(jsonObjectPlayer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            JSONObject jsonObject = new JSONObject();
                            try {
                                // UserID comes from preferences and falls back to an empty string
                                // when unset.
                                jsonObject.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                                jsonObject.put("KMSID", CreateTeamActivity.fixtureId);
                                jsonObject.put("TeamNo", teamNumber);
                                jsonObject.put("AppType", 1);
                                jsonObject.put("PlayerDetails", jsonArrayPlayerDetails);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Analytics payload for Flurry. Its AppType entry holds the player
                            // count as text, for example "7", rather than the AppType of 1 placed
                            // in the request body.
                            Map<String, String> data = new HashMap<>();
                            data.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                            data.put("KMSID", CreateTeamActivity.fixtureId);
                            data.put("AppType", jsonArrayPlayerDetails.length() + "");
                            data.put("PlayerDetails", jsonArrayPlayerDetails.toString());
                            FlurryEventLogger.logEvent("CreateTeamKB", data);

                            // Only a team of exactly 7 distinct players is sent; any other count
                            // dismisses the dialog and shows the invalid-team text. Example: 8
                            // entries with one repeat collapse to 7 and pass.
                            if (jsonArrayPlayerDetails.length() == 7) {

                                // Both stored strings default to empty when unset. The request
                                // body is the jsonObject text, and the reply goes to
                                // CreateTeamResponseCallback, which holds this fragment.
                                ApiClient3.request(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                                        .createUserTeam((JsonResponse) new JsonBuilder().build(jsonObject.toString()))
                                        .enqueue(new CreateTeamResponseCallback(MyTeamCreatedFragment.this));


                            } else {

                                if (!activity.isFinishing()) {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }
                                UiHelpers.setFantasyCreateTeamTextColor(activity, R.color.red, "Invalid Team, Try again");

                            }
                        }
                    } else {
                        ToastUtils.show("Please select Power Player", activity.getResources().getColor(R.color.orange_1));
                    }
                } else {
                    ToastUtils.show("Please select Vice Captain", activity.getResources().getColor(R.color.orange_1));
                }
            } else {
                ToastUtils.show("Please select Captain", activity.getResources().getColor(R.color.orange_1));
            }

        } else if (view.getId() == R.id.btnSaveTeamPreview) {
            // Preview opens a bottom sheet with the current players and both team ids; its player
            // click handler does nothing.
            if (players != null) {
                DialogFragment bottomSheetDialogFragment = new GroundViewBottomSheet(activity,
                        CreateTeamActivity.fixtureId,
                        "0",
                        "Team Name",
                        players,
                        CreateTeamActivity.teamId1,
                        CreateTeamActivity.teamId2,
                        false,
                        "",
                        true,
                        new GroundViewBottomSheet.PlayerClickListener() {
                            @Override
                            public void onPlayerClick(int position, Dialog dialog) {
                            }
                        });
                // The sheet is shown on the parent fragment manager only when
                // FragmentManager3.of(this) returns non-null.
                if (FragmentManager3.of(this) != null) {
                    bottomSheetDialogFragment.show(MyTeamCreatedFragment.this.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                }
            }
        }
    }

    /**
     * Sets captain on the row at position from flag.captain and clears captain on every other row,
     * so at most one captain remains. A vice captain made captain loses the vice role. When
     * flag.viceCaptain is set, all other rows also lose vice captain. Example: clicking row 2 with
     * captain true marks row 2 and unmarks rows 0 and 1.
     */
    @Override
    public void onPlayerClicked(SelectablePlayer flags, int position, List<SelectablePlayer> flagsList) {
        adapter.getCaptains();

        for (int i = 0; i < players.size(); i++) {
            SelectablePlayer flag = new SelectablePlayer(players.get(i),
                    flags.captain,
                    flags.powerPlayer,
                    flags.viceCaptain);
            if (position == i) {
                if (flag.captain && players.get(i).isViceCaptain) {
                    players.get(i).isSelected = true;
                    players.get(i).isViceCaptain = false;
                } else {
                    players.get(i).isSelected = flag.captain;
                }
            } else {
                if (flag.viceCaptain) {
                    players.get(i).isSelected = false;
                    players.get(i).isViceCaptain = false;
                } else {
                    players.get(i).isSelected = false;
                }
            }
        }
    }

    /**
     * Sets vice captain on the row at position from flag.viceCaptain and clears it on all other
     * rows, so at most one vice captain remains. A captain made vice captain loses captain. When
     * flag.captain is set, other rows also lose captain.
     */
    @Override
    public void onPlayerDeleted(SelectablePlayer flags, int position, List<SelectablePlayer> flagsList) {
        adapter.getViceCaptains();
        for (int i = 0; i < players.size(); i++) {
            SelectablePlayer flag = new SelectablePlayer(players.get(i),
                    flags.captain,
                    flags.powerPlayer,
                    flags.viceCaptain);

            if (position == i) {
                if (flag.viceCaptain && players.get(i).isSelected) {
                    players.get(i).isSelected = false;
                    players.get(i).isViceCaptain = true;
                } else {
                    players.get(i).isViceCaptain = flag.viceCaptain;
                }
            } else {
                if (flag.captain) {
                    players.get(i).isSelected = false;
                }
                players.get(i).isViceCaptain = false;
            }
        }
    }

    /**
     * Highlights only the row at position, and only when flag.powerPlayer is set; every other row
     * is cleared. An out-of-range position clears all rows.
     */
    @Override
    public void onPlayerMoved(SelectablePlayer flags, int position, List<SelectablePlayer> flagsList) {
        adapter.getPowerPlayers();
        for (int i = 0; i < players.size(); i++) {
            SelectablePlayer flag = new SelectablePlayer(players.get(i),
                    flags.captain,
                    flags.powerPlayer,
                    flags.viceCaptain);

            if (position == i && flag.powerPlayer) {
                players.get(i).isHighlighted = true;
            } else {
                players.get(i).isHighlighted = false;
            }
        }
    }
}
