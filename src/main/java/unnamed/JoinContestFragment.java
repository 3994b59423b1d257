/*
 * Lets the user pick which of their teams to enter in a contest, or which already-joined teams to
 * swap, and then submits that choice to the server. Each onResume runs loadContestInfo, which
 * fetches the user's teams and the contest details, works out selectionType and maxTeamsAllowed,
 * and hands off to setupTeamList to build the list adapter. Taps on teams arrive in onTeamToggled,
 * which keeps selectedTeams and each team's selected flag in step with the adapter. Button taps
 * arrive in onViewClick, which calls joinContest (fetch fee data, then a confirmation dialog) or
 * switchTeams (post a JSON payload). onViewClick and onTeamToggled read the adapters, teams,
 * selectedTeams and joinedCount that setupTeamList fills, so they depend on a successful load
 * having run first.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen that onCreateView inflates; onViewClick, onTeamToggled and onTeamJoinRequested are
 * the callbacks it receives from views and adapters.
 */
public class JoinContestFragment extends Fragment implements ViewClickListener, TeamSelectionAdapter.TeamSelectionListener, SingleSelectionAdapter.SingleSelectionListener {
    public ContestMainActivity contestActivity;
    public View rootView;
    /**
     * Compared ignoring case: any value other than "switch" gives the join header in onResume, and
     * any value other than "join" takes the switch paths in onViewClick and onTeamToggled.
     */
    public String joinOrSwitchMode = "";
    /**
     * teamCount is teams.size() at the last setupTeamList. joinedCount is how many teams the
     * server marked as selected at that time; join mode treats it as the number already joined,
     * and switch mode treats it as the exact number that must be chosen.
     */
    public int teamCount = 0, joinedCount = 0, contestId = 0, matchCategoryId = 0;
    public Button switchTeamsButton, createTeamButton;
    public RecyclerView teamRecyclerView;
    /**
     * Rebuilt from each successful confirmContestJoin response; only element 0 is read to fill the
     * confirmation dialog.
     */
    public List<ContestInfo2> joinedTeamResponses;
    /**
     * Holds the same objects as teams, so the contains and remove calls in onTeamToggled depend on
     * how ResultData compares for equality.
     */
    public ArrayList<ResultData> selectedTeams = new ArrayList<>();
    public ProgressBar progressBar;
    public TextView totalTeamsText, joinedTeamsText, teamInfoText, joiningMessageText;
    public SeekBar contestSeekBar;
    public ProgressDialog progressDialog;
    public List<ResultData> teams;
    public TeamSelectionAdapter teamAdapter;
    public SingleSelectionAdapter selectAllAdapter;
    /**
     * Starts as "S" and is replaced by loadContestInfo, which leaves it as "S", "M" or the empty
     * string; "S" routes everything through the single-selection adapter.
     */
    public String selectionType = "S";
    /**
     * Per-user team cap read from the first contest detail; it limits multi-select joins and
     * decides whether select-all is enabled.
     */
    public int maxTeamsAllowed;
    public LinearLayout joinTeamLayout, createTeamLayout;
    public AppCompatCheckBox selectAllCheckBox;

    /**
     * Turns a failed request into a red toast: a socket timeout and any non-IO error both give the
     * generic message, and any other IOException asks the user to check their connection.
     */
    public static void showRequestError(JoinContestFragment fragment, Throwable error) {
        if (error instanceof IOException) {
            // SocketTimeoutException is itself an IOException, so it has to be tested inside this
            // branch before the connection message is chosen.
            if (error instanceof SocketTimeoutException) {
                ToastUtils.show("Oops something went wrong", fragment.contestActivity.getResources().getColor(R.color.red));
                return;
            }
            ToastUtils.show("Please check your internet connection..", fragment.contestActivity.getResources().getColor(R.color.red));

        } else {
            ToastUtils.show("Oops something went wrong", fragment.contestActivity.getResources().getColor(R.color.red));
        }
    }

    /**
     * These arguments are not stored in a Bundle, so they survive recreation only through the keys
     * written in onSaveInstanceState and read back in onCreateView.
     */
    @SuppressLint("ValidFragment")
    public JoinContestFragment(String mode, int contestId, int matchCategoryId) {
        this.joinOrSwitchMode = mode;
        this.contestId = contestId;
        this.matchCategoryId = matchCategoryId;
    }

