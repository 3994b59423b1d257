/*
 * Shows the players chosen on the create-team screen as one list grouped by role, lets the user
 * mark a captain, vice-captain and power player, and submits the team. onCreate takes the hosting
 * CreateTeamActivity, whose static fields supply the players, fixture and team data, and
 * onActivityCreated then builds the list and its adapter. The adapter reports choices through the
 * three on...Changed callbacks, which rewrite flags on the shared players list. The save button
 * checks those flags and turns the players into a JSON request, which is sent only when exactly 11
 * entries result; the reply goes to CreateTeamCallback4.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.HeadToHeadActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreatedTeamFragment extends Fragment implements ViewClickListener, PlayerViewHolder.PlayerSelectListener {

    public PlayerSelectAdapter adapter;
    /**
     * Handed to the adapter; the isCaptain, isViceCaptain and powerPlayer flags on its items are
     * the team state that the save button reads.
     */
    public List<SportsItem> players;
    public RecyclerView recyclerView;
    /**
     * Set in onCreate and used by every later step, so nothing here may run before onCreate.
     */
    public CreateTeamActivity activity;
    /**
     * Created in onActivityCreated and shown while the team request is built and sent; within this
     * class it is dismissed only when the team is rejected locally.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Found through the activity rather than through this fragment's own view, so the id must
        // be in the activity's current view hierarchy.
        recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerTeamCreated);
        progressDialog = new ProgressDialog(activity);
        players = new ArrayList<SportsItem>();
        // Four passes copy role "1", then "2", "3" and "4" players, so the list is grouped by role
        // and items with any other role are left out. E.g. roles 3,1,2,1 give 1,1,2,3, with equal
        // roles keeping their original order.
        for (int i = 0; i < CreateTeamActivity.selectablePlayers.size(); i++) {
            if (CreateTeamActivity.selectablePlayers.get(i).getRole().equalsIgnoreCase("1")) {
                players.add(CreateTeamActivity.selectablePlayers.get(i));
            }
        }
        for (int i = 0; i < CreateTeamActivity.selectablePlayers.size(); i++) {
            if (CreateTeamActivity.selectablePlayers.get(i).getRole().equalsIgnoreCase("2")) {
                players.add(CreateTeamActivity.selectablePlayers.get(i));
            }
        }
        for (int i = 0; i < CreateTeamActivity.selectablePlayers.size(); i++) {
            if (CreateTeamActivity.selectablePlayers.get(i).getRole().equalsIgnoreCase("3")) {
                players.add(CreateTeamActivity.selectablePlayers.get(i));
            }
        }
        for (int i = 0; i < CreateTeamActivity.selectablePlayers.size(); i++) {
            if (CreateTeamActivity.selectablePlayers.get(i).getRole().equalsIgnoreCase("4")) {
                players.add(CreateTeamActivity.selectablePlayers.get(i));
            }
        }

        // Running totals of the helper counts are passed to the adapter as group boundaries:
        // counts 1, 4 and 4 give 1, 5 and 9, so the last group starts at index 9.
        int countGoalkepers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
        int countDef = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
        int countMid = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
        TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Orientation 1 is vertical, matching the layout manager's default direction.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), 1);
        recyclerView.addItemDecoration(dividerItemDecoration);

        adapter = new PlayerSelectAdapter(activity,this,
                players,countGoalkepers,
                countGoalkepers+countDef,
                countGoalkepers+countDef+countMid,
                false
        );
        recyclerView.setAdapter(adapter);
    }

    /**
     * Makes the row at position the only possible captain. flagOne decides whether that row is
     * captain, and a row gaining captaincy loses vice-captaincy. Every other row loses captaincy
     * and is set vice-captain when its wrapper's isViceCaptain is true. A position outside
     * 0..size-1 clears captaincy everywhere.
     */
    @Override
    public void onCaptainChanged(ContestWithFlags contestWithFlags,
                                 int position,List<ContestWithFlags> textImpactTemp) {
        adapter.getCaptains();
        for (int i = 0; i < players.size(); i++) {
            // A fresh wrapper per row pairs that player with the event's three flags, so every row
            // tests the same flag values.
            ContestWithFlags contest = new ContestWithFlags(players.get(i),
                    contestWithFlags.flagOne, contestWithFlags.flagTwo,
                    contestWithFlags.flagThree);
            if (position == i){
                // E.g. a vice-captain tapped as captain with flagOne true ends with isCaptain true
                // and isViceCaptain false, so the chosen row does not hold both.
                if (contest.flagOne && players.get(i).isViceCaptain){
                    players.get(i).isCaptain = true;
                    players.get(i).isViceCaptain = false;
                }else if (contest.flagOne){
                    players.get(i).isCaptain = true;
                }else {
                    players.get(i).isCaptain = false;
                }
            }else {
                if (contest.isViceCaptain){
                    players.get(i).isCaptain = false;
                    players.get(i).isViceCaptain = true;
                }else {
                    players.get(i).isCaptain = false;
                }
            }
        }
    }

    /**
     * Mirror of onCaptainChanged for the vice-captain. flagTwo decides the row at position, and a
     * captain chosen there is moved to vice-captain. Other rows lose vice-captaincy, except that a
     * row whose wrapper reports isCaptain is set captain instead.
     */
    @Override
    public void onViceCaptainChanged(ContestWithFlags contestWithFlags,
                                     int position,List<ContestWithFlags> textImpactTemp) {
        adapter.getImpactPlayers();
        for (int i = 0; i < players.size(); i++) {
            ContestWithFlags contest = new ContestWithFlags(players.get(i),
                    contestWithFlags.flagOne, contestWithFlags.flagTwo,
                    contestWithFlags.flagThree);
            if (position == i){
                if (contest.flagTwo && players.get(i).isCaptain){
                    players.get(i).isCaptain = false;
                    players.get(i).isViceCaptain = true;
                }else if (contest.flagTwo){
                    players.get(i).isViceCaptain = true;
                }else {
                    players.get(i).isViceCaptain = false;
                }
            }else {
                if (contest.isCaptain){
                    players.get(i).isCaptain = true;
                    players.get(i).isViceCaptain = false;
                }else {
                    players.get(i).isViceCaptain = false;
                }
            }
        }
    }


    /**
     * Keeps at most one power player: the row at index i takes flagThree's value and every other
     * row is cleared, so choosing a new one removes the old.
     */
    @Override
    public void onImpactPlayerChanged(ContestWithFlags contestWithFlags, int i, List<ContestWithFlags> list) {
        adapter.getViceCaptains();
        for (int index = 0; index < players.size(); index++) {
            ContestWithFlags contest = new ContestWithFlags(players.get(index),
                    contestWithFlags.flagOne, contestWithFlags.flagTwo,
                    contestWithFlags.flagThree);
            if (i == index){
                if (contest.flagThree){
                    players.get(index).powerPlayer = true;
                }else {
                    players.get(index).powerPlayer = false;
                }
            }else {
                players.get(index).powerPlayer = false;
            }
        }
    }

    /**
     * The fragment lifecycle runs this before onActivityCreated, so activity is set before the
     * list is built. The cast throws if the host is any other activity type.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (CreateTeamActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container here, because the fragment manager adds the returned view
        // itself.
        View rootView = inflater.inflate(R.layout.bs_fragment_my_team_created, container, false);
        return rootView;
    }


    @Override
    public void onViewClick(View clickedView) {
        // Dispatches on the clicked view's id; ids not listed do nothing.
        switch (clickedView.getId()) {

            case R.id.btnSaveTeamPreview:
                // The preview dialog gets this fragment's players list, the fixed arguments "0"
                // and "Team Name", and a player click listener with an empty body, so taps on
                // players in it do nothing.
                if (players != null) {
                    GroundDialogFragment dialogFragment = new GroundDialogFragment(activity, CreateTeamActivity.fixtureId, "0",
                            "Team Name", players,
                            CreateTeamActivity.teamId1, CreateTeamActivity.teamId2, false, "",
                            true, new GroundDialogFragment.PlayerClickListener() {
                        @Override
                        public void onPlayerClick(int position, Dialog context) {

                        }
                    });
                    // getHost is null once the fragment is detached, and getParentFragmentManager
                    // would then throw, so the dialog is skipped.
                    if (getHost() != null)
                        dialogFragment.show(CreatedTeamFragment.this.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                    break;

                }
                break;

            case R.id.btnSaveTeamHeadtoHead:
                // Opens the head-to-head screen with both teams' ids, logos and names, read from
                // CreateTeamActivity's static fields.
                startActivity(new Intent(activity, HeadToHeadActivity.class)
                        .putExtra("team_id_1", CreateTeamActivity.teamId1)
                        .putExtra("team_id_2", CreateTeamActivity.teamId2)
                        .putExtra("team1_logo", CreateTeamActivity.team1Logo)
                        .putExtra("team2_logo", CreateTeamActivity.team2Logo)
                        .putExtra("team1_name", CreateTeamActivity.team1Name)
                        .putExtra("team2_name", CreateTeamActivity.team2Name));
                break;
            case R.id.btnSaveTeam:
                String msg = "";
                // Checked in order: captain, then getViceCaptains for vice-captain, then
                // getImpactPlayers for power player. Only the first empty list is reported.
                List<SportsItem> captain = adapter.getCaptains();
                List<SportsItem> impact = adapter.getImpactPlayers();
                List<SportsItem> viceCaptain = adapter.getViceCaptains();
                if (captain.size() <= 0) {
                    Resources resources = activity.getResources();
                    int color = resources.getColor(R.color.orange_1);
                    msg = "Please select Captain";
                    ToastUtils.show(msg, color);
                } else if (viceCaptain.size() <= 0) {
                    Resources resources = activity.getResources();
                    int color = resources.getColor(R.color.orange_1);
                    msg = "Please select Vice Captain";
                    ToastUtils.show(msg, color);
                } else if (impact.size() <= 0) {
                    Resources resources = activity.getResources();
                    int color = resources.getColor(R.color.orange_1);
                    msg = "Please select Power Player";
                    ToastUtils.show(msg, color);
                } else {
                    // A null team number is sent as an empty string rather than as null.
                    String desc = CreateTeamActivity.teamNo;
                    if (desc == null) desc = "";
                    if (players != null) {
                        // The progress dialog is shown only while the activity is not finishing,
                        // so no window is added to a closing screen.
                        if (!activity.isFinishing()) {
                            if (progressDialog != null) {
                                progressDialog.setMessage("Loading...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                            }
                        }
                        // Drops repeated entries, judged by equals through contains, and keeps
                        // first-seen order.
                        ArrayList<SportsItem> selectedPlayers = new ArrayList<>();
                        for (int i = 0; i < players.size(); i++) {
                            if (!selectedPlayers.contains(players.get(i)))
                                selectedPlayers.add(players.get(i));
                        }
                        JSONArray jsonArray = new JSONArray();
                        for (int j = 0; j < selectedPlayers.size(); j++) {
                            JSONObject createTeamObj = new JSONObject();
                            // If any put throws, that player is only logged and left out of the
                            // array, which then cannot reach the 11 entries required below.
                            try {
                                createTeamObj.put("PlayerID", selectedPlayers.get(j).getPlayerId());
                                createTeamObj.put("Role", selectedPlayers.get(j).getRole());
                                createTeamObj.put("TeamID", selectedPlayers.get(j).getTeamId());
                                // PowerRole takes the first match of C (captain only), V (vice
                                // only), P (power only), PC (captain and power) or PV (vice and
                                // power). Any other mix, such as no flags or captain with vice,
                                // gives an empty string. E.g. isCaptain true, powerPlayer true and
                                // isViceCaptain false fail C, V and P, then yield PC.
                                String isJsonOuter = selectedPlayers.get(j).isCaptain && !selectedPlayers.get(j).powerPlayer && !selectedPlayers.get(j).isViceCaptain ? "C" : "";
                                if (isJsonOuter.isEmpty()) {
                                    String isInner = !selectedPlayers.get(j).isCaptain && !selectedPlayers.get(j).powerPlayer && selectedPlayers.get(j).isViceCaptain ? "V" : "";
                                    if (isInner.isEmpty()) {
                                        String isPower = !selectedPlayers.get(j).isCaptain && selectedPlayers.get(j).powerPlayer && !selectedPlayers.get(j).isViceCaptain ? "P" : "";
                                        if (isPower.isEmpty()) {
                                            String pc = selectedPlayers.get(j).isCaptain && selectedPlayers.get(j).powerPlayer && !selectedPlayers.get(j).isViceCaptain ? "PC" : "";
                                            if (pc.isEmpty()) {
                                                String pv = !selectedPlayers.get(j).isCaptain && selectedPlayers.get(j).powerPlayer && selectedPlayers.get(j).isViceCaptain ? "PV" : "";
                                                createTeamObj.put("PowerRole", pv);
                                            } else {
                                                createTeamObj.put("PowerRole", pc);
                                            }
                                        } else {
                                            createTeamObj.put("PowerRole", isPower);
                                        }
                                    } else {
                                        createTeamObj.put("PowerRole", isInner);
                                    }
                                } else {
                                    createTeamObj.put("PowerRole", isJsonOuter);
                                }
                                jsonArray.put(createTeamObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The request body. A JSONException here is only printed, so a partly
                        // filled object can still be sent.
                        JSONObject jsonObjectMain = new JSONObject();
                        try {
                            jsonObjectMain.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                            jsonObjectMain.put("FixureID", CreateTeamActivity.fixtureId);
                            jsonObjectMain.put("TeamNo", desc);
                            jsonObjectMain.put("AppType", 1);
                            jsonObjectMain.put("PlayerDetail", jsonArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A flat string copy of the request, sent as the CreateTeamBs analytics
                        // event; PlayerDetail holds the array serialised as text.
                        Map<String, String> params = new HashMap<>();
                        params.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                        params.put("FixureID", CreateTeamActivity.fixtureId);
                        params.put("AppType", "" + jsonArray.length());
                        params.put("PlayerDetail", jsonArray.toString());
                        FlurryEventLogger.logEvent("CreateTeamBs", params);
                        // Only a team of exactly 11 distinct, successfully encoded players is
                        // sent. The request is made by parsing the body's JSON text, and the
                        // response goes to a CreateTeamCallback4 that holds this fragment.
                        if (jsonArray.length() == 11) {
                            // The client is created from two stored preference strings, each of
                            // which falls back to empty.
                            ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""),
                                    PrefsManager.getInstance().getString("someStringUB", ""))
                                    .createUserTeam((JsonResponse) new JsonBuilder()
                                            .parse(jsonObjectMain.toString())).enqueue(new CreateTeamCallback4(this));
                        } else {
                            // Otherwise the wait dialog is closed, the screen is finished and
                            // UiHelpers gets the red invalid-team text, so nothing is sent.
                            if (progressDialog != null) progressDialog.dismiss();
                            activity.finish();
                            UiHelpers.setBsCreateTeamTextColor(activity, R.color.red,
                                    "Invalid Team, Try again");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getActivity();
        }
    }
}
