/*
 * Fragment hosted by ContestMainActivity where the user picks one of their teams for a contest,
 * then joins or switches with it, or goes off to create a new team. onCreateView inflates and
 * wires the views, restores saved fields and shows the create layout. onResume requests the team
 * list through switchMyTeam, handing the reply to FetchTeamsCallback, and sets the header and
 * button text from joinOrSwitch. onTeamSelected allows only one unjoined team in selectedTeams at
 * a time, and onViewClick reads that selection to call joinContest or open CreateTeamActivity. It
 * shares fixtureId, the timer text and the header views, all static on ContestMainActivity, with
 * its host.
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
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContestTeamSwitchFragment extends Fragment implements ViewClickListener, TeamAdapter.Listener {
    /**
     * Compared case-insensitively with "switch" in onResume; any other value gives the join texts.
     */
    public String joinOrSwitch = "";
    /**
     * With the default 0, the switch button opens CreateTeamActivity instead of calling the
     * joinContest API.
     */
    public int joinMode = 0;
    public View rootView;
    public ContestMainActivity contestActivity;
    /**
     * Filled only by onTeamSelected, which lets at most one team in at a time.
     */
    public ArrayList<ResultData> selectedTeams = new ArrayList<>();
    public String contestTitle = "";
    public int contestFee = 0;
    public int joinedCount = 0;
    public int teamLimit = 0;
    public int maxTeams = 0;
    public int teamCount = 0;
    public List<ContestResponse5> teamItems;
    /**
     * Rows backing the adapter positions that onTeamSelected receives; null until the team list is
     * set, and then onTeamSelected would throw.
     */
    public List<ResultData> contestTeams;
    /**
     * Both ids are sent with the switchMyTeam request in onResume; they stay 0 unless restored
     * from saved state.
     */
    public int contestId = 0;
    public int bmcmId = 0;

    public RecyclerView recyclerView;
    public TeamAdapter teamAdapter;

    public Button switchTeamsButton;
    public Button createTeamButton;

    public ProgressDialog progressDialog;
    public ProgressBar progressBar;

    public LinearLayout createLayout;
    public LinearLayout joinLayout;

    public boolean isJoined;

    /**
     * This no-argument constructor is used when the fragment is re-created. The other
     * constructor's values are then restored from those saved in onSaveInstanceState.
     */
    public ContestTeamSwitchFragment() {
    }

    /**
     * These fields are also saved in onSaveInstanceState, so they are restored after re-creation.
     */
    @SuppressLint("ValidFragment")
    public ContestTeamSwitchFragment(String joinORswitch, String contestName, int entryFee, int joinedUsers, int contestLimit, boolean isJoined, int _maxTeams, int teamCount) {
        this.joinOrSwitch = joinORswitch;
        this.contestTitle = contestName;
        this.contestFee = entryFee;
        this.joinedCount = joinedUsers;
        this.teamLimit = contestLimit;
        this.isJoined = isJoined;
        this.maxTeams = _maxTeams;
        this.teamCount = teamCount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host returned by requireActivity() must be a ContestMainActivity, or this cast
        // throws.
        contestActivity = (ContestMainActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.bs_fragment_private_switch_team, container, false);
        progressDialog = new ProgressDialog(contestActivity);
        // These icons are static views on the host activity, so changing them here also changes
        // the shared toolbar.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.VISIBLE);

        switchTeamsButton = (Button) rootView.findViewById(R.id.btnSwitchTeams);
        createTeamButton = (Button) rootView.findViewById(R.id.btnSwitchCreateTeam);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressSwitchTeam);

        createLayout = (LinearLayout) rootView.findViewById(R.id.llSwitchCreate);
        joinLayout = (LinearLayout) rootView.findViewById(R.id.llSwitchJoin);

        // The keys must match the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            joinOrSwitch = savedInstanceState.getString("joinORswitch");
            contestId = savedInstanceState.getInt("ContestID");
            bmcmId = savedInstanceState.getInt("BMCMID");
            // Falls back to "" when the key is absent; the other ints default to 0 and the boolean
            // to false.
            contestTitle = savedInstanceState.getString("contestName", "");
            contestFee = savedInstanceState.getInt("entryFee");
            joinedCount = savedInstanceState.getInt("joinedUsers");
            teamLimit = savedInstanceState.getInt("contestLimit");
            isJoined = savedInstanceState.getBoolean("isJoined");
            maxTeams = savedInstanceState.getInt("maxTeams");
            teamCount = savedInstanceState.getInt("teamCount");
        }
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerSwitchTeam);
        recyclerView.setLayoutManager(new LinearLayoutManager(contestActivity));

        // Every new view starts with the create layout shown and the join layout hidden.
        joinLayout.setVisibility(View.GONE);
        createLayout.setVisibility(View.VISIBLE);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bar is shown before the asynchronous request below, which returns at once because
        // enqueue does not block.
        progressBar.setVisibility(View.VISIBLE);
        // Empty strings are used when the stored credentials are absent, and the request is still
        // sent.
        String authorization = PrefsManager.getInstance().getString("someStringH", "");
        String deviceID = PrefsManager.getInstance().getString("someStringUB", "");

        String userID = PrefsManager.getInstance().getString("user_id", "");

        // This runs on every resume, so the list is requested again each time, for example after
        // coming back from CreateTeamActivity.
        ApiClient.create(authorization, deviceID).switchMyTeam(userID, ContestMainActivity.fixtureId, contestId, bmcmId, 1)
                .enqueue(new FetchTeamsCallback(this));
        // Only the text "switch", in any letter case, selects the switch labels; anything else
        // shows the join labels.
        if (joinOrSwitch.equalsIgnoreCase("switch")) {
            ContestMainActivity.headerText.setText(contestActivity.getString(R.string.switch_team));
            switchTeamsButton.setText(contestActivity.getString(R.string.switch_team));
        } else {
            ContestMainActivity.headerText.setText(contestActivity.getString(R.string.join));
            switchTeamsButton.setText(contestActivity.getString(R.string.join_contest));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys written here must match the ones read back in onCreateView.
        outState.putString("joinORswitch", joinOrSwitch);
        outState.putInt("ContestID", contestId);
        outState.putInt("BMCMID", bmcmId);
        outState.putString("contestName", contestTitle);
        outState.putInt("entryFee", contestFee);
        outState.putInt("joinedUsers", joinedCount);
        outState.putInt("contestLimit", teamLimit);
        outState.putBoolean("isJoined", isJoined);
        outState.putInt("maxTeams", maxTeams);
        outState.putInt("teamCount", teamCount);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSwitchTeams:
                // When the shared timer reads "0 sec left", the entry window is over, so a message
                // is shown and the host activity closes.
                if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    UiHelpers.setBsContestTextColor(contestActivity, R.color.red, "Sorry, you're out of time");
                    contestActivity.finish();
                    return;
                }
                // Takes the id of the last unjoined team in selectedTeams; for one selected team
                // with joined 0 and teamId 57, the result is 57. It stays 0 if nothing qualifies.
                int selectedTeamId = 0;
                for (int k = 0; k < selectedTeams.size(); k++) {
                    if (selectedTeams.get(k).getJoined() == 0) {
                        selectedTeamId = selectedTeams.get(k).getTeamId();
                    }
                }

                // An empty or fully joined selection leaves the id at 0 and stops here with a
                // toast.
                if (selectedTeamId <= 0) {
                    ToastUtils.show("You can select only 1 Team", contestActivity.getResources().getColor(R.color.orange_1));
                    return;
                }

                if (joinMode == 0) {
                    // Opens the create screen for a brand-new team: team_id "0", insertTEAM true
                    // and no clone or edit. The selected id is not passed on.
                    startActivity(new Intent(contestActivity, CreateTeamActivity.class)
                            .putExtra("FixureID", ContestMainActivity.fixtureId)
                            .putExtra("team_id", "0")
                            .putExtra("insertTEAM", true)
                            .putExtra("editTeam", false)
                            .putExtra("cloneTeam", false)
                            .putExtra("teamNo", "")
                            .putExtra("apply_join", "no")
                            .putExtra("contest_id", 0));

                } else {
                    // The dialog is shown only while the activity is alive, since showing a dialog
                    // on a finishing activity can throw.
                    if (!contestActivity.isFinishing()) {
                        if (progressDialog != null) {
                            progressDialog.setMessage("Loading...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                        }
                    }
                    String authorization = PrefsManager.getInstance().getString("someStringH", "");
                    String deviceID = PrefsManager.getInstance().getString("someStringUB", "");

                    String userID = PrefsManager.getInstance().getString("user_id", "");

                    // The selected team id goes to JoinContestCallback and not into the request
                    // itself.
                    ApiClient.create(authorization, deviceID).joinContest(ContestMainActivity.fixtureId,
                            userID, teamLimit, joinedCount, contestFee, "", 1)
                            .enqueue(new JoinContestCallback(this, selectedTeamId));
                    // Returns here so the break below is reached only on the create-team path.
                    return;
                }
                break;
            case R.id.btnSwitchCreateTeam:
                if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    UiHelpers.setBsContestTextColor(contestActivity, R.color.red, "Sorry, you're out of time");
                    contestActivity.finish();
                    return;
                }

                // The cap is 10 teams, checked once contestTeams has loaded.
                if (contestTeams == null || contestTeams.size() < 10) {
                    startActivity(new Intent(contestActivity, CreateTeamActivity.class)
                            .putExtra("FixureID", ContestMainActivity.fixtureId)
                            .putExtra("team_id", "0")
                            .putExtra("insertTEAM", true)
                            .putExtra("editTeam", false)
                            .putExtra("cloneTeam", false)
                            .putExtra("teamNo", "")
                            .putExtra("apply_join", "no")
                            .putExtra("contest_id", 0));

                } else {
                    ToastUtils.show("You can't create more than 10 teams.", contestActivity.getResources().getColor(R.color.red));
                }
                break;

            case R.id.imgMenuItem:
                // The menu image acts as the back button of the host activity.
                contestActivity.onBackPressed();
                break;

            default:
                break;
        }
    }

    @Override
    public void onTeamSelected(int position) {
        // Teams already in the contest can never be selected.
        if (contestTeams.get(position).getJoined() > 0) {
            ToastUtils.show("Team already joined", contestActivity.getResources().getColor(R.color.orange_1));
            return;
        }
        // With nothing selected, the tapped team is toggled in the adapter, added, and flagged
        // with isSelected 1.
        if (selectedTeams.size() <= 0) {
            teamAdapter.toggleSelection(position);
            if (!selectedTeams.contains(contestTeams.get(position))) {
                selectedTeams.add(contestTeams.get(position));
                contestTeams.get(position).setIsSelected(1);
            } else {
                selectedTeams.remove(contestTeams.get(position));
                contestTeams.get(position).setIsSelected(0);
            }
        } else {
            // With a team already selected, only tapping that same flagged team removes it. For
            // example, with A selected, tapping B shows a toast and tapping A empties the
            // selection.
            if (contestTeams.get(position).getIsSelected() > 0) {
                teamAdapter.toggleSelection(position);
                if (!selectedTeams.contains(contestTeams.get(position))) {
                    selectedTeams.add(contestTeams.get(position));
                    contestTeams.get(position).setIsSelected(1);
                } else {
                    selectedTeams.remove(contestTeams.get(position));
                    contestTeams.get(position).setIsSelected(0);
                }
            } else {
                ToastUtils.show("You can select only 1 Team", contestActivity.getResources().getColor(R.color.orange_1));
            }
        }
    }

    @Override
    public void joinContest(ResultData teamItem) {
        int teamID = teamItem.getTeamId();
        String teamNo = teamItem.getTeamNo();
        String teamName = teamItem.getTeamName();
        if (!contestActivity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
        String authorization = PrefsManager.getInstance().getString("someStringH", "");
        String deviceID = PrefsManager.getInstance().getString("someStringUB", "");
        String userID = PrefsManager.getInstance().getString("user_id", "");

        // The team id is sent as a String.
        ApiClient.create(authorization, deviceID).getMatchPlayers(ContestMainActivity.fixtureId, String.valueOf(teamID), userID, 1)
                .enqueue(new ContestPlayersCallback(this, teamID, teamNo, teamName));
    }

    /**
     * Static so that callbacks can report failures for a given fragment; requireNonNull throws at
     * once if the fragment is null.
     */
    public static void showError(ContestTeamSwitchFragment fragment, Throwable e) {
        Objects.requireNonNull(fragment);
        int color;
        String message;
        // Only IOExceptions other than socket timeouts get the connection message; timeouts and
        // every other error get the generic one. Both use red.
        if (e instanceof IOException && !(e instanceof SocketTimeoutException)) {
            color = fragment.contestActivity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = fragment.contestActivity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }
}