    /**
     * When the framework recreates the fragment it uses this constructor, which leaves mode,
     * contest id and category id at their defaults until onCreateView restores them.
     */
    public JoinContestFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host has to be a ContestMainActivity, or this cast throws; every later call that
        // shows dialogs or reads resources goes through this reference.
        contestActivity = (ContestMainActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The ProgressDialog is created here and shown by joinContest, switchTeams and
        // onTeamJoinRequested.
        rootView = inflater.inflate(R.layout.cw_fragment_switch_team, container, false);
        progressDialog = new ProgressDialog(contestActivity);
        // walletIcon and infoIcon are static views on the activity, so this changes the shared
        // toolbar and not something local to the fragment.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.VISIBLE);

        // Restores the three values that onSaveInstanceState wrote, under the same keys; this
        // matters after the no-argument constructor has left them at their defaults.
        if (savedInstanceState != null) {
            joinOrSwitchMode = savedInstanceState.getString("joinORswitch");
            contestId = savedInstanceState.getInt("ContestID");
            matchCategoryId = savedInstanceState.getInt("MCMID");
        }

        switchTeamsButton = (Button) rootView.findViewById(R.id.btnSwitchTeams);
        createTeamButton = (Button) rootView.findViewById(R.id.btnSwitchCreateTeam);
        Button switchJoinContest = (Button) rootView.findViewById(R.id.btnSwitchJoinContest);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressSwitchTeam);
        selectAllCheckBox = (AppCompatCheckBox) rootView.findViewById(R.id.checkChooseTeams);
        totalTeamsText = (TextView) rootView.findViewById(R.id.txtcontestjoiningTotal);
        joinedTeamsText = (TextView) rootView.findViewById(R.id.txtcontestjoined);
        teamInfoText = (TextView) rootView.findViewById(R.id.txtJoinedTeamInfo);
        joiningMessageText = (TextView) rootView.findViewById(R.id.txtJoiningMessage);
        contestSeekBar = (SeekBar) rootView.findViewById(R.id.seekBarContest);
        joinTeamLayout = (LinearLayout) rootView.findViewById(R.id.llSwitchJoin);
        createTeamLayout = (LinearLayout) rootView.findViewById(R.id.llSwitchCreate);
        teamRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerSwitchTeam);
        // The adapter is not set here; setupTeamList attaches a single- or multi-selection adapter
        // once the data has arrived.
        teamRecyclerView.setLayoutManager(new LinearLayoutManager(contestActivity));

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("joinORswitch", joinOrSwitchMode);
        outState.putInt("ContestID", contestId);
        outState.putInt("MCMID", matchCategoryId);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so coming back from CreateTeamActivity or ShopActivity
        // refreshes the team list and the contest counts.
        loadContestInfo();
        if (joinOrSwitchMode.equalsIgnoreCase("switch"))
            ContestMainActivity.headerText.setText(contestActivity.getString(R.string.switch_team));
        else
            ContestMainActivity.headerText.setText(contestActivity.getString(R.string.join));

        // Resets to the create-team layout each time; nothing in this class makes the join layout
        // visible again.
        joinTeamLayout.setVisibility(View.GONE);
        createTeamLayout.setVisibility(View.VISIBLE);
    }


    /**
     * The parameter hides the field of the same name; loadContestInfo passes the field's own
     * value, so both hold the same number.
     */
    public final void setupTeamList(int maxTeamsAllowed) {

        teamCount = teams.size();

        // Rebuilt from scratch from the server's isSelected flags, so choices made before a reload
        // are replaced by what the server reports.
        selectedTeams.clear();
        int count = 0;
        if (selectionType.equalsIgnoreCase("S")) {

            // Index of the last selected team, or -1 when none is selected; the single-selection
            // adapter gets it as its starting choice.
            int indexKeep = -1;
            for (int i = 0; i < teams.size(); i++) {
                if (teams.get(i).getIsSelected() > 0) {
                    count = count + 1;
                    selectedTeams.add(teams.get(i));
                    indexKeep = i;
                    // In join mode a team the server reports as selected is marked joined, so the
                    // join flow skips it later; in switch mode every team is left unjoined so that
                    // any of them can be picked.
                    if (joinOrSwitchMode.equalsIgnoreCase("join"))
                        teams.get(i).setIsJoined(1);
                    else
                        teams.get(i).setIsJoined(0);

                } else {
                    teams.get(i).setIsJoined(0);
                }
            }

            joinedCount = count;
            selectAllAdapter = new SingleSelectionAdapter(contestActivity, this.teams, indexKeep, this);
            teamRecyclerView.setAdapter(selectAllAdapter);
            selectAllCheckBox.setVisibility(View.GONE);

            // The two-argument Html.fromHtml exists only from API 24 (N), so older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                teamInfoText.setText(Html.fromHtml("Join with<br><h2><b>-</b></h2>"));
            } else {
                teamInfoText.setText(Html.fromHtml("Join with<br><h2><b>-</b></h2>", Html.FROM_HTML_MODE_COMPACT));
            }

        } else {

            // For multi selection the adapter is built first, so that toggleSelection below can
            // mark the server-selected rows in it.
            teamAdapter = new TeamSelectionAdapter(contestActivity, this.teams, joinOrSwitchMode, this);
            teamRecyclerView.setAdapter(teamAdapter);

            count = 0;
            for (int i = 0; i < teams.size(); i++) {
                if (teams.get(i).getIsSelected() > 0) {
                    count = count + 1;
                    // Copies each server-selected row into the adapter's own selection, so the
                    // list and selectedTeams start out the same.
                    teamAdapter.toggleSelection(i);
                    selectedTeams.add(teams.get(i));
                    if (joinOrSwitchMode.equalsIgnoreCase("join"))
                        teams.get(i).setIsJoined(1);
                    else
                        teams.get(i).setIsJoined(0);
                } else {
                    teams.get(i).setIsJoined(0);
                }
            }

            joinedCount = count;
            // Select-all appears only in join mode with a non-empty type; in this branch that
            // means "M", or any other non-"S" value.
            if (joinOrSwitchMode.equalsIgnoreCase("join") && !selectionType.isEmpty()) {
                selectAllCheckBox.setVisibility(View.VISIBLE);
            } else {
                selectAllCheckBox.setVisibility(View.GONE);
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // Shows how many teams are selected, for example "No. of Teams" over a large 3
                // when three teams came back selected.
                teamInfoText.setText(Html.fromHtml("No. of Teams" + "<br>" + "<h2><b>" + selectedTeams.size() + "</b></h2>"));
            } else {
                teamInfoText.setText(Html.fromHtml("No. of Teams" + "<br>" + "<h2><b>" + selectedTeams.size() + "</b></h2>", Html.FROM_HTML_MODE_COMPACT));
            }
        }
        // A new listener is attached on every setup; it gets this fragment so it can reach the
        // list and the checkbox.
        selectAllCheckBox.setOnClickListener(new TeamSelectionListener(this));
        // In join mode the button says rejoin once the server reports any team already in the
        // contest, and join contest otherwise.
        if (joinOrSwitchMode.equalsIgnoreCase("switch")) {
            ContestMainActivity.headerText.setText(contestActivity.getString(R.string.switch_team));
            switchTeamsButton.setText(contestActivity.getString(R.string.switch_team));
        } else {
            ContestMainActivity.headerText.setText(contestActivity.getString(R.string.join));
            if (joinedCount > 0) {
                switchTeamsButton.setText(contestActivity.getString(R.string.rejoin));
            } else {
                switchTeamsButton.setText(contestActivity.getString(R.string.join_contest));
            }
        }

        // Select-all is usable only when the cap covers every team; with a cap of 6 and 8 teams it
        // is disabled and dimmed to 0.4 alpha.
        if (maxTeamsAllowed >= teams.size()) {
            selectAllCheckBox.setEnabled(true);
            selectAllCheckBox.setAlpha(1.0f);
        } else {
            selectAllCheckBox.setEnabled(false);
            selectAllCheckBox.setAlpha(0.4f);

        }

        // Hides create-team once the user has 10 teams, the same limit that the
        // btnSwitchCreateTeam case enforces.
        if (teams.size() >= 10) {
            createTeamButton.setVisibility(View.GONE);
        } else {
            createTeamButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Handles the buttons; each action is preceded by the same timeout check, which closes the
     * activity instead of acting.
     */
    @Override
    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.btnSwitchTeams:
                // Time counts as up when the activity's timer text equals "0 sec left", ignoring
                // case; any other text lets the action go ahead.
                if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    ToastUtils.show("Sorry, you're out of time", contestActivity.getResources().getColor(R.color.red));
                    contestActivity.finish();
                } else {
                    if (joinOrSwitchMode.equalsIgnoreCase("join")) {

                        // Single selection joins only when the chosen team has not been joined
                        // yet; it sends that team's id alone with a count of 1.
                        if (selectionType.equalsIgnoreCase("S")) {
                            if (selectAllAdapter.getSelectedTeam() != null && selectAllAdapter.getSelectedTeam().getIsJoined() == 0) {
                                joinContest(selectAllAdapter.getSelectedTeam().getTeamId() + "", 1);
                            } else {
                                UiHelpers.setContestTextColor(this.contestActivity, R.color.red, "Please select atleast 1 Team");
                            }
                        } else {
                            // Builds a comma list of ids for the selected teams that are not yet
                            // joined; with selected teams 4 (joined), 7 and 9 this gives "7,9"
                            // with countNotJoined 2, once the trailing comma is dropped.
                            int countNotJoined = 0;
                            String teamIds = "";
                            for (int i = 0; i < selectedTeams.size(); i++) {
                                if (selectedTeams.get(i).getIsJoined() == 0) {
                                    teamIds = UiHelpers.newStringBuilderWith(teamIds).append(selectedTeams.get(i).getTeamId()).append(",").toString();
                                    countNotJoined = countNotJoined + 1;
                                }
                            }

                            teamIds = DisplayUtils.dropLastCharIfNonEmpty(teamIds);
                            if (!teamIds.isEmpty()) {

                                if (teamCount == 0 && joinedCount == 0) {
                                    intent = new Intent(contestActivity, CreateTeamActivity.class)
                                            .putExtra("msid", ContestMainActivity.matchId)
                                            .putExtra("team_id", "0")
                                            .putExtra("insertTEAM", true)
                                            .putExtra("editTeam", false)
                                            .putExtra("cloneTeam", false)
                                            .putExtra("teamNo", "")
                                            .putExtra("apply_join", "no")
                                            .putExtra("contest_id", 0);

                                    startActivity(intent);

                                } else {

                                    // The id list and the number of new teams go to joinContest,
                                    // which asks for fee data and then shows the confirmation
                                    // dialog.
                                    joinContest(teamIds, countNotJoined);
                                }

                            } else {

                                UiHelpers.setContestTextColor(this.contestActivity, R.color.red, "Please select atleast 1 Team");

                            }
                        }

                    } else { // switch logic is here

                        // Switch mode with single selection: each element of selectedTeams adds
                        // one CTID entry, but every entry takes its ID and JCID from the adapter's
                        // current choice; an empty selectedTeams sends an empty array.
                        if (selectionType.equalsIgnoreCase("S")) {

                            if (selectAllAdapter.getSelectedTeam() != null) {
                                JSONArray arrayCreateTeamNO = new JSONArray();
                                for (int i = 0; i < selectedTeams.size(); i++) {
                                    JSONObject selectTeam = new JSONObject();

                                    try {
                                        selectTeam.put("ID", selectAllAdapter.getSelectedTeam().getTeamId());
                                        selectTeam.put("JCID", selectAllAdapter.getSelectedTeam().getJoinedContestId());
                                        arrayCreateTeamNO.put(selectTeam);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Switch payload: user id from preferences (empty string if
                                // missing), this contest and category, the activity's match id, a
                                // fixed AppType of 1 and the team array.
                                JSONObject joContestSwitch = new JSONObject();
                                try {
                                    joContestSwitch.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                                    joContestSwitch.put("ContestID", contestId);
                                    joContestSwitch.put("MSID", ContestMainActivity.matchId);
                                    joContestSwitch.put("MCMID", matchCategoryId);
                                    joContestSwitch.put("AppType", 1);
                                    joContestSwitch.put("CTID", arrayCreateTeamNO);


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                switchTeams(joContestSwitch);
                            } else {
                                UiHelpers.setContestTextColor(this.contestActivity, R.color.red, "Please select atleast 1 Team");
                            }

                        } else {
                            // A multi-selection switch must replace exactly as many teams as are
                            // joined; with joinedCount 2, picking 3 gives the "only 2" warning and
                            // picking 1 gives the "You are joined with 2 Teams" warning.
                            if (selectedTeams.size() > joinedCount) {

                                UiHelpers.setContestTextColor(this.contestActivity, R.color.orange_1, "You can select only ".concat(String.valueOf(joinedCount)).concat(" contest"));

                            } else if (selectedTeams.size() == joinedCount) {

                                // Each selected team goes into CTID with its own team id and
                                // joined-contest id.
                                JSONArray arrayCreateTeamNO = new JSONArray();
                                for (int i = 0; i < selectedTeams.size(); i++) {
                                    JSONObject selectTeam = new JSONObject();

                                    try {
                                        selectTeam.put("ID", selectedTeams.get(i).getTeamId());
                                        selectTeam.put("JCID", selectedTeams.get(i).getJoinedContestId());
                                        arrayCreateTeamNO.put(selectTeam);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                JSONObject joContestSwitch = new JSONObject();
                                try {
                                    joContestSwitch.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                                    joContestSwitch.put("ContestID", contestId);
                                    joContestSwitch.put("MSID", ContestMainActivity.matchId);
                                    joContestSwitch.put("MCMID", matchCategoryId);
                                    joContestSwitch.put("AppType", 1);
                                    joContestSwitch.put("CTID", arrayCreateTeamNO);


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                switchTeams(joContestSwitch);
                            } else {
                                UiHelpers.setContestTextColor(this.contestActivity, R.color.orange_1, "You are joined with ".concat(String.valueOf(joinedCount)).concat(" Teams. Please select ").concat(String.valueOf(joinedCount)).concat(" Team/s"));
                            }
                        }
                    }
                }
                break;


            case R.id.btnSwitchCreateTeam:
                if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    ToastUtils.show("Sorry, you're out of time", contestActivity.getResources().getColor(R.color.red));
                    contestActivity.finish();
                } else {
                    // A null list (no successful load yet) also allows creating a team; otherwise
                    // the cap is 10 teams.
                    if (teams == null || teams.size() < 10) {
                        // Opens CreateTeamActivity for a new team: team id "0", insert mode on,
                        // edit and clone off, and no contest to join afterwards.
                        intent = new Intent(contestActivity, CreateTeamActivity.class)
                                .putExtra("msid", ContestMainActivity.matchId)
                                .putExtra("team_id", "0")
                                .putExtra("insertTEAM", true)
                                .putExtra("editTeam", false)
                                .putExtra("cloneTeam", false)
                                .putExtra("teamNo", "")
                                .putExtra("apply_join", "no")
                                .putExtra("contest_id", 0);

                        startActivity(intent);
                    } else {
                        UiHelpers.setContestTextColor(this.contestActivity, R.color.red, "You can't create more than 10 teams.");
                    }
                }
                break;

            // Repeats the join branch of btnSwitchTeams; in switch mode this button does nothing
            // past the timeout check.
            case R.id.btnSwitchJoinContest:

                if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    ToastUtils.show("Sorry, you're out of time", contestActivity.getResources().getColor(R.color.red));
                    contestActivity.finish();
                } else {
                    if (joinOrSwitchMode.equalsIgnoreCase("join")) {

                        if (selectionType.equalsIgnoreCase("S")) {
                            if (selectAllAdapter.getSelectedTeam() != null && selectAllAdapter.getSelectedTeam().getIsJoined() == 0) {
                                joinContest(selectAllAdapter.getSelectedTeam().getTeamId() + "", 1);
                            } else {
                                UiHelpers.setContestTextColor(this.contestActivity, R.color.red, "Please select atleast 1 Team");
                            }
                        } else {
                            int countNotJoined = 0;
                            String teamIds = "";
                            for (int i = 0; i < selectedTeams.size(); i++) {
                                if (selectedTeams.get(i).getIsJoined() == 0) {
                                    teamIds = UiHelpers.newStringBuilderWith(teamIds).append(selectedTeams.get(i).getTeamId()).append(",").toString();
                                    countNotJoined = countNotJoined + 1;
                                }
                            }

                            teamIds = DisplayUtils.dropLastCharIfNonEmpty(teamIds);
                            if (!teamIds.isEmpty()) {

                                if (teamCount == 0 && joinedCount == 0) {
                                    intent = new Intent(contestActivity, CreateTeamActivity.class)
                                            .putExtra("msid", ContestMainActivity.matchId)
                                            .putExtra("team_id", "0")
                                            .putExtra("insertTEAM", true)
                                            .putExtra("editTeam", false)
                                            .putExtra("cloneTeam", false)
                                            .putExtra("teamNo", "")
                                            .putExtra("apply_join", "no")
                                            .putExtra("contest_id", 0);

                                    startActivity(intent);

                                } else {

                                    joinContest(teamIds, countNotJoined);


                                }


                            } else {

                                UiHelpers.setContestTextColor(this.contestActivity, R.color.red, "Please select atleast 1 Team");

                            }
                        }
                    }
                }
                break;
            // The menu icon works as back navigation through the host activity.
            case R.id.imgMenuItem:
                contestActivity.onBackPressed();
                break;
        }
    }

    /**
     * Called with the adapter position of a tapped row; it decides whether the tap may add or
     * remove that team, then refreshes the checkbox label and the team count.
     */
    @Override
    public void onTeamToggled(int pos) {

        // An empty selectionType is the multi-list case that loadContestInfo reached by
        // downgrading "M", so select-all is hidden and the join cap is tied to joinedCount.
        if (selectionType.isEmpty()) {

            if (!joinOrSwitchMode.equalsIgnoreCase("join")) {
                // Switch mode: once the selection reaches joinedCount, only taps on
                // already-selected rows get through, so the user has to deselect before choosing
                // another team; with joinedCount 2 and two selected, tapping a third shows the
                // warning.
                if (selectedTeams.size() >= joinedCount) {

                    if (teams.get(pos).getIsSelected() > 0) {
                        teamAdapter.toggleSelection(pos);
                        if (selectedTeams.contains(teams.get(pos))) {
                            selectedTeams.remove(teams.get(pos));
                            teams.get(pos).setIsSelected(0);
                        } else {
                            selectedTeams.add(teams.get(pos));
                            teams.get(pos).setIsSelected(1);
                        }
                    } else {

                        UiHelpers.setContestTextColor(this.contestActivity, R.color.orange_1, "You can select only ".concat(String.valueOf(joinedCount)).concat(" team/s"));

                    }
                } else {

                    teamAdapter.toggleSelection(pos);
                    if (selectedTeams.contains(teams.get(pos))) {
                        selectedTeams.remove(teams.get(pos));
                        teams.get(pos).setIsSelected(0);
                    } else {
                        selectedTeams.add(teams.get(pos));
                        teams.get(pos).setIsSelected(1);
                    }
                }
            } else {
                // In join mode a team already in the contest can't be toggled; it only shows a
                // warning.
                if (teams.get(pos).getIsJoined() > 0) {
                    // already joined
                    UiHelpers.setContestTextColor(this.contestActivity, R.color.orange_1, "Team already joined");
                } else {
                    // The cap here is tied to joinedCount instead of maxTeamsAllowed: with
                    // joinedCount 1 the selection can grow to 2, and after that only deselection
                    // is allowed.
                    if (selectedTeams.size() > joinedCount) {

                        if (teams.get(pos).getIsSelected() > 0) {

                            teamAdapter.toggleSelection(pos);
                            if (selectedTeams.contains(teams.get(pos))) {
                                selectedTeams.remove(teams.get(pos));
                                teams.get(pos).setIsSelected(0);
                            } else {
                                selectedTeams.add(teams.get(pos));
                                teams.get(pos).setIsSelected(1);
                            }
                        } else {

                            UiHelpers.setContestTextColor(this.contestActivity, R.color.orange_1, "You can select only 1 Team");
                        }

                    } else {
                        teamAdapter.toggleSelection(pos);
                        if (selectedTeams.contains(teams.get(pos))) {
                            selectedTeams.remove(teams.get(pos));
                            teams.get(pos).setIsSelected(0);
                        } else {
                            selectedTeams.add(teams.get(pos));
                            teams.get(pos).setIsSelected(1);
                        }
                    }
                }

                // Keeps select-all checked exactly when every team in the list is selected.
                if (selectedTeams.size() != teams.size()) {
                    selectAllCheckBox.setChecked(false);
                } else {
                    selectAllCheckBox.setChecked(true);
                }
            }
        } else {
            if (!joinOrSwitchMode.equalsIgnoreCase("join")) {


                // Same switch-mode rule as the empty-type branch above: at or past joinedCount,
                // only deselection is possible.
                if (selectedTeams.size() >= joinedCount) {

                    if (teams.get(pos).getIsSelected() > 0) {

                        teamAdapter.toggleSelection(pos);
                        if (selectedTeams.contains(teams.get(pos))) {
                            selectedTeams.remove(teams.get(pos));
                            teams.get(pos).setIsSelected(0);
                        } else {
                            selectedTeams.add(teams.get(pos));
                            teams.get(pos).setIsSelected(1);
                        }
                    } else {

                        UiHelpers.setContestTextColor(this.contestActivity, R.color.orange_1, "You can select only ".concat(String.valueOf(joinedCount)).concat(" team/s"));

                    }
                } else {

                    teamAdapter.toggleSelection(pos);
                    if (selectedTeams.contains(teams.get(pos))) {
                        selectedTeams.remove(teams.get(pos));
                        teams.get(pos).setIsSelected(0);
                    } else {
                        selectedTeams.add(teams.get(pos));
                        teams.get(pos).setIsSelected(1);
                    }
                }
            } else {

                if (teams.get(pos).getIsJoined() > 0) {
                    // already joined
                    UiHelpers.setContestTextColor(this.contestActivity, R.color.orange_1, "Team already joined");
                } else {
                    // In multi join mode the per-user cap applies; with maxTeamsAllowed 3 and
                    // three selected, tapping a fourth unselected team shows the "upto 3" message.
                    if (selectedTeams.size() >= maxTeamsAllowed) {

                        if (teams.get(pos).getIsSelected() > 0) {
                            teamAdapter.toggleSelection(pos);
                            if (selectedTeams.contains(teams.get(pos))) {
                                selectedTeams.remove(teams.get(pos));
                                teams.get(pos).setIsSelected(0);
                            } else {
                                selectedTeams.add(teams.get(pos));
                                teams.get(pos).setIsSelected(1);
                            }
                        } else {
                            String message = "You can join upto ".concat(String.valueOf(maxTeamsAllowed)).concat(" teams in this contest");
                            UiHelpers.setContestTextColor(this.contestActivity, R.color.orange_1, message);
                        }
                    } else {
                        teamAdapter.toggleSelection(pos);
                        if (selectedTeams.contains(teams.get(pos))) {
                            selectedTeams.remove(teams.get(pos));
                            teams.get(pos).setIsSelected(0);
                        } else {
                            selectedTeams.add(teams.get(pos));
                            teams.get(pos).setIsSelected(1);
                        }
                    }


                }

                if (selectedTeams.size() != teams.size()) {
                    selectAllCheckBox.setChecked(false);
                } else {
                    selectAllCheckBox.setChecked(true);
                }
            }
        }

        // The label counts only the new picks beyond those already joined; 5 selected with 2
        // joined reads "(3)".
        if (selectedTeams.size() - joinedCount > 0) {
            selectAllCheckBox.setText(contestActivity.getResources().getString(R.string.select_all_teams).concat(" (").concat(String.valueOf(selectedTeams.size() - joinedCount)).concat(")"));
        } else {
            selectAllCheckBox.setText(contestActivity.getResources().getString(R.string.select_all_teams));
        }

        // Refreshed after every tap so the count always matches selectedTeams.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            teamInfoText.setText(Html.fromHtml("No. of Teams" + "<br>" + "<h2><b>" + selectedTeams.size() + "</b></h2>"));
        } else {
            teamInfoText.setText(Html.fromHtml("No. of Teams" + "<br>" + "<h2><b>" + selectedTeams.size() + "</b></h2>", Html.FROM_HTML_MODE_COMPACT));
        }


    }

    /**
     * Shows the progress dialog and requests the players of the given team for the current match;
     * the team id, access code and category code are passed to ContestResponseCallback, which
     * handles the reply.
     */
    @Override
    public void onTeamJoinRequested(ResultData item) {
        final int teamID = item.getTeamId();
        final String accessCode = item.getAccessCode();
        final String categoryCode = item.getCategoryCode();

        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        // The client takes two stored preference strings; unlike the other calls here, the user id
        // falls back to "0" instead of an empty string.
        ApiClient3.getClient(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getMatchPlayers(ContestMainActivity.matchId, String.valueOf(teamID), PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new ContestResponseCallback(this, teamID, accessCode, categoryCode));
    }

    /**
     * Asks the server to confirm a join of joinTeamCount teams. The request carries only the
     * count; the comma-separated joinedTeamID goes to the confirmation dialog's listener, which
     * finishes the join when its button is pressed.
     */
    public final void joinContest(final String joinedTeamID, final int joinTeamCount) {


        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiClient3.getClient(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .confirmContestJoin(ContestMainActivity.matchId, contestId, PrefsManager.getInstance().getString("user_id", ""), matchCategoryId, joinTeamCount, 1)
                .enqueue(new ApiCallback<ContestInfo2>() {

                    @Override
                    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {


                        // The body can be null, which leads to the "No records." message below.
                        ContestInfo2 joinData = response.body;

                        // Dismissed before any branching, so the dialog goes away on every
                        // response, including error statuses.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }

                        if (joinData != null) {

                            if ("OK".equals(joinData.getStatus())) {

                                joinedTeamResponses = new ArrayList<>();

                                // Only element 0 is read afterwards, so an OK response must
                                // contain at least one contest.
                                joinedTeamResponses.addAll(joinData.getContests());

                                // Equal team capacity and joined count mean the contest is full:
                                // the user is told so and sent back.
                                if (joinedTeamResponses.get(0).getNoOfTeam().equals(joinedTeamResponses.get(0).getJoinedTeam())) {
                                    String message = "Contest is full.";
                                    UiHelpers.setContestTextColor(contestActivity, R.color.orange_1, message);
                                    contestActivity.onBackPressed();
                                } else {
                                    // A positive IsAmtLess flag sends the user to ShopActivity
                                    // instead of showing the confirmation.
                                    if (joinedTeamResponses.get(0).getIsAmtLess() > 0) {
                                        startActivity(new Intent(contestActivity, ShopActivity.class));
                                    } else {
                                        View dialogView = LayoutInflater.from(contestActivity).inflate(R.layout.cw_dialog_confirmation, null);
                                        final AlertDialog.Builder builder = new AlertDialog.Builder(contestActivity, R.style.CustomDialogTheme);

                                        builder.setView(dialogView);
                                        Button btnJoinTeamAdapter = (Button) dialogView.findViewById(R.id.btnJoinContestConfirm);
                                        TextView CurrentPoint = (TextView) dialogView.findViewById(R.id.txtCurrentBalance);
                                        TextView txtEntryAmount = (TextView) dialogView.findViewById(R.id.txtEntryAmount);
                                        TextView txtBounce = (TextView) dialogView.findViewById(R.id.txtBounce);
                                        TextView txtPayAmount = (TextView) dialogView.findViewById(R.id.txtPayAmount);
                                        TextView txtConfirmContestEntryFee = (TextView) dialogView.findViewById(R.id.txtConfirmContestEntryFee);

                                        // Each UiHelpers call takes contest 0 plus a TextView and
                                        // returns a contest object, which is cast back to
                                        // ContestInfo2; the total entry amount of the chained
                                        // result feeds bindRemainingBonus together with the
                                        // pay-amount view.
                                        double entryAmount = ((ContestInfo2) UiHelpers.bindContestBonus((ContestInfo2) UiHelpers.bindContestBalance(joinedTeamResponses.get(0), CurrentPoint, joinedTeamResponses, 0), txtBounce, joinedTeamResponses, 0)).getTotalEntryAmt();

                                        ContestInfo2 entryFor = (ContestInfo2) UiHelpers.bindRemainingBonus(joinedTeamResponses.get(0), entryAmount, txtPayAmount, joinedTeamResponses, 0);
                                        txtEntryAmount.setText((DisplayUtils.formatInteger(entryFor.getTotalEntryAmt())));

                                        // The number of ids becomes the multiplier in the fee
                                        // label; "7,9" splits into 2 and gives "Contest Entry
                                        // (<fee> x 2):", and a single id gives x 1.
                                        String[] joinTeamArray = joinedTeamID.split(",");
                                        JSONArray jsonArray = new JSONArray();
                                        for (String value : joinTeamArray) {
                                            jsonArray.put(value);
                                        }
                                        txtConfirmContestEntryFee.setText("Contest Entry (".concat(DisplayUtils.formatInteger(joinedTeamResponses.get(0).getEntryAmt())).concat(" x ").concat(String.valueOf(jsonArray.length())).concat("):"));

                                        final AlertDialog ad = builder.create();

                                        // The listener receives the dialog and the id list so it
                                        // can dismiss the dialog and submit these teams.
                                        btnJoinTeamAdapter.setOnClickListener(new TeamSelectionAdapterDialogListener(JoinContestFragment.this, ad, joinedTeamID));

                                        ad.show();
                                    }

                                }
                            } else {
                                String message = joinData.getMessage();
                                UiHelpers.setContestTextColor(contestActivity, R.color.red, message);

                            }
                        } else {
                            UiHelpers.setContestTextColor(contestActivity, R.color.red, "No records.");
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<ContestInfo2> call, Throwable error) {

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // A failure only dismisses the dialog and shows the toast from
                        // showRequestError; no state is changed.
                        showRequestError(JoinContestFragment.this, error);

                    }

                });
    }

    /**
     * Fetches the user's teams and the contest's details, fills the counters and the seek bar,
     * derives selectionType and maxTeamsAllowed from the first detail, and then builds the list.
     */
    public final void loadContestInfo() {

        // The progress bar stays visible until onResponse or onFailure hides it.
        progressBar.setVisibility(View.VISIBLE);

        ApiCall<ContestResponse2> call = ApiClient3.getClient(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).switchMyTeam(PrefsManager.getInstance().getString("user_id", ""), ContestMainActivity.matchId, contestId, matchCategoryId, 1);


        call.enqueue(new ApiCallback<ContestResponse2>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(ApiCall<ContestResponse2> call, ApiResponse9<ContestResponse2> response) {
                ContestResponse2 joinData = null;

                // With a null body nothing is updated; the method only hides the progress bar at
                // the end.
                if (response.body != null) {
                    joinData = response.body;
                    if ("OK".equals(joinData.getStatus())) {
                        if (joinData.getData() != null) {

                            // teams is replaced even when the details list turns out empty, in
                            // which case setupTeamList is not run and the adapter shows the old
                            // data.
                            teams = joinData.getData().getTeams();

                            if (joinData.getData().getContestDetails().size() > 0) {
                                selectAllCheckBox.setText(contestActivity.getResources().getString(R.string.select_all_teams));
                                selectAllCheckBox.setChecked(false);
                                selectionType = joinData.getData().getContestDetails().get(0).getSelectionType();
                                // Open spots are total minus joined; for 100 total and 95 joined
                                // this is 5.
                                int availableSpots = joinData.getData().getContestDetails().get(0).getTotalTeams() - joinData.getData().getContestDetails().get(0).getJoinedTeams();
                                maxTeamsAllowed = joinData.getData().getContestDetails().get(0).getMaxTeamsPerUser();
                                joiningMessageText.setText("You can join upto 11 teams in this contest");


                                joinedTeamsText.setText(DisplayUtils.formatInteger(joinData.getData().getContestDetails().get(0).getJoinedTeams()).concat(contestActivity.getString(R.string.teams_joined)));


                                // Equal totals mean the contest is full: the joined text turns
                                // into a bold red "full" label and the total text is cleared.
                                if (joinData.getData().getContestDetails().get(0).getTotalTeams().equals(joinData.getData().getContestDetails().get(0).getJoinedTeams())) {
                                    joinedTeamsText.setTextColor(contestActivity.getResources().getColor(R.color.red));
                                    joinedTeamsText.setText(contestActivity.getString(R.string.contest_full));
                                    totalTeamsText.setText("");

                                    joinedTeamsText.setTypeface(null, Typeface.BOLD);

                                } else {
                                    totalTeamsText.setText(DisplayUtils.formatInteger(joinData.getData().getContestDetails().get(0).getTotalTeams()).concat(contestActivity.getString(R.string.teams)));

                                    joinedTeamsText.setText(DisplayUtils.formatInteger(joinData.getData().getContestDetails().get(0).getJoinedTeams()).concat(contestActivity.getString(R.string.teams_joined)));
                                    joinedTeamsText.setTextColor(contestActivity.getResources().getColor(R.color.gray_3));
                                    joinedTeamsText.setTypeface(null, Typeface.NORMAL);
                                }

                                // The seek bar works as a read-only fill gauge, with max set to
                                // total teams and progress to joined teams.
                                contestSeekBar.setMax(joinData.getData().getContestDetails().get(0).getTotalTeams());
                                contestSeekBar.setProgress(joinData.getData().getContestDetails().get(0).getJoinedTeams());
                                contestSeekBar.setEnabled(false);

                                // open spots needed before multiple teams may be selected
                                int intMax = 15;
                                // Threshold by cap: a cap from 1 to 6 needs 10 open spots, 7 or 8
                                // needs 12, and any other value, including 0 or 9 and above, keeps
                                // 15.
                                if (maxTeamsAllowed < 7 && maxTeamsAllowed >= 1) {

                                    intMax = 10;
                                } else if (maxTeamsAllowed < 9 && maxTeamsAllowed >= 7) {

                                    intMax = 12;
                                }
                                // "S" in any case is normalised to "S". "M" stays "M" only when
                                // enough spots are open, and any other type needs the spots plus a
                                // cap of at least 6; otherwise the type becomes empty. For
                                // example, a cap of 5 gives a threshold of 10, so with 8 open
                                // spots "M" turns into "".
                                if (selectionType.equalsIgnoreCase("S")) {
                                    selectionType = "S";
                                } else {

                                    if (selectionType.equalsIgnoreCase("M")) {
                                        selectionType = availableSpots >= intMax ? "M" : "";
                                    } else {
                                        selectionType = (availableSpots >= intMax) && maxTeamsAllowed >= 6 ? "M" : "";
                                    }
                                }

                                // This message replaces the one set a few lines above, using the
                                // real cap.
                                if (maxTeamsAllowed == 1) {
                                    joiningMessageText.setText("You can join 1 team in this contest");
                                } else {
                                    joiningMessageText.setText("You can join upto ".concat(String.valueOf(maxTeamsAllowed)).concat(" teams in this contest"));
                                }

                                // setupTeamList is reached only from here, once the teams and
                                // selectionType are in place.
                                setupTeamList(maxTeamsAllowed);
                            }
                        } else {
                            UiHelpers.setContestTextColor(contestActivity, R.color.red, "No records.");
                        }
                    } else {
                        // Here the body exists but its status is not OK, so the server's own
                        // message is shown in red.
                        String message = response.body.getMessage();
                        UiHelpers.setContestTextColor(contestActivity, R.color.red, message);
                    }
                }
                // Runs at the end of every onResponse path, whatever the body or status was.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(ApiCall<ContestResponse2> call, Throwable error) {

                // A failure leaves the previous list and counters as they were and only reports
                // the error.
                progressBar.setVisibility(View.GONE);
                showRequestError(JoinContestFragment.this, error);
            }

        });
    }


    /**
     * Posts the switch payload built in onViewClick; on success it shows the server message in
     * green and goes back, and otherwise it shows the message in red.
     */
    public final void switchTeams(JSONObject switchContest) {

        // The progress dialog is shown and dismissed only while the host activity is not
        // finishing.
        if (!contestActivity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }

        // The JSONObject is turned into text and parsed again by JsonBuilder into the JsonResponse
        // type that changeSwitchTeam takes as its body.
        ApiCall<JsonResponse> call = ApiClient3.getClient(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).changeSwitchTeam((JsonResponse) new JsonBuilder().parse(switchContest.toString()));

        call.enqueue(new ApiCallback<JsonResponse>() {
            @Override
            public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {

                JsonResponse switchData = response.body;
                if (!contestActivity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }

                if (switchData != null) {

                    // Success depends only on the "status" field matching "OK"; the "message"
                    // field is read in both cases, so the response has to contain it.
                    boolean statusOK = UiHelpers.equalsFieldValue(switchData, "status", "OK");

                    String message = switchData.get("message").getAsString();
                    if (statusOK) {
                        UiHelpers.setContestTextColor(contestActivity, R.color.green_6, message);
                        // After a successful switch the screen is left through the activity's back
                        // handling.
                        contestActivity.onBackPressed();

                    } else {

                        UiHelpers.setContestTextColor(contestActivity, R.color.red, message);

                    }

                } else {

                    UiHelpers.setContestTextColor(contestActivity, R.color.red, "Switch Team Error.");
                }
            }

            @Override
            public void onFailure(ApiCall<JsonResponse> call, Throwable error) {

                if (!contestActivity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }

                // A failure only dismisses the dialog and shows the matching toast; the selection
                // is kept, so the user can try again.
                showRequestError(JoinContestFragment.this, error);
            }


        });
    }
}
