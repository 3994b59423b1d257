/*
 * Shows the details screen for one draft contest. It loads the draft details from the server at
 * start, on pull-to-refresh, when the start or end countdown finishes, and when a hub message
 * names this same contest; each response goes to a callback object that is given this activity.
 * Players are listed through filterPlayers, which narrows a list by the role and team spinners and
 * then rebuilds the list adapter in showPlayers. The autopick list can be reordered by drag, then
 * saved or cleared, and the autopick switch sends an on or off flag to the server. Three countdown
 * timers write remaining-time text; the back button cancels them, and onDestroy cancels them and
 * stops the hub connection.
 */
package com.solrerix.bigshot.activity_cw.draft;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseActivity4;
import unnamed.ApiClient3;
import unnamed.AutopickClearCallback;
import unnamed.ContestData2;
import unnamed.DraftController;
import unnamed.DraftDeleteCallback;
import unnamed.DraftDetailsCallback;
import unnamed.DraftLoadCallback;
import unnamed.DraftPlayerAdapter;
import unnamed.DraftRoundAdapter;
import unnamed.GestureHelper;
import unnamed.HubConnectionProxy;
import unnamed.HubProxy;
import unnamed.Hub;
import unnamed.ItemClearCallback;
import unnamed.JsonBuilder;
import unnamed.JsonResponse;
import unnamed.JsonResponseHandler;
import unnamed.PlayerDraftAdapter;
import unnamed.PrefsManager;
import unnamed.ServerTransport;
import unnamed.ConnectionState;
import unnamed.UiHelpers;
import unnamed.ToastUtils;
import unnamed.ViewClickListener;

/**
 * The activity passes itself as the listener to both player adapters, and static helpers take it
 * as a parameter so callback classes can drive it.
 */
