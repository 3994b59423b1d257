/*
 * Shows the user's joined contests for the current fixture. Each resume or swipe-to-refresh calls
 * the contests API with stored credentials, then fills the host activity's header, a live score
 * strip and a list adapter from the response, keeping match fields for later invite dialogs. The
 * adapter calls back here to open a contest, to show its entries in a bottom sheet after a second
 * API call, or to open an invite dialog. Failures of both calls share one error toast, and
 * activity must be set in onCreate before any of these run.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.PlayingPlayerPointsActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class JoinedContestFragment extends Fragment implements ViewClickListener, JoinedMatchContestAdapter.Listener {

    public View rootView;
    /**
     * These match fields start as empty strings and are filled by loadMatchInfo; an invite opened
     * before a load succeeds passes the empty values on.
     */
    public String matchShortName = "";
    public String matchDate = "";
    public String matchTime = "";
    public String currentDate = "";
    public String currentTime = "";
    public String team1Logo = "";
    public String team2Logo = "";
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Set once in onCreate; every callback reads it for context, resources and navigation.
     */
    public ContestMainActivity activity;
    public List<MatchData4> items;
    public LinearLayout liveScoreLayout;
    public ProgressDialog progressDialog;
    public TextView team1NameView;
    public TextView team2NameView;
    public TextView team1ScoreView;
    public TextView team2ScoreView;
    public TextView matchTimeView;
    public TextView matchStatusView;
    /**
     * Replaced with a fresh list on each successful winners response in showPlayerSheet.
     */
    public List<ContestSummary> playerList;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Shows the progress bar and requests this user's contests for ContestMainActivity.fixtureId;
     * every response or failure path hides the bar again.
     */
    public final void loadMatchInfo() {
        progressBar.setVisibility(View.VISIBLE);
        // Both credential strings and the user id come from preferences with "" as the default, so
        // a missing value is sent as an empty string.
        ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getMyMatchContests(ContestMainActivity.fixtureId, PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new ApiCallback<MyMatchContestsResponse>() {
                    @Override
                    public void onResponse(ApiCall<MyMatchContestsResponse> call, ApiResponse9<MyMatchContestsResponse> response) {
                        MyMatchContestsResponse body = response.body;
                        // A response without a body shows "No records." and leaves the previous
                        // list in place.
                        if (body != null) {
                            if ("OK".equals(body.getStatus())) {
                                // The header joins the first item's getMatchStatus, " vs " and
                                // team 2's short name, so "A" and "B" read "A vs B".
                                ContestMainActivity.headerText.setText(((MatchData4) UiHelpers.getMyContestItem(body, 0)).getMatchStatus().concat(" vs ".concat(((MatchData4) UiHelpers.getMyContestItem(body, 0)).getTeam2ShortName())));
                                // Only the first row of the table decides live state, and that
                                // table must have at least one row; "L" or "R" in either case
                                // counts as live.
                                String statusText = body.getData().getTable().get(0).getMatchStatusText();
                                if (statusText.equalsIgnoreCase("L") || statusText.equalsIgnoreCase("R")) {
                                    // For a live match the timer text becomes the winning short
                                    // status and its drawables are cleared.
                                    ContestMainActivity.timerText.setText(((MatchData4) UiHelpers.getMyContestItem(body, 0)).getWinningShortStatus());
                                    ContestMainActivity.timerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }
                                // Kept for onJoinContest, which passes them to the invite dialog.
                                JoinedContestFragment.this.matchShortName = ((MatchData4) UiHelpers.getMyContestItem(body, 0)).getMatchShortName();
                                JoinedContestFragment.this.matchDate = ((MatchData4) UiHelpers.getMyContestItem(body, 0)).getMatchDate();
                                JoinedContestFragment.this.matchTime = ((MatchData4) UiHelpers.getMyContestItem(body, 0)).getMatchTime();
                                JoinedContestFragment.this.currentDate = ((MatchData4) UiHelpers.getMyContestItem(body, 0)).getCurrentDate();
                                JoinedContestFragment.this.currentTime = ((MatchData4) UiHelpers.getMyContestItem(body, 0)).getCurrentTime();
                                JoinedContestFragment.this.team1Logo = ((MatchData4) UiHelpers.getMyContestItem(body, 0)).getTeam1Logo();
                                JoinedContestFragment.this.team2Logo = ((MatchData4) UiHelpers.getMyContestItem(body, 0)).getTeam2Logo();
                                // Live matches show the score strip filled from the first item;
                                // any other status hides it.
                                if (statusText.equalsIgnoreCase("L") || statusText.equalsIgnoreCase("R")) {
                                    JoinedContestFragment.this.team1NameView.setText(((MatchData4) UiHelpers.getMyContestItem(body, 0)).getMatchStatus());
                                    JoinedContestFragment.this.team2NameView.setText(((MatchData4) UiHelpers.getMyContestItem(body, 0)).getTeam2ShortName());
                                    JoinedContestFragment.this.team1ScoreView.setText(((MatchData4) UiHelpers.getMyContestItem(body, 0)).getT1Score());
                                    JoinedContestFragment.this.team2ScoreView.setText(((MatchData4) UiHelpers.getMyContestItem(body, 0)).getT2Score());
                                    // An empty total time leaves matchTimeView's old text;
                                    // otherwise an apostrophe is appended, so "45" shows as 45'.
                                    if (!body.getData().getTable().get(0).getTotalTime().isEmpty()) {
                                        JoinedContestFragment.this.matchTimeView.setText(((MatchData4) UiHelpers.getMyContestItem(body, 0)).getTotalTime().concat("'"));
                                    }
                                    JoinedContestFragment.this.matchStatusView.setText(((MatchData4) UiHelpers.getMyContestItem(body, 0)).getMatchShortStatus());
                                    JoinedContestFragment.this.liveScoreLayout.setVisibility(View.VISIBLE);
                                } else {
                                    JoinedContestFragment.this.liveScoreLayout.setVisibility(View.GONE);
                                }
                                // Rows come from the second table; a new adapter is built on every
                                // load and given statusText and this fragment as its listener.
                                JoinedContestFragment.this.items = body.getData().getTable1();
                                final List<MatchData4> list = JoinedContestFragment.this.items;
                                JoinedContestFragment.this.recyclerView.setAdapter(new JoinedMatchContestAdapter(JoinedContestFragment.this.activity, list, statusText, JoinedContestFragment.this));
                            } else {
                                String message = body.getMessage();
                                // A non-OK status shows the server's message in red and keeps the
                                // old list.
                                UiHelpers.setBsContestTextColor(JoinedContestFragment.this.activity, R.color.red, message);
                            }
                        } else {
                            UiHelpers.setBsContestTextColor(JoinedContestFragment.this.activity, R.color.red, "No records.");
                        }
                        // Reached on every response path, so the bar never stays visible after a
                        // reply.
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(ApiCall<MyMatchContestsResponse> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        JoinedContestFragment.showLoadError(JoinedContestFragment.this, t);
                    }
                });
    }

    /**
     * Any IOException except a socket timeout is reported as lost connectivity; timeouts and all
     * other throwables get the generic text, both in red.
     */
    public static void showLoadError(JoinedContestFragment fragment, Throwable t) {
        String message;
        int colorRed;
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            message = "Please check your internet connection..";
            colorRed = fragment.activity.getResources().getColor(R.color.red);
        } else {
            message = "Oops something went wrong";
            colorRed = fragment.activity.getResources().getColor(R.color.red);
        }
        ToastUtils.show(message, colorRed);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView means every return to this fragment fetches the
        // list again.
        loadMatchInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails if the host is another activity; all later paths depend on this field.
        activity = (ContestMainActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bs_fragment_joined_contest, container, false);
        // The host's wallet and info icons are static views, hidden whenever this fragment builds
        // its view.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        // Created here so showPlayerSheet can show and dismiss it; the null checks there cover
        // calls made before onCreateView.
        progressDialog = new ProgressDialog(activity);
        recyclerView = rootView.findViewById(R.id.recyclerJoinedContest);
        liveScoreLayout = rootView.findViewById(R.id.llJoinedLiveScore);
        team1NameView = rootView.findViewById(R.id.txtLiveTeamName1);
        team1ScoreView = rootView.findViewById(R.id.txtLiveScoreTeam1);
        team2NameView = rootView.findViewById(R.id.txtLiveTeamName2);
        team2ScoreView = rootView.findViewById(R.id.txtLiveScoreTeam2);
        matchTimeView = rootView.findViewById(R.id.txtMatchLiveTime);
        matchStatusView = rootView.findViewById(R.id.txtMatchTimeStatus);
        refreshLayout = rootView.findViewById(R.id.swipeRefreshMYJoined);
        progressBar = rootView.findViewById(R.id.progressMyJoined);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        refreshLayout.setColorSchemeResources(R.color.colorPrimaryDark_bs);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once, leaving loadMatchInfo's progress bar to show
                // the reload.
                refreshLayout.setRefreshing(false);
                loadMatchInfo();
            }
        });
        return rootView;
    }

    @Override
    public void onMatchSelected(MatchData4 match) {
        // Opens the cash contest screen for the chosen match's contest id and BMCMID on top of
        // this fragment.
        ContestCashFragment contestCashFragment = new ContestCashFragment(match.getContestId(), match.getBmcmid());
        activity.addFragment(contestCashFragment);
    }

    @Override
    public void onViewClick(View v) {
        int id = v.getId();
        // imgMenuItem goes back, txtViewPlayerStatsJoined opens player points, and any other id is
        // ignored.
        if (id != R.id.imgMenuItem) {
            if (id == R.id.txtViewPlayerStatsJoined) {
                Intent intent = new Intent(activity, PlayingPlayerPointsActivity.class);
                // contest_id and BMCMID are sent as 0 with the current fixture id.
                startActivity(intent.putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("contest_id", 0).putExtra("BMCMID", 0));
            }
        } else {
            activity.onBackPressed();
        }
    }

    @Override
    public void showPlayerSheet(MatchData4 match) {
        // The same not-finishing and non-null check guards every show and dismiss, so no dialog is
        // touched once the activity is finishing.
        if (!activity.isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiService2 apiService = ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""));
        // The contest id travels as a string, while BMCMID is passed as the match returns it.
        String contestId = String.valueOf(match.getContestId());
        apiService.getMatchContestsWinners(contestId, match.getBmcmid(), PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new ApiCallback<ContestSummary>() {
            @Override
            public void onResponse(ApiCall<ContestSummary> call, ApiResponse9<ContestSummary> response) {
                ContestSummary responseBody = response.body;
                if (!activity.isFinishing() && progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (responseBody != null) {
                    if ("OK".equals(responseBody.getStatus())) {
                        // A new list is filled from the response items before being handed to the
                        // bottom sheet.
                        playerList = new ArrayList<>();
                        playerList.addAll(responseBody.getItems());
                        DialogFragment sheetDialog = new ContestEntriesBottomSheet(activity, match.getWinningPrice(), playerList);
                        FragmentManager3 fm = FragmentManager3.of(JoinedContestFragment.this);
                        // Without a fragment manager the sheet is not shown; both branches return
                        // so the red message below appears only for a non-OK status.
                        if (fm != null) {
                            sheetDialog.show(fm.manager, "Bottom Sheet Dialog Fragment");
                            return;
                        }
                        return;
                    }
                    String message = responseBody.getMessage();
                    UiHelpers.setBsContestTextColor(activity, R.color.red, message);
                } else {
                    UiHelpers.setBsContestTextColor(activity, R.color.red, "No records.");
                }
            }

            @Override
            public void onFailure(ApiCall<ContestSummary> call, Throwable t) {
                if (!activity.isFinishing() && progressDialog != null) {
                    progressDialog.dismiss();
                }
                JoinedContestFragment.showLoadError(JoinedContestFragment.this, t);
            }
        });
    }

    @Override
    public void onJoinContest(MatchData4 match) {
        // A null or empty contest code stops here with a red message and no dialog.
        if (match.getContestCode() == null || match.getContestCode().isEmpty()) {
            UiHelpers.setBsContestTextColor(activity, R.color.red, "No contest code available for this contest");
            return;
        }
        // Passes the match fields kept by the last successful loadMatchInfo together with this
        // contest's code.
        DialogFragment fullScreenDialog = new InviteDialogFragment(match.getContestCode(), matchShortName, matchDate, matchTime, team1Logo, team2Logo, currentDate, currentTime);
        FragmentManager3 fm = FragmentManager3.of(JoinedContestFragment.this);
        // The dialog is shown only when a fragment manager can be found for this fragment.
        if (fm != null) {
            fullScreenDialog.show(new FragmentManagerWrapper(fm), "FullScreenDialog");
        }
    }
}
