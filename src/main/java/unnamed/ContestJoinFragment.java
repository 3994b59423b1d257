/*
 * Lets the user choose saved teams for one contest, and either join the contest with them or swap
 * the teams already entered. onResume requests the user's teams. setupTeamList then runs on the
 * loaded list in teams: it marks teams already in the contest as selected, stores their count in
 * maxSelectableTeams, and attaches the single-choice or the multi-choice adapter depending on
 * selectionType. Row taps arrive in onPositionSelected, which keeps selectedTeams and each
 * MatchItem's selected flag in step, and button taps arrive in onViewClick. A join first fetches
 * join details and then opens a confirmation dialog or the shop; a switch posts a JSON body
 * through submitTeamSwitch. Both network paths share progressDialog and report failures through
 * showRequestError.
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
import com.solrerix.bigshot.activity_general.ShopActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives button clicks through ViewClickListener, team-detail taps through
 * SwitchTeamAdapter2.PlayerActionListener and single-row choices through
 * SingleTeamAdapter.TeamSelectionListener. The helper listeners and callbacks it creates are
 * handed this fragment and work on its public fields.
 */
public class ContestJoinFragment extends Fragment implements ViewClickListener, SwitchTeamAdapter2.PlayerActionListener, SingleTeamAdapter.TeamSelectionListener
{
    public Button createTeamButton;
    public LinearLayout createLayout;
    public LinearLayout joinLayout;
    public RecyclerView teamsRecycler;
    public AppCompatCheckBox selectAllCheckBox;
    public TextView joiningTotalText;
    public TextView joinedText;
    public TextView joinedTeamInfoText;
    public Button joinButton;
    public ProgressBar progressBar;
    public SeekBar seekBar;
    public TextView joiningMessageText;

    /**
     * Assigned in onCreate and used by every later step. All dialogs, toasts and navigation go
     * through it.
     */
    public ContestMainActivity contestMainActivity;
    /**
     * Team list that both adapters display and that onPositionSelected and setupTeamList index by
     * position. It must be non-null before either runs, and positions must match the adapter's
     * rows.
     */
    public List<MatchItem> teams;
    public SwitchTeamAdapter2 teamAdapter;
    /**
     * Mode flag, compared ignoring case. onViewClick and onPositionSelected treat any value other
     * than "join" as switch mode, while the header and button texts test for "switch".
     */
    public String joinOrSwitch = "";
    /**
     * Set to teams.size() in setupTeamList. onViewClick reads it together with maxSelectableTeams
     * to decide whether to open team creation instead of joining.
     */
    public int totalTeamCount = 0;
    /**
     * maxSelectableTeams is the number of teams whose inContest value is above 0 when
     * setupTeamList ran. In switch mode it is the exact number of teams that must be selected.
     * contestId and bmcmId are sent unchanged with every request.
     */
    public int maxSelectableTeams = 0, contestId = 0, bmcmId = 0;
    public List<MatchContestResponse> contestEntries;
    /**
     * Holds the same MatchItem objects as teams, so contains and remove calls go through
     * MatchItem.equals. It is cleared and rebuilt on each setupTeamList.
     */
    public ArrayList<MatchItem> selectedTeams = new ArrayList<>();
    /**
     * Upper bound on selected teams in the multi-choice join branch of onPositionSelected.
     * Example: with 3 and three teams already selected, tapping a fourth team that is not in the
     * contest shows the "join upto 3" message instead of selecting it.
     */
    public int maxJoinTeams;
    /**
     * One dialog shared by submitTeamSwitch, joinContestWithTeams and onPlayerSelected. Each shows
     * it only while the activity is not finishing, and each response or failure dismisses it under
     * the same check.
     */
    public ProgressDialog progressDialog;
    public View rootView;
    /**
     * Created only when selectionType is "S". Its getSelectedTeam result is then the sole source
     * of the team to join or switch.
     */
    public SingleTeamAdapter singleTeamAdapter;

    public ContestJoinFragment() {
        // Required empty public constructor
    }

    /**
     * Values passed here are lost when the fragment is recreated through the empty constructor.
     * They survive only through the bundle written in onSaveInstanceState and read back in
     * onCreateView.
     */
    @SuppressLint("ValidFragment")
    public ContestJoinFragment(String joinOrSwitch, int contestId, int bmcmId)
    {
        this.joinOrSwitch = joinOrSwitch;
        this.contestId = contestId;
        this.bmcmId = bmcmId;
    }

