/*
 * Shows the joined-team leaderboard of one cash contest and handles the actions around it:
 * joining, switching teams, inviting, viewing teams, winners, scorecard and player stats.
 * onCreateView binds the views and restores the two contest ids. onResume may first confirm a
 * pending join flagged in ContestMainActivity's static fields, then starts a delayed reload that
 * calls loadFirstPage; scrolling to the end of the list calls loadPage for the next page. Requests
 * go through ApiClient3 or UiHelpers.createApi with tokens and the user id read from PrefsManager,
 * and the fragment is passed to separate callback classes. Those callbacks, the click handlers and
 * the static helpers all share this fragment's public fields and ContestMainActivity's static
 * matchId and timerText.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.MyStatsActivity;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;
import com.solrerix.bigshot.activity_cw.contest.PlayingPlayerPointsActivity;
import com.solrerix.bigshot.activity_cw.contest.ScorecardActivity;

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
 * The public fields are the state shared with the callback classes, which receive this fragment as
 * a parameter. ViewClickListener routes clicks to onViewClick, the adapter listener routes row
 * taps and long presses, and EasyPermissions reports permission results.
 */
public class ContestCashFragment2 extends Fragment implements ViewClickListener, ContestTeamAdapter.TeamClickListener, EasyPermissions.PermissionCallbacks {

    public View rootView;
    public ContestMainActivity contestActivity;
    public String contestName;
    public String searchText = "";
    public String matchTitle = "";
    /**
     * Index of the last leaderboard page requested by scrolling. It starts at 0 and the scroll
     * listener pre-increments it, so the first scroll load asks for page 1; loadFirstPage always
     * sends page 0 and leaves this field unchanged.
     */
    public int pageNumber;
    public List<ContestInfo2> contestInfoList;
    /**
     * The scroll listener loads another page only while hasMorePages is true and isLoadingPage is
     * false. It clears hasMorePages itself before each request.
     */
    public boolean hasMorePages = true, isLoadingPage = false;
    public TextView totalTeamsText, downloadStatusText, viewPlayerStatsText, broadcastMessage, normalRank, normalPoints,
            liveTeamName1, liveTeamName2, liveScoreTeam1, liveScoreTeam2, liveOverTeam1, liveOverTeam2, matchWinStatus, contestEntriesText, contestConfirmedText;
    public Button inviteButton;
    public ContestTeamAdapter teamAdapter;
    public List<ContestListItem> contestTeams;
    public List<PlayerInfo3> playerList;
    public RecyclerView joinTeamList;
    /**
     * Sent with nearly every request together with matchContestId, and kept across recreation
     * through onSaveInstanceState.
     */
    public int contestId = 0;
    /**
     * Compared case-insensitively against "U", "L" and "R". "U" limits row taps to the user's own
     * team; "L" or "R" enables team download and player swapping in the team dialog.
     */
    public String matchStatus = "", matchName = "";
    public ProgressBar progressBar;
    public ImageView teamDownloadIcon, chatIcon;
    public LinearLayout liveScoreLayout, broadcastLayout, noContestLayout;
    public RelativeLayout switchLayout, contestCashLayout;
    public LinearLayout joinLayout, joinSwitchLayout, switchButtonLayout;
    public SwipeRefreshLayout swipeRefresh;
    public SeekBar contestSeekBar;
    /**
     * Drive the join button's branches in onViewClick. When the two are equal, including both 0,
     * the user is sent to create a new team instead of joining with an existing one.
     */
    public int joinedTeamCount = 0, maxTeams = 0;
    public ProgressDialog progressDialog;
    public LinearLayoutManager layoutManager;
    public TextView pricePoolText, entryFeeText, winnerText, joinedText, joiningTotalText, joinedTeamsText;
    /**
     * The invite button opens the dialog only when contestCode is non-empty. All seven strings are
     * passed to InviteDialogFragment3 unchanged.
     */
    public String contestCode = "", inviteSubject = "", inviteDetail = "", inviteExtra1 = "", inviteExtra2 = "", inviteExtra3 = "", inviteExtra4 = "";
    public int selectedTeamId=0,rankCount=0,pointCount=0,matchContestId=0,entryCount=0;
    public Integer statusCode = 0;
    public List<TeamEntry> teamEntries;
    public List<PlayerInfo3> rankedPlayers;