public class DraftDetailsActivity extends BaseActivity4 implements ViewClickListener, DraftPlayerAdapter.DraftListener, DraftController, PlayerDraftAdapter.DraftListener {
    /**
     * teamList is read only at index 0, for the two teams' short names used by the team filter;
     * autoPickList holds the players sent by the clear action and shown in the drag list.
     */
    public List<ContestData2> teamList, autoPickList;
    public List<ContestData2> draftPlayers;
    public TextView draftEndTimeText, team1NameText, team2NameText, matchTimerText, entryText, pricePoolText, draftTimeText,
            autoPickMsgText, autoPickCountText, roundDescriptionText, autoPickClearText, autoPickSaveText, holdDragText, opponentTeamNameText,leaderboardButton;
    public ImageView team1Logo, team2Logo;
    public RecyclerView roundRecycler, playerRecycler, draftRecycler;
    public RelativeLayout detailsLayout, pickLayout;
    public DraftStartTimer draftStartTimer;
    public DraftEndTimer draftEndTimer;
    public DeadlineTimer deadlineTimer;
    public LinearLayout scheduleLayout, mainLayout;
    public Spinner allSpinner, myTeamSpinner;
    public Button autoPickButton;
    public SwitchCompat autoPickSwitch;
    public ProgressBar progressBar, waitingSpinner;
    public ProgressDialog progressDialog;
    public SwipeRefreshLayout swipeRefresh;
    public DraftRoundAdapter roundAdapter;
    public DraftPlayerAdapter playerAdapter;
    public PlayerDraftAdapter autoPickAdapter;
    public LinearLayoutManager layoutManager;
    public List<ContestData2> allPlayers = new ArrayList<>(), extraPlayers = new ArrayList<>();
    /**
     * The two selected positions remember the last choice of each spinner, so a change in one
     * spinner can be combined with the current choice of the other.
     */
    public int contestId = 0, selectedAllPosition = 0, selectedTeamPosition = 0,roundIndex=0,pickIndex=0,sortIndex=0,rankIndex=0;
    public String matchSeriesId = "", pendingMessage = "", draftTimeSlotId = "", draftSeriesTypeId = "",draftType="";
    /**
     * Gates the autopick switch listener: while false, a change of the switch state is not sent to
     * the server.
     */
    public boolean autoPickReady = false;
    public ItemTouchHelper itemTouchHelper;
    /**
     * mode and phase, like draftType, are read when showPlayers builds a new adapter, so a change
     * to them shows only after the next showPlayers call.
     */
    public int mode=0,phase=0,pendingIndex=0,pendingCount=0;
    /* Hub data */
    public HubConnectionProxy hubProxy = null;
    public Hub hub = null;
    /* Hub data */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cw_activity_draft_details);

        // Saved state is read first and intent extras second, so when both are present the extras
        // win. The saved keys match those written in onSaveInstanceState; the intent uses "msid"
        // in lower case for the series id.
        if (savedInstanceState != null) {
            matchSeriesId = savedInstanceState.getString("MSID");
            contestId = savedInstanceState.getInt("MDCMID");
            draftTimeSlotId = savedInstanceState.getString("DTSID");
            draftSeriesTypeId = savedInstanceState.getString("DSTSID");
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            matchSeriesId = bundle.getString("msid");
            contestId = bundle.getInt("MDCMID");
            draftTimeSlotId = bundle.getString("DTSID");
            draftSeriesTypeId = bundle.getString("DSTSID");
        }

        draftEndTimeText = findViewById(R.id.txtDraftEndTime);
        team1NameText = findViewById(R.id.txtContestTeam1);
        team2NameText = findViewById(R.id.txtContestTeam2);
        team1Logo = findViewById(R.id.imgContestTeam1);
        team2Logo = findViewById(R.id.imgContestTeam2);
        matchTimerText = findViewById(R.id.txtDraftMatchTimer);
        entryText = findViewById(R.id.txtEntry);
        pricePoolText = findViewById(R.id.txtPricePool);
        roundRecycler = findViewById(R.id.recyclerDraftRound);
        scheduleLayout = findViewById(R.id.llDraftSchedule);
        detailsLayout = findViewById(R.id.rlDraftDetailsShow);
        draftTimeText = findViewById(R.id.txtDraftTime);
        autoPickMsgText = findViewById(R.id.txtmsgAutoPick);
        autoPickCountText = findViewById(R.id.txtAutoPickPlayerCount);
        allSpinner = findViewById(R.id.spnAll);
        myTeamSpinner = findViewById(R.id.spnMyTeam);
        autoPickButton = findViewById(R.id.btnAutoPick);
        autoPickSwitch = findViewById(R.id.switchAutoPick);
        mainLayout = findViewById(R.id.lnMain);
        playerRecycler = findViewById(R.id.recyclerPlayer);
        draftRecycler = findViewById(R.id.empty_recycler_view);
        pickLayout = findViewById(R.id.lnPick);
        roundDescriptionText = findViewById(R.id.txtRoundDescription);
        progressBar = findViewById(R.id.progressDraftDetails);
        swipeRefresh = findViewById(R.id.swipeDraftDetails);
        autoPickClearText = findViewById(R.id.txtAutopickClear);
        autoPickSaveText = findViewById(R.id.txtAutopickSave);
        holdDragText = findViewById(R.id.txtHoldDrag);
        opponentTeamNameText = findViewById(R.id.txtOppentenTeamName);
        leaderboardButton=findViewById(R.id.btnDraftLeaderboard);
        waitingSpinner = findViewById(R.id.progressWaitingOpponent);
        // The vertical list with a default item animator is the drag-and-drop autopick list that
        // setupAutoPickAdapter fills later.
        draftRecycler.setItemAnimator(new DefaultItemAnimator());
        draftRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        progressDialog = new ProgressDialog(DraftDetailsActivity.this);
        autoPickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's own text is the only record of which view is showing. One branch
                // hides the schedule and main layouts, detaches the pick layout from the bottom
                // and turns off pull-to-refresh so the autopick list fills the screen; the other
                // branch undoes each of these steps.
                if (autoPickButton.getText().equals("View AutoPick List")) {
                    autoPickButton.setText("Autopick List");
                    scheduleLayout.setVisibility(View.GONE);
                    pickLayout.setBackgroundResource(R.color.gray_3);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pickLayout.getLayoutParams();
                    params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    pickLayout.setLayoutParams(params);
                    mainLayout.setVisibility(View.GONE);
                    swipeRefresh.setEnabled(false);
                } else {
                    autoPickButton.setText(R.string.view_autopick_list);
                    scheduleLayout.setVisibility(View.VISIBLE);
                    pickLayout.setBackgroundResource(R.color.red_2);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pickLayout.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    pickLayout.setLayoutParams(params);
                    mainLayout.setVisibility(View.VISIBLE);
                    swipeRefresh.setEnabled(true);
                }
            }
        });
        // The position in this array is the allChoice value used by filterPlayers: 0 shows every
        // role, and 1 to 4 pick WK, BT, AL and BL in that order.
        String[] items = new String[]{
                "ALL", "WK", "BT", "AL", "BL"
        };
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.cw_spinner_layout_padding, items);
        allSpinner.setAdapter(adapter);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        roundRecycler.setLayoutManager(llm);
        roundRecycler.setHasFixedSize(true);
        allSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Each listener stores its own spinner's position and re-filters with both stored
                // positions, so the two filters always apply together whichever spinner changed
                // last.
                selectedAllPosition = position;
                if (allPlayers != null)
                    filterPlayers(selectedTeamPosition, selectedAllPosition, allPlayers);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        myTeamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedTeamPosition = position;
                if (allPlayers != null)
                    filterPlayers(selectedTeamPosition, selectedAllPosition, allPlayers);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        autoPickSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The switch state is sent as 1 when checked and 0 when unchecked.
                if (autoPickReady)
                    updateAutoPick(DraftDetailsActivity.this, isChecked ? 1 : 0);
            }
        });

        /* Hub implementation */
        String url = PrefsManager.getInstance().getString("someStringUC", "") + "signalr/hubs";
        // The hub address is the stored base string under the key "someStringUC" with
        // "signalr/hubs" appended. The error and state-change overrides take no action.
        hubProxy = new HubConnectionProxy(url, DraftDetailsActivity.this, new ServerTransport()) {
            @Override
            public void onError(Exception error) {
            }

            @Override
            public void onStateChanged(ConnectionState oldState, ConnectionState newState) {
                newState.getStatus().ordinal();
            }
        };
        try {
            hub = hubProxy.createHubProxy("CWSignalR");
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }
        // The handler for "DraftRound" messages parses the first array element as a JSON object
        // and takes the first row of its "Table1" array. It reloads only when that row's MDCMID
        // equals contestId and both its DTSID and DSTSID match this screen's values, ignoring
        // case, so messages about other contests or slots are dropped. Malformed JSON is logged
        // and ignored.
        JsonResponseHandler response = new JsonResponseHandler() {
            @Override
            public void onResponse(JSONArray jsonArray) {
                try {
                    JSONObject object = (JSONObject) new JSONObject(jsonArray.opt(0).toString()).getJSONArray("Table1").get(0);
                    int joinedPlayerId = object.getInt("MDCMID");
                    String dstsid = object.getString("DSTSID");
                    String dtsid = object.getString("DTSID");
                    object.getString("UserID");
                    if (contestId == joinedPlayerId && draftTimeSlotId.equalsIgnoreCase(dtsid) && draftSeriesTypeId.equalsIgnoreCase(dstsid))
                        loadDraftDetails(DraftDetailsActivity.this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        ((HubProxy) hub).on("DraftRound", response);
        // The first load runs on a separate thread that waits 300 ms after the hub start call,
        // then posts the load back to the UI thread.
        hubProxy.start();
        new Thread(new DelayedLoadTask()).start();
        /* Hub implementation */
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary_cw);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is stopped at once; loadDraftDetails shows progressBar for
                // the reload instead.
                swipeRefresh.setRefreshing(false);
                loadDraftDetails(DraftDetailsActivity.this);
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        // Clicks come through ViewClickListener and are told apart by view id; an unknown id does
        // nothing.
        switch (view.getId()) {
            case R.id.imgContestBack:
                // Each timer is cancelled before finish so that no tick or onFinish runs after the
                // user has left; onFinish would otherwise trigger a reload or a dialog.
                if (deadlineTimer != null)
                    deadlineTimer.cancel();
                if (draftStartTimer != null)
                    draftStartTimer.cancel();
                if (draftEndTimer != null)
                    draftEndTimer.cancel();
                finish();
                break;

            case R.id.txtAutopickClear:
                // Clearing sends every player in autoPickList with the SrNo it already carries. If
                // a JSON put fails, the error is only logged, and the request is still sent with
                // whatever fields were added before the failure.
                if (autoPickList != null && autoPickList.size() > 0) {
                    JSONArray selectedPlayer = new JSONArray();
                    JSONObject selectedTeamObject = new JSONObject();
                    try {
                        for (int k = 0; k < autoPickList.size(); k++) {
                            JSONObject object = new JSONObject();
                            object.put("PID", autoPickList.get(k).getPlayerID());
                            object.put("SrNo", autoPickList.get(k).getSrNo());
                            selectedPlayer.put(object);
                        }
                        selectedTeamObject.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                        selectedTeamObject.put("MDCMID", contestId);
                        selectedTeamObject.put("AppType", 1);
                        selectedTeamObject.put("PlayerIDs", selectedPlayer);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The dialog is shown only while the activity is not finishing. Nothing in
                    // this file hides it again.
                    if (!isFinishing() && progressDialog != null) {
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }
                    ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""),
                            PrefsManager.getInstance().getString("someStringUC", ""))
                            .removeAutopickPlayers((JsonResponse) new JsonBuilder().parse(selectedTeamObject.toString()))
                            .enqueue(new AutopickClearCallback(DraftDetailsActivity.this));
                }
                break;

            case R.id.txtAutopickSave:
                // Saving sends the adapter's players in their current on-screen order, numbering
                // SrNo from 1. For example, after dragging three players into the order C, A, B,
                // they go out as C with 1, A with 2 and B with 3, together with each player's
                // name.
                if (autoPickAdapter != null && autoPickAdapter.getItemCount() > 0) {
                    JSONArray selectedPlayer = new JSONArray();
                    JSONObject selectedTeamObject = new JSONObject();
                    try {
                        for (int k = 0; k < autoPickAdapter.players.size(); k++) {
                            JSONObject object = new JSONObject();
                            object.put("PID", autoPickAdapter.players.get(k).getPlayerID());
                            object.put("SrNo", k + 1);
                            object.put("name", autoPickAdapter.players.get(k).getPlayerName());
                            selectedPlayer.put(object);
                        }
                        selectedTeamObject.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                        selectedTeamObject.put("MDCMID", contestId);
                        selectedTeamObject.put("AppType", 1);
                        selectedTeamObject.put("PlayerIDs", selectedPlayer);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.e("abc=", selectedTeamObject.toString());
                    if (!isFinishing() && progressDialog != null) {
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }
                    ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""),
                            PrefsManager.getInstance().getString("someStringUC", ""))
                            .updateAutopickPlayers((JsonResponse) new JsonBuilder().parse(selectedTeamObject.toString()))
                            .enqueue(new DraftDeleteCallback(DraftDetailsActivity.this));
                }
                break;
            case R.id.btnDraftLeaderboard:
                // The series id comes from DraftMainActivity.matchId, not from this screen's
                // matchSeriesId; the other three extras reuse the keys this activity reads in
                // onCreate.
                startActivity(new Intent(DraftDetailsActivity.this, DraftLiveActivity.class)
                        .putExtra("msid", DraftMainActivity.matchId)
                        .putExtra("MDCMID", contestId)
                        .putExtra("DTSID", draftTimeSlotId)
                        .putExtra("DSTSID", draftSeriesTypeId));
                break;
            default:
                break;
        }
    }

    /**
     * Static so that timers, the hub handler and callback classes can trigger a reload with only
     * an activity reference. It shows progressBar and requests the details for the stored user_id
     * and contestId with a fixed app type of 1, and DraftDetailsCallback handles the reply.
     */
    public static void loadDraftDetails(DraftDetailsActivity activity) {
        activity.progressBar.setVisibility(View.VISIBLE);
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .getDraftDetail(PrefsManager.getInstance().getString("user_id",
                        ""),
                        activity.contestId,
                        1)
                .enqueue(new DraftDetailsCallback(activity));

    }

    /**
     * flag is 1 to turn autopick on and 0 to turn it off, as sent by the switch listener. A
     * progress dialog is shown while the request runs, and DraftLoadCallback handles the reply.
     */
    public static void updateAutoPick(DraftDetailsActivity activity, int flag) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.setMessage("Loading...");
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.show();
        }
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .toggleDraftAutopick(PrefsManager.getInstance().getString("user_id", ""), activity.contestId, flag, 1)
                .enqueue(new DraftLoadCallback(activity));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("MSID", matchSeriesId);
        bundle.putInt("MDCMID", contestId);
        bundle.putString("DTSID", draftTimeSlotId);
        bundle.putString("DSTSID", draftSeriesTypeId);
    }

    /**
     * allChoice picks the role (0 means any role), and myteamChoice picks the team: 0 means both
     * teams, 1 matches team 1's short name, and any other value matches team 2's. For example,
     * allChoice 2 and myteamChoice 1 keep players whose short name equals team 1's and whose role
     * is "BT". teamList must hold at least one entry whenever myteamChoice is not 0, and an
     * allChoice outside 0 to 4 leaves the list on screen unchanged.
     */
    public void filterPlayers(int myteamChoice, int allChoice, List<ContestData2> players) {
        List<ContestData2> filteredModelList = new ArrayList<>();
        Log.e("all=", allChoice + "");
        Log.e("team=", myteamChoice + "");
        switch (allChoice) {
            case 0:
                if (myteamChoice == 0) {
                    // With no filter, the given list itself is handed to the adapter rather than a
                    // filtered copy.
                    showPlayers(players);
                } else if (myteamChoice == 1) {
                    for (int i = 0; i < players.size(); i++) {
                        if (players.get(i).getShortName().equals(teamList.get(0).getTeam1ShortName()))
                            filteredModelList.add(players.get(i));
                    }
                    showPlayers(filteredModelList);

                } else {
                    for (int i = 0; i < players.size(); i++) {
                        if (players.get(i).getShortName().equals(teamList.get(0).getTeam2ShortName()))
                            filteredModelList.add(players.get(i));
                    }
                    showPlayers(filteredModelList);
                }
                break;
            case 1:
                if (myteamChoice == 0) {
                    for (int i = 0; i < players.size(); i++) {
                        if (players.get(i).getRole().equals("WK"))
                            filteredModelList.add(players.get(i));
                    }
                    showPlayers(filteredModelList);
                } else if (myteamChoice == 1) {
                    for (int i = 0; i < players.size(); i++) {
                        if (players.get(i).getShortName().equals(teamList.get(0).getTeam1ShortName()) && players.get(i).getRole().equals("WK"))
                            filteredModelList.add(players.get(i));
                    }
                    showPlayers(filteredModelList);

                } else {
                    for (int i = 0; i < players.size(); i++) {
                        if (players.get(i).getShortName().equals(teamList.get(0).getTeam2ShortName()) && players.get(i).getRole().equals("WK"))
                            filteredModelList.add(players.get(i));
                    }
                    showPlayers(filteredModelList);
                }
                break;
            case 2:
                if (myteamChoice == 0) {
                    for (int i = 0; i < players.size(); i++) {
                        if (players.get(i).getRole().equals("BT"))
                            filteredModelList.add(players.get(i));
                    }
                    showPlayers(filteredModelList);
                } else if (myteamChoice == 1) {
                    for (int i = 0; i < players.size(); i++) {
                        if (players.get(i).getShortName().equals(teamList.get(0).getTeam1ShortName()) && players.get(i).getRole().equals("BT"))
                            filteredModelList.add(players.get(i));
                    }
                    showPlayers(filteredModelList);

                } else {
                    for (int i = 0; i < players.size(); i++) {
                        if (players.get(i).getShortName().equals(teamList.get(0).getTeam2ShortName()) && players.get(i).getRole().equals("BT"))
                            filteredModelList.add(players.get(i));
                    }
                    showPlayers(filteredModelList);
                }
                break;
            case 3:
                if (myteamChoice == 0) {
                    for (int i = 0; i < players.size(); i++) {
                        if (players.get(i).getRole().equals("AL"))
                            filteredModelList.add(players.get(i));
                    }
                    showPlayers(filteredModelList);
                } else if (myteamChoice == 1) {
                    for (int i = 0; i < players.size(); i++) {
                        if (players.get(i).getShortName().equals(teamList.get(0).getTeam1ShortName()) && players.get(i).getRole().equals("AL"))
                            filteredModelList.add(players.get(i));
                    }
                    showPlayers(filteredModelList);

                } else {
                    for (int i = 0; i < players.size(); i++) {
                        if (players.get(i).getShortName().equals(teamList.get(0).getTeam2ShortName()) && players.get(i).getRole().equals("AL"))
                            filteredModelList.add(players.get(i));
                    }
                    showPlayers(filteredModelList);
                }
                break;
            case 4:
                if (myteamChoice == 0) {
                    for (int i = 0; i < players.size(); i++) {
                        if (players.get(i).getRole().equals("BL"))
                            filteredModelList.add(players.get(i));
                    }
                    showPlayers(filteredModelList);
                } else if (myteamChoice == 1) {
                    for (int i = 0; i < players.size(); i++) {
                        if (players.get(i).getShortName().equals(teamList.get(0).getTeam1ShortName()) && players.get(i).getRole().equals("BL"))
                            filteredModelList.add(players.get(i));
                    }
                    showPlayers(filteredModelList);

                } else {
                    for (int i = 0; i < players.size(); i++) {
                        if (players.get(i).getShortName().equals(teamList.get(0).getTeam2ShortName()) && players.get(i).getRole().equals("BL"))
                            filteredModelList.add(players.get(i));
                    }
                    showPlayers(filteredModelList);
                }
                break;
        }

    }

    /**
     * A new adapter and layout manager are built on every call, so the adapter always gets the
     * current draftType, mode and phase, and the list scrolls back to the top.
     */
    public final void showPlayers(List<ContestData2> filteredModelList) {
        playerAdapter = new DraftPlayerAdapter(this, filteredModelList, draftType,mode,phase, this);
        playerRecycler.setAdapter(playerAdapter);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        playerRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hub is stopped and all three timers are cancelled here, which also covers an exit
        // that does not go through the back button.
        if (hubProxy != null)
            hubProxy.stop();
        if (deadlineTimer != null)
            deadlineTimer.cancel();
        if (draftStartTimer != null)
            draftStartTimer.cancel();
        if (draftEndTimer != null)
            draftEndTimer.cancel();
    }

    /**
     * Counts down to the draft start and writes the remaining time into draftTimeText, then
     * reloads the details when the count reaches zero.
     */
    public class DraftStartTimer extends CountDownTimer {

        public DraftStartTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished > 0) {
                // Worked example for 90,061,000 ms: days 1, h 1 + 24 = 25, m 1, s 1. Because
                // days > 0, the text is "1 days left". h includes days*24, but it is only
                // displayed when days is 0, where that adds nothing.
                int days = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                // Each unit is taken modulo the next larger one, so the values are the parts of a
                // day, hour and minute clock. For example, 125,000 ms gives m 2 and second 5.
                int second = (int) (millisUntilFinished / 1000) % 60;
                int m = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int h = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                h = h + (days * 24);

                DecimalFormat formatter = new DecimalFormat("00");
                String dayStr = String.valueOf(days);
                String sec = formatter.format(second);
                String min = formatter.format(m);
                String hour = formatter.format(h);

                // Branch order matters: whole days win, then seconds only when h and m are both 0,
                // then minutes and seconds when h is 0, and otherwise hours and minutes. For
                // example, 125,000 ms shows "Draft start - 02m 05s left", and 3,660,000 ms shows
                // "Draft start - 01h 01m left".
                if (days > 0) {
                    hour = dayStr + " days";
                    draftTimeText.setText("Draft start - ".concat(hour).concat(" left"));
                } else if (h == 0 && m == 0) {
                    draftTimeText.setText("Draft start - ".concat(sec).concat(" sec left"));
                } else if (h == 0 && m > 0) {
                    draftTimeText.setText("Draft start - ".concat(min).concat("m ").concat(sec).concat("s left"));
                } else {
                    hour = hour + "h ";
                    min = min + "m left";
                    draftTimeText.setText("Draft start - ".concat(hour).concat(min));
                }
            } else
                draftTimeText.setText("Draft start - " + getString(R.string.zero_sec_left));

        }

        @Override
        public void onFinish() {
            // Sets the zero text explicitly, so the label ends at zero even though no final tick
            // is delivered at 0. It then reloads, so the screen picks up the draft's live state.
            draftTimeText.setText("Draft start - " + getString(R.string.zero_sec_left));
            if (draftStartTimer != null)
                draftStartTimer.cancel();
            ToastUtils.show("Draft is live");
            loadDraftDetails(DraftDetailsActivity.this);
        }
    }

    /**
     * Counts down to the deadline in matchTimerText using the same day, hour, minute and second
     * split and branch order as DraftStartTimer, without the "Draft start - " prefix.
     */
    public class DeadlineTimer extends CountDownTimer {

        public DeadlineTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished > 0) {
                int days = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                int second = (int) (millisUntilFinished / 1000) % 60;
                int m = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int h = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                h = h + (days * 24);

                DecimalFormat formatter = new DecimalFormat("00");
                String dayStr = String.valueOf(days);
                String sec = formatter.format(second);
                String min = formatter.format(m);
                String hour = formatter.format(h);

                matchTimerText.setText(hour.concat(" h ").concat(min).concat(" m ").concat(sec).concat(" s"));
                // Every branch below sets the text, so the label always ends up in one of these
                // four shapes. For example, 45,000 ms shows "45 sec left".
                if (days > 0) {
                    hour = dayStr + " days";
                    matchTimerText.setText(hour.concat(" left"));
                } else if (h == 0 && m == 0) {
                    matchTimerText.setText(sec.concat(" sec left"));
                } else if (h == 0 && m > 0) {
                    matchTimerText.setText(min.concat("m ").concat(sec).concat("s left"));
                } else {
                    hour = hour + "h ";
                    min = min + "m left";
                    matchTimerText.setText(hour.concat(min));
                }
            } else
                matchTimerText.setText("0 sec left");

        }

        @Override
        public void onFinish() {
            matchTimerText.setText("0 sec left");
            if (deadlineTimer != null) {
                deadlineTimer.cancel();
            }
            // When the deadline passes, a full-screen dialog shows the deadline message, and its
            // button closes both the dialog and this activity, so the user cannot stay on the
            // screen.
            LayoutInflater inflater = LayoutInflater.from(DraftDetailsActivity.this);
            View layout = inflater.inflate(R.layout.cw_dialog_deadline_pass, null);
            final Dialog dialog = new Dialog(DraftDetailsActivity.this, 2);
            Button okButton = (Button) UiHelpers.inflateDialogContent(dialog, layout, false, R.id.btnJoinContestConfirm);
            TextView messageText = layout.findViewById(R.id.txt_deadline_message);
            messageText.setText(getString(R.string.deadline_error_message));
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finish();
                }
            });

            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // show can throw BadTokenException when the activity window is already gone; the
            // exception is dropped so that a late onFinish does not crash.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException ignored) {
            }
        }
    }

    /**
     * Counts down the draft end in draftEndTimeText with shorter labels that have no "left"
     * suffix, and reloads the details when it finishes.
     */
    public class DraftEndTimer extends CountDownTimer {

        public DraftEndTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished > 0) {
                int days = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                int second = (int) (millisUntilFinished / 1000) % 60;
                int m = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int h = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                h = h + (days * 24);

                DecimalFormat formatter = new DecimalFormat("00");
                String dayStr = String.valueOf(days);
                String sec = formatter.format(second);
                String min = formatter.format(m);
                String hour = formatter.format(h);

                draftEndTimeText.setText(hour.concat(" h ").concat(min).concat(" m ").concat(sec).concat(" s"));
                if (days > 0) {
                    draftEndTimeText.setText(dayStr + " days");
                } else if (h == 0 && m == 0) {
                    draftEndTimeText.setText(sec + " sec");
                } else if (h == 0 && m > 0) {
                    // String concatenation runs left to right, so the result is min, then "m ",
                    // the seconds and "s". For example, 125,000 ms gives "02m 05s", and 7,500,000
                    // ms gives "02h 05m".
                    draftEndTimeText.setText(min + "m ".concat(sec).concat("s"));
                } else {
                    draftEndTimeText.setText(hour + "h ".concat(min).concat("m"));
                }
            } else
                draftEndTimeText.setText("0 sec");

        }

        @Override
        public void onFinish() {
            // After writing the zero text, the timer reloads the details so the screen shows the
            // state that follows the end of the draft.
            draftEndTimeText.setText("0 sec");
            Log.e("f=", "f");
            if (draftEndTimer != null) {
                draftEndTimer.cancel();
            }
            loadDraftDetails(DraftDetailsActivity.this);
        }
    }

    /**
     * Runs off the UI thread so the 300 ms wait does not block the UI, and posts the load through
     * runOnUiThread because loadDraftDetails changes views. If the wait is interrupted, the load
     * is skipped.
     */
    public class DelayedLoadTask implements Runnable {

        @Override
        public void run() {
            try {
                Thread.sleep(300);
                DraftDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadDraftDetails(DraftDetailsActivity.this);
                    }
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when autoPickList is null or empty, so the previous adapter and drag helper
     * stay in place. Otherwise it builds a new adapter over autoPickList, with the activity as
     * both listeners, and wraps the adapter in an ItemClearCallback for drag handling.
     */
    public static void setupAutoPickAdapter(DraftDetailsActivity activity) {
        if (activity.autoPickList != null && activity.autoPickList.size() > 0) {
            activity.autoPickAdapter = new PlayerDraftAdapter(activity, activity.autoPickList, activity.draftType, activity, activity);
            ItemClearCallback callback = new ItemClearCallback(activity.autoPickAdapter);
            ItemTouchHelper helper = new ItemTouchHelper(callback);
            if (activity.itemTouchHelper != null)
                activity.itemTouchHelper.attachToRecyclerView(null);
            activity.itemTouchHelper = helper;
            // Attach the drag helper to the autopick list, detaching it from any previous list first
            helper.attachToRecyclerView(activity.draftRecycler);
            activity.draftRecycler.setAdapter(activity.autoPickAdapter);
        }
    }

    public static void showErrorToast(DraftDetailsActivity activity, Throwable t) {
        // SocketTimeoutException is itself an IOException, so it is excluded by name. Timeouts and
        // every non-IO failure get the generic message, and other IO failures get the connection
        // message.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", activity.getResources().getColor(R.color.red));
        }
    }
}
