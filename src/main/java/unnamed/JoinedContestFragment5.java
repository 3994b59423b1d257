/*
 * Shows the joined-contest screen for the fixture selected in ContestMainActivity. Each load asks
 * the server for contest details, fills the host's shared header views and
 * JoinedContestFragment6's live-score views, and binds the contests to a ContestListAdapter6 that
 * reports clicks back here. Values from the first contest item of the last successful load are
 * kept in fields for the invite dialog. A join click fetches prize ranks and opens a bottom sheet,
 * and network failures go through showErrorToast.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.PlayingPlayerPointsActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class JoinedContestFragment5 extends Fragment implements ViewClickListener, ContestListAdapter6.ContestClickListener
{
    public View rootView;
    public RecyclerView joinedRecycler;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;

    /**
     * Contest items from the last successful load, given to the adapter built for them.
     */
    public List<ContestData> contestList;
    /**
     * Prize ranks from the last successful join request.
     */
    public List<PrizeRankResponse> joined;
    public ProgressDialog progressDialog;
    public ContestMainActivity contestActivity;

    /**
     * These are set from the first contest item of each successful load and stay empty strings
     * until one succeeds. onWinnersClicked passes them to the invite dialog.
     */
    public String contestCode = "";
    public String bcontestKey = "";
    public String matchTitle = "";
    public String teamOne = "";
    public String teamTwo = "";
    public String venue = "";
    public String startTime = "";

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Dismisses a still-showing join dialog before the view is torn down, so it does not outlive
     * the fragment's view.
     */
    @Override
    public void onDestroyView()
    {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless requireActivity() returns a
        // ContestMainActivity. contestActivity is read by onCreateView, so it must be set before
        // then.
        contestActivity = (ContestMainActivity)requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.bs_fragment_joined_contest, container, false);

        // These icons are static views on the host, so they are hidden for the whole activity, not
        // only inside this fragment.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        // Needs contestActivity to be non-null here, so onCreate must already have run.
        progressDialog = new ProgressDialog(contestActivity);

        joinedRecycler = (RecyclerView)rootView.findViewById(R.id.recyclerJoinedContest);
        swipeRefresh = (SwipeRefreshLayout)rootView.findViewById(R.id.swipeRefreshMYJoined);
        progressBar = (ProgressBar)rootView.findViewById(R.id.progressMyJoined);
        // The adapter is attached only when a load succeeds, so the list stays empty until then.
        joinedRecycler.setNestedScrollingEnabled(false);

        joinedRecycler.setLayoutManager(new LinearLayoutManager(contestActivity));
        joinedRecycler.setHasFixedSize(true);

        swipeRefresh.setColorSchemeResources(R.color.colorPrimaryDark_bs);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // The swipe spinner is cleared at once, and progress is shown through progressBar
                // instead.
                swipeRefresh.setRefreshing(false);
                loadContestHeader();
            }
        });

        // Loads on every view creation; setUserVisibleHint(true) can trigger a second load.
        loadContestHeader();
        return rootView;
    }

    /**
     * The stats screen gets the host's static fixture id, with contest_id and BMCMID both 0. Other
     * view ids are ignored.
     */
    @Override
    public void onViewClick(View view)
    {
        int id = view.getId();
        if (id == R.id.imgMenuItem) {
            contestActivity.onBackPressed();
        } else if (id == R.id.txtViewPlayerStatsJoined) {
            startActivity(new Intent(contestActivity, PlayingPlayerPointsActivity.class).putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("contest_id", 0).putExtra("BMCMID", 0));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads every time this is called with true, but only while the host and the view exist, so a
        // detached fragment never touches views or the host.
        if (isVisibleToUser && getActivity() != null && getView() != null)
        {
            loadContestHeader();
        }
    }

    /**
     * Shows progressBar, then requests contest details for the host's fixtureId and the stored
     * user_id. The client is built from two stored preference strings, and a missing preference
     * becomes an empty string. The callback hides progressBar on every path.
     */
    public final void loadContestHeader()
    {
        progressBar.setVisibility(View.VISIBLE);

        KabaddiApi apiClient = ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""));
        final ApiCall<ContestDetailResponse> call = apiClient.getContestDetails(ContestMainActivity.fixtureId, PrefsManager.getInstance().getString("user_id", ""), 1);

        call.enqueue(new ApiCallback<ContestDetailResponse>()
        {
            @Override
            public void onResponse(ApiCall<ContestDetailResponse> call, ApiResponse9<ContestDetailResponse> response)
            {
                // A null body is reported as "No records.", and a body whose status is not exactly
                // "OK" shows its own message in red.
                final ContestDetailResponse pocResponse = response.body;

                if (pocResponse != null)
                {
                    if ("OK".equals(pocResponse.getStatus()))
                    {
                        // Every value read below comes from item 0 of the response, so the header,
                        // the stored fields and the live scores all describe the same item.
                        ContestMainActivity.headerText.setText(((ContestData) UiHelpers.getContestDetailItem(pocResponse, 0)).getTeamOneName().concat(" vs ".concat(((ContestData) UiHelpers.getContestDetailItem(pocResponse, 0)).getTeamTwoName())));
                        // An empty match list makes get(0) throw. Only "L" or "R", in any letter
                        // case, puts the match time in timerText with its drawables cleared and
                        // fills the live-score views.
                        String status = pocResponse.getData().getMatchList().get(0).getStatusCode();

                        if (status.equalsIgnoreCase("L") || status.equalsIgnoreCase("R"))
                        {
                            ContestMainActivity.timerText.setText(((ContestData) UiHelpers.getContestDetailItem(pocResponse, 0)).getMatchTime());
                            ContestMainActivity.timerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }

                        contestCode = (((ContestData) UiHelpers.getContestDetailItem(pocResponse, 0)).getCodeValue());
                        bcontestKey = (((ContestData) UiHelpers.getContestDetailItem(pocResponse, 0)).getContestKey());
                        matchTitle = ((ContestData) UiHelpers.getContestDetailItem(pocResponse, 0)).getMatchTitle();
                        teamOne = ((ContestData) UiHelpers.getContestDetailItem(pocResponse, 0)).getTeamOneId();
                        teamTwo = ((ContestData) UiHelpers.getContestDetailItem(pocResponse, 0)).getTeamTwoId();
                        venue = ((ContestData) UiHelpers.getContestDetailItem(pocResponse, 0)).getVenue();
                        startTime = ((ContestData) UiHelpers.getContestDetailItem(pocResponse, 0)).getStartTime();

                        if (status.equalsIgnoreCase("L") || status.equalsIgnoreCase("R"))
                        {
                            JoinedContestFragment6.liveTeamName1.setText(((ContestData) UiHelpers.getContestDetailItem(pocResponse, 0)).getTeamOneName());
                            JoinedContestFragment6.liveTeamName2.setText(((ContestData) UiHelpers.getContestDetailItem(pocResponse, 0)).getTeamTwoName());

                            JoinedContestFragment6.liveScoreTeam1.setText(((ContestData) UiHelpers.getContestDetailItem(pocResponse, 0)).getTeamOneScore());
                            JoinedContestFragment6.liveScoreTeam2.setText(((ContestData) UiHelpers.getContestDetailItem(pocResponse, 0)).getTeamTwoScore());
                            JoinedContestFragment6.matchTimeStatus.setText(((ContestData) UiHelpers.getContestDetailItem(pocResponse, 0)).getMatchTimeStatus());
                        }

                        contestList = pocResponse.getData().getContestItems();
                        // The adapter also gets the status, and this fragment as its click
                        // listener.
                        joinedRecycler.setAdapter(new ContestListAdapter6(contestActivity, contestList, status, JoinedContestFragment5.this));
                    }
                    else
                    {
                        String errMessage = pocResponse.getMessage();
                        UiHelpers.setFantasyContestTextColor(contestActivity, R.color.red, errMessage);
                    }
                }
                else
                {
                    UiHelpers.setFantasyContestTextColor(contestActivity, R.color.red, "No records.");
                }

                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(ApiCall<ContestDetailResponse> call, Throwable t)
            {
                progressBar.setVisibility(View.GONE);
                // Hides progressBar here too, so a failed load never leaves it spinning.
                showErrorToast(JoinedContestFragment5.this, t);
            }
        });
    }

    /**
     * Opens the invite dialog only when the tapped contest has a non-empty code, and only if
     * FragmentManager3.of returns a manager. The other arguments are the values saved by the last
     * successful load.
     */
    @Override
    public void onWinnersClicked(ContestData contestDetail)
    {
        if (contestDetail.getContestCode() != null && !contestDetail.getContestCode().isEmpty())
        {
            DialogFragment dialog = new InviteCodeDialogFragment(contestDetail.getContestCode(), contestCode, bcontestKey, matchTitle, venue, startTime, teamOne, teamTwo);
            if (FragmentManager3.of(this) != null)
                dialog.show(new FragmentManagerWrapper(FragmentManager3.of(this)), "FullScreenDialog");
        }
        else
        {
            UiHelpers.setFantasyContestTextColor(contestActivity, R.color.red, "No contest code available for this contest");
        }
    }

    /**
     * Pushes a new ContestCashFragment3 onto the host, built from the tapped contest's id and
     * match id.
     */
    @Override
    public void onShareClicked(ContestData contestDetail)
    {
        ContestCashFragment3 contestCashFragment = new ContestCashFragment3(contestDetail.getContestId(), contestDetail.getMatchId());
        contestActivity.pushFragment(contestCashFragment);
    }

    /**
     * Shows a blocking progress dialog unless the host is finishing. It then requests prize ranks
     * for the contest id as a string, the match id, the stored user_id and 1. Both callbacks
     * dismiss the dialog, again only while the host is not finishing.
     */
    @Override
    public void onJoinClicked(final ContestData contestDetail)
    {
        if (!contestActivity.isFinishing())
        {
            if (progressDialog != null)
            {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }

        KabaddiApi apiClient = ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""));
        final ApiCall<PrizeRankResponse> call = apiClient.getPrizeRanks(String.valueOf(contestDetail.getContestId()), contestDetail.getMatchId(), PrefsManager.getInstance().getString("user_id", ""), 1);

        call.enqueue(new ApiCallback<PrizeRankResponse>()
        {
            @Override
            public void onResponse(ApiCall<PrizeRankResponse> call, ApiResponse9<PrizeRankResponse> response)
            {
                final PrizeRankResponse prizeRankResponse = response.body;

                if (!contestActivity.isFinishing())
                    if (progressDialog != null)
                        progressDialog.dismiss();

                if (prizeRankResponse != null)
                {
                    if ("OK".equals(prizeRankResponse.getStatus()))
                    {
                        // joined is replaced by a new list rather than cleared, so a list given to
                        // an earlier sheet is not changed here.
                        joined = new ArrayList<>();
                        joined.addAll(prizeRankResponse.getResults());

                        // The sheet receives the contest's entry limit along with the prize ranks.
                        DialogFragment bottomSheetFragment = new ContestSheetDialog(contestActivity, contestDetail.getEntryLimit(), joined);
                        FragmentManager3 fragmentManager = FragmentManager3.of(JoinedContestFragment5.this);
                        // The sheet opens only while the fragment is attached.
                        if (fragmentManager != null) bottomSheetFragment.show(fragmentManager.manager, "Bottom Sheet Dialog Fragment");
                    }
                    else
                    {
                        String errMessage = prizeRankResponse.getMessage();
                        UiHelpers.setFantasyContestTextColor(contestActivity, R.color.red, errMessage);
                    }
                }
                else
                {
                    UiHelpers.setFantasyContestTextColor(contestActivity, R.color.red, "No records.");
                }
            }

            @Override
            public void onFailure(ApiCall<PrizeRankResponse> call, Throwable t)
            {
                if (!contestActivity.isFinishing())
                    if (progressDialog != null)
                        progressDialog.dismiss();

                showErrorToast(JoinedContestFragment5.this, t);
            }
        });
    }

    /**
     * Only IOExceptions that are not SocketTimeoutException get the connection message. A timeout
     * is itself an IOException, but it falls through with every other throwable to the generic
     * message. Both branches use red, read from the cached host's resources.
     */
    public static void showErrorToast(JoinedContestFragment5 fragment, Throwable t)
    {
        String result;
        int txtColor;
        if (t instanceof IOException && !(t instanceof SocketTimeoutException))
        {
            txtColor = fragment.contestActivity.getResources().getColor(R.color.red);
            result = "Please check your internet connection..";
        }
        else
        {
            txtColor = fragment.contestActivity.getResources().getColor(R.color.red);
            result = "Oops something went wrong";
        }
        ToastUtils.show(result, txtColor);
    }
}
