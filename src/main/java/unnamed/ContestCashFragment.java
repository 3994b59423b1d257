/*
 * Shows one cash contest's leaderboard inside ContestMainActivity and turns the user's taps into
 * join, team-switch, team-download, winner, player-stats and invite actions. onCreateView binds
 * the views and wires a paging scroll listener and pull-to-refresh. onResume first finishes any
 * join left pending in ContestMainActivity's static fields, then schedules refreshContest after a
 * delay. Every request goes through ApiClient with credentials and user id read from PrefsManager,
 * and hands its result to a callback class that receives this fragment, so those callbacks rely on
 * the public fields below holding the current contest state.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.PlayingPlayerPointsActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the layout's view click listener, the team adapter's item callback and the
 * EasyPermissions callback; fields are public so the separate callback classes can read and update
 * them.
 */
public class ContestCashFragment extends Fragment implements ViewClickListener, ContestTeamAdapter2.OnItemClickListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * Shared modal loader shown before blocking requests; it is created only in onCreateView,
     * which is why each use checks it for null first.
     */
    public ProgressDialog progressDialog;

    /**
     * Set in onCreate by a cast, so this fragment must be hosted by ContestMainActivity or
     * creation fails with a ClassCastException.
     */
    public ContestMainActivity activity;
    public LinearLayoutManager layoutManager;
    public View rootView;
    public List<MatchPlayerInfo> availableTeams;
    public RecyclerView joinTeamList;
    public ContestTeamAdapter2 joinTeamAdapter;
    public LinearLayout joinLayout;
    public RelativeLayout switchLayout, contestCashLayout;
    public LinearLayout joinSwitchLayout, switchButtonLayout, liveScoreLayout, noContestLayout;
    public List<MatchPlayerInfo> selectedTeams;
    public TextView pricePool, entryFee, winnerText, contestJoined, joiningTotal, totalTeams, totalTeamsJoined,
            liveTeamName1, liveTeamName2, liveScoreTeam1, liveScoreTeam2, matchLiveTime, matchTimeStatus, normalRank, normalPoints,
            viewPlayerStats, downloadStatus, contestConfirmed, contestSmEntries;
    public SeekBar contestSeekBar;
    public String contestStatus;
    public String statusText = "";
    public ImageView teamDownloadImage;
    public SwipeRefreshLayout swipeRefresh;
    public Button inviteFriendButton;

    /**
     * hasMore and isLoading gate paging: the scroll listener clears hasMore before asking for the
     * next page, so no further page is requested until something sets hasMore back to true.
     */
    public boolean hasMore = true;
    public ProgressBar progressBar;
    public boolean isLoading = false;
    /**
     * contestId and bmcmId identify the contest in every request; joinedTeamCount and entryLimit
     * choose the join path in onViewClick; pageNumber starts at 0 and is incremented before each
     * page load.
     */
    public int contestId = 0, currentEntries = 0, totalPrize = 0, maxEntries = 0, pageNumber, entryLimit = 0,
            joinedTeamCount = 0, bmcmId = 0, pendingCount = 0;
    public String matchStatus = "";
    public String contestName = "", contestCode = "", contestPrice = "", contestType = "", contestDate = "",
            contestTime = "", contestVenue = "", contestSponsor = "";
    public List<TeamScoreResponse> contestEntries;
    public List<ContestResponse5> matchPlayers;
    public List<ContestSummary> contestItems;

    /**
     * Loads the next leaderboard page when the user scrolls to the bottom of the team list.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {

        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            // Only downward scrolls can trigger a load, so scrolling back up never requests a
            // page.
            if (dy > 0) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                // The last row is on screen when visible plus first-visible reaches the total,
                // e.g. 4 visible rows starting at position 6 of 10 items gives 10 >= 10.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    if (hasMore && !isLoading) {
                        // Cleared before the request so further onScrolled calls during the same
                        // fling cannot enqueue the same page again.
                        hasMore = false;
                        pageNumber++;
                        loadPage(ContestCashFragment.this, pageNumber);
                    }
                }
            }
        }
    };

    /**
     * Android recreates fragments through the no-arg constructor, so these two ids survive
     * recreation only through onSaveInstanceState, hence the lint suppression.
     */
    @SuppressLint("ValidFragment")
    public ContestCashFragment(int contestId, int bmcmId) {

        this.contestId = contestId;
        this.bmcmId = bmcmId;
    }

    /**
     * Used on recreation; contestId and bmcmId stay 0 here and are restored from the saved bundle
     * in onCreateView.
     */
    public ContestCashFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (ContestMainActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.bs_fragment_contest_cash, container, false);
        // Hides the host activity's static wallet and info icons while this screen is shown.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        switchLayout = (RelativeLayout) rootView.findViewById(R.id.rlSwitchLayout);
        switchButtonLayout = (LinearLayout) rootView.findViewById(R.id.lnSwitch);
        joinLayout = (LinearLayout) rootView.findViewById(R.id.llJoinLayout);
        joinTeamList = (RecyclerView) rootView.findViewById(R.id.recyclerContestjoinTeam);
        pricePool = (TextView) rootView.findViewById(R.id.txtPricePoolContest);
        entryFee = (TextView) rootView.findViewById(R.id.txtEntryContest);
        winnerText = (TextView) rootView.findViewById(R.id.txtWinnerContest);
        contestJoined = (TextView) rootView.findViewById(R.id.txtcontestjoined);
        joiningTotal = (TextView) rootView.findViewById(R.id.txtcontestjoiningTotal);
        contestSeekBar = (SeekBar) rootView.findViewById(R.id.seekBarContest);
        totalTeams = (TextView) rootView.findViewById(R.id.txtTotalTeamsContest);
        totalTeamsJoined = (TextView) rootView.findViewById(R.id.txtTotalTeamsJoined);
        teamDownloadImage = (ImageView) rootView.findViewById(R.id.imgTeamDownload);
        downloadStatus = (TextView) rootView.findViewById(R.id.txtDownloadTeamStatus);
        progressDialog = new ProgressDialog(activity);
        joinSwitchLayout = (LinearLayout) rootView.findViewById(R.id.llJoinSwitch);
        liveScoreLayout = (LinearLayout) rootView.findViewById(R.id.llLiveScore);
        liveTeamName1 = (TextView) rootView.findViewById(R.id.txtLiveTeamName1);
        liveTeamName2 = (TextView) rootView.findViewById(R.id.txtLiveTeamName2);
        liveScoreTeam1 = (TextView) rootView.findViewById(R.id.txtLiveScoreTeam1);
        liveScoreTeam2 = (TextView) rootView.findViewById(R.id.txtLiveScoreTeam2);
        matchLiveTime = (TextView) rootView.findViewById(R.id.txtMatchLiveTime);
        matchTimeStatus = (TextView) rootView.findViewById(R.id.txtMatchTimeStatus);
        viewPlayerStats = (TextView) rootView.findViewById(R.id.txtViewPlayerStats);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshCashContest);
        normalRank = (TextView) rootView.findViewById(R.id.txtNormalRank);
        normalPoints = (TextView) rootView.findViewById(R.id.txtNormalPoints);
        inviteFriendButton = (Button) rootView.findViewById(R.id.btnInviteFriend);
        noContestLayout = (LinearLayout) rootView.findViewById(R.id.llNOContestCash);
        contestConfirmed = (TextView) rootView.findViewById(R.id.txtContestConfirmed2);
        contestSmEntries = (TextView) rootView.findViewById(R.id.txtContestSMEntries2);
        contestCashLayout = (RelativeLayout) rootView.findViewById(R.id.rlContestCash);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressContestCash);
        TextView broadcastMessage = (TextView) rootView.findViewById(R.id.txtBroadcastMessage);
        LinearLayout llBroadcast = (LinearLayout) rootView.findViewById(R.id.llBroadcast);

        // Restores the ids that the no-arg constructor left at 0; the keys must match those
        // written in onSaveInstanceState.
        if (savedInstanceState != null) {
            contestId = savedInstanceState.getInt("contestID");
            bmcmId = savedInstanceState.getInt("BMCMID");

        }
        joinTeamList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        joinTeamList.setLayoutManager(layoutManager);
        joinTeamList.addOnScrollListener(scrollListener);
        // Orientation 1 is DividerItemDecoration.VERTICAL, drawing a divider between stacked rows.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(joinTeamList.getContext(), 1);
        Drawable teamDivider = activity.getDrawable(R.drawable.horizontal_divider);
        // Fails here with a NullPointerException if the divider drawable cannot be loaded, rather
        // than passing null to setDrawable.
        Objects.requireNonNull(teamDivider);
        mDividerItemDecoration.setDrawable(teamDivider);
        joinTeamList.addItemDecoration(mDividerItemDecoration);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimaryDark_bs);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; the progressBar that refreshContest makes
                // visible shows loading instead.
                swipeRefresh.setRefreshing(false);
                refreshContest(ContestCashFragment.this);
            }
        });

        ContestMainActivity.headerText.setText("");

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys are read back in onCreateView when the fragment is recreated.
        outState.putInt("contestID", contestId);
        outState.putInt("BMCMID", bmcmId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host sets this flag and the pending ids when a join still needs confirming; the ids
        // are copied to locals first because the statics are reset right after the request is
        // enqueued.
        if (ContestMainActivity.isContestLive) {
            int pendingContestId = ContestMainActivity.pendingContestId;
            int swapTeamId = ContestMainActivity.pendingTeamId;
            int pendingBmcmId = ContestMainActivity.pendingBmcmId;
            if (!activity.isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
            }
            // Confirms the pending join and lets SwapJoinCheckCallback handle the outcome with the
            // saved contest, team and bmcm ids.
            ApiClient.getClient(
                    PrefsManager.getInstance().getString("someStringH", ""),
                    PrefsManager.getInstance().getString("someStringUB", "")
            )
                    .confirmJoinContest(ContestMainActivity.fixtureId, pendingContestId,
                            PrefsManager.getInstance().getString("user_id", ""), pendingBmcmId, 1, 1)
                    .enqueue(new SwapJoinCheckCallback(this, pendingContestId, swapTeamId, pendingBmcmId));
            // Clearing the flag and ids stops the same confirmation from being sent again on the
            // next resume.
            ContestMainActivity.isContestLive = false;
            ContestMainActivity.pendingTeamId = 0;
            ContestMainActivity.pendingContestId = 0;
            ContestMainActivity.pendingBmcmId = 0;
        }
        // Every resume also refreshes the leaderboard, 400 ms later, through RefreshDelayTask.
        new Thread(new RefreshDelayTask()).start();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;
            case R.id.btnContestSwitchTeam:
                // A timer reading "0 sec left" is treated as the entry deadline: show the message
                // and close the activity instead of opening the switch screen.
                if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    UiHelpers.setBsContestTextColor(activity, R.color.red, "Sorry, you're out of time");
                    activity.finish();
                    break;
                }
                (activity).addFragment(new SwitchTeamFragment3("switch", contestId, bmcmId));
                break;
            case R.id.btnJoinContest:
            case R.id.btnRejoinContest:
                if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    UiHelpers.setBsContestTextColor(activity, R.color.red, "Sorry, you're out of time");
                    activity.finish();
                    break;
                }
                // When the joined count equals the entry limit, the user goes to
                // CreateTeamActivity to build a new team that joins this contest on save (e.g.
                // limit 0 and 0 teams joined lands here).
                if (joinedTeamCount == entryLimit) {
                    if (!UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {

                        Intent intent = new Intent(activity, CreateTeamActivity.class);
                        intent.putExtra("FixureID", ContestMainActivity.fixtureId);
                        intent.putExtra("BMCMID", bmcmId);
                        intent.putExtra("team_id", "0");
                        intent.putExtra("insertTEAM", true);
                        intent.putExtra("editTeam", false);
                        intent.putExtra("cloneTeam", false);
                        intent.putExtra("teamNo", "");
                        intent.putExtra("apply_join", "yes");
                        intent.putExtra("contest_id", contestId);
                        startActivity(intent);
                    } else {
                        UiHelpers.setBsContestTextColor(activity, R.color.red, "Sorry, you're out of time");
                        activity.finish();
                    }
                } else {
                    // With an entry limit of 0, more than one team opens the picker in join mode,
                    // exactly one team confirms the join directly, and any other count/limit pair
                    // also opens the picker.
                    if (joinedTeamCount > 1 && entryLimit == 0) {
                        (activity).addFragment(new SwitchTeamFragment3("join", contestId, bmcmId));
                    } else if (joinedTeamCount == 1 && entryLimit == 0) {
                        if (!activity.isFinishing()) {
                            if (progressDialog != null) {
                                progressDialog.setMessage("Loading...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                            }
                        }
                        ApiClient.getClient(
                                PrefsManager.getInstance().getString("someStringH", ""),
                                PrefsManager.getInstance().getString("someStringUB", "")
                        )
                                .confirmJoinContest(ContestMainActivity.fixtureId, contestId,
                                        PrefsManager.getInstance().getString("user_id", ""), bmcmId, 1, 1)
                                .enqueue(new JoinContestCallback9(this, bmcmId, contestId));

                    } else {
                        (activity).addFragment(new SwitchTeamFragment3("join", contestId, bmcmId));
                    }
                }
                break;

            case R.id.imgTeamDownload:
                // Teams can be downloaded only when the match status is L or R; any other status
                // just shows a toast.
                if (matchStatus.equalsIgnoreCase("L") || matchStatus.equalsIgnoreCase("R")) {
                    ApiClient.getClient(
                            PrefsManager.getInstance().getString("someStringH", ""),
                            PrefsManager.getInstance().getString("someStringUB", "")
                    )
                            .downloadTeams(bmcmId, PrefsManager.getInstance().getString("user_id", ""),
                                    ContestMainActivity.fixtureId, 1
                            ).enqueue(new ContestCashDownloadCallback(this));
                } else {
                    ToastUtils.show("Match not started", activity.getResources().getColor(R.color.red));
                }
                break;
            case R.id.llCashContestWinner:
                if (!activity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }
                }
                // Fetches the contest's winner list and lets WinnerCallback display it.
                ApiClient.getClient(
                        PrefsManager.getInstance().getString("someStringH", ""),
                        PrefsManager.getInstance().getString("someStringUB", "")
                )
                        .getMatchContestsWinners(String.valueOf(contestId),
                                bmcmId, PrefsManager.getInstance().getString("user_id", ""), 1)
                        .enqueue(new WinnerCallback(this));
                break;
            case R.id.txtViewPlayerStats:
                startActivity(new Intent(activity, PlayingPlayerPointsActivity.class)
                        .putExtra("FixureID", ContestMainActivity.fixtureId)
                        .putExtra("contest_id", contestId)
                        .putExtra("BMCMID", bmcmId));
                break;
            case R.id.btnInviteFriend:
                // An invite needs a non-empty contest code; if FragmentManager3.of returns null
                // the invite sheet is silently not shown.
                if (contestCode != null && !contestCode.isEmpty()) {
                    InviteDialogFragment bottomSheetDialogFragment = new InviteDialogFragment(contestCode, contestName,
                            contestPrice, contestType, contestVenue, contestSponsor, contestDate, contestTime);
                    FragmentManager3 manager = FragmentManager3.of(ContestCashFragment.this);
                    if (manager != null)
                        bottomSheetDialogFragment.show(new FragmentManagerWrapper(manager), "FullScreenDialog");
                } else {
                    ToastUtils.show("No contest code available for this contest",
                            activity.getResources().getColor(R.color.red));
                }
                break;

        }
    }

    // Refreshes the contest on the UI thread after a short delay.
    public class RefreshDelayTask implements Runnable {
        @Override
        public void run() {
            try {
                // Sleeping on a background thread keeps the UI responsive; if the thread is
                // interrupted the refresh is skipped.
                Thread.sleep(400);
                // View updates and the network call are started back on the UI thread through the
                // activity captured in onCreate.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshContest(ContestCashFragment.this);
                    }
                });
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Context context = getContext();
        // All four texts start as null, so each check below falls back to the string resources;
        // getContext returns null once the fragment is detached.
        String rationale = null, okText = null, cancelText = null, title = null;

        if (TextUtils.isEmpty(rationale)) {
            rationale = context.getString(R.string.rationale_ask_again);
        }

        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.title_settings_dialog);
        }

        if (TextUtils.isEmpty(okText)) {
            okText = context.getString(android.R.string.ok);
        }

        if (TextUtils.isEmpty(cancelText)) {
            cancelText = context.getString(android.R.string.cancel);
        }
        // Opens the app settings dialog with the library's default request code.
        new AppSettingsDialog.Builder(this).setRationale(rationale).setTitle(title).setPositiveButton(okText)
                .setNegativeButton(cancelText).setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE).build().show();


    }

    /**
     * Exactly one of the team list and the empty-contest layout is visible after each call.
     */
    public final void setEmptyState(boolean isEmpty) {
        if (isEmpty) {
            joinTeamList.setVisibility(View.GONE);
            noContestLayout.setVisibility(View.VISIBLE);
        } else {
            joinTeamList.setVisibility(View.VISIBLE);
            noContestLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Non-timeout IOExceptions get the connection message; timeouts and every other error get the
     * generic message, both in red.
     */
    public static void showError(final ContestCashFragment fragment, Throwable t) {
        int toastColour;
        String errorText;
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            toastColour = fragment.activity.getResources().getColor(R.color.red);
            errorText = "Please check your internet connection..";
        } else {
            toastColour = fragment.activity.getResources().getColor(R.color.red);
            errorText = "Oops something went wrong";
        }
        ToastUtils.show(errorText, toastColour);

    }

    /**
     * Requests page 0 of the leaderboard and makes the progressBar visible; ContestDetailCallback
     * receives the result.
     */
    public static void refreshContest(final ContestCashFragment fragment) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getClient(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUB", ""))
                .getContestLeaderBoard(PrefsManager.getInstance().getString("user_id", ""), fragment.contestId, 0,
                        fragment.bmcmId, 1)
                .enqueue(new ContestDetailCallback(fragment));
    }

    /**
     * Same parameters as refreshContest but asks for the given page through getLeaderBoard, with
     * ContestCashPageCallback handling the rows.
     */
    public static void loadPage(final ContestCashFragment fragment, int pageNumber) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getClient(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUB", ""))
                .getLeaderBoard(
                        PrefsManager.getInstance().getString("user_id", ""), fragment.contestId, pageNumber,
                        fragment.bmcmId, 1)
                .enqueue(new ContestCashPageCallback(fragment));
    }

    // Joins the contest with the given comma-separated team ids.
    public static void joinContestWithTeams(final ContestCashFragment fragment, int contestId, String teamIds,
                                            int bmcmId) {
        if (!fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.setMessage("Loading...");
                fragment.progressDialog.setCanceledOnTouchOutside(false);
                fragment.progressDialog.show();
            }
        }
        JSONObject request = new JSONObject();
        // The ids stay strings, e.g. "12,15" becomes ["12","15"]; an empty input yields one
        // empty-string element.
        String[] teamIdList = teamIds.split(",");
        JSONArray teamArray = new JSONArray();
        for (String teamId : teamIdList) {
            teamArray.put(teamId);
        }
        System.out.println(teamArray.toString());
        // A JSONException from put is only logged, so the request is still sent with whatever
        // fields were set before it.
        try {
            request.put("ContestID", contestId);
            request.put("BSCTID", teamArray);
            request.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            request.put("BMCMID", bmcmId);
            request.put("FixureID", ContestMainActivity.fixtureId);
            request.put("AppType", 1);
            request.put("TeamCnt", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is parsed back into a JsonResponse body and ContestCashJoinCallback
        // handles the reply.
        ApiClient.getClient(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUB", ""))
                .joinContests((JsonResponse) new JsonBuilder().parse(request.toString()))
                .enqueue(new ContestCashJoinCallback(fragment));
    }

    /**
     * Fetches the players of one saved team, reorders them by role and opens GroundDialogFragment
     * showing the team with its points and rank.
     */
    public final void showTeamSelection(int teamNo, String teamName, String userId) {
        if (!activity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
        ApiClient.getClient(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUB", ""))
                .getMatchPlayers(ContestMainActivity.fixtureId, String.valueOf(teamNo),
                        PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new ApiCallback<MatchPlayersResponse>() {
                    @Override
                    public void onResponse(ApiCall<MatchPlayersResponse> call, ApiResponse9<MatchPlayersResponse> response) {
                        MatchPlayersResponse pResponse = response.body;
                        if (!activity.isFinishing()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                        // Only a body with status "OK" is shown; a null body or any other status
                        // shows "No records.".
                        if (pResponse != null && "OK".equals(pResponse.getStatus())) {
                            List<SportsItem> responsePlayers = pResponse.getData().getPlayers();
                            List<SportsItem> playerList = new ArrayList<>();
                            // Each player is copied field by field into a new SportsItem, and the
                            // designation code is then turned into the three flags.
                            for (int i = 0; i < responsePlayers.size(); i++) {
                                SportsItem p = new SportsItem();
                                p.setPlayerId(responsePlayers.get(i).getPlayerId());
                                p.setPlayerName(responsePlayers.get(i).getPlayerName());
                                p.setTeamName(responsePlayers.get(i).getTeamName());
                                p.setRole(responsePlayers.get(i).getRole());
                                p.setCredit(responsePlayers.get(i).getCredit());
                                p.setImage(responsePlayers.get(i).getImage());
                                p.setTeamId(responsePlayers.get(i).getTeamId());
                                p.setSelectedBy(responsePlayers.get(i).getSelectedBy());
                                p.setCaptainBy(responsePlayers.get(i).getCaptainBy());
                                p.setViceCaptainBy(responsePlayers.get(i).getViceCaptainBy());
                                p.setCountry(responsePlayers.get(i).getCountry());
                                p.setStatus(responsePlayers.get(i).getStatus());
                                p.setShortName(responsePlayers.get(i).getShortName());
                                p.setPoints(responsePlayers.get(i).getPoints());
                                p.setDesignation(responsePlayers.get(i).getDesignation());
                                p.setTeamCode(responsePlayers.get(i).getTeamCode());
                                p.setPlayingStatus(responsePlayers.get(i).getPlayingStatus());
                                // Designation codes map to flags: C is captain, V is vice-captain
                                // and P is power player, while PC and PV are power player plus captain
                                // or vice-captain. Any other code clears all three.
                                if (responsePlayers.get(i).getDesignation().equalsIgnoreCase("C")) {
                                    p.captain = true;
                                    p.viceCaptain = false;
                                    p.powerPlayer = false;
                                } else if (responsePlayers.get(i).getDesignation().equalsIgnoreCase("P")) {
                                    p.captain = false;
                                    p.viceCaptain = false;
                                    p.powerPlayer = true;
                                } else if (responsePlayers.get(i).getDesignation().equalsIgnoreCase("V")) {
                                    p.captain = false;
                                    p.viceCaptain = true;
                                    p.powerPlayer = false;
                                } else if (responsePlayers.get(i).getDesignation().equalsIgnoreCase("PC")) {
                                    p.captain = true;
                                    p.viceCaptain = false;
                                    p.powerPlayer = true;
                                } else if (responsePlayers.get(i).getDesignation().equalsIgnoreCase("PV")) {
                                    p.captain = false;
                                    p.viceCaptain = true;
                                    p.powerPlayer = true;
                                } else {
                                    p.captain = false;
                                    p.viceCaptain = false;
                                    p.powerPlayer = false;
                                }
                                playerList.add(p);
                            }
                            // Builds the shown list role by role, roles "1" to "4" in that order,
                            // keeping server order within a role and dropping players with zero or
                            // negative points or another role; e.g. roles 3,1,2 all with points
                            // come out as 1,2,3.
                            List<SportsItem> playerListNew = new ArrayList<>();
                            for (int i = 0; i < playerList.size(); i++) {
                                if (playerList.get(i).getRole().equalsIgnoreCase("1") && playerList.get(i).getPoints() > 0) {
                                    playerListNew.add(playerList.get(i));
                                }
                            }
                            for (int i = 0; i < playerList.size(); i++) {
                                if (playerList.get(i).getRole().equalsIgnoreCase("2") && playerList.get(i).getPoints() > 0) {
                                    playerListNew.add(playerList.get(i));
                                }
                            }
                            for (int i = 0; i < playerList.size(); i++) {
                                if (playerList.get(i).getRole().equalsIgnoreCase("3") && playerList.get(i).getPoints() > 0) {
                                    playerListNew.add(playerList.get(i));
                                }
                            }
                            for (int i = 0; i < playerList.size(); i++) {
                                if (playerList.get(i).getRole().equalsIgnoreCase("4") && playerList.get(i).getPoints() > 0) {
                                    playerListNew.add(playerList.get(i));
                                }
                            }


                            boolean started;
                            // The same L and R statuses that allow team download decide whether
                            // player taps open a points breakdown.
                            if (matchStatus.equalsIgnoreCase("R") || matchStatus.equalsIgnoreCase("L")) {
                                started = true;
                            } else {
                                started = false;
                            }

                            // Team points and rank are read from the first player item of the
                            // response.
                            GroundDialogFragment bottomSheetDialogFragment = new GroundDialogFragment(activity,
                                    ContestMainActivity.fixtureId, String.valueOf(teamNo),
                                    teamName, playerListNew, ((SportsItem) UiHelpers.getMatchPlayerItem(pResponse, 0)).getTeamPoints(),
                                    ((SportsItem) UiHelpers.getMatchPlayerItem(pResponse, 0)).getTeamRank(), started, userId, new GroundDialogFragment.PlayerClickListener() {
                                @Override
                                public void onPlayerClick(int bspId, Dialog dialog) {
                                    // Before the match has started, a tap on a player does
                                    // nothing.
                                    if (started) {
                                        String fixId = ContestMainActivity.fixtureId;
                                        if (!activity.isFinishing()) {
                                            if (progressDialog != null) {
                                                progressDialog.setMessage("Loading...");
                                                progressDialog.setCanceledOnTouchOutside(false);
                                                progressDialog.show();
                                            }
                                        }
                                        ApiClient.getClient(
                                                PrefsManager.getInstance().getString("someStringH", ""),
                                                PrefsManager.getInstance().getString("someStringUB", "")
                                        )
                                                .getMatchPlayersPointBreakup(bspId, fixId,
                                                        PrefsManager.getInstance().getString("user_id", ""), 1
                                                ).enqueue(new SwitchTeamCallback(ContestCashFragment.this));
                                    }
                                }
                            });
                            // If FragmentManager3.of returns null the dialog is not shown, though
                            // the loader was already dismissed.
                            FragmentManager3 manager = FragmentManager3.of(ContestCashFragment.this);
                            if (manager != null)
                                bottomSheetDialogFragment.show(manager.manager, "Bottom Sheet Dialog Fragment");
                        } else {
                            UiHelpers.setBsContestTextColor(activity, R.color.red, "No records.");
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MatchPlayersResponse> call, Throwable t) {
                        if (!activity.isFinishing()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                        showError(ContestCashFragment.this, t);
                    }
                });
    }
}
