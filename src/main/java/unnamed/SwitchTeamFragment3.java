/*
 * Lists the user's teams for one contest fixture and lets the user either join the contest with
 * some of them or switch the teams already joined. onResume asks the server for the team list.
 * refreshTeamList rebuilds the view from the teams field: it puts SwitchTeamAdapter3 in place for
 * mode "S" (pick one team) and TeamAdapter for other modes (pick several). The fields teams,
 * selectedTeams and joinedCount hold the selection shared by every handler. Join requests go
 * through joinContestTeams and a confirmation dialog, and switch requests go as JSON through
 * submitTeamSwitch, with contestActivity and progressDialog used across all the callbacks.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click handler for the buttons and as the listener for both adapters.
 * onTeamSelected(int) is called back for multi-select rows and joinContest for a team chosen from
 * an adapter. The fields below carry the selection state between these callbacks and the network
 * callbacks.
 */
public class SwitchTeamFragment3 extends Fragment implements ViewClickListener, TeamAdapter.Listener, SwitchTeamAdapter3.SwitchTeamListener {

    public RecyclerView teamsRecycler;
    public Button switchTeamsButton;
    public Button createTeamButton;
    public ProgressBar progressBar;
    public AppCompatCheckBox selectAllCheckBox;
    /**
     * Compared ignoring case with "join" and "switch". Any value other than "switch" gets the join
     * header and button labels, but the join logic in onViewClick only runs on an exact "join"
     * match.
     */
    public String joinOrSwitch = "";
    public TextView joiningMessageText, joiningTotalText, joinedText, joinedTeamInfoText;
    public SeekBar seekBar;
    /**
     * The list the adapters show. refreshTeamList calls teams.size() at once, so it must be set
     * before that method runs. Only the create-team button allows it to be null.
     */
    public List<ResultData> teams;
    /**
     * Refilled on each successful join check. Only the first element is read for the full-contest
     * test, the balance test and the dialog values.
     */
    public List<ContestResponse5> responseList;
    public LinearLayout joinLayout, createLayout;
    /**
     * teamCount is copied from teams.size() in refreshTeamList. joinedCount is the number of teams
     * whose joinedInContest is above zero, found on the same pass.
     */
    public int teamCount = 0, joinedCount = 0;
    public TeamAdapter joinAdapter;
    public ContestMainActivity contestActivity;
    /**
     * maxTeams is the selection cap only in the join flow when mode is neither empty nor "S".
     * contestId and bmcmId are sent with every request and kept across re-creation.
     */
    public int maxTeams, contestId = 0, bmcmId = 0;
    public SwitchTeamAdapter3 switchAdapter;
    public View rootView;
    /**
     * Teams chosen now. contains and remove rely on ResultData equality, so the same object from
     * teams must be added and removed.
     */
    public ArrayList<ResultData> selectedTeams = new ArrayList<>();
    /**
     * Three cases are handled: "S" for a single pick, the empty string, and any other value for
     * multi-select with the maxTeams cap.
     */
    public String mode = "S";
    /**
     * Built in onCreateView and shared by the three request methods. Each shows it before
     * enqueueing and dismisses it in both callbacks.
     */
    public ProgressDialog progressDialog;

    /**
     * Fragments are re-created through the public no-argument constructor, so the three fields
     * start at their defaults and onCreateView refills them from the saved bundle.
     */
    public SwitchTeamFragment3() {

    }

