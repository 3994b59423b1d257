/*
 * Lets the user pick one of their teams for a private contest that does not exist yet, then starts
 * the entry check for it. Contest settings arrive through the constructor and survive re-creation
 * through onSaveInstanceState and onCreateView. Each onResume reloads the match's teams for
 * ContestMainActivity.matchId, but first uses up any team handed back by the builder through
 * PrivateContestFragment3.pendingContestId. A team id reaches confirmEntry from the join button,
 * from a row's join request or from that hand-back. confirmEntry shows the progress dialog and
 * passes the id on to ContestJoinCallback7, which carries the rest of the flow.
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
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

/**
 * The team picker of a private contest still to be created (JoinTeamCallback opens it when the
 * user has several teams of the match): with the picked team the entry is checked
 * (FE/ConfirmJoinPrivateContest -> ContestJoinCallback7), the fee dialog confirms
 * (ContestJoinClickListener2) and the contest is created with that team (FE/CreatePrivateContest
 * -> FullScreenDialogCallback: the code in the invite dialog, then the joined contests).
 */
public class SwitchTeamFragment4 extends Fragment implements ViewClickListener, TeamSelectionAdapter.TeamSelectionListener {
    /**
     * Set in onCreate by casting the host, so any host other than ContestMainActivity throws
     * ClassCastException.
     */
    public ContestMainActivity activity;
    /**
     * Passed unchanged to TeamSelectionAdapter; this fragment never branches on it itself.
     */
    public String joinOrSwitchMode = "join";
    public String contestName = "";
    /**
     * entryAmount, noTeams and prizePool go into the entry check. noOfWinners, breakupId and
     * allowFriends are only saved and restored here.
     */
    public int prizePool, noTeams, entryAmount, noOfWinners, breakupId;
    public boolean allowFriends;
    public List<ContestInfo2> entries;
    public List<ResultData> teams;
    public TeamSelectionAdapter teamAdapter;
    /**
     * The index in teams of the one picked row, or -1 for none.
     */
    public int selectedPosition = -1;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public Button switchTeamsButton;
    public View joinLayout, createLayout;

    /**
     * Used by the system to re-create the fragment; the fields keep their defaults until
     * onCreateView reads the saved state.
     */
    public SwitchTeamFragment4() {
    }

