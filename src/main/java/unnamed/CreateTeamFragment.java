/*
 * Picks the team for a private kabaddi contest, then checks the entry and creates the contest.
 * onResume runs on every return to the screen. It first uses any team id left by the team builder,
 * then reloads the user's teams into a SingleTeamAdapter. The adapter reports taps back through
 * onPositionSelected and onPlayerSelected. Both a returned team and the join button end in
 * confirmEntry, which sends the contest settings held in the fields and passes the team id on to
 * JoinContestCallback24. Only the argument constructor fills those settings.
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
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

/**
 * The kabaddi team picker of a private contest still to be created (ContestJoinCallback6 pushes it
 * when the user has several teams of the match): the user's teams of the match are listed, one is
 * picked, the entry is checked (KBFE/ConfirmJoinPrivateContest -> JoinContestCallback24), the fee
 * dialog confirms (ConfirmTeamClickListener) and the contest is created and joined with that team
 * (KBFE/CreatePrivateContest -> TeamJoinCallback).
 * The contest settings keep the names its callers read: matchName the contest's name, offset its
 * prize pool, limit its number of teams, page the entry amount, isPrivate whether friends may join
 * with several teams, minTeams the chosen breakup (sent as NoOfWinners), maxTeams its count (Scenario).
 */
public class CreateTeamFragment extends Fragment implements ViewClickListener, SingleTeamAdapter.TeamSelectionListener {
    public ContestMainActivity contestActivity;
    public String joinOrSwitchMode = "join";
    public String matchName = "";
    public int offset, limit, page, minTeams, maxTeams;
    public boolean isPrivate;
    public List<MatchItem> teams;
    public SingleTeamAdapter teamAdapter;
    public List<MatchContestResponse> items;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public Button switchTeamsButton;

    /**
     * Android recreates fragments through this constructor, which leaves the settings at 0, "" and
     * false.
     */
    public CreateTeamFragment() {
    }

    @SuppressLint("ValidFragment")
    public CreateTeamFragment(String joinOrSwitch, String contestName, int prizePool, int noTeams, int entryAmount,
                              boolean allowFriends, int breakupIndex, int breakupCount) {
        this.joinOrSwitchMode = joinOrSwitch;
        this.matchName = contestName;
        this.offset = prizePool;
        this.limit = noTeams;
        this.page = entryAmount;
        this.isPrivate = allowFriends;
        this.minTeams = breakupIndex;
        this.maxTeams = breakupCount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a ContestMainActivity, or the cast throws; it is taken in onCreate so
        // that onCreateView and the network callbacks can use it.
        contestActivity = (ContestMainActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cw_fragment_private_switch_team, container, false);
        // The progress dialog exists only once the view is built, which is why confirmEntry and
        // onPlayerSelected check it for null.
        progressDialog = new ProgressDialog(contestActivity);
        switchTeamsButton = rootView.findViewById(R.id.btnSwitchTeams);
        progressBar = rootView.findViewById(R.id.progressSwitchTeam);
        // The shared switch-team layout is put into its create mode: the join section is hidden
        // and the create section is shown.
        rootView.findViewById(R.id.llSwitchJoin).setVisibility(View.GONE);
        rootView.findViewById(R.id.llSwitchCreate).setVisibility(View.VISIBLE);
        recyclerView = rootView.findViewById(R.id.recyclerSwitchTeam);
        recyclerView.setLayoutManager(new LinearLayoutManager(contestActivity));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the builder with a new team (CreateTeamResponseCallback): join with it.
        if (CreatePrivateContestFragment2.pendingContestId > 0) {
            int teamId = CreatePrivateContestFragment2.pendingContestId;
            // The field is reset before confirmEntry so a later resume cannot join a second time:
            // with 57 stored, team 57 is checked once and the field reads 0 afterwards.
            CreatePrivateContestFragment2.pendingContestId = 0;
            confirmEntry(teamId);
        }
        ContestMainActivity.headerText.setText(matchName);
        switchTeamsButton.setText(getString(R.string.join_contest));
        // The team list reloads on every resume, so a team just built in the builder is listed,
        // and the bar shows until the reply arrives.
        progressBar.setVisibility(View.VISIBLE);
        // ContestID 0: no contest yet, so every team of the match can be picked.
        ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .switchMyTeam(PrefsManager.getInstance().getString("user_id", ""), ContestMainActivity.fixtureId, 0, 0, 1)
                .enqueue(new ApiCallback<JoinContestResponse>() {
                    @Override
                    public void onResponse(ApiCall<JoinContestResponse> call, ApiResponse9<JoinContestResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        JoinContestResponse body = response.body;
                        // A null body, a non-OK status or missing data each end here; only a null
                        // body falls back to "No records.".
                        if (body == null || !"OK".equals(body.getStatus()) || body.getData() == null) {
                            UiHelpers.setFantasyContestTextColor(contestActivity, R.color.red, body != null ? body.getMessage() : "No records.");
                            return;
                        }
                        teams = body.getData().getTeams();
                        // The adapter is rebuilt on each reload with -1 as its starting position
                        // and this fragment as its listener, which replaces any earlier selection.
                        teamAdapter = new SingleTeamAdapter(contestActivity, teams, -1, CreateTeamFragment.this);
                        recyclerView.setAdapter(teamAdapter);
                    }

                    @Override
                    public void onFailure(ApiCall<JoinContestResponse> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        showError(CreateTeamFragment.this, t);
                    }
                });
    }

