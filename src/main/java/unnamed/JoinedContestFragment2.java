/*
 * Drives the joined-contests screen of a fixture. loadMatchData requests the user's contests
 * through ApiClient with values from PrefsManager. It then fills the recycler with a new
 * JoinedMatchContestAdapter and writes header, timer and live-score text into static views of
 * ContestMainActivity and JoinedContestFragment3. The adapter calls back through
 * ContestActionListener to open the cash fragment, an invite dialog, or an entries bottom sheet
 * that needs a second request. The invite dialog reads match strings stored by a successful load,
 * so it gets empty strings until one finishes.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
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

/**
 * Lists the contests the user joined for ContestMainActivity.fixtureId, opens the details, entries
 * and invite dialogs, and reloads on swipe and whenever setMenuVisibility reports the menu visible.
 */
public class JoinedContestFragment2 extends Fragment implements ViewClickListener, JoinedMatchContestAdapter.ContestActionListener {

    public View rootView;
    /**
     * These seven strings are taken from the first match item of the last OK load and handed to
     * InviteDialogFragment; they stay empty until such a load.
     */
    public String firstTeamKey = "";
    public String secondTeamKey = "";
    public String seriesName = "";
    public String venueName = "";
    public String matchDate = "";
    public String matchType = "";
    public String matchStatus = "";
    public ContestMainActivity contestActivity;
    /**
     * Replaced by the contest list of each OK load and shared with the adapter made from it.
     */
    public List<MatchData4> contests;
    /**
     * Rebuilt as a fresh list on each OK entries response before the bottom sheet is created.
     */
    public List<ContestSummary> contestEntries;
    //Recycler View object
    public RecyclerView recyclerView;
    /**
     * Created in onCreateView and shown only while the entries request of showContestEntries runs.
     */
    public ProgressDialog progressDialog;
    //SwipeLayout
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Shown while loadMatchData waits and hidden on every response or failure.
     */
    public ProgressBar progressBar;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void openContestCodeDialog(final MatchData4 contest) {

        // A null or empty code shows a red message instead of a dialog.
        if (contest.getContestCode() != null && !contest.getContestCode().isEmpty()) {
            InviteDialogFragment inviteDailogFragment = new InviteDialogFragment(contest.getContestCode(), firstTeamKey, secondTeamKey, seriesName, matchType, matchStatus, venueName, matchDate);
            FragmentManager3 fm = FragmentManager3.of(JoinedContestFragment2.this);
            // A null manager skips the dialog without any message.
            if (fm != null)
                inviteDailogFragment.show(new FragmentManagerWrapper(fm), "FullScreenDialog");
        } else {
            UiHelpers.setBsContestTextColor(contestActivity, R.color.red, "No contest code available for this contest");

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contestActivity must be set here, before onCreateView uses it for the dialog, layout
        // manager and adapter; the cast throws ClassCastException if requireActivity() is not a
        // ContestMainActivity.
        contestActivity = (ContestMainActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bs_fragment_joined_contest, container, false);
        // These static views belong to ContestMainActivity and must already be set there, or this
        // throws NullPointerException.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);

        // Needs contestActivity from onCreate, which runs before onCreateView.
        progressDialog = new ProgressDialog(contestActivity);
        recyclerView = rootView.findViewById(R.id.recyclerJoinedContest);
        //UI
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshMYJoined);
        progressBar = rootView.findViewById(R.id.progressMyJoined);
        recyclerView.setLayoutManager(new LinearLayoutManager(contestActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);


        swipeRefresh.setColorSchemeResources(R.color.colorPrimaryDark_bs);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; progressBar shows the reload instead.
                swipeRefresh.setRefreshing(false);
                loadMatchData();
            }
        });

        // Loads on every view creation; setMenuVisibility can also start a load.
        loadMatchData();//data list
        return rootView;
    }

    @Override
    public void onViewClick(View view) {
        // Clicks on any other id are ignored.
        switch (view.getId()) {
            case R.id.imgMenuItem:
                contestActivity.onBackPressed();
                break;
            case R.id.txtViewPlayerStatsJoined:
                Intent intent = new Intent(contestActivity, PlayingPlayerPointsActivity.class);
                // The player-points screen gets the fixture id, with 0 for both contest_id and
                // BMCMID.
                startActivity(intent.putExtra("FixureID", ContestMainActivity.fixtureId)
                        .putExtra("contest_id", 0)
                        .putExtra("BMCMID", 0));
                break;
        }
    }

    @Override
    public void onContestItemClick(MatchData4 contest) {
        // The contest's id and bmcmid choose what ContestCashFragment shows.
        ContestCashFragment contestCashFragment = new ContestCashFragment(contest.getContestId(), contest.getBmcmid());
        contestActivity.addFragment(contestCashFragment);
    }

    @Override
    public void showContestEntries(final MatchData4 contestData) {
        // The dialog is shown only while the activity is not finishing, because showing a dialog
        // on a finishing activity's window can throw.
        if (!contestActivity.isFinishing()){
         if ( progressDialog != null) { progressDialog.setMessage("Loading..."); progressDialog.setCanceledOnTouchOutside(false);
         progressDialog.show(); } }

        // The service is built from two stored preference strings, and asks for the contest's id
        // and bmcmid with the stored user_id and 1.
        ApiCall<ContestSummary> myopncontestcall = ApiClient.getService(

                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUB", "")).getMatchContestsWinners(String.valueOf(contestData.getContestId()),
                contestData.getBmcmid(),
                PrefsManager.getInstance().getString("user_id", ""),
                1);



        myopncontestcall.enqueue(new ApiCallback<ContestSummary>() {
            @Override
            public void onResponse(ApiCall<ContestSummary> call, ApiResponse9<ContestSummary> response) {
                ContestSummary contestSummary = response.body;
                // The dialog is dismissed before the body is checked, so it closes on every
                // response path.
                if (!contestActivity.isFinishing()){ if ( progressDialog != null) { progressDialog.dismiss(); } }

                // A null body falls to the "No records." message.
                if (null != contestSummary) {
                    if ("OK".equals(contestSummary.getStatus())) {
                        contestEntries = new ArrayList<>();
                        // ArrayList.addAll throws NullPointerException if getEntries() returns
                        // null.
                        contestEntries.addAll(contestSummary.getEntries());


                        // The bottom sheet gets the contest's winning price together with the
                        // copied entries.
                        androidx.fragment.app.DialogFragment dialog = new ContestEntriesBottomSheet(contestActivity, contestData.getWinningPrice(), contestEntries);

                        FragmentManager3 fm = FragmentManager3.of(JoinedContestFragment2.this);
                        if (fm != null)
                            dialog.show(fm.manager, "Bottom Sheet Dialog Fragment");

                    } else {
                        String errorMessage = contestSummary.getErrorMessage();
                        UiHelpers.setBsContestTextColor(contestActivity, R.color.red, errorMessage);
                    }
                } else {
                    UiHelpers.setBsContestTextColor(contestActivity, R.color.red, "No records.");
                }

            }

            @Override
            public void onFailure(ApiCall<ContestSummary> call, Throwable t) {
                // Dismissed under the same finishing check as when it was shown.
                if (!contestActivity.isFinishing()){ if ( progressDialog != null) { progressDialog.dismiss(); } }

                showErrorToast(t);
            }
        });
    }

    private void showErrorToast(Throwable t) {
        int backgroundColor = 0;
        String errorMessage = "";
        // Any IOException except a timeout counts as a connection problem: UnknownHostException
        // gets the internet message, while SocketTimeoutException and every non-IO Throwable get
        // the generic one. Both cases use red.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            backgroundColor = contestActivity.getResources().getColor(R.color.red);
            errorMessage = "Please check your internet connection..";
        } else {
            backgroundColor = contestActivity.getResources().getColor(R.color.red);
            errorMessage = "Oops something went wrong";
        }
        ToastUtils.show(errorMessage, backgroundColor);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        //when it visible to user
        if (menuVisible) {
            //refresh the data (the pager reports the first page before the fragment is attached)
            if (getActivity() != null) {
                // loadMatchData also needs progressBar and recyclerView from onCreateView, so this
                // path works only once the view exists.
                loadMatchData();
            }
        }
    }

    /**
     * Sends a new request on every call; when calls overlap, each response replaces the adapter in
     * the order responses arrive. The callbacks touch progressBar, recyclerView and
     * contestActivity, so onCreate and onCreateView must have run first.
     */
    public final void loadMatchData() {
        progressBar.setVisibility(View.VISIBLE);
        ApiCall<MyMatchContestsResponse> myOpenContestsCall = ApiClient.getService(

                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUB", "")).getMyMatchContests(
                ContestMainActivity.fixtureId,
                PrefsManager.getInstance().getString("user_id", ""),
                1);

        myOpenContestsCall.enqueue(new ApiCallback<MyMatchContestsResponse>() {
            @Override
            public void onResponse(ApiCall<MyMatchContestsResponse> call, ApiResponse9<MyMatchContestsResponse> response) {
                MyMatchContestsResponse myOpenContestsResponse = response.body;
                if (null != myOpenContestsResponse) {
                    if ("OK".equals(myOpenContestsResponse.getStatus())) {
                        // Header text is the first item's getMatchStatus, then " vs ", then
                        // getTeam2ShortName; values "A" and "B" give "A vs B".
                        String headerValue = ((MatchData4)
                                UiHelpers.getMyContestItem(myOpenContestsResponse, 0)).getMatchStatus()
                                .concat(" vs ".concat(((MatchData4)
                                UiHelpers.getMyContestItem(myOpenContestsResponse, 0)).getTeam2ShortName()));
                        ContestMainActivity.headerText.setText(headerValue);
                        // This local shadows the matchStatus field, which is why the field is set
                        // through JoinedContestFragment2.this below; the adapter gets this local.
                        String matchStatus = myOpenContestsResponse.getData().getMatchList().get(0).getMatchStatusText();

                        // For "L" or "R" in either case, the timer shows getWinningShortStatus
                        // with its drawables removed; other statuses leave the timer as it was.
                        if (matchStatus.equalsIgnoreCase("L") || matchStatus.equalsIgnoreCase("R")) {
                            ContestMainActivity.timerText.setText(((MatchData4)
                                    UiHelpers.getMyContestItem(myOpenContestsResponse, 0)).getWinningShortStatus());
                            ContestMainActivity.timerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }

                        //Handling match details to add in invite dialog
                        firstTeamKey = ((MatchData4)
                                UiHelpers.getMyContestItem(myOpenContestsResponse, 0)).getMatchShortName();
                        secondTeamKey = ((MatchData4)
                                UiHelpers.getMyContestItem(myOpenContestsResponse, 0)).getMatchDate();
                        seriesName = ((MatchData4)
                                UiHelpers.getMyContestItem(myOpenContestsResponse, 0)).getMatchTime();
                        venueName = ((MatchData4)
                                UiHelpers.getMyContestItem(myOpenContestsResponse, 0)).getCurrentDate();
                        matchDate = ((MatchData4)
                                UiHelpers.getMyContestItem(myOpenContestsResponse, 0)).getCurrentTime();
                        matchType = ((MatchData4)
                                UiHelpers.getMyContestItem(myOpenContestsResponse, 0)).getTeam1Logo();
                        JoinedContestFragment2.this.matchStatus = ((MatchData4)
                                UiHelpers.getMyContestItem(myOpenContestsResponse, 0)).getTeam2Logo();


                        // Only for "L" or "R", ignoring case, are JoinedContestFragment3's static
                        // live-score views updated, while it holds them; other statuses leave
                        // their old text.
                        if ((matchStatus.equalsIgnoreCase("L") || matchStatus.equalsIgnoreCase("R")) && JoinedContestFragment3.liveTeamName1 != null) {
                            //updating live score details
                            JoinedContestFragment3.liveTeamName1.setText(((MatchData4)
                                    UiHelpers.getMyContestItem(myOpenContestsResponse, 0)).getMatchStatus());
                            // Only liveTeamName1 is null-checked, so the other five static views
                            // must be set whenever it is.
                            JoinedContestFragment3.liveTeamName2.setText(((MatchData4)
                                    UiHelpers.getMyContestItem(myOpenContestsResponse, 0)).getTeam2ShortName());
                            JoinedContestFragment3.liveScoreTeam1.setText(((MatchData4)
                                    UiHelpers.getMyContestItem(myOpenContestsResponse, 0)).getT1Score());
                            JoinedContestFragment3.liveScoreTeam2.setText(((MatchData4)
                                    UiHelpers.getMyContestItem(myOpenContestsResponse, 0)).getT2Score());

                            // The time is written only when non-empty, with an apostrophe added:
                            // "45" becomes "45'"; an empty value keeps the old text.
                            if (!myOpenContestsResponse.getData().getMatchList().get(0).getTotalTime().isEmpty()) {
                                JoinedContestFragment3.matchLiveTime.setText(((MatchData4)
                                        UiHelpers.getMyContestItem(myOpenContestsResponse, 0)).getTotalTime().concat("'"));
                            }
                            JoinedContestFragment3.matchTimeStatus.setText(((MatchData4)
                                    UiHelpers.getMyContestItem(myOpenContestsResponse, 0)).getMatchShortStatus());

                        }


                        // The previous list is dropped and the latest one is used.
                        contests = myOpenContestsResponse.getData().getContestList();
                        //adding joined data to View holder
                        JoinedMatchContestAdapter adapter = new JoinedMatchContestAdapter(contestActivity, contests, matchStatus, JoinedContestFragment2.this);
                        // A new adapter replaces the old one on each OK load instead of updating
                        // it.
                        recyclerView.setAdapter(adapter);

                    } else {
                        String errorMessage = myOpenContestsResponse.getErrorMessage();
                        // A non-OK status shows the server's error message in red and leaves the
                        // current list in place.
                        UiHelpers.setBsContestTextColor(contestActivity, R.color.red, errorMessage);
                    }
                } else {
                    UiHelpers.setBsContestTextColor(contestActivity, R.color.red, "No records.");
                }
                // Runs on every response path, whether or not the status was OK.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(ApiCall<MyMatchContestsResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Failures also leave the current list in place.
                showErrorToast(t);
            }
        });
    }

}