    /**
     * Static helper that picks the toast text from the failure type. Any Throwable that is not an
     * IOException, and any SocketTimeoutException, gets the generic message. Every other
     * IOException gets the connection message.
     */
    public static void showRequestError(ContestJoinFragment instance, Throwable th) {
        Objects.requireNonNull(instance);
        // SocketTimeoutException is itself an IOException, so it has to be tested explicitly to
        // land in the generic branch. A ConnectException, for example, reaches the connection
        // message below.
        if (!(th instanceof IOException) || (th instanceof SocketTimeoutException))
        {
            int colorCode = instance.contestMainActivity.getResources().getColor(R.color.red);
            ToastUtils.show("Oops something went wrong",colorCode);
            return;
        }
        int colorCode2 = instance.contestMainActivity.getResources().getColor(R.color.red);
        ToastUtils.show("Please check your internet connection..",colorCode2);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Throws ClassCastException unless requireActivity() returns a ContestMainActivity.
        contestMainActivity = (ContestMainActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching to container; the fragment framework adds the returned view
        // itself.
        rootView = inflater.inflate(R.layout.bs_fragment_switch_team, container, false);
        // Built with contestMainActivity, so it relies on onCreate having already run, which the
        // fragment lifecycle guarantees before onCreateView.
        progressDialog = new ProgressDialog(contestMainActivity);

        // timerText and headerText are static views owned by ContestMainActivity. Hiding the timer
        // here affects the activity's screen, not just this fragment. onViewClick still reads its
        // text for the time-out check.
        ContestMainActivity.timerText.setVisibility(View.GONE);
        ContestMainActivity.headerText.setVisibility(View.VISIBLE);

        joinButton = rootView.findViewById(R.id.btnSwitchTeams);
        createTeamButton = rootView.findViewById(R.id.btnSwitchCreateTeam);
        progressBar = rootView.findViewById(R.id.progressSwitchTeam);
        selectAllCheckBox = rootView.findViewById(R.id.checkChooseTeams);
        joiningTotalText = rootView.findViewById(R.id.txtcontestjoiningTotal);
        joinedText = rootView.findViewById(R.id.txtcontestjoined);
        joinedTeamInfoText = rootView.findViewById(R.id.txtJoinedTeamInfo);
        seekBar = rootView.findViewById(R.id.seekBarContest);
        joinLayout = rootView.findViewById(R.id.llSwitchJoin);
        createLayout = rootView.findViewById(R.id.llSwitchCreate);
        joiningMessageText = rootView.findViewById(R.id.txtJoiningMessage);

        // Saved values override the constructor arguments, which are empty or zero after
        // recreation. The keys must match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            joinOrSwitch = savedInstanceState.getString("joinORswitch");
            contestId = savedInstanceState.getInt("ContestID");
            bmcmId = savedInstanceState.getInt("BMCMID");
        }
        teamsRecycler = rootView.findViewById(R.id.recyclerSwitchTeam);
        // A vertical LinearLayoutManager is set here. The adapter is attached later in
        // setupTeamList, after the team data has arrived.
        teamsRecycler.setLayoutManager(new LinearLayoutManager(contestMainActivity));
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The keys must stay identical to the ones read in onCreateView, or mode, contest and
        // bmcmId fall back to "", 0 and 0.
        bundle.putString("joinORswitch", joinOrSwitch);
        bundle.putInt("ContestID", contestId);
        bundle.putInt("BMCMID", bmcmId);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Shown before the request is sent so the user sees loading while switchMyTeam is in
        // flight.
        progressBar.setVisibility(View.VISIBLE);
        // Runs on every onResume, so the team list is reloaded each time. The response is handled
        // by TeamsLoadCallback.
        ApiClient4.getApi(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).switchMyTeam(PrefsManager.getInstance().getString("user_id", ""), ContestMainActivity.fixtureId, contestId, bmcmId, 1).enqueue(new ContestDetailCallback4(this));
        // Header text depends only on whether the mode equals "switch" ignoring case; any other
        // value, including "", shows the join title.
        if (this.joinOrSwitch.equalsIgnoreCase("switch")) {
            ContestMainActivity.headerText.setText(this.contestMainActivity.getString(R.string.switch_team));
        } else {
            ContestMainActivity.headerText.setText(this.contestMainActivity.getString(R.string.join));
        }
        // Resets the bottom bar to the create layout on each onResume, whatever was shown before.
        this.joinLayout.setVisibility(View.GONE);
        this.createLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewClick(View view)
    {
        // Dispatch by clicked view id: the menu image goes back, the create button opens team
        // creation, and the two action buttons run the join or switch flow.
        int selectedId = view.getId();
        if (selectedId != R.id.imgMenuItem) {
            if (selectedId != R.id.btnSwitchCreateTeam) {
                if (selectedId == R.id.btnSwitchJoinContest) {
                    // The contest counts as closed when the shared timer text reads "0 sec left",
                    // ignoring case. The user then gets a toast and the whole activity finishes
                    // instead of joining.
                    if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                        ToastUtils.show("Sorry, you're out of time",contestMainActivity.getResources().getColor(R.color.red));
                        contestMainActivity.finish();
                    } else if (this.joinOrSwitch.equalsIgnoreCase("join")) {
                        // In single-choice mode exactly one team is joined, taken from the
                        // adapter's current choice, and the team count sent is 1.
                        if (this.selectionType.equalsIgnoreCase("S")) {
                            if (this.singleTeamAdapter.getSelectedTeam() != null) {
                                joinContestWithTeams(""+this.singleTeamAdapter.getSelectedTeam().getTeamId(), 1);
                                return;
                            }
                            UiHelpers.setFantasyContestTextColor(this.contestMainActivity, R.color.red, "Please select atleast 1 Team");
                            return;
                        }
                        // Builds a comma-separated list of selected teams that are not yet joined.
                        // Example: selected ids 5 (joined 0), 7 (joined 1) and 9 (joined 0) give
                        // "5,9," and teamCount 2. Team 7 is skipped because it is already in the
                        // contest.
                        String allIds = "";
                        int teamCount = 0;
                        for (int i = 0; i < this.selectedTeams.size(); i++) {
                            if (this.selectedTeams.get(i).getJoined().intValue() == 0) {
                                allIds = allIds +this.selectedTeams.get(i).getTeamId() + ",";
                                teamCount++;
                            }
                        }
                        // The string is passed through DisplayUtils.dropLastCharIfNonEmpty before
                        // the emptiness test. When no selected team is unjoined, the string stays
                        // "" and the user is asked to pick a team.
                        allIds = DisplayUtils.dropLastCharIfNonEmpty(allIds);
                        if (allIds.isEmpty()) {
                            UiHelpers.setFantasyContestTextColor(this.contestMainActivity, R.color.red, "Please select atleast 1 Team");
                            return;
                        }
                        // With no teams loaded and none in the contest, the user is sent to create
                        // a first team instead of joining.
                        if (this.totalTeamCount == 0 && this.maxSelectableTeams == 0) {
                            startActivity(new Intent(this.contestMainActivity, CreateTeamActivity.class).putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "no").putExtra("contest_id", 0));
                        } else {
                            joinContestWithTeams(allIds, teamCount);
                        }
                    }
                } else if (selectedId == R.id.btnSwitchTeams) {
                    // Same time-out check and join flow as btnSwitchJoinContest when joinOrSwitch
                    // is "join". Any other mode falls through to the switch branches below.
                    if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                        ToastUtils.show("Sorry, you're out of time",contestMainActivity.getResources().getColor(R.color.red));
                        contestMainActivity.finish();
                    } else if (this.joinOrSwitch.equalsIgnoreCase("join")) {
                        if (this.selectionType.equalsIgnoreCase("S")) {
                            if (this.singleTeamAdapter.getSelectedTeam() != null) {
                                joinContestWithTeams(""+this.singleTeamAdapter.getSelectedTeam().getTeamId(), 1);
                                return;
                            }
                            UiHelpers.setFantasyContestTextColor(this.contestMainActivity, R.color.red, "Please select atleast 1 Team");
                            return;
                        }
                        String teamIds = "";
                        int teamCount = 0;
                        for (int i = 0; i < this.selectedTeams.size(); i++) {
                            if (this.selectedTeams.get(i).getJoined().intValue() == 0) {
                                teamIds = teamIds + this.selectedTeams.get(i).getTeamId() + ",";
                                teamCount++;
                            }
                        }
                        teamIds = DisplayUtils.dropLastCharIfNonEmpty(teamIds);
                        if (teamIds.isEmpty()) {
                            UiHelpers.setFantasyContestTextColor(this.contestMainActivity, R.color.red, "Please select atleast 1 Team");
                            return;
                        }
                        if (this.totalTeamCount == 0 && this.maxSelectableTeams == 0) {
                            startActivity(new Intent(this.contestMainActivity, CreateTeamActivity.class).putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "no").putExtra("contest_id", 0));
                        } else {
                            joinContestWithTeams(teamIds, teamCount);
                        }
                    } else if (!this.selectionType.equalsIgnoreCase("S")) {
                        // Multi-choice switch needs exactly as many teams as are already in the
                        // contest. Example: joined with 2, selecting 3 shows "only 2", and
                        // selecting 1 asks for 2. Only a count of exactly 2 builds the request.
                        if (this.selectedTeams.size() > this.maxSelectableTeams) {
                            UiHelpers.setFantasyContestTextColor(this.contestMainActivity, R.color.orange_1, "You can select only " + this.maxSelectableTeams + " contest");
                            return;
                        } else if (this.selectedTeams.size() != this.maxSelectableTeams) {
                            UiHelpers.setFantasyContestTextColor(this.contestMainActivity, R.color.orange_1, "You are joined with " + this.maxSelectableTeams + " Teams. Please select " + this.maxSelectableTeams + " Team/s");
                            return;
                        } else {
                            // Each selected team becomes an object with its team ID and
                            // joined-contest ID. A JSONException is printed and that team is left
                            // out of the array.
                            JSONArray teamIdsArray = new JSONArray();
                            for (int i = 0; i < this.selectedTeams.size(); i++) {
                                JSONObject teamObj = new JSONObject();
                                try {
                                    teamObj.put("ID", this.selectedTeams.get(i).getTeamId());
                                    teamObj.put("JCID", this.selectedTeams.get(i).getJoinedContestId());
                                    teamIdsArray.put(teamObj);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Request body for changeSwitchTeam. Key names must match what the
                            // server reads. A failed put is only printed, so the body is still
                            // sent without that field.
                            JSONObject requestJson = new JSONObject();
                            try {
                                requestJson.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                                requestJson.put("ContestID", this.contestId);
                                requestJson.put("KMSID", ContestMainActivity.fixtureId);
                                requestJson.put("KMCMID", this.bmcmId);
                                requestJson.put("AppType", 1);
                                requestJson.put("KB_CTID", teamIdsArray);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            submitTeamSwitch(requestJson);
                        }
                    } else if (this.singleTeamAdapter.getSelectedTeam() != null) {
                        // Single-choice switch sends the adapter's chosen team. The loop runs at
                        // most once, and not at all when selectedTeams is empty, in which case
                        // KB_CTID is an empty array.
                        JSONArray teamIdsArray = new JSONArray();
                        for (int i = 0; i < Math.min(1, this.selectedTeams.size()); i++) {
                            JSONObject teamObj = new JSONObject();
                            try {
                                teamObj.put("ID", this.singleTeamAdapter.getSelectedTeam().getTeamId());
                                teamObj.put("JCID", this.singleTeamAdapter.getSelectedTeam().getJoinedContestId());
                                teamIdsArray.put(teamObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        JSONObject requestJson = new JSONObject();
                        try {
                            requestJson.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                            requestJson.put("ContestID", this.contestId);
                            requestJson.put("KMSID", ContestMainActivity.fixtureId);
                            requestJson.put("KMCMID", this.bmcmId);
                            requestJson.put("AppType", 1);
                            requestJson.put("KB_CTID", teamIdsArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        submitTeamSwitch(requestJson);
                    } else {
                        // Reached in single-choice switch mode when the adapter has no chosen
                        // team.
                        UiHelpers.setFantasyContestTextColor(this.contestMainActivity, R.color.red, "Please select atleast 1 Team");
                    }
                }
            } else if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                // Creating a team is also blocked once the timer text reads "0 sec left".
                ToastUtils.show("Sorry, you're out of time",contestMainActivity.getResources().getColor(R.color.red));
                contestMainActivity.finish();
            } else if (this.teams == null || this.teams.size() < 10) {
                startActivity(new Intent(this.contestMainActivity, CreateTeamActivity.class).putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "no").putExtra("contest_id", 0));
            } else {
                UiHelpers.setFantasyContestTextColor(this.contestMainActivity, R.color.red, "You can't create more than 10 teams.");
            }
        } else {
            // The menu image acts as a back press on the hosting activity.
            contestMainActivity.onBackPressed();
        }
    }

    @Override
    public void onPositionSelected(int teamIndex) {
        // An empty selectionType uses its own rule set. Any other value that is not "S" falls to
        // the else-branch further down.
        if (this.selectionType.isEmpty()) {
            if (!this.joinOrSwitch.equalsIgnoreCase("join")) {
                // In switch mode, once the selection reaches the number of teams in the contest,
                // only teams already in the contest or already selected can still be toggled.
                // Others are refused with a message.
                if (this.selectedTeams.size() >= this.maxSelectableTeams) {
                    if (this.teams.get(teamIndex).getInContest().intValue() > 0 || this.selectedTeams.contains(this.teams.get(teamIndex))) {
                        this.teamAdapter.toggleSelection(teamIndex);
                        if (this.selectedTeams.contains(this.teams.get(teamIndex))) {
                            this.selectedTeams.remove(this.teams.get(teamIndex));
                            this.teams.get(teamIndex).setSelected(0);
                        } else {
                            this.selectedTeams.add(this.teams.get(teamIndex));
                            this.teams.get(teamIndex).setSelected(1);
                        }
                    } else {
                        UiHelpers.setFantasyContestTextColor(this.contestMainActivity, R.color.orange_1, "You can select only " + this.maxSelectableTeams + " team/s");
                    }
                } else {
                    this.teamAdapter.toggleSelection(teamIndex);
                    if (this.selectedTeams.contains(this.teams.get(teamIndex))) {
                        this.selectedTeams.remove(this.teams.get(teamIndex));
                        this.teams.get(teamIndex).setSelected(0);
                    } else {
                        this.selectedTeams.add(this.teams.get(teamIndex));
                        this.teams.get(teamIndex).setSelected(1);
                    }
                }
            } else {
                // Join mode with an empty selectionType: already joined teams can never be
                // toggled. Past the cap, only teams in the contest or already selected may still
                // be toggled, and others get a "only 1 Team" message.
                if (this.teams.get(teamIndex).getJoined().intValue() > 0) {
                    UiHelpers.setFantasyContestTextColor(this.contestMainActivity, R.color.orange_1, "Team already joined");
                } else if (this.selectedTeams.size() > this.maxSelectableTeams) {
                    if (this.teams.get(teamIndex).getInContest().intValue() <= 0 && !this.selectedTeams.contains(this.teams.get(teamIndex))) {
                        UiHelpers.setFantasyContestTextColor(this.contestMainActivity, R.color.orange_1, "You can select only 1 Team");
                    } else {
                        this.teamAdapter.toggleSelection(teamIndex);
                        if (!this.selectedTeams.contains(this.teams.get(teamIndex))) {
                            this.selectedTeams.add(this.teams.get(teamIndex));
                            this.teams.get(teamIndex).setSelected(1);
                        } else {
                            this.selectedTeams.remove(this.teams.get(teamIndex));
                            this.teams.get(teamIndex).setSelected(0);
                        }
                    }
                } else {
                    this.teamAdapter.toggleSelection(teamIndex);
                    if (!this.selectedTeams.contains(this.teams.get(teamIndex))) {
                        this.selectedTeams.add(this.teams.get(teamIndex));
                        this.teams.get(teamIndex).setSelected(1);
                    } else {
                        this.selectedTeams.remove(this.teams.get(teamIndex));
                        this.teams.get(teamIndex).setSelected(0);
                    }
                }
                // The select-all box is checked exactly when every listed team is selected, and
                // unchecked after any single deselection.
                if (this.selectedTeams.size() != this.teams.size()) {
                    this.selectAllCheckBox.setChecked(false);
                } else {
                    this.selectAllCheckBox.setChecked(true);
                }
            }
        } else if (!this.joinOrSwitch.equalsIgnoreCase("join")) {
            // Non-empty, non-"S" selectionType in switch mode follows the same cap rule as the
            // empty-type switch branch above.
            if (this.selectedTeams.size() >= this.maxSelectableTeams) {
                if (this.teams.get(teamIndex).getInContest().intValue() > 0 || this.selectedTeams.contains(this.teams.get(teamIndex))) {
                    this.teamAdapter.toggleSelection(teamIndex);
                    if (this.selectedTeams.contains(this.teams.get(teamIndex))) {
                        this.selectedTeams.remove(this.teams.get(teamIndex));
                        this.teams.get(teamIndex).setSelected(0);
                    } else {
                        this.selectedTeams.add(this.teams.get(teamIndex));
                        this.teams.get(teamIndex).setSelected(1);
                    }
                } else {
                    UiHelpers.setFantasyContestTextColor(this.contestMainActivity, R.color.orange_1, "You can select only " + this.maxSelectableTeams + " team/s");
                }
            } else {
                this.teamAdapter.toggleSelection(teamIndex);
                if (this.selectedTeams.contains(this.teams.get(teamIndex))) {
                    this.selectedTeams.remove(this.teams.get(teamIndex));
                    this.teams.get(teamIndex).setSelected(0);
                } else {
                    this.selectedTeams.add(this.teams.get(teamIndex));
                    this.teams.get(teamIndex).setSelected(1);
                }
            }
        } else {
            // Non-empty, non-"S" selectionType in join mode caps the selection at maxJoinTeams
            // instead of maxSelectableTeams. Already joined teams cannot be toggled at all.
            if (this.teams.get(teamIndex).getJoined().intValue() > 0) {
                UiHelpers.setFantasyContestTextColor(this.contestMainActivity, R.color.orange_1, "Team already joined");
            } else if (this.selectedTeams.size() >= this.maxJoinTeams) {
                if (this.teams.get(teamIndex).getInContest().intValue() <= 0 && !this.selectedTeams.contains(this.teams.get(teamIndex))) {
                    UiHelpers.setFantasyContestTextColor(this.contestMainActivity, R.color.orange_1, "You can join upto " + this.maxJoinTeams + " teams in this contest");
                } else {
                    this.teamAdapter.toggleSelection(teamIndex);
                    if (!this.selectedTeams.contains(this.teams.get(teamIndex))) {
                        this.selectedTeams.add(this.teams.get(teamIndex));
                        this.teams.get(teamIndex).setSelected(1);
                    } else {
                        this.selectedTeams.remove(this.teams.get(teamIndex));
                        this.teams.get(teamIndex).setSelected(0);
                    }
                }
            } else {
                this.teamAdapter.toggleSelection(teamIndex);
                if (!this.selectedTeams.contains(this.teams.get(teamIndex))) {
                    this.selectedTeams.add(this.teams.get(teamIndex));
                    this.teams.get(teamIndex).setSelected(1);
                } else {
                    this.selectedTeams.remove(this.teams.get(teamIndex));
                    this.teams.get(teamIndex).setSelected(0);
                }
            }
            if (this.selectedTeams.size() != this.teams.size()) {
                this.selectAllCheckBox.setChecked(false);
            } else {
                this.selectAllCheckBox.setChecked(true);
            }
        }
        // The label counts selections beyond the teams already in the contest. Example: 5 selected
        // with maxSelectableTeams 2 shows "(3)", while 2 or fewer selected shows the plain label.
        if (this.selectedTeams.size() - this.maxSelectableTeams > 0) {
            this.selectAllCheckBox.setText(this.contestMainActivity.getResources().getString(R.string.select_all_teams) + " (" + (this.selectedTeams.size() - this.maxSelectableTeams) + ")");
        } else {
            this.selectAllCheckBox.setText(this.contestMainActivity.getResources().getString(R.string.select_all_teams));
        }
        // Html.fromHtml with a mode flag exists only from API 24 (N), so older devices use the
        // single-argument form. Both show "No. of Teams" above the selected count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.joinedTeamInfoText.setText(Html.fromHtml("No. of Teams" + "<br>" + "<h2>" + "<b>" + this.selectedTeams.size() + "</b>" + "</h2>", Html.FROM_HTML_MODE_COMPACT));
        } else {
            this.joinedTeamInfoText.setText(Html.fromHtml("No. of Teams" + "<br>" + "<h2>" + "<b>" + this.selectedTeams.size() + "</b>" + "</h2>"));
        }
    }

    /**
     * Rebuilds the list screen from teams, which must already hold the loaded list. totalTime is
     * only compared with the team count to enable the select-all box. Example: with 3 teams,
     * totalTime 3 enables it, and totalTime 2 disables it and dims it to 0.4 alpha.
     */
    public final void setupTeamList(int totalTime) {
        String dash = "-";
        int sdkVersion = Build.VERSION.SDK_INT;
        // Recorded here so onViewClick can tell an empty list apart from a loaded one.
        totalTeamCount = this.teams.size();
        // Cleared first so that repeated calls, such as a reload on each onResume, do not add the
        // same teams twice.
        this.selectedTeams.clear();

        // Single-choice mode: every team in the contest is added to selectedTeams, and the last
        // one found becomes the adapter's initial choice. selectedPos stays -1 when no team is in
        // the contest.
        if (this.selectionType.equalsIgnoreCase("S")) {
            int teamCounter = 0;
            int selectedPos = -1;
            for (int i = 0; i < this.teams.size(); i++) {
                if (this.teams.get(i).getInContest().intValue() > 0) {
                    teamCounter++;
                    selectedPos = i;
                    this.selectedTeams.add(this.teams.get(i));
                    if (this.joinOrSwitch.equalsIgnoreCase("join")) {
                        this.teams.get(i).setLocked(1);
                    } else {
                        this.teams.get(i).setLocked(0);
                    }
                } else {
                    this.teams.get(i).setLocked(0);
                }
            }

            // Example: teams with inContest values 1, 0, 2 give maxSelectableTeams 2 and select
            // the teams at positions 0 and 2.
            maxSelectableTeams = teamCounter;
            // The adapter receives this fragment as its TeamSelectionListener, so row choices call
            // back into it.
            singleTeamAdapter = new SingleTeamAdapter(contestMainActivity,teams,selectedPos, ContestJoinFragment.this);
            teamsRecycler.setAdapter(singleTeamAdapter);
            selectAllCheckBox.setVisibility(View.GONE);
            if (sdkVersion < Build.VERSION_CODES.N) {
                this.joinedTeamInfoText.setText(Html.fromHtml("Join with" + "<br>" + "<h2>" + "<b>" + dash + "</b>" + "</h2>"));
            } else {
                this.joinedTeamInfoText.setText(Html.fromHtml("Join with" + "<br>" + "<h2>" + "<b>" + dash + "</b>" + "</h2>", Html.FROM_HTML_MODE_COMPACT));
            }
        } else {
            // The multi-choice adapter is attached before the loop so that toggleSelection below
            // marks rows on the adapter that is actually displayed.
            teamAdapter = new SwitchTeamAdapter2(contestMainActivity, teams, this.joinOrSwitch,ContestJoinFragment.this);
            teamsRecycler.setAdapter(teamAdapter);

            int teamCounter = 0;
            for (int i = 0; i < this.teams.size(); i++) {
                if (this.teams.get(i).getInContest().intValue() > 0) {
                    teamCounter++;
                    // The adapter's selection and selectedTeams are updated together for each
                    // in-contest team. In join mode these teams are also locked, and in switch
                    // mode they stay unlocked.
                    teamAdapter.toggleSelection(i);
                    this.selectedTeams.add(this.teams.get(i));
                    if (this.joinOrSwitch.equalsIgnoreCase("join")) {
                        this.teams.get(i).setLocked(1);
                    } else {
                        this.teams.get(i).setLocked(0);
                    }
                } else {
                    this.teams.get(i).setLocked(0);
                }
            }

            maxSelectableTeams = teamCounter;
            // Select-all is offered only in join mode with a non-empty selectionType; switch mode
            // always hides it.
            if (!this.joinOrSwitch.equalsIgnoreCase("join") || this.selectionType.isEmpty()) {
                selectAllCheckBox.setVisibility(View.GONE);
            } else {
                selectAllCheckBox.setVisibility(View.VISIBLE);
            }
            if (sdkVersion < Build.VERSION_CODES.N) {
                this.joinedTeamInfoText.setText(Html.fromHtml("No. of Teams" + "<br>" + "<h2>" + "<b>" + selectedTeams.size() + "</b>" + "</h2>"));
            } else {
                this.joinedTeamInfoText.setText(Html.fromHtml("No. of Teams" + "<br>" + "<h2>" + "<b>" + selectedTeams.size() + "</b>" + "</h2>", Html.FROM_HTML_MODE_COMPACT));
            }
        }

        // The listener receives this fragment and works on its fields when the select-all box is
        // tapped.
        selectAllCheckBox.setOnClickListener(new SelectAllTeamsListener(ContestJoinFragment.this));
        if (this.joinOrSwitch.equalsIgnoreCase("switch")) {
            ContestMainActivity.headerText.setText(contestMainActivity.getString(R.string.switch_team));
            joinButton.setText(contestMainActivity.getString(R.string.switch_team));
        } else {
            ContestMainActivity.headerText.setText(contestMainActivity.getString(R.string.join));
            // In join mode the button reads "rejoin" once at least one team is already in the
            // contest, and "join contest" otherwise.
            if (this.maxSelectableTeams > 0) {
                joinButton.setText(contestMainActivity.getString(R.string.rejoin));
            } else {
                joinButton.setText(contestMainActivity.getString(R.string.join_contest));
            }
        }

        if (totalTime >= this.teams.size()) {
            selectAllCheckBox.setEnabled(true);
            selectAllCheckBox.setAlpha(1.0f);
        } else {
            selectAllCheckBox.setEnabled(false);
            selectAllCheckBox.setAlpha(0.4f);
        }

        // Ten or more teams hide the create button, matching the limit that onViewClick enforces.
        if (teams.size() >= 10) {
            createTeamButton.setVisibility(View.GONE);
        } else {
            createTeamButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the switch request built in onViewClick. The JSONObject is serialized to text and
     * parsed by JsonBuilder into the JsonResponse type the API method accepts.
     */
    public final void submitTeamSwitch(JSONObject fullJsonObj)
    {
        // The dialog is not shown while the activity is finishing, since its window would be going
        // away.
        if (!contestMainActivity.isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        JsonBuilder builder = new JsonBuilder();
        JsonResponse requestBody = (JsonResponse) builder.parse(fullJsonObj.toString());
        ApiCall<JsonResponse> call = ApiClient4.getApi(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).changeSwitchTeam(requestBody);
        call.enqueue(new ApiCallback<JsonResponse>() {
            @Override
            public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
                JsonResponse body = response.body;
                // Dismissed first so the dialog closes on every response, whether the outcome is
                // success, error or an empty body.
                if (!contestMainActivity.isFinishing() && ContestJoinFragment.this.progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (body != null) {
                    // Success shows the server message in green and goes back. Any other status
                    // shows the server message in red and leaves the screen open for another try.
                    if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
                        String message = body.get("message").getAsString();
                        UiHelpers.setFantasyContestTextColor(contestMainActivity, R.color.green_6, message);
                        contestMainActivity.onBackPressed();
                    } else {
                        String msg = body.get("message").getAsString();
                        UiHelpers.setFantasyContestTextColor(contestMainActivity, R.color.red, msg);
                    }
                } else {
                    // Reached when the response carries no body, for example on an HTTP error.
                    UiHelpers.setFantasyContestTextColor(contestMainActivity, R.color.red, "Switch Team Error.");
                }
            }

            @Override
            public void onFailure(ApiCall<JsonResponse> call, Throwable error) {
                if (!contestMainActivity.isFinishing() && progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Network or parsing failures only dismiss the dialog and show a toast; the
                // selection stays as it was.
                showRequestError(ContestJoinFragment.this, error);
            }
        });
    }

    /**
     * Checks whether the user can join before asking for confirmation. teamIds is the
     * comma-separated list from onViewClick, and teamsCount is how many teams it holds. The
     * request sends teamsCount, while the ID string goes only to the confirmation dialog's
     * listener.
     */
    public final void joinContestWithTeams(final String teamIds, int teamsCount) {
        if (!contestMainActivity.isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        // Arguments are fixture, contest, user, bmcmId, team count and the constant 1 that every
        // request here sends.
        ApiCall<MatchContestResponse> call = ApiClient4.getApi(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).getJoinDetails(ContestMainActivity.fixtureId, this.contestId, PrefsManager.getInstance().getString("user_id", ""), this.bmcmId, teamsCount, 1);
        call.enqueue(new ApiCallback<MatchContestResponse>() {
            @Override
            public void onResponse(ApiCall<MatchContestResponse> call, ApiResponse9<MatchContestResponse> response) {
                MatchContestResponse body = response.body;
                if (!contestMainActivity.isFinishing() && ContestJoinFragment.this.progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (body != null) {
                    // On an OK status the response data is copied into contestEntries, and only
                    // the first entry is consulted after that.
                    if ("OK".equals(body.getStatus())) {
                        ContestJoinFragment.this.contestEntries = new ArrayList<>();
                        ContestJoinFragment.this.contestEntries.addAll(body.getData());
                        // A contest whose joined-team count equals its total team count is full.
                        // The user is told so and sent back instead of being asked to confirm.
                        if (ContestJoinFragment.this.contestEntries.get(0).getJoinedTeams().equals(ContestJoinFragment.this.contestEntries.get(0).getTotalTeams())) {
                            UiHelpers.setFantasyContestTextColor(contestMainActivity, R.color.orange_1, "Contest is full.");
                            contestMainActivity.onBackPressed();
                        } else if (ContestJoinFragment.this.contestEntries.get(0).getShortfall().intValue() > 0) {
                            startActivity(new Intent(contestMainActivity, ShopActivity.class));
                        } else {
                            // Local final copies give the dialog code fixed references to the
                            // entries and IDs it uses.
                            final List<MatchContestResponse> entries = ContestJoinFragment.this.contestEntries;
                            final String allIds = teamIds;
                            View inflate = LayoutInflater.from(ContestJoinFragment.this.contestMainActivity).inflate(R.layout.bs_dialog_confirmation, null);
                            AlertDialog.Builder builder = new AlertDialog.Builder(ContestJoinFragment.this.contestMainActivity, R.style.CustomDialogTheme);
                            builder.setView(inflate);
                            Button jbutton = inflate.findViewById(R.id.btnJoinContestConfirm);
                            TextView cbal = inflate.findViewById(R.id.txtCurrentBalance);
                            TextView ebal = inflate.findViewById(R.id.txtEntryAmount);
                            TextView bbal = inflate.findViewById(R.id.txtBounce);
                            TextView pbal = inflate.findViewById(R.id.txtPayAmount);
                            TextView fees = inflate.findViewById(R.id.txtConfirmContestEntryFee);
                            // The balance, bonus and pay-amount views are filled by chained
                            // UiHelpers calls on the first entry. The entry amount returned feeds
                            // the remaining-bonus step on the next line.
                            double tbalance = ((MatchContestResponse) UiHelpers.bindMatchContestBonus((MatchContestResponse) UiHelpers.bindMatchContestBalance(entries.get(0), cbal, entries, 0), bbal, entries, 0)).getEntryAmount().intValue();

                            ebal.setText(DisplayUtils.formatInteger(((MatchContestResponse) UiHelpers.bindMatchContestRemainingBonus(entries.get(0), tbalance, pbal, entries, 0)).getEntryAmount().intValue()));
                            // The array is used only to count the team IDs. Example: "5,9" splits
                            // into 2, so the label reads "Contest Entry (fee x 2):".
                            String templist2[] = allIds.split(",");
                            final JSONArray array = new JSONArray();
                            for (String id : templist2) {
                                array.put(id);
                            }
                            fees.setText("Contest Entry ("+DisplayUtils.formatInteger(entries.get(0).getEntryFee().intValue()) + " x " +array.length()+"):");

                            final AlertDialog dialog = builder.create();
                            // Confirming is handled by ConfirmJoinClickListener, which receives
                            // the fragment, the dialog and the same ID string counted above.
                            jbutton.setOnClickListener(new ConfirmJoinClickListener(ContestJoinFragment.this, dialog, allIds));
                            dialog.show();
                        }
                    } else {
                        // A non-OK status shows the server's message in red and keeps the current
                        // selection.
                        String errorMessage = body.getMessage();
                        UiHelpers.setFantasyContestTextColor(contestMainActivity, R.color.red, errorMessage);
                    }
                } else {
                    // An empty body is reported as "No records." with no retry.
                    UiHelpers.setFantasyContestTextColor(contestMainActivity, R.color.red, "No records.");
                }
            }

            @Override
            public void onFailure(ApiCall<MatchContestResponse> call, Throwable error) {
                if (!contestMainActivity.isFinishing() && ContestJoinFragment.this.progressDialog != null) {
                    progressDialog.dismiss();
                }
                showRequestError(ContestJoinFragment.this, error);
            }
        });
    }

    /**
     * Called when the user opens a team's details from the list. It shows the shared dialog and
     * requests the team's players. TeamDetailsCallback receives the team's id, name and number for
     * the response.
     */
    @Override
    public void onPlayerSelected(MatchItem item) {
        final int curr_team_id = item.getTeamId();
        final String currentTeamName = item.getTeamName();
        final String currentTeamNo = item.getTeamNo();
        if (!contestMainActivity.isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // The team id is sent as a string; the fixture id comes from the static
        // ContestMainActivity.fixtureId.
        ApiClient4.getApi(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).getTeamPlayers(ContestMainActivity.fixtureId, curr_team_id + "", PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new TeamDetailsCallback(ContestJoinFragment.this,curr_team_id,currentTeamName,currentTeamNo));
    }

    /**
     * "S" selects the single-choice adapter and flow, "" uses the empty-type rules, and any other
     * value uses the multi-choice rules. The initializer here is the only assignment in this
     * class.
     */
    public String selectionType = "S";
}