    public ContestCashFragment2() {
    }

    /**
     * The framework recreates fragments through the no-arg constructor, so these two ids survive
     * recreation only through the saved-state keys written in onSaveInstanceState.
     */
    @SuppressLint("ValidFragment")
    public ContestCashFragment2(int contestId, int MCMID) {
        this.contestId = contestId;
        this.matchContestId = MCMID;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be hosted by ContestMainActivity; any other host makes this cast throw
        // ClassCastException.
        contestActivity = (ContestMainActivity) requireActivity();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cw_fragment_contest_cash, container, false);
        // walletIcon, infoIcon and headerText are static views on ContestMainActivity, so hiding
        // or clearing them here affects the activity's shared header for as long as this screen is
        // shown.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        switchLayout = rootView.findViewById(R.id.rlSwitchLayout);
        switchButtonLayout = rootView.findViewById(R.id.lnSwitch);
        joinLayout = rootView.findViewById(R.id.llJoinLayout);
        joinTeamList = rootView.findViewById(R.id.recyclerContestjoinTeam);
        pricePoolText = rootView.findViewById(R.id.txtPricePoolContest);
        entryFeeText = rootView.findViewById(R.id.txtEntryContest);
        winnerText = rootView.findViewById(R.id.txtWinnerContest);
        joinedText = rootView.findViewById(R.id.txtcontestjoined);
        joiningTotalText = rootView.findViewById(R.id.txtcontestjoiningTotal);
        contestSeekBar = rootView.findViewById(R.id.seekBarContest);
        totalTeamsText = rootView.findViewById(R.id.txtTotalTeamsContest);
        joinedTeamsText = rootView.findViewById(R.id.txtTotalTeamsJoined);
        teamDownloadIcon = rootView.findViewById(R.id.imgTeamDownload);
        downloadStatusText = rootView.findViewById(R.id.txtDownloadTeamStatus);
        // One dialog instance is reused by every request this screen starts. Each caller sets the
        // message and shows it, and the matching response handler dismisses it.
        progressDialog = new ProgressDialog(contestActivity);
        joinSwitchLayout = rootView.findViewById(R.id.llJoinSwitch);
        liveScoreLayout = rootView.findViewById(R.id.llLiveScore);
        liveTeamName1 = rootView.findViewById(R.id.txtLiveTeamName1);
        liveTeamName2 = rootView.findViewById(R.id.txtLiveTeamName2);
        liveScoreTeam1 = rootView.findViewById(R.id.txtLiveScoreTeam1);
        liveScoreTeam2 = rootView.findViewById(R.id.txtLiveScoreTeam2);
        liveOverTeam1 = rootView.findViewById(R.id.txtLiveOverTeam1);
        liveOverTeam2 = rootView.findViewById(R.id.txtLiveOverTeam2);
        viewPlayerStatsText = rootView.findViewById(R.id.txtViewPlayerStats);
        matchWinStatus = rootView.findViewById(R.id.txtMatchWinStatus);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshCashContest);
        normalRank = rootView.findViewById(R.id.txtNormalRank);
        normalPoints = rootView.findViewById(R.id.txtNormalPoints);
        inviteButton = rootView.findViewById(R.id.btnInviteFriend);
        noContestLayout = rootView.findViewById(R.id.llNOContestCash);
        TextView noContestText = rootView.findViewById(R.id.txtNoContestCashMsg);
        contestConfirmedText = rootView.findViewById(R.id.txtContestConfirmed2);
        contestEntriesText = rootView.findViewById(R.id.txtContestSMEntries2);
        contestCashLayout = rootView.findViewById(R.id.rlContestCash);
        progressBar = rootView.findViewById(R.id.progressContestCash);
        chatIcon = rootView.findViewById(R.id.imgChatIcon);
        broadcastLayout = rootView.findViewById(R.id.llBroadcast);
        broadcastMessage = rootView.findViewById(R.id.txtBroadcastMessage);


        // This restores the ids on recreation. The keys must match those written in
        // onSaveInstanceState, otherwise both ids fall back to 0.
        if (savedInstanceState != null) {
            contestId = savedInstanceState.getInt("contestID");
            matchContestId = savedInstanceState.getInt("MCMID");
        }

        joinTeamList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(contestActivity);
        joinTeamList.setLayoutManager(layoutManager);
        // The listener needs layoutManager, which is assigned just above, before any scroll event
        // arrives.
        joinTeamList.addOnScrollListener(scrollListener);
        // The value 1 equals DividerItemDecoration.VERTICAL, so a divider is drawn between stacked
        // rows. requireNonNull makes a missing drawable fail here instead of inside the
        // decoration.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(joinTeamList.getContext(), 1);
        Drawable drawable = contestActivity.getDrawable(R.drawable.horizontal_divider);
        itemDecoration.setDrawable(Objects.requireNonNull(drawable));
        joinTeamList.addItemDecoration(itemDecoration);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary_cw);
        swipeRefresh.setOnRefreshListener(() -> {
            // The swipe spinner stops at once; loadFirstPage shows progressBar as the loading
            // indicator instead.
            swipeRefresh.setRefreshing(false);
            loadFirstPage(this);
        });
        ContestMainActivity.headerText.setText("");

        return rootView;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys are read back in onCreateView and must stay identical to them.
        outState.putInt("contestID", contestId);
        outState.putInt("MCMID", matchContestId);
    }

    @Override
    public void onTeamSelected(TeamEntry team) {
        // While the status is "U", only the user's own team can be opened; any other team shows
        // "Match not started". The ids are compared as strings, so team.getUserId() is formatted with
        // String.valueOf first.
        if (matchStatus.equalsIgnoreCase("U")) {
            if (PrefsManager.getInstance().getString("user_id", "").equals(String.valueOf(team.getUserId()))) {
                // A null or non-positive team.getTeamId() means no team exists yet, so no request is made.
                if (team.getTeamId() != null && team.getTeamId() > 0) {
                    showTeamSelectionSheet(team.getTeamId(), team.getTeamName(), team.getTeamNo());
                } else {
                    UiHelpers.setContestTextColor(contestActivity, R.color.red, "Team not created");
                }

            } else {
                UiHelpers.setContestTextColor(contestActivity, R.color.orange_1, "Match not started");
            }

        } else {
            // Outside status "U", any row whose team id is positive opens, including other users'
            // teams.
            if (team.getTeamId() != null && team.getTeamId() > 0) {
                showTeamSelectionSheet(team.getTeamId(), team.getTeamName(), team.getTeamNo());
            } else {
                UiHelpers.setContestTextColor(contestActivity, R.color.red, "Team not created");
            }
        }


    }

    @Override
    public void onTeamLongPressed(TeamEntry team) {

        // Both branches pass UserId. Only a row that belongs to another user also carries
        // UserProfile, so MyStatsActivity receives it only for other users.
        Intent intent = new Intent(contestActivity, MyStatsActivity.class);
        if (String.valueOf(team.getUserId()).equals(PrefsManager.getInstance().getString("user_id", ""))) {
            intent.putExtra("UserId", String.valueOf(team.getUserId()));
        } else {
            intent.putExtra("UserId", String.valueOf(team.getUserId()));
            intent.putExtra("UserProfile", String.valueOf(team.getUserProfile()));

        }

        startActivity(intent);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            //ll - layout
            //txt - textview
            //rl - relativelayout
            //btn - button
            //img - imageview
            case R.id.btnInviteFriend:
                // A null or empty contestCode shows a red toast and no dialog.
                if (contestCode != null && !contestCode.isEmpty()) {
                    DialogFragment inviteDialog = new InviteDialogFragment3(contestCode, matchName, inviteSubject, inviteDetail, inviteExtra3, inviteExtra4, inviteExtra1, inviteExtra2);
                    // getParentFragmentManager throws when the fragment is detached, so the dialog
                    // is shown only while isAdded is true.
                    if (isAdded()) {
                        inviteDialog.show(getParentFragmentManager(), "FullScreenDialog");
                    }
                } else {
                    ToastUtils.show("No contest code available for this contest",  contestActivity.getResources().getColor(R.color.red));
                }

                break;

            case R.id.btnContestSwitchTeam:

                // The deadline is read from the countdown text on ContestMainActivity. An exact
                // case-insensitive "0 sec left" closes the activity; any other text opens
                // JoinContestFragment in "switch" mode.
                if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    UiHelpers.setContestTextColor(contestActivity, R.color.red, "Sorry, you're out of time");
                    contestActivity.finish();
                } else {
                    contestActivity.addFragment(new JoinContestFragment("switch", contestId, matchContestId));
                }

                break;

            case R.id.btnRejoinContest:
            case R.id.btnJoinContest:

                // An expired timer shows the out-of-time message and finishes the activity.
                // Otherwise joinedTeamCount == maxTeams opens CreateTeamActivity with team_id "0",
                // insertTEAM true and apply_join "yes". For example, 3 joined of 3 allowed, or 0
                // of 0, goes to team creation.
                if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left") || (joinedTeamCount == maxTeams && !UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left"))) {

                    if (!UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {


                        Intent create_Team = new Intent(contestActivity, CreateTeamActivity.class)
                                .putExtra("msid", ContestMainActivity.matchId)
                                .putExtra("mcmid", matchContestId)
                                .putExtra("team_id", "0")
                                .putExtra("insertTEAM", true)
                                .putExtra("editTeam", false)
                                .putExtra("cloneTeam", false)
                                .putExtra("teamNo", "")
                                .putExtra("apply_join", "yes")
                                .putExtra("contest_id", contestId);
                        startActivity(create_Team);
                    } else {
                        UiHelpers.setContestTextColor(contestActivity, R.color.red, "Sorry, you're out of time");
                        contestActivity.finish();
                    }


                } else {
                    if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                        UiHelpers.setContestTextColor(contestActivity, R.color.red, "Sorry, you're out of time");
                        contestActivity.finish();
                    } else {
                        // Reached only when joinedTeamCount differs from maxTeams. With maxTeams
                        // 0, more than one team opens the join picker, and exactly one team
                        // confirms the join at once; every other case also opens the picker. For
                        // example, 1 and 0 confirms directly, while 2 and 5 opens the picker.
                        if (joinedTeamCount > 1 && maxTeams == 0) {
                            contestActivity.addFragment(new JoinContestFragment("join", contestId, matchContestId));

                        } else if (joinedTeamCount == 1 && maxTeams == 0) {
                            if (!contestActivity.isFinishing()) {
                                if (progressDialog != null) {
                                    progressDialog.setMessage("Loading...");
                                    progressDialog.setCanceledOnTouchOutside(false);
                                    progressDialog.show();
                                }
                            }
                            // The progress dialog is shown before the request so the user cannot
                            // act again while the join is being confirmed. The result goes to
                            // JoinContestCallback28 with both contest ids.
                            UiHelpers.createApi("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                                    .confirmContestJoin(ContestMainActivity.matchId, contestId, PrefsManager.getInstance().getString("user_id", ""), matchContestId, 1, 1)
                                    .enqueue(new JoinContestCallback28(this, matchContestId, contestId));

                        } else {
                            contestActivity.addFragment(new JoinContestFragment("join", contestId, matchContestId));
                        }

                    }

                }

                break;

            case R.id.llLiveScore:
                Intent scoreCard = new Intent(contestActivity, ScorecardActivity.class)
                        .putExtra("msid", ContestMainActivity.matchId);
                startActivity(scoreCard);
                break;

            case R.id.imgTeamDownload:
                // Team download is requested only while the status is "L" or "R"; any other status
                // shows "Match not started".
                if (matchStatus.equalsIgnoreCase("L") || matchStatus.equalsIgnoreCase("R")) {
                    UiHelpers.createApi("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                            .downloadTeams(matchContestId, PrefsManager.getInstance().getString("user_id", ""), ContestMainActivity.matchId, 1).enqueue(new TeamDownloadCallback(this));
                } else {
                    ToastUtils.show("Match not started",  contestActivity.getResources().getColor(R.color.red));
                }

                break;

            case R.id.llCashContestWinner:

                if (!contestActivity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }
                }
                // Unlike the leaderboard calls, this request falls back to user id "0" when none
                // is stored, and it sends contestId as a string.
                UiHelpers.createApi("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                        .getMatchContestsWinners(String.valueOf(contestId), matchContestId, PrefsManager.getInstance().getString("user_id", "0"), 1).enqueue(new CashWinnerCallback(this));
                break;

            case R.id.imgChatIcon:

                if (!contestActivity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }
                }
                String roomId = "mp" + contestId + matchContestId;
                break;

            case R.id.txtViewPlayerStats:
                // Passes the same three ids that the leaderboard requests use: the match id,
                // contest_id and mcmid.
                Intent playingPlayerStats = new Intent(contestActivity, PlayingPlayerPointsActivity.class)
                        .putExtra("msid", ContestMainActivity.matchId)
                        .putExtra("contest_id", contestId)
                        .putExtra("mcmid", matchContestId);
                startActivity(playingPlayerStats);
                break;

            case R.id.imgMenuItem:
                // Sends the menu tap through the activity's back handling, which pops this
                // fragment or leaves the screen.
                contestActivity.onBackPressed();
                break;
        }
    }

    /**
     * Fetches the players of one team and opens TeamGroundDialog with them. Callers pass only
     * positive team ids. The progress dialog stays up until onResponse or onFailure dismisses it.
     */
    public final void showTeamSelectionSheet(int teamId, String teamName, String teamNumber) {
        if (!contestActivity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }

        ApiClient3.createService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getMatchPlayers(ContestMainActivity.matchId, String.valueOf(teamId), PrefsManager.getInstance().getString("user_id", "0"), 1).enqueue(new ApiCallback<TeamStatusResponse>() {
            @Override
            public void onResponse(ApiCall<TeamStatusResponse> call, ApiResponse9<TeamStatusResponse> response) {
                // The dialog is dismissed before the body is checked, so it closes on success and
                // on an error status alike.
                TeamStatusResponse teamStatusResponse = response.body;
                if (!contestActivity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                // Only a non-null body whose status is exactly "OK" builds the dialog; anything
                // else shows "No records.".
                if (teamStatusResponse != null && "OK".equals(teamStatusResponse.getStatus())) {
                    List<SportsItem> responseList = teamStatusResponse.getResult().getMatchPlayers();
                    List<SportsItem> playerList = new ArrayList<>();
                    // Each response item is copied field by field into a new SportsItem, and the
                    // three display flags are then set from its power role.
                    for (int i = 0; i < responseList.size(); i++) {
                        SportsItem playerItem = new SportsItem();
                        playerItem.setPlayerId(responseList.get(i).getPlayerId());
                        playerItem.setPlayerName(responseList.get(i).getPlayerName());
                        playerItem.setProfilePic(responseList.get(i).getProfilePic());
                        playerItem.setRole(responseList.get(i).getRole());
                        playerItem.setRating(responseList.get(i).getRating());
                        playerItem.setPoints(responseList.get(i).getPoints());
                        playerItem.setInjured(responseList.get(i).getInjured());
                        playerItem.setTeamId(responseList.get(i).getTeamId());
                        playerItem.setTeamName(responseList.get(i).getTeamName());
                        playerItem.setShortName(responseList.get(i).getShortName());
                        playerItem.setTeamLogo(responseList.get(i).getTeamLogo());
                        playerItem.setTeamNo(responseList.get(i).getTeamNo());
                        playerItem.setMyPlayerRole(responseList.get(i).getMyPlayerRole());
                        playerItem.setMTeamPlayer(responseList.get(i).getMTeamPlayer());
                        playerItem.setPowerRole(responseList.get(i).getPowerRole());
                        playerItem.setIsPlaying(responseList.get(i).getIsPlaying());
                        //Checks if the player is captain or vice captain
                        if (responseList.get(i).getPowerRole().equalsIgnoreCase("C")) {
                            playerItem.enabledFlag = true;
                            playerItem.activeFlag = false;
                            playerItem.checkedFlag = false;
                        } else if (responseList.get(i).getPowerRole().equalsIgnoreCase("P")) {
                            playerItem.enabledFlag = false;
                            playerItem.activeFlag = false;
                            playerItem.checkedFlag = true;
                        } else if (responseList.get(i).getPowerRole().equalsIgnoreCase("V")) {
                            playerItem.enabledFlag = false;
                            playerItem.activeFlag = true;
                            playerItem.checkedFlag = false;
                        } else if (responseList.get(i).getPowerRole().equalsIgnoreCase("PC")) {
                            playerItem.enabledFlag = true;
                            playerItem.activeFlag = false;
                            playerItem.checkedFlag = true;
                        } else if (responseList.get(i).getPowerRole().equalsIgnoreCase("PV")) {
                            playerItem.enabledFlag = false;
                            playerItem.activeFlag = true;
                            playerItem.checkedFlag = true;
                        } else {
                            playerItem.enabledFlag = false;
                            playerItem.activeFlag = false;
                            playerItem.checkedFlag = false;
                        }
                        playerList.add(playerItem);

                    }

                    // The four passes order players as WK, then BT, then AL, then BL, keeping the
                    // response order within each role. Players whose getMTeamPlayer() is 0 or less, and any
                    // other role, are left out. For example, a list of BL, WK, BT comes out as WK,
                    // BT, BL.
                    List<SportsItem> sortedList = new ArrayList<>();
                    //This loop sort the Player List as per the player category
                    for (int i = 0; i < playerList.size(); i++) {
                        if (playerList.get(i).getRole().equalsIgnoreCase("WK") && (playerList.get(i).getMTeamPlayer() > 0)) {
                            sortedList.add(playerList.get(i));
                        }
                    }
                    for (int i = 0; i < playerList.size(); i++) {
                        if (playerList.get(i).getRole().equalsIgnoreCase("BT") && (playerList.get(i).getMTeamPlayer() > 0)) {
                            sortedList.add(playerList.get(i));
                        }
                    }
                    for (int i = 0; i < playerList.size(); i++) {
                        if (playerList.get(i).getRole().equalsIgnoreCase("AL") && (playerList.get(i).getMTeamPlayer() > 0)) {
                            sortedList.add(playerList.get(i));
                        }
                    }
                    for (int i = 0; i < playerList.size(); i++) {
                        if (playerList.get(i).getRole().equalsIgnoreCase("BL") && (playerList.get(i).getMTeamPlayer() > 0)) {
                            sortedList.add(playerList.get(i));
                        }
                    }


                    // Swapping is offered in the dialog only while the status is "R" or "L".
                    boolean isAllowDrag = false;
                    if (matchStatus.equalsIgnoreCase("R") || matchStatus.equalsIgnoreCase("L")) {
                        isAllowDrag = true;
                    }
                    // isAllowDrag is assigned twice, so it is not effectively final and the
                    // anonymous listener cannot capture it; this final copy is what
                    // onPlayerSelected reads.
                    final boolean allowSwap = isAllowDrag;
                    // The two team ids come from the first entry of the response's match list.
                    DialogFragment bottomSheetDialogFragment = new TeamGroundDialog(contestActivity, ContestMainActivity.matchId, String.valueOf(teamId), teamName, sortedList,
                            teamStatusResponse.getResult().getMatchList().get(0).getTeam1Id(),
                            teamStatusResponse.getResult().getMatchList().get(0).getTeam2Id(), isAllowDrag, teamNumber, new TeamGroundDialog.PlayerSelectListener() {
                        @Override
                        public void onPlayerSelected(int playerId, Dialog dialog) {
                            // A tap on a player requests that player's point breakup only when
                            // swapping is allowed. The result goes to ContestListCallback4 with
                            // this fragment.
                            if (allowSwap) {
                                String msid = ContestMainActivity.matchId;
                                if (!contestActivity.isFinishing()) {
                                    if (progressDialog != null) {
                                        progressDialog.setMessage("Loading...");
                                        progressDialog.setCanceledOnTouchOutside(false);
                                        progressDialog.show();
                                    }
                                }
                                ApiClient3.createService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                                        .getMatchPlayersPointBreakup(playerId, msid, PrefsManager.getInstance().getString("user_id", "0"), 1).enqueue(new ContestListCallback4(ContestCashFragment2.this));
                            }

                        }
                    });
                    // The response can arrive after the fragment has been detached, and showing
                    // the dialog then would throw, so it is shown only while added.
                    if (isAdded()) {
                        bottomSheetDialogFragment.show(ContestCashFragment2.this.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                    }
                } else {
                    UiHelpers.setContestTextColor(contestActivity, R.color.red, "No records.");
                }
            }

            @Override
            public void onFailure(ApiCall<TeamStatusResponse> call, Throwable error) {
                // A failure also dismisses the dialog, then showError picks the toast from the
                // exception type.
                if (!contestActivity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                showError(ContestCashFragment2.this, error);

            }
        });
    }


    /**
     * True hides the team list and shows the empty-contest layout; false does the reverse. Exactly
     * one of the two views is visible after each call.
     */
    public final void setEmptyState(boolean flag) {
        if (flag) {
            joinTeamList.setVisibility(View.GONE);
            noContestLayout.setVisibility(View.VISIBLE);
        } else {
            joinTeamList.setVisibility(View.VISIBLE);
            noContestLayout.setVisibility(View.GONE);
        }

    }


    /**
     * SocketTimeoutException is itself an IOException, so it is excluded here. A timeout therefore
     * gets the generic message, and only other I/O failures get the connection message.
     */
    public static void showError(ContestCashFragment2 fragment, Throwable t) {
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..",  fragment.contestActivity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong",  fragment.contestActivity.getResources().getColor(R.color.red));
        }
    }

    // Loads the given page of joined teams for the contest
    public static void loadPage(ContestCashFragment2 fragment, int pageNo) {
        // Requests pages after the first from getLeaderBoard and hands them to LoadPageCallback.
        // The progress bar is shown before the request is queued.
        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiClient3.createService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getLeaderBoard(PrefsManager.getInstance().getString("user_id", ""), fragment.contestId, pageNo, fragment.matchContestId, 1).enqueue(new LoadPageCallback(fragment));
    }



    /**
     * Always requests page 0 from getContestLeaderBoard with ContestRecordCallback. It serves the
     * swipe refresh and the reload after each onResume.
     */
    public static void loadFirstPage(ContestCashFragment2 fragment) {

        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiClient3.createService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getContestLeaderBoard(PrefsManager.getInstance().getString("user_id", ""), fragment.contestId, 0, fragment.matchContestId, 1).enqueue(new ContestRecordCallback(fragment));
    }




    /**
     * Joins the contest with one or more existing teams in a single JSON request. The teams arrive
     * as a comma-separated id string. The result goes to JoinContestCallback30.
     */
    public static void joinContestWithTeams(ContestCashFragment2 fragment, int contest_id, String teamID, int MCMID) {


        //Just to show the progress dialog when processing is happening
        if (!fragment.contestActivity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.setMessage("Loading...");
                fragment.progressDialog.setCanceledOnTouchOutside(false);
                fragment.progressDialog.show();
            }
        }
        final JSONObject jsonObject = new JSONObject();
        // Each comma-separated id becomes one string element. For example, "12,15" becomes
        // ["12","15"], and an empty teamID yields one empty element, because split returns the
        // whole string when no comma is found.
        String[] teamIDs = teamID.split(",");
        JSONArray jsonArray = new JSONArray();
        for (String teamId1 : teamIDs) {
            jsonArray.put(teamId1);
        }
        System.out.println(jsonArray.toString());
        // If a put throws, the request is still sent with the fields added before the failure.
        try {
            jsonObject.put("ContestID", contest_id);
            jsonObject.put("CTID", jsonArray);
            jsonObject.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            jsonObject.put("MCMID", MCMID);
            jsonObject.put("MSID", ContestMainActivity.matchId);
            jsonObject.put("AppType", 1);
            jsonObject.put("TeamCnt", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is parsed by JsonBuilder and cast to JsonResponse to form the request body
        // for joinContests.
        ApiClient3.createService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .joinContests((JsonResponse) new JsonBuilder().parse(jsonObject.toString())).enqueue(new JoinContestCallback30(fragment));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forward results to the permission helper
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Some permissions have been granted
    }


    /**
     * Any denial opens the settings dialog; which permissions were denied is not examined.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        Context context = getContext();
        // TextUtils.isEmpty(null) is true, so each setter receives the string resource in its
        // first operand, never null.
        new AppSettingsDialog.Builder(this).setRationale(TextUtils.isEmpty(null) ? context.getString(R.string.rationale_ask_again) : null)
                .setTitle(TextUtils.isEmpty(null) ? context.getString(R.string.title_settings_dialog) : null)
                .setPositiveButton(TextUtils.isEmpty(null) ? context.getString(android.R.string.ok) : null)
                .setNegativeButton(TextUtils.isEmpty(null) ? context.getString(android.R.string.cancel) : null)
                .setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE).build().show();
    }


    /**
     * Paging trigger for the leaderboard list. It acts in onScrolled only; onScrollStateChanged
     * does nothing.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only downward scrolls (dy > 0) can trigger a load; upward scrolls and layout passes
            // with dy 0 are ignored.
            if (dy > 0) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                // Fires when the last item is in view. For example, 10 visible rows starting at
                // position 40 of 50 gives 50 >= 50.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    if (hasMorePages && !isLoadingPage) {
                        // Clearing the flag before the request means further scroll events at the
                        // same position cannot queue a second request for the next page.
                        hasMorePages = false;
                        loadPage(ContestCashFragment2.this, ++pageNumber);
                    }

                }

            }

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

    };



    /**
     * Runs off the main thread, so the pause does not block the UI. It is started once per
     * onResume.
     */
    public class DelayedReloadTask implements Runnable {
        @Override
        public void run() {
            try {
                // Waits 400 ms before reloading, which gives the pending-join request sent just
                // before it in onResume a head start.
                Thread.sleep(400L);

                // loadFirstPage changes progressBar's visibility, which must happen on the UI
                // thread, so the call is posted back to it.
                contestActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadFirstPage(ContestCashFragment2.this);
                    }
                });
            } catch (InterruptedException e) {
                // An interrupted sleep prints the trace and skips this reload.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending join flagged on the activity is handled once. The static values are copied
        // into locals first, then reset so that a later onResume cannot repeat the join.
        if (ContestMainActivity.contestFlag) {
            int pendingContestId = ContestMainActivity.pendingContestId;
            int pendingMcmId = ContestMainActivity.pendingMcmId;
            int pendingTeamId = ContestMainActivity.pendingTeamId;

            if (!contestActivity.isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
            }
            // The callback receives the copied locals, because the static fields are reset to 0
            // right after this request is queued.
            ApiClient3.createService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                    .confirmContestJoin(ContestMainActivity.matchId, pendingContestId, PrefsManager.getInstance().getString("user_id", ""), pendingTeamId, 1, 1).enqueue(new JoinContestCallback33(this, pendingContestId, pendingMcmId, pendingTeamId));

            ContestMainActivity.contestFlag = false;
            ContestMainActivity.pendingMcmId = 0;
            ContestMainActivity.pendingContestId = 0;
            ContestMainActivity.pendingTeamId = 0;

        }

        // The delayed reload runs on every onResume, whether or not a join was sent.
        new Thread(new DelayedReloadTask()).start();
    }
}
