/*
 * Fragment that shows the joined contests for the match in ContestMainActivity.matchId, with a
 * live score panel above the list. loadLiveScore runs on every resume and on swipe-to-refresh; its
 * callback fills the header, the score panel and the match fields, then attaches a new
 * JoinedContestAdapter with this fragment as listener. loadPlayerPoints fetches one contest's
 * winners and opens them in a WinningsBottomSheet. Both requests build their service from two
 * stored preference strings and report failures through showError.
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
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.PlayingPlayerPointsActivity;
import com.solrerix.bigshot.activity_cw.contest.ScorecardActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class JoinedContestFragment4 extends Fragment implements ViewClickListener, JoinedContestAdapter.ContestListener {
    /**
     * Host activity, cast in onCreate; every request and dialog uses it as context, and it is set
     * before onCreateView runs.
     */
    public ContestMainActivity contestActivity;
    public RecyclerView recyclerView;
    public LinearLayout liveScoreLayout;
    public TextView team1NameText, team1ScoreText, team1OverText;
    public TextView team2NameText, team2ScoreText, team2OverText;
    public TextView matchWinStatusText;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public View rootView;
    /**
     * Match details copied from the first match item; they stay empty until the first successful
     * live-score response.
     */
    public String matchShortName = "", matchDate = "", matchTime = "", currentDate = "", currentTime = "";
    public String team1Logo = "", team2Logo = "";
    /**
     * Replaced wholesale on each successful load and handed to the adapter.
     */
    public List<MatchInfo2> joinedContests;
    /**
     * Rebuilt for each winners request before being passed to the bottom sheet.
     */
    public List<ContestListItem> playerPoints;
    /**
     * Created in onCreateView, so loadPlayerPoints shows no dialog if called before the view
     * exists; the null checks cover that case.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, so the list appears without a manual
        // refresh.
        loadLiveScore();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a ContestMainActivity; any other host throws
        // ClassCastException.
        contestActivity = (ContestMainActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cw_fragment_joined_contest, container, false);

        // Hides the host's static wallet and info icons; nothing in this fragment shows them
        // again.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);

        progressDialog = new ProgressDialog(contestActivity);
        recyclerView = rootView.findViewById(R.id.recyclerJoinedContest);
        liveScoreLayout = rootView.findViewById(R.id.llJoinedLiveScore);
        team1NameText = rootView.findViewById(R.id.txtLiveTeamName1);
        team1ScoreText = rootView.findViewById(R.id.txtLiveScoreTeam1);
        team1OverText = rootView.findViewById(R.id.txtLiveOverTeam1);
        team2NameText = rootView.findViewById(R.id.txtLiveTeamName2);
        team2ScoreText = rootView.findViewById(R.id.txtLiveScoreTeam2);
        team2OverText = rootView.findViewById(R.id.txtLiveOverTeam2);
        matchWinStatusText = rootView.findViewById(R.id.txtMatchWinStatus);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshMYJoined);
        progressBar = rootView.findViewById(R.id.progressMyJoined);

        // Layout manager, fixed size and disabled nested scrolling are set before loadLiveScore
        // attaches any adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(contestActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary_cw);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; loading feedback then comes from progressBar
                // inside loadLiveScore.
                swipeRefresh.setRefreshing(false);
                loadLiveScore();
            }
        });

        return rootView;
    }

    /**
     * Shows a modal loading dialog, then requests the winners list using the match's contest id,
     * its mcm id and the stored user_id (default "0"). On status OK it copies the items into
     * playerPoints and opens a WinningsBottomSheet with the match's winning price.
     */
    public void loadPlayerPoints(final MatchInfo2 match) {
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        ApiInterface2 apiService =
                ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""),
                        PrefsManager.getInstance().getString("someStringUC", ""));

        // The contest id is sent as a string; the trailing 1 is passed through unchanged.
        ApiCall<ContestListItem> call = apiService.getMatchContestsWinners(String.valueOf(match.getContestId()),
                match.getMcmId(), PrefsManager.getInstance().getString("user_id", "0"), 1);

        call.enqueue(new ApiCallback<ContestListItem>() {
            @Override
            public void onResponse(ApiCall<ContestListItem> call, ApiResponse9<ContestListItem> response) {
                ContestListItem jsonResponse = response.body;
                // The dialog is dismissed before the body is checked, so every response path
                // closes it.
                if (progressDialog != null) progressDialog.dismiss();

                if (jsonResponse != null) {
                    if ("OK".equals(jsonResponse.getStatus())) {
                        playerPoints = new ArrayList<>();
                        playerPoints.addAll(jsonResponse.getItems());
                        DialogFragment dialog = new WinningsBottomSheet(contestActivity, match.getWiningPrice(), playerPoints);
                        // The sheet is shown only while the fragment is attached, since
                        // getParentFragmentManager needs an attached fragment; a response arriving
                        // after detach shows nothing.
                        if (isAdded()) dialog.show(getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                    } else {
                        // A non-OK status shows the server's message in red; a null body shows the
                        // fixed No records text instead.
                        UiHelpers.setContestTextColor(contestActivity, R.color.red, jsonResponse.getMessage());
                    }
                } else {
                    UiHelpers.setContestTextColor(contestActivity, R.color.red, "No records.");
                }
            }

            @Override
            public void onFailure(ApiCall<ContestListItem> call, Throwable t) {
                if (progressDialog != null) progressDialog.dismiss();
                showError(JoinedContestFragment4.this, t);
            }
        });
    }

    /**
     * Shows progressBar, requests the contests for ContestMainActivity.matchId and the stored
     * user_id (default empty), and fills the screen from the first match in the result.
     */
    public final void loadLiveScore() {
        progressBar.setVisibility(View.VISIBLE);

        ApiInterface2 apiService =
                ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""),
                        PrefsManager.getInstance().getString("someStringUC", ""));

        ApiCall<ApiResponse10> call = apiService.getMyMatchContests(ContestMainActivity.matchId,
                PrefsManager.getInstance().getString("user_id", ""), 1);

        call.enqueue(new ApiCallback<ApiResponse10>() {

            @Override
            public void onResponse(ApiCall<ApiResponse10> call, ApiResponse9<ApiResponse10> response) {
                ApiResponse10 jsonResponse = response.body;

                if (jsonResponse != null) {
                    if ("OK".equals(jsonResponse.getStatus())) {
                        // The header becomes the two short names joined by " vs ", for example AAA
                        // vs BBB.
                        ContestMainActivity.headerText.setText(UiHelpers.getApiResponseItem(jsonResponse, 0).getTeam1ShortName().concat(" vs ").concat(UiHelpers.getApiResponseItem(jsonResponse, 0).getTeam2ShortName()));
                        String status = jsonResponse.getResult().getMatchList().get(0).getMatchStatus();
                        // Status L or R, compared ignoring case, selects the scored view: the
                        // timer text shows the short winning status and loses its icon.
                        if (status.equalsIgnoreCase("L") || status.equalsIgnoreCase("R")) {
                            ContestMainActivity.timerText.setText(UiHelpers.getApiResponseItem(jsonResponse, 0).getWiningShortStatus());
                            ContestMainActivity.timerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                        // These fields are overwritten on each successful load, whatever the
                        // status.
                        matchShortName = UiHelpers.getApiResponseItem(jsonResponse, 0).getMatchShortName();
                        matchDate = UiHelpers.getApiResponseItem(jsonResponse, 0).getMatchDate();
                        matchTime = UiHelpers.getApiResponseItem(jsonResponse, 0).getMatchTime();
                        currentDate = UiHelpers.getApiResponseItem(jsonResponse, 0).getCurrentDate();
                        currentTime = UiHelpers.getApiResponseItem(jsonResponse, 0).getCurrentTime();
                        team1Logo = UiHelpers.getApiResponseItem(jsonResponse, 0).getTeam1Logo();
                        team2Logo = UiHelpers.getApiResponseItem(jsonResponse, 0).getTeam2Logo();

                        if (status.equalsIgnoreCase("L") || status.equalsIgnoreCase("R")) {
                            team1NameText.setText(UiHelpers.getApiResponseItem(jsonResponse, 0).getTeam1ShortName());
                            team2NameText.setText(UiHelpers.getApiResponseItem(jsonResponse, 0).getTeam2ShortName());

                            team1ScoreText.setText(UiHelpers.getApiResponseItem(jsonResponse, 0).getT1Score());
                            team2ScoreText.setText(UiHelpers.getApiResponseItem(jsonResponse, 0).getT2Score());

                            // When the first match's mtid is 1 both over counts are blanked;
                            // otherwise each non-empty count is shown in brackets, so 18.2 becomes
                            // " (18.2)".
                            if (jsonResponse.getResult().getMatchList().get(0).getMtid() == 1) {
                                team1OverText.setText("");
                                team2OverText.setText("");
                            } else {
                                if (!UiHelpers.getApiResponseItem(jsonResponse, 0).getT1OverNumber().isEmpty()) {
                                    team1OverText.setText(" (".concat(UiHelpers.getApiResponseItem(jsonResponse, 0).getT1OverNumber()).concat(")"));
                                } else {
                                    team1OverText.setText("");
                                }
                                if (!UiHelpers.getApiResponseItem(jsonResponse, 0).getT2OverNumber().isEmpty()) {
                                    team2OverText.setText(" (".concat(UiHelpers.getApiResponseItem(jsonResponse, 0).getT2OverNumber()).concat(")"));
                                } else {
                                    team2OverText.setText("");
                                }
                            }

                            matchWinStatusText.setText(UiHelpers.getApiResponseItem(jsonResponse, 0).getWiningStatus());
                            liveScoreLayout.setVisibility(View.VISIBLE);
                        } else {
                            // Any status other than L or R hides the live score panel.
                            liveScoreLayout.setVisibility(View.GONE);
                        }

                        joinedContests = jsonResponse.getResult().getContestList();

                        // A new adapter is built on every load, receiving the list, the status and
                        // this fragment as its listener.
                        JoinedContestAdapter adapter = new JoinedContestAdapter(contestActivity, joinedContests, status, JoinedContestFragment4.this);
                        recyclerView.setAdapter(adapter);

                    } else {
                        UiHelpers.setContestTextColor(contestActivity, R.color.red, jsonResponse.getMessage());
                    }
                } else {
                    UiHelpers.setContestTextColor(contestActivity, R.color.red, "No records.");
                }

                // Hidden after every handled response, including error statuses and null bodies;
                // onFailure hides it too.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(ApiCall<ApiResponse10> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                showError(JoinedContestFragment4.this, t);
            }
        });
    }

    /**
     * Maps a failure to a red toast: an IOException that is not a SocketTimeoutException gives the
     * connection message, and anything else, timeouts included, gives the generic one.
     */
    public static void showError(JoinedContestFragment4 fragment, Throwable t) {
        String message;
        int color;
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            color = fragment.contestActivity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = fragment.contestActivity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }

    /**
     * Routes clicks by view id: the menu image goes back, the live score panel opens the
     * scorecard, and the player stats link opens player points with contest_id and mcmid both 0.
     * Both screens receive the match id as msid; other ids are ignored.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgMenuItem: {
                contestActivity.onBackPressed();
                break;
            }
            case R.id.llJoinedLiveScore: {
                Intent intent = new Intent(contestActivity, ScorecardActivity.class)
                        .putExtra("msid", ContestMainActivity.matchId);
                startActivity(intent);
                break;
            }
            case R.id.txtViewPlayerStatsJoined: {
                Intent intent = new Intent(contestActivity, PlayingPlayerPointsActivity.class)
                        .putExtra("msid", ContestMainActivity.matchId)
                        .putExtra("contest_id", 0)
                        .putExtra("mcmid", 0);
                startActivity(intent);
                break;
            }
        }
    }
}