    @Override
    public void onPositionSelected(int pos) {
        // The selection is stored on the adapter itself, and notifyDataSetChanged rebinds every
        // row against the new selectedPos.
        teamAdapter.selectedPos = pos;
        teamAdapter.notifyDataSetChanged();
    }

    /** The row's preview icon: the team's players. */
    @Override
    public void onPlayerSelected(MatchItem team) {
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // The team id goes into the request as a string, through concatenation with "", while the
        // callback receives it as an int along with the team's name and number.
        ApiClient4.getApi(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getTeamPlayers(ContestMainActivity.fixtureId, team.getTeamId() + "", PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new TeamDetailsCallback(contestActivity, progressDialog, ContestMainActivity.fixtureId,
                        team.getTeamId(), team.getTeamName(), team.getTeamNo()));
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgMenuItem:
                contestActivity.onBackPressed();
                break;
            case R.id.btnSwitchTeams:
                // A countdown that reads "0 sec left" in any letter case means entry has closed,
                // so the whole activity finishes instead of sending anything.
                if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    UiHelpers.setFantasyContestTextColor(contestActivity, R.color.red, "Sorry, you're out of time");
                    contestActivity.finish();
                } else if (teamAdapter != null && teamAdapter.getSelectedTeam() != null) {
                    confirmEntry(teamAdapter.getSelectedTeam().getTeamId());
                } else {
                    UiHelpers.setFantasyContestTextColor(contestActivity, R.color.red, "Please select atleast 1 Team");
                }
                break;
            case R.id.btnSwitchCreateTeam:
                // As with no team at all (ContestJoinCallback6): the builder saves the team and
                // hands it back (CreatePrivateContestFragment2.pendingContestId).
                openActivity(new Intent(contestActivity, CreateTeamActivity.class)
                        .putExtra("BMCMID", 0).putExtra("FixureID", ContestMainActivity.fixtureId)
                        .putExtra("team_id", "0").putExtra("insertTEAM", true)
                        .putExtra("editTeam", false).putExtra("cloneTeam", false)
                        .putExtra("teamNo", "").putExtra("apply_join", "yes")
                        .putExtra("contest_id", 0).putExtra("privatecontest", 1));
                break;
        }
    }

    /** The entry check of the contest about to be created, for the picked team. */
    public final void confirmEntry(int teamId) {
        // Showing a dialog on a finishing activity fails, so the guard skips it then, while the
        // request is still sent.
        if (!contestActivity.isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // The settings go in the order page, limit, offset: entry amount, number of teams, prize
        // pool. The team id is not sent here; JoinContestCallback24 receives it.
        ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .confirmPrivateContestJoin(ContestMainActivity.fixtureId, PrefsManager.getInstance().getString("user_id", ""),
                        page, limit, offset, "", 1)
                .enqueue(new JoinContestCallback24(this, teamId));
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    public static void showError(CreateTeamFragment fragment, Throwable t) {
        // SocketTimeoutException is itself an IOException, so it is excluded by name: a timeout
        // gets the generic message, and other I/O errors get the connection message.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", fragment.contestActivity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", fragment.contestActivity.getResources().getColor(R.color.red));
        }
    }
}