    /**
     * A fragment re-created by the system loses these arguments, so onSaveInstanceState stores
     * each one under its own key.
     */
    @SuppressLint("ValidFragment")
    public SwitchTeamFragment4(String joinOrSwitch, String contestName, int prizePool, int noTeams, int entryAmount,
                               boolean allowFriends, int breakupCount, int breakupId) {
        this.joinOrSwitchMode = joinOrSwitch;
        this.contestName = contestName;
        this.prizePool = prizePool;
        this.noTeams = noTeams;
        this.entryAmount = entryAmount;
        this.allowFriends = allowFriends;
        this.noOfWinners = breakupCount;
        this.breakupId = breakupId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (ContestMainActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cw_fragment_private_switch_team, container, false);
        // Re-created through the empty constructor, the contest to be created comes back from onSaveInstanceState.
        if (savedInstanceState != null) {
            joinOrSwitchMode = savedInstanceState.getString("joinORswitch");
            contestName = savedInstanceState.getString("ContestName");
            prizePool = savedInstanceState.getInt("PrizePool");
            noTeams = savedInstanceState.getInt("NoTeams");
            entryAmount = savedInstanceState.getInt("EntryAmt");
            allowFriends = savedInstanceState.getBoolean("AllowFriends");
            noOfWinners = savedInstanceState.getInt("NoOfWinners");
            breakupId = savedInstanceState.getInt("BreakupID");
        }
        progressDialog = new ProgressDialog(activity);
        switchTeamsButton = rootView.findViewById(R.id.btnSwitchTeams);
        progressBar = rootView.findViewById(R.id.progressSwitchTeam);
        joinLayout = rootView.findViewById(R.id.llSwitchJoin);
        createLayout = rootView.findViewById(R.id.llSwitchCreate);
        // Starts in the create state; the team list reply switches to join when at least one team
        // comes back.
        joinLayout.setVisibility(View.GONE);
        createLayout.setVisibility(View.VISIBLE);
        recyclerView = rootView.findViewById(R.id.recyclerSwitchTeam);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreateView, or a re-created fragment falls back
        // to defaults such as zero fees.
        outState.putString("joinORswitch", joinOrSwitchMode);
        outState.putString("ContestName", contestName);
        outState.putInt("PrizePool", prizePool);
        outState.putInt("NoTeams", noTeams);
        outState.putInt("EntryAmt", entryAmount);
        outState.putBoolean("AllowFriends", allowFriends);
        outState.putInt("NoOfWinners", noOfWinners);
        outState.putInt("BreakupID", breakupId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the builder with a new team (SaveTeamCallback): join with it.
        if (PrivateContestFragment3.pendingContestId > 0) {
            int teamId = PrivateContestFragment3.pendingContestId;
            // Cleared before the check, so the next resume does not join with the same team again.
            PrivateContestFragment3.pendingContestId = 0;
            confirmEntry(teamId);
        }
        ContestMainActivity.headerText.setText(contestName);
        switchTeamsButton.setText(getString(R.string.join_contest));
        // The list reloads on every resume, which also brings in a team just made in the builder.
        progressBar.setVisibility(View.VISIBLE);
        // ContestID 0: no contest yet, so every team of the match can be picked.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .switchMyTeam(PrefsManager.getInstance().getString("user_id", ""), ContestMainActivity.matchId, 0, 0, 1)
                .enqueue(new ApiCallback<ContestResponse2>() {
                    @Override
                    public void onResponse(ApiCall<ContestResponse2> call, ApiResponse9<ContestResponse2> response) {
                        progressBar.setVisibility(View.GONE);
                        ContestResponse2 body = response.body;
                        // Each of these failures returns before any change, leaving the previous
                        // list and selection in place.
                        if (body == null || !"OK".equals(body.getStatus()) || body.getData() == null) {
                            UiHelpers.setContestTextColor(activity, R.color.red, body != null ? body.getMessage() : "No records.");
                            return;
                        }
                        teams = body.getData().getContestTeams();
                        // A new list makes the old index meaningless, so the selection is cleared
                        // with it.
                        selectedPosition = -1;
                        // As the weekly picker: a user with teams joins with the picked one, one without creates one.
                        joinLayout.setVisibility(teams.size() > 0 ? View.VISIBLE : View.GONE);
                        createLayout.setVisibility(teams.size() > 0 ? View.GONE : View.VISIBLE);
                        // A new adapter is made on each load, with this fragment as its listener
                        // for row toggles and join requests.
                        teamAdapter = new TeamSelectionAdapter(activity, teams, joinOrSwitchMode, SwitchTeamFragment4.this);
                        recyclerView.setAdapter(teamAdapter);
                    }

                    @Override
                    public void onFailure(ApiCall<ContestResponse2> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        showError(SwitchTeamFragment4.this, t);
                    }
                });
    }

    /** One team at a time: picking another moves the selection. */
    @Override
    public void onTeamToggled(int position) {
        // Example: with row 2 picked, tapping row 5 toggles row 2 off, sets selectedPosition to 5
        // and toggles row 5 on. Tapping row 5 again toggles it off and leaves -1.
        if (selectedPosition >= 0) {
            teamAdapter.toggleSelection(selectedPosition);
        }
        selectedPosition = selectedPosition == position ? -1 : position;
        if (selectedPosition >= 0) {
            teamAdapter.toggleSelection(selectedPosition);
        }
    }

    @Override
    public void onTeamJoinRequested(ResultData team) {
        // Skips the selection and checks entry for that row's team straight away.
        confirmEntry(team.getTeamId());
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;
            case R.id.btnSwitchTeams:
                // Compares the timer text shared by ContestMainActivity; once it reads zero, the
                // screen closes instead of checking entry.
                if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    UiHelpers.setContestTextColor(activity, R.color.red, "Sorry, you're out of time");
                    activity.finish();
                } else if (selectedPosition >= 0) {
                    confirmEntry(teams.get(selectedPosition).getTeamId());
                } else {
                    // Reached when no team is picked.
                    ToastUtils.show("You can select only 1 Team", activity.getResources().getColor(R.color.orange_1));
                }
                break;
            case R.id.btnSwitchCreateTeam:
                // As with no team at all (JoinTeamCallback): the builder saves the team and hands
                // it back (PrivateContestFragment3.pendingContestId).
                startActivity(new Intent(activity, CreateTeamActivity.class)
                        .putExtra("mcmid", 0).putExtra("msid", ContestMainActivity.matchId)
                        .putExtra("team_id", "0").putExtra("insertTEAM", true)
                        .putExtra("editTeam", false).putExtra("cloneTeam", false)
                        .putExtra("teamNo", "").putExtra("apply_join", "yes")
                        .putExtra("contest_id", 0).putExtra("privatecontest", 1));
                break;
        }
    }

    /** The entry check of the contest about to be created, for the picked team. */
    public final void confirmEntry(int teamId) {
        // Shown before the request so it covers the screen while the check runs; outside taps do
        // not close it.
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // The team id does not go into this request; it travels in ContestJoinCallback7 for the
        // step after the check.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .confirmPrivateContestJoin(ContestMainActivity.matchId, PrefsManager.getInstance().getString("user_id", ""),
                        entryAmount, noTeams, prizePool, "", 1)
                .enqueue(new ContestJoinCallback7(this, teamId));
    }

    public static void showError(SwitchTeamFragment4 fragment, Throwable t) {
        // Connection problems other than a timeout get the connection hint; a timeout or any
        // non-IO error gets the generic message.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", fragment.activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", fragment.activity.getResources().getColor(R.color.red));
        }
    }
}