    /**
     * Values passed here live only in fields. onSaveInstanceState saves them under the same keys
     * onCreateView reads back, so a re-created fragment keeps them.
     */
    @SuppressLint("ValidFragment")
    public SwitchTeamFragment3(String joinOrSwitch, int contestId, int bmcmId) {
        this.joinOrSwitch = joinOrSwitch;
        this.contestId = contestId;
        this.bmcmId = bmcmId;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later method uses contestActivity. The cast throws ClassCastException if the host
        // is any other activity, and requireActivity throws if the fragment is not attached.
        contestActivity = (ContestMainActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle bundle) {
        rootView = inflater.inflate(R.layout.bs_fragment_switch_team, container, false);
        // Created here so it exists before onResume or any click can start a request.
        progressDialog = new ProgressDialog(contestActivity);
        // These are static views owned by the host activity, so this fragment changes the shared
        // toolbar: wallet hidden, info shown.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.VISIBLE);
        switchTeamsButton = (Button) rootView.findViewById(R.id.btnSwitchTeams);
        createTeamButton = rootView.findViewById(R.id.btnSwitchCreateTeam);
        progressBar = rootView.findViewById(R.id.progressSwitchTeam);
        selectAllCheckBox = rootView.findViewById(R.id.checkChooseTeams);
        joiningTotalText = (TextView) rootView.findViewById(R.id.txtcontestjoiningTotal);
        joinedText = (TextView) rootView.findViewById(R.id.txtcontestjoined);
        joinedTeamInfoText = rootView.findViewById(R.id.txtJoinedTeamInfo);
        seekBar = (SeekBar) rootView.findViewById(R.id.seekBarContest);
        joinLayout = rootView.findViewById(R.id.llSwitchJoin);
        createLayout = rootView.findViewById(R.id.llSwitchCreate);
        joiningMessageText = rootView.findViewById(R.id.txtJoiningMessage);
        // Keys must stay identical to those written in onSaveInstanceState, or a restored fragment
        // falls back to the defaults.
        if (bundle != null) {
            joinOrSwitch = bundle.getString("joinORswitch");
            contestId = bundle.getInt("ContestID");
            bmcmId = bundle.getInt("BMCMID");
        }
        teamsRecycler = rootView.findViewById(R.id.recyclerSwitchTeam);
        // The layout manager must be set before refreshTeamList assigns an adapter, or the
        // recycler lays out no rows.
        teamsRecycler.setLayoutManager(new LinearLayoutManager(contestActivity));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the start of the team-list request enqueued just below.
        progressBar.setVisibility(View.VISIBLE);
        // Sent on every call of onResume, so the team list is requested again each time, not only
        // when the view is first created.
        ApiClient.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .switchMyTeam(PrefsManager.getInstance().getString("user_id", ""), ContestMainActivity.fixtureId, contestId, bmcmId, 1)
                .enqueue(new JoinTeamsCallback(this));
        // Fixes the title each time the fragment comes back to the front, because the header view
        // is shared with other screens of the host.
        if (joinOrSwitch.equalsIgnoreCase("switch")) {
            ContestMainActivity.headerText.setText(contestActivity.getString(R.string.switch_team));
        } else {
            ContestMainActivity.headerText.setText(contestActivity.getString(R.string.join));
        }
        // Every call of onResume starts with the create layout shown and the join layout hidden.
        joinLayout.setVisibility(View.GONE);
        createLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the three constructor values under the keys onCreateView reads, so contest, flow
        // and BMCMID survive re-creation.
        outState.putString("joinORswitch", joinOrSwitch);
        outState.putInt("ContestID", contestId);
        outState.putInt("BMCMID", bmcmId);

    }

    @Override
    public void onViewClick(View v) {
        // One handler for every clickable view. The three action cases first check the shared
        // timer, and only then read joinOrSwitch and mode.
        switch (v.getId()) {

            case R.id.btnSwitchTeams:
                // The timer text is compared ignoring case. On a match the toast shows, the whole
                // host activity finishes and no request is sent.
                if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    ToastUtils.show("Sorry, you're out of time", contestActivity.getResources().getColor(R.color.red));
                    contestActivity.finish();
                    return;
                }
                if (joinOrSwitch.equalsIgnoreCase("join")) {
                    // Single-pick join sends just the adapter's selected team id with a count of
                    // 1.
                    if (mode.equalsIgnoreCase("S")) {
                        if (switchAdapter.getSelectedTeam() != null) {
                            joinContestTeams("" + switchAdapter.getSelectedTeam().getTeamId(), 1);
                        } else {
                            UiHelpers.setBsContestTextColor(contestActivity, R.color.red, "Please select atleast 1 Team");
                        }
                    } else {

                        // Only teams that have not joined yet are sent
                        String commaSeparatedIDs = "";
                        int count = 0;
                        for (int i = 0; i < selectedTeams.size(); i++) {
                            if (selectedTeams.get(i).getAlreadyJoined() == 0) {
                                // Builds a trailing-comma list. Example: unjoined selected teams
                                // 12 and 15 give "12,15," and count 2, then the next step trims it
                                // to "12,15".
                                commaSeparatedIDs = UiHelpers.newStringBuilderWith(commaSeparatedIDs).append(selectedTeams.get(i).getTeamId()).append(",").toString();
                                count++;
                            }
                        }
                        commaSeparatedIDs = DisplayUtils.dropLastCharIfNonEmpty(commaSeparatedIDs);
                        if (!commaSeparatedIDs.isEmpty()) {
                            // When no teams were loaded and none joined, the user goes to team
                            // creation instead of a join request.
                            if (teamCount == 0 && joinedCount == 0) {
                                // Extras ask for a brand-new team: insert on, edit and clone off,
                                // an empty team number, apply_join "no" and contest id 0.
                                Intent createteamIntent = new Intent(contestActivity, CreateTeamActivity.class).putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "no").putExtra("contest_id", 0);
                                startActivity(createteamIntent);
                            } else {
                                joinContestTeams(commaSeparatedIDs, count);
                            }
                        } else {
                            UiHelpers.setBsContestTextColor(contestActivity, R.color.red, "Please select atleast 1 Team");
                        }
                    }
                } else {
                    if (mode.equalsIgnoreCase("S")) {
                        if (switchAdapter.getSelectedTeam() == null) {
                            UiHelpers.setBsContestTextColor(contestActivity, R.color.red, "Please select atleast 1 Team");
                        } else {
                            // Builds the BSCTID array of ID and JCID objects, one entry for each
                            // element of selectedTeams, each filled from the switch adapter's
                            // chosen team. A JSONException is only printed, so the request still
                            // goes out with whatever was put.
                            JSONArray json_array = new JSONArray();
                            for (int i = 0; i < selectedTeams.size(); i++) {
                                JSONObject teamObj = new JSONObject();
                                try {
                                    teamObj.put("ID", switchAdapter.getSelectedTeam().getTeamId());
                                    teamObj.put("JCID", switchAdapter.getSelectedTeam().getJcid());
                                    json_array.put(teamObj);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The request body carries the user id from preferences, the contest,
                            // the fixture shared by the host, BMCMID and app type 1.
                            JSONObject object = new JSONObject();
                            try {
                                object.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                                object.put("ContestID", contestId);
                                object.put("FixureID", ContestMainActivity.fixtureId);
                                object.put("BMCMID", bmcmId);
                                object.put("AppType", 1);
                                object.put("BSCTID", json_array);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            submitTeamSwitch(object);
                        }
                    } else {
                        // Multi-select switch needs exactly joinedCount teams. Example with
                        // joinedCount 2: three selected shows the "only 2" message, one selected
                        // shows the "please select 2" message, and two selected submits.
                        if (selectedTeams.size() > joinedCount) {
                            UiHelpers.setBsContestTextColor(contestActivity, R.color.orange_1, "You can select only " + joinedCount + " contest");
                        } else {
                            if (selectedTeams.size() == joinedCount) {
                                JSONArray json_array = new JSONArray();
                                for (int i = 0; i < selectedTeams.size(); i++) {
                                    JSONObject teamObj = new JSONObject();
                                    try {
                                        teamObj.put("ID", selectedTeams.get(i).getTeamId());
                                        teamObj.put("JCID", selectedTeams.get(i).getJcid());
                                        json_array.put(teamObj);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                                    object.put("ContestID", contestId);
                                    object.put("FixureID", ContestMainActivity.fixtureId);
                                    object.put("BMCMID", bmcmId);
                                    object.put("AppType", 1);
                                    object.put("BSCTID", json_array);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                submitTeamSwitch(object);
                            } else {
                                UiHelpers.setBsContestTextColor(contestActivity, R.color.orange_1, "You are joined with " + joinedCount + " Teams. Please select " + joinedCount + " Team/s");
                            }
                        }

                    }
                }
                break;
            // Runs the same join logic as btnSwitchTeams. In the switch flow this button does
            // nothing after the timer check.
            case R.id.btnSwitchJoinContest:
                if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    ToastUtils.show("Sorry, you're out of time", contestActivity.getResources().getColor(R.color.red));
                    contestActivity.finish();
                    return;
                }
                if (joinOrSwitch.equalsIgnoreCase("join")) {
                    if (mode.equalsIgnoreCase("S")) {
                        if (switchAdapter.getSelectedTeam() != null) {
                            joinContestTeams("" + switchAdapter.getSelectedTeam().getTeamId(), 1);
                        } else {
                            UiHelpers.setBsContestTextColor(contestActivity, R.color.red, "Please select atleast 1 Team");
                        }
                    } else {

                        String commaSeparatedIDs = "";
                        int count = 0;
                        for (int i = 0; i < selectedTeams.size(); i++) {
                            if (selectedTeams.get(i).getAlreadyJoined() == 0) {
                                commaSeparatedIDs = UiHelpers.newStringBuilderWith(commaSeparatedIDs).append(selectedTeams.get(i).getTeamId()).append(",").toString();
                                count++;
                            }
                        }
                        commaSeparatedIDs = DisplayUtils.dropLastCharIfNonEmpty(commaSeparatedIDs);
                        if (!commaSeparatedIDs.isEmpty()) {
                            if (teamCount == 0 && joinedCount == 0) {
                                Intent createteamIntent = new Intent(contestActivity, CreateTeamActivity.class).putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "no").putExtra("contest_id", 0);
                                startActivity(createteamIntent);
                            } else {
                                joinContestTeams(commaSeparatedIDs, count);
                            }
                        } else {
                            UiHelpers.setBsContestTextColor(contestActivity, R.color.red, "Please select atleast 1 Team");
                        }
                    }
                }
                break;
            case R.id.btnSwitchCreateTeam:
                if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    ToastUtils.show("Sorry, you're out of time", contestActivity.getResources().getColor(R.color.red));
                    contestActivity.finish();
                    return;
                }
                // New teams may be created while fewer than 10 exist, or while the list has not
                // been loaded yet. This limit matches the one that hides the create button in
                // refreshTeamList.
                if (teams == null || teams.size() < 10) {
                    Intent createteamIntent = new Intent(contestActivity, CreateTeamActivity.class).putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "no").putExtra("contest_id", 0);
                    startActivity(createteamIntent);
                } else {
                    UiHelpers.setBsContestTextColor(contestActivity, R.color.red, "You can't create more than 10 teams.");
                }
                break;
            case R.id.imgMenuItem:
                // The menu icon goes back through the host's normal back handling.
                contestActivity.onBackPressed();
                break;
        }
    }

