/*
 * Weekly private-contest team screen hosted by WeeklyContestActivity, used in either join or
 * switch mode. Each resume requests the user's teams for the game week through JoinedTeamsCallback
 * and sets the header and main button labels for the mode. Row taps build selectedTeams from
 * unjoined teams. The main button sends a private-contest confirm request whose callback gets the
 * chosen team id, or opens team creation when totalTeamCount is zero. Picking a team through the
 * adapter loads that team's players. The contest settings come from the constructor or, after
 * recreation, from the saved-state bundle that onSaveInstanceState writes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class SwitchTeamFragment extends Fragment implements ViewClickListener, SwitchTeamAdapter.OnTeamSelectListener {
    /**
     * "switch", matched without regard to case, selects switch labels; any other value selects
     * join labels.
     */
    public String joinOrSwitchMode = "";
    /**
     * When zero, the main button opens team creation instead of sending the join request.
     */
    public int totalTeamCount = 0;
    /**
     * Indexed by adapter position in onItemClick; the create button treats null as having no
     * teams.
     */
    public List<PlayerData> teams;
    public SwitchTeamAdapter teamAdapter;
    public LinearLayout joinLayout, createLayout;
    public Button switchTeamsButton;
    public Button createTeamButton;
    /**
     * A team is added freely only while this list is empty; after that a row toggles only if its
     * selected count is positive.
     */
    public ArrayList<PlayerData> selectedTeams = new ArrayList<>();
    public WeeklyContestActivity activity;
    public String contestName = "";
    public int prizePool = 0;
    public int noTeams = 0;
    public int entryAmount = 0;
    public int noOfWinners = 0;
    public boolean allowFriends;
    public int selectedScenarioName = 0;
    public ProgressDialog progressDialog;
    /**
     * No constructor here sets contestId or wcmId; onCreateView restores them from the saved
     * bundle, and they are sent with the team request.
     */
    public int contestId = 0;
    public int wcmId = 0;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;

    public List<ContestInfo2> joinedTeams;
    public View rootView;

    /**
     * The framework recreates fragments through this constructor, so settings then come only from
     * the saved bundle.
     */
    public SwitchTeamFragment() {
    }

    /**
     * Settings passed here survive recreation only through onSaveInstanceState, which is why the
     * lint check is suppressed.
     */
    @SuppressLint("ValidFragment")
    public SwitchTeamFragment(String joinORWitch, String contestName, int prizePool, int noOfTeams, int entryAmount, boolean allowFriends, int noOfWinners, int selectedScenarioName) {
        this.joinOrSwitchMode = joinORWitch;
        this.contestName = contestName;
        this.prizePool = prizePool;
        this.noTeams = noOfTeams;
        this.entryAmount = entryAmount;
        this.allowFriends = allowFriends;
        this.noOfWinners = noOfWinners;
        this.selectedScenarioName = selectedScenarioName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a WeeklyContestActivity, or this cast throws ClassCastException.
        activity = (WeeklyContestActivity) getActivity();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cw_fragment_private_switch_team, container, false);
        progressDialog = new ProgressDialog(activity);
        // Header views are static on the activity, so this screen changes state the activity
        // shares.
        WeeklyContestActivity.walletIcon.setVisibility(View.GONE);
        WeeklyContestActivity.headerText.setVisibility(View.VISIBLE);

        // Restored values replace the constructor's values; the keys must match those written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            joinOrSwitchMode = savedInstanceState.getString("joinORswitch");
            contestName = savedInstanceState.getString("ContestName");
            contestId = savedInstanceState.getInt("ContestID");
            prizePool = savedInstanceState.getInt("PrizePool");
            noTeams = savedInstanceState.getInt("NoTeams");
            entryAmount = savedInstanceState.getInt("EntryAmt");
            allowFriends = savedInstanceState.getBoolean("AllowFriends");
            noOfWinners = savedInstanceState.getInt("NoOfWinners");
            selectedScenarioName = savedInstanceState.getInt("SelectedScenarioName");
            wcmId= savedInstanceState.getInt("wCMID");
        }
        this.switchTeamsButton = rootView.findViewById(R.id.btnSwitchTeams);
        this.createTeamButton = rootView.findViewById(R.id.btnSwitchCreateTeam);
        progressBar = rootView.findViewById(R.id.progressSwitchTeam);
        this.createLayout = rootView.findViewById(R.id.llSwitchCreate);
        this.joinLayout = rootView.findViewById(R.id.llSwitchJoin);
        recyclerView = rootView.findViewById(R.id.recyclerSwitchTeam);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // The screen starts with the create section visible and the join section hidden.
        joinLayout.setVisibility(View.GONE);
        createLayout.setVisibility(View.VISIBLE);

        return rootView;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys here must stay in step with the reads in onCreateView, or values are lost on
        // recreation.
        outState.putString("joinORswitch", joinOrSwitchMode);
        outState.putString("ContestName", contestName);
        outState.putInt("ContestID", contestId);
        outState.putInt("PrizePool", prizePool);
        outState.putInt("NoTeams", noTeams);
        outState.putInt("EntryAmt", entryAmount);
        outState.putBoolean("AllowFriends", allowFriends);
        outState.putInt("NoOfWinners", noOfWinners);
        outState.putInt("SelectedScenarioName", selectedScenarioName);
        outState.putInt("wCMID", wcmId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bar is shown before the request starts.
        progressBar.setVisibility(View.VISIBLE);

        // Reload the user's teams each time the screen is shown
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")).getWeeklySwitchMyTeam(
                PrefsManager.getInstance().getString("user_id", ""), WeeklyContestActivity.gameWeekId, contestId, wcmId, 1)
                .enqueue(new JoinedTeamsCallback(this));

        // The labels are set right after the request is queued, without waiting for it to finish.
        if (joinOrSwitchMode.equalsIgnoreCase("switch")) {
            WeeklyContestActivity.headerText.setText(activity.getString(R.string.switch_team));
            switchTeamsButton.setText(activity.getString(R.string.switch_team));
        } else {
            WeeklyContestActivity.headerText.setText(activity.getString(R.string.join));
            switchTeamsButton.setText(activity.getString(R.string.join_contest));
        }
    }

    @Override
    public void onItemClick(int pos) {
        // A team that has already joined cannot be selected; a toast explains why.
        if (teams.get(pos).getJoinedCount() > 0)
            ToastUtils.show("Team already joined", activity.getResources().getColor(R.color.orange_1));
        else {
            // First pick: the adapter highlight and the selected list are toggled together so they
            // stay in step.
            if (selectedTeams.size() <= 0) {

                teamAdapter.toggleSelection(pos);
                if (!selectedTeams.contains(teams.get(pos))) {
                    selectedTeams.add(teams.get(pos));
                    teams.get(pos).setSelected(1);
                } else {
                    selectedTeams.remove(teams.get(pos));
                    teams.get(pos).setSelected(0);
                }
            } else {
                // With a selection already present, only a row whose selected count is positive
                // can toggle; otherwise the single-team toast appears.
                if (teams.get(pos).getSelectedCount() > 0) {
                    teamAdapter.toggleSelection(pos);
                    if (!selectedTeams.contains(teams.get(pos))) {
                        selectedTeams.add(teams.get(pos));
                        teams.get(pos).setSelected(1);
                    } else {
                        selectedTeams.remove(teams.get(pos));
                        teams.get(pos).setSelected(0);
                    }
                } else {
                    ToastUtils.show("You can select only 1 Team", activity.getResources().getColor(R.color.orange_1));
                }
            }
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;
            case R.id.btnSwitchTeams:
                int teamIdToJoin = 0;
                // A timer reading "0 sec left", matched without regard to case, ends the screen
                // with an out-of-time message.
                if (UiHelpers.isTextEqualIgnoreCase(WeeklyContestActivity.timerText, "0 sec left")) {
                    UiHelpers.setWeeklyContestTextColor(activity, R.color.red, "Sorry, you're out of time");
                    activity.finish();
                } else {
                    // The last unjoined team in the selection wins; for example, a selection
                    // holding team 7, not yet joined, gives teamIdToJoin 7, while an empty
                    // selection leaves 0 and shows the toast.
                    for (int i = 0; i < selectedTeams.size(); i++) {
                        if (selectedTeams.get(i).getJoinedCount() == 0)
                            teamIdToJoin = selectedTeams.get(i).getTeamId();
                    }
                    if (teamIdToJoin > 0) {
                        if (totalTeamCount != 0) {
                            if (progressDialog != null) {
                                progressDialog.setMessage("Loading...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                            }

                            // The request carries the entry amount, team count and prize pool, but
                            // not the team; the team id travels to SwitchJoinCallback instead.
                            UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                                    .confirmWeeklyPrivateContestJoin(WeeklyContestActivity.gameWeekId, PrefsManager.getInstance().getString("user_id", ""), entryAmount, noTeams, prizePool, "", 1)
                                    .enqueue(new SwitchJoinCallback(this, teamIdToJoin));
                        } else {
                            // Team creation here sends apply_join "" and contest_id 0, so the new
                            // team is not tied to a contest.
                            startActivity(new Intent(activity, WeeklyCreateTeamActivity.class).putExtra("GWID", WeeklyContestActivity.gameWeekId)
                                    .putExtra("wctid", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false)
                                    .putExtra("teamNo", "").putExtra("apply_join", "")
                                    .putExtra("contest_id", 0));
                        }
                    } else
                        ToastUtils.show("You can select only 1 Team", activity.getResources().getColor(R.color.orange_1));
                }
                break;
            case R.id.btnSwitchCreateTeam:
                if (UiHelpers.isTextEqualIgnoreCase(WeeklyContestActivity.timerText, "0 sec left")) {
                    UiHelpers.setWeeklyContestTextColor(activity, R.color.red, "Sorry, you're out of time");
                    activity.finish();
                } else {
                    // Creation is refused at 10 or more teams; a null list counts as none.
                    if (teams == null || teams.size() < 10) {
                        startActivity(new Intent(activity, WeeklyCreateTeamActivity.class).putExtra("GWID", WeeklyContestActivity.gameWeekId)
                                .putExtra("wctid", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false)
                                .putExtra("teamNo", "").putExtra("apply_join", "")
                                .putExtra("contest_id", 0));
                    } else
                        ToastUtils.show("You can't create more than 10 teams.", activity.getResources().getColor(R.color.red));
                }
                break;
        }
    }

    /**
     * Connection errors other than timeouts ask the user to check the internet; a
     * SocketTimeoutException or any other error shows the generic message.
     */
    public static void showError(SwitchTeamFragment fragment, Throwable t) {
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", fragment.activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", fragment.activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onTeamSelected(PlayerData data) {
        int teamId = data.getTeamId();
        String teamTitle = data.getTeamName();
        String logoUrl = data.getTeamLogo();

        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        // The team id is sent as a string, and the stored user id falls back to "0" here.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")).getWeeklyMatchPlayers(WeeklyContestActivity.gameWeekId, 0, String.valueOf(teamId),
                PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new WeeklyContestCallback(SwitchTeamFragment.this, teamId, teamTitle, logoUrl));
    }

}