    /**
     * Toggles the row at position in TeamAdapter and keeps selectedTeams and each team's selected
     * flag in step with it. The adapter toggle and the list update always happen together, so the
     * row check marks and the list never diverge. Afterwards the select-all label and the team
     * count text are refreshed.
     */
    @Override
    public void onTeamSelected(int position) {

        // Empty mode: in the join flow, already-joined teams are refused. Once the selection
        // exceeds joinedCount, only teams already in the contest or already selected can be
        // toggled; others get the "only 1 Team" message.
        if (mode.isEmpty()) {
            if (joinOrSwitch.equalsIgnoreCase("join")) {

                if (teams.get(position).getAlreadyJoined() > 0) {
                    UiHelpers.setBsContestTextColor(contestActivity, R.color.orange_1, "Team already joined");
                } else {

                    if (selectedTeams.size() > joinedCount) {
                        if (!(teams.get(position).getJoinedInContest() > 0) && !selectedTeams.contains(teams.get(position))) {
                            UiHelpers.setBsContestTextColor(contestActivity, R.color.orange_1, ("You can select only 1 Team"));
                        } else {
                            joinAdapter.toggleSelection(position);
                            if (selectedTeams.contains(teams.get(position))) {
                                selectedTeams.remove(teams.get(position));
                                teams.get(position).setSelected(0);
                            } else {

                                selectedTeams.add(teams.get(position));
                                teams.get(position).setSelected(1);
                            }
                        }
                    } else {
                        joinAdapter.toggleSelection(position);
                        if (selectedTeams.contains(teams.get(position))) {
                            selectedTeams.remove(teams.get(position));
                            teams.get(position).setSelected(0);
                        } else {

                            selectedTeams.add(teams.get(position));
                            teams.get(position).setSelected(1);
                        }
                    }

                }
                // The select-all box is checked only while every listed team is selected.
                if (selectedTeams.size() != teams.size()) {
                    selectAllCheckBox.setChecked(false);
                } else selectAllCheckBox.setChecked(true);
            } else {
                // Switch flow: once the selection reaches joinedCount, only teams already in the
                // contest or already selected can be toggled, which still allows deselecting them.
                // Below that count any team toggles.
                if (selectedTeams.size() >= joinedCount) {
                    if (teams.get(position).getJoinedInContest() > 0 || selectedTeams.contains(teams.get(position))) {
                        joinAdapter.toggleSelection(position);
                        if (selectedTeams.contains(teams.get(position))) {
                            selectedTeams.remove(teams.get(position));
                            teams.get(position).setSelected(0);
                        } else {

                            selectedTeams.add(teams.get(position));
                            teams.get(position).setSelected(1);
                        }

                    } else {
                        UiHelpers.setBsContestTextColor(contestActivity, R.color.orange_1, ("You can select only " + (joinedCount) + " team/s"));
                    }

                } else {
                    joinAdapter.toggleSelection(position);
                    if (selectedTeams.contains(teams.get(position))) {
                        selectedTeams.remove(teams.get(position));
                        teams.get(position).setSelected(0);
                    } else {

                        selectedTeams.add(teams.get(position));
                        teams.get(position).setSelected(1);
                    }

                }

            }
        } else {
            // Non-empty mode reached here means multi-select. In the join flow the cap is
            // maxTeams, not joinedCount.
            if (joinOrSwitch.equalsIgnoreCase("join")) {
                if (teams.get(position).getAlreadyJoined() > 0) {
                    UiHelpers.setBsContestTextColor(contestActivity, R.color.orange_1, "Team already joined");
                } else {
                    // At or above maxTeams, only teams already in the contest or already selected
                    // may be toggled. Example: with maxTeams 5 and 5 selected, a sixth new team is
                    // refused but a selected or contest team can still be deselected.
                    if (selectedTeams.size() >= maxTeams && (teams.get(position).getJoinedInContest() > 0 || selectedTeams.contains(teams.get(position)))) {
                        joinAdapter.toggleSelection(position);
                        if (selectedTeams.contains(teams.get(position))) {
                            selectedTeams.remove(teams.get(position));
                            teams.get(position).setSelected(0);
                        } else {
                            selectedTeams.add(teams.get(position));
                            teams.get(position).setSelected(1);
                        }
                    } else if (selectedTeams.size() < maxTeams) {

                        joinAdapter.toggleSelection(position);
                        if (selectedTeams.contains(teams.get(position))) {
                            selectedTeams.remove(teams.get(position));
                            teams.get(position).setSelected(0);
                        } else {

                            selectedTeams.add(teams.get(position));
                            teams.get(position).setSelected(1);
                        }
                    } else {
                        UiHelpers.setBsContestTextColor(contestActivity, R.color.orange_1, ("You can join upto " + maxTeams) + " teams in this contest");
                    }
                }
                // Same select-all sync as in the empty-mode join flow.
                if (selectedTeams.size() != teams.size()) {
                    selectAllCheckBox.setChecked(false);
                } else selectAllCheckBox.setChecked(true);
            } else {
                // The switch flow with a non-empty mode applies the same joinedCount rule as with
                // an empty mode.
                if (selectedTeams.size() >= joinedCount) {
                    if (teams.get(position).getJoinedInContest() > 0 || selectedTeams.contains(teams.get(position))) {
                        joinAdapter.toggleSelection(position);
                        if (selectedTeams.contains(teams.get(position))) {
                            selectedTeams.remove(teams.get(position));
                            teams.get(position).setSelected(0);
                        } else {
                            selectedTeams.add(teams.get(position));
                            teams.get(position).setSelected(1);
                        }
                    } else {
                        UiHelpers.setBsContestTextColor(contestActivity, R.color.orange_1, ("You can select only " + (joinedCount) + " team/s"));
                    }
                } else {
                    joinAdapter.toggleSelection(position);
                    if (selectedTeams.contains(teams.get(position))) {
                        selectedTeams.remove(teams.get(position));
                        teams.get(position).setSelected(0);
                    } else {
                        selectedTeams.add(teams.get(position));
                        teams.get(position).setSelected(1);
                    }
                }
            }
        }

        // The label counts only selections beyond the joined teams. Example: 5 selected with 2
        // joined gives the select-all text followed by "(3)", and 2 selected with 2 joined shows
        // the plain text.
        if (selectedTeams.size() - joinedCount > 0) {
            selectAllCheckBox.setText((contestActivity.getResources().getString(R.string.select_all_teams).concat(" (").concat(String.valueOf((selectedTeams.size() - joinedCount))).concat(")")));
        } else {
            selectAllCheckBox.setText(contestActivity.getResources().getString(R.string.select_all_teams));
        }
        // The two-argument Html.fromHtml exists from API 24 (N). Older devices use the
        // one-argument form, which gives the same bold count under the heading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            joinedTeamInfoText.setText(Html.fromHtml("No. of Teams<br><h2><b>" + selectedTeams.size() + "</b></h2>", Html.FROM_HTML_MODE_COMPACT));
        } else {
            joinedTeamInfoText.setText(Html.fromHtml("No. of Teams<br><h2><b>" + selectedTeams.size() + "</b></h2>"));
        }

    }

    /**
     * Adapter callback for a chosen team, handed to the ResultData overload below.
     */
    @Override
    public void joinContest(ResultData team) {
        onTeamSelected(team);
    }

    /**
     * Loads the players for one team. The local contestId holds the team id and shadows the field,
     * so the team id, not the contest id, is sent to getMatchPlayers. The callback also gets the
     * team's name and selected-team id.
     */
    public void onTeamSelected(ResultData team) {
        int contestId = team.getTeamId();
        String teamName = team.getTeamName();
        String selectedTeamID = team.getSelectedTeamId();
        // The dialog is shown only while the host is not finishing, because showing a window on a
        // finishing activity can fail with a bad window token.
        if (!contestActivity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }

        ApiClient.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getMatchPlayers(ContestMainActivity.fixtureId, String.valueOf(contestId), PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new ContestPlayersCallback(this, contestId, teamName, selectedTeamID));
    }

    /**
     * Static so the callbacks can pass the fragment in. SocketTimeoutException is itself an
     * IOException, so it is excluded explicitly. Timeouts get the generic message, and other I/O
     * errors get the connectivity one.
     */
    public static void showError(SwitchTeamFragment3 fragment, Throwable throwable) {
        if ((throwable instanceof IOException) && !(throwable instanceof SocketTimeoutException)) {
            ToastUtils.show(("Please check your internet connection.."), fragment.contestActivity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show(("Oops something went wrong"), fragment.contestActivity.getResources().getColor(R.color.red));
        }
    }

    /**
     * Requires teams to be non-null and the views bound. It rebuilds selectedTeams and joinedCount
     * from each team's joinedInContest flag and installs a new adapter, so any earlier selection
     * in the adapter is dropped. currentCount decides whether select-all is enabled.
     */
    public final void refreshTeamList(int currentCount) {

        int apiVersion = android.os.Build.VERSION.SDK_INT;
        teamCount = teams.size();
        // Cleared first so that calling this again does not add the joined teams twice.
        selectedTeams.clear();
        // "S" mode: a single team is picked through the switch adapter
        if (mode.equalsIgnoreCase("S")) {
            int count = 0;
            // Ends at the index of the last joined team, or -1 if none joined. Example: joined
            // teams at positions 1 and 3 give count 2 and teamPos 3, which is handed to
            // SwitchTeamAdapter3.
            int teamPos = -1;
            for (int i = 0; i < teams.size(); i++) {
                if (teams.get(i).getJoinedInContest() > 0) {
                    count++;
                    teamPos = i;
                    selectedTeams.add(teams.get(i));
                    // preJoined is 1 only for joined teams in the join flow. It is reset to 0
                    // everywhere else, so a team joined earlier does not stay marked in the switch
                    // flow.
                    if (joinOrSwitch.equalsIgnoreCase("join")) {
                        teams.get(i).setPreJoined(1);
                    } else {
                        teams.get(i).setPreJoined(0);
                    }
                } else {
                    teams.get(i).setPreJoined(0);
                }
            }
            joinedCount = count;
            switchAdapter = new SwitchTeamAdapter3(contestActivity, teams, teamPos, this);
            teamsRecycler.setAdapter(switchAdapter);
            // Single-pick mode has no select-all. The info text shows a dash until a team is
            // chosen.
            selectAllCheckBox.setVisibility(View.GONE);
            if (apiVersion < Build.VERSION_CODES.N) {
                joinedTeamInfoText.setText(Html.fromHtml("Join with<br><h2><b>-</b></h2>"));
            } else {
                joinedTeamInfoText.setText(Html.fromHtml("Join with<br><h2><b>-</b></h2>", Html.FROM_HTML_MODE_COMPACT));
            }
        } else {
            // The adapter is set before the loop because toggleSelection marks rows on this
            // instance.
            joinAdapter = new TeamAdapter(contestActivity, teams, joinOrSwitch, this);
            teamsRecycler.setAdapter(joinAdapter);
            int count = 0;
            for (int i = 0; i < teams.size(); i++) {
                if (teams.get(i).getJoinedInContest() > 0) {
                    count++;
                    joinAdapter.toggleSelection(i);
                    selectedTeams.add(teams.get(i));
                    if (joinOrSwitch.equalsIgnoreCase("join")) {
                        teams.get(i).setPreJoined(1);
                    } else {
                        teams.get(i).setPreJoined(0);
                    }
                } else {
                    teams.get(i).setPreJoined(0);
                }
            }
            joinedCount = count;
            // This branch is already not "S", so select-all is shown only for the join flow with a
            // mode that is neither "S" nor empty.
            if (joinOrSwitch.equalsIgnoreCase("join") && !mode.isEmpty())
                selectAllCheckBox.setVisibility(View.VISIBLE);
            else selectAllCheckBox.setVisibility(View.GONE);
            if (apiVersion < Build.VERSION_CODES.N) {
                joinedTeamInfoText.setText(Html.fromHtml("No. of Teams<br><h2><b>" + selectedTeams.size() + "</b></h2>"));

            } else {
                joinedTeamInfoText.setText(Html.fromHtml("No. of Teams<br><h2><b>" + selectedTeams.size() + "</b></h2>", Html.FROM_HTML_MODE_COMPACT));

            }
        }
        // Attached on every refresh, replacing the previous listener on the checkbox.
        selectAllCheckBox.setOnClickListener(new SelectAllClickListener(this));
        if (joinOrSwitch.equalsIgnoreCase("switch")) {
            ContestMainActivity.headerText.setText(contestActivity.getString(R.string.switch_team));
            switchTeamsButton.setText(contestActivity.getString(R.string.switch_team));
        } else {
            ContestMainActivity.headerText.setText(contestActivity.getString(R.string.join));
            // A user with teams already in the contest sees the rejoin label instead of join
            // contest.
            if (joinedCount > 0) switchTeamsButton.setText(contestActivity.getString(R.string.rejoin));
            else switchTeamsButton.setText(contestActivity.getString(R.string.join_contest));
        }
        // Select-all stays usable only when currentCount covers the whole list. Example:
        // currentCount 3 with 5 teams disables it and dims it to 0.4 alpha.
        if (currentCount >= teams.size()) {
            selectAllCheckBox.setEnabled(true);
            selectAllCheckBox.setAlpha(1.0f);
        } else {
            selectAllCheckBox.setEnabled(false);
            selectAllCheckBox.setAlpha(0.4f);
        }
        // Hides creation at 10 teams, the same limit the create-team click enforces.
        if (teams.size() >= 10)
            createTeamButton.setVisibility(View.GONE);
        else
            createTeamButton.setVisibility(View.VISIBLE);
    }

    /**
     * Posts the switch body built in onViewClick. On status OK it shows the server message in
     * green and goes back. Otherwise it shows the server message or a fixed error in red.
     */
    public final void submitTeamSwitch(JSONObject object) {
        if (!contestActivity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }



        ApiCallback<JsonResponse> callback = new ApiCallback<JsonResponse>() {
            @Override
            public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
                JsonResponse body = response.body;
                // The dialog is dismissed before the body is inspected, so it closes on every
                // response path.
                if (!contestActivity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                if (body != null) {
                    // The message field is read only after the status check, and the same field
                    // feeds both the success and the error text.
                    if (UiHelpers.equalsFieldValue(body, "status", "OK")) {

                        String message = body.get("message").getAsString();
                        UiHelpers.setBsContestTextColor(contestActivity, R.color.green_6, message);
                        contestActivity.onBackPressed();
                    } else {
                        UiHelpers.setBsContestTextColor(contestActivity, R.color.red, body.get("message").getAsString());
                    }
                } else {
                    UiHelpers.setBsContestTextColor(contestActivity, R.color.red, "Switch Team Error.");
                }
            }

            @Override
            public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                if (!contestActivity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                // Network or conversion failures fall back to the shared toast logic.
                showError(SwitchTeamFragment3.this, t);
            }
        };
        // The JSONObject is turned into a string and parsed with JsonBuilder into the type
        // changeSwitchTeam accepts.
        ApiCall<JsonResponse> call = ApiClient.getService(PrefsManager.getInstance().getString("someStringH",""),  PrefsManager.getInstance().getString("someStringUB","")).changeSwitchTeam((JsonResponse) new JsonBuilder().parse(object.toString()));
        call.enqueue(callback);

    }

    /**
     * bsteamID is a comma-separated list of team ids and teamCountA is how many there are. Only
     * the count goes to confirmJoinContest. The ids are used afterwards for the fee line and are
     * handed on to ConfirmJoinClickListener.
     */
    public final void joinContestTeams(String bsteamID, int teamCountA) {
        if (!contestActivity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
        ApiCallback<ContestResponse5> callback = new ApiCallback<ContestResponse5>() {
            @Override
            public void onResponse(ApiCall<ContestResponse5> call, ApiResponse9<ContestResponse5> response) {
                ContestResponse5 body = response.body;
                if (!contestActivity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                if (body != null) {
                    // Only status "OK" goes on to read result. Any other status shows the server
                    // message in red.
                    if ("OK".equals(body.getStatus())) {
                        responseList = new ArrayList<>();
                        responseList.addAll(body.getResult());
                        // The contest counts as full when the first result's joined-team and
                        // max-team values are equal by equals. The user is then sent back without
                        // a dialog.
                        if (responseList.get(0).getJoinedTeams().equals(responseList.get(0).getMaxTeams())) {
                            UiHelpers.setBsContestTextColor(contestActivity, R.color.orange_1, "Contest is full.");
                            contestActivity.onBackPressed();
                        } else {
                            // A positive required balance opens the shop instead of the
                            // confirmation dialog.
                            if (responseList.get(0).getRequiredBalance() > 0) {
                                Intent addBalance = new Intent(contestActivity, ShopActivity.class);
                                startActivity(addBalance);
                            } else {
                                // The confirmation dialog is inflated with no parent because
                                // AlertDialog attaches it itself.
                                View dialogView = LayoutInflater.from(contestActivity).inflate(R.layout.bs_dialog_confirmation, null);
                                AlertDialog.Builder adb = new AlertDialog.Builder(contestActivity, R.style.CustomDialogTheme);
                                adb.setView(dialogView);
                                Button confirmButton = (Button) dialogView.findViewById(R.id.btnJoinContestConfirm);

                                TextView txtCurrentBalance = (TextView) dialogView.findViewById(R.id.txtCurrentBalance);
                                TextView txtEntryAmount = (TextView) dialogView.findViewById(R.id.txtEntryAmount);
                                TextView txtBounce = (TextView) dialogView.findViewById(R.id.txtBounce);
                                TextView txtPayAmount = (TextView) dialogView.findViewById(R.id.txtPayAmount);
                                TextView txtConfirmContestEntryFee = dialogView.findViewById(R.id.txtConfirmContestEntryFee);

                                // Each UiHelpers bind call fills one dialog field from
                                // responseList and its result is cast back to ContestResponse5 so
                                // the next call can chain. The entry amount is cut to an int
                                // before it is stored as a double.
                                double signUpamount = ((ContestResponse5) UiHelpers.bindBonusText((ContestResponse5) UiHelpers.bindBalanceText(responseList.get(0), txtCurrentBalance, responseList, 0), txtBounce, responseList, 0)).getEntryAmount().intValue();
                                txtEntryAmount.setText(DisplayUtils.formatInteger(((ContestResponse5) UiHelpers.bindDoubleTextItem(responseList.get(0), signUpamount, txtPayAmount, responseList, 0)).getEntryAmount().intValue()));

                                // The fee line counts the ids given to this method. Example:
                                // "12,15" splits into two entries, so the text reads "Contest
                                // Entry (fee x 2):".
                                String[] teamIds = bsteamID.split(",");
                                JSONArray teamArray = new JSONArray();

                                for (String team : teamIds) {

                                    teamArray.put(team);
                                }
                                txtConfirmContestEntryFee.setText("Contest Entry (".concat(DisplayUtils.formatInteger(responseList.get(0).getEntryFee())).concat(" x ").concat(String.valueOf(teamArray.length())).concat("):"));
                                AlertDialog alertD = adb.create();
                                // The listener gets the dialog so it can close it, and the same id
                                // list for the final join.
                                confirmButton.setOnClickListener(new ConfirmJoinClickListener(SwitchTeamFragment3.this, alertD, bsteamID));
                                alertD.show();
                            }

                        }
                    } else {
                        String message = body.getMessage();
                        UiHelpers.setBsContestTextColor(contestActivity, R.color.red, message);
                    }

                } else {
                    // A null body is reported as having no records.
                    UiHelpers.setBsContestTextColor(contestActivity, R.color.red, "No records.");
                }
            }

            @Override
            public void onFailure(ApiCall<ContestResponse5> call, Throwable t) {
                if (!contestActivity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                showError(SwitchTeamFragment3.this, t);
            }
        };
        // Uses the contest id, BMCMID and teamCountA from this fragment, with the fixture from the
        // host and app type 1.
        ApiCall<ContestResponse5> call = ApiClient.getService(PrefsManager.getInstance().getString("someStringH",""),  PrefsManager.getInstance().getString("someStringUB","")).confirmJoinContest(ContestMainActivity.fixtureId, contestId, PrefsManager.getInstance().getString("user_id", ""), bmcmId, teamCountA, 1);
        call.enqueue(callback);
    }
}
