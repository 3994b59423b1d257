/*
 * Runs a team auction screen that shows one of three layouts (pre-auction, live or post-auction)
 * for the auction identified by seriesId, ASMID and ASMDID. onCreate takes those ids and the
 * starting auctionstatus from saved state or intent extras and binds the views. LoadAuctionTask
 * then calls setupAuction on the UI thread, which picks the layout from auctionstatus, sends the
 * first request and opens a SignalR connection whose two event handlers are given this activity.
 * loadLiveAuction re-reads the dashboard and switches on the server's numeric auction status;
 * statuses 4 and 5 go to showStatusLayout, which loads the post-auction list and stops the hub and
 * both timers. The dashboard response fills shared fields such as liveBids, buyList and purseList,
 * which the click dialogs and the bid seek popup read later. When the LiveAuctionTimer countdown
 * ends it starts the next dashboard reload.
 */
package com.solrerix.bigshot.activity_cw.auction;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.InfoWebViewDetails;
import com.solrerix.bigshot.customview.FlowLayout;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient3;
import unnamed.ApiResponse13;
import unnamed.ApiResponse9;
import unnamed.AuctionAddRemoveCallback;
import unnamed.AuctionBidCallback;
import unnamed.AuctionBoardAdapter;
import unnamed.AuctionCallback;
import unnamed.AuctionJoinCallback;
import unnamed.AuctionJoinCallback2;
import unnamed.AuctionLoadCallback;
import unnamed.AuctionPlayer;
import unnamed.AuctionPlayerAdapter;
import unnamed.AuctionRecord2;
import unnamed.AuctionResponseCallback;
import unnamed.AuctionSortClickListener;
import unnamed.AuctionStatusListener;
import unnamed.AuctionUpdateListener;
import unnamed.BaseActivity4;
import unnamed.CloseDialogListener;
import unnamed.ContestDetails;
import unnamed.DismissClickListener7;
import unnamed.DisplayUtils;
import unnamed.Hub;
import unnamed.HubConnectionProxy;
import unnamed.HubProxy;
import unnamed.PostAuctionAdapter;
import unnamed.PrefsManager;
import unnamed.RaiseBidCallback;
import unnamed.RoleSelectedListener;
import unnamed.ServerTransport;
import unnamed.ServiceResultResponse;
import unnamed.SoldPlayersAdapter;
import unnamed.TeamBuyer;
import unnamed.TeamPopupCloseListener;
import unnamed.TeamSelectedListener;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

/**
 * Auction: Team Auction Dashboard
 */
public class AuctionDashboardActivity extends BaseActivity4 implements ViewClickListener, AuctionPlayerAdapter.OnPlayerActionListener, AuctionBoardAdapter.AuctionBoardListener, PostAuctionAdapter.PostAuctionListener {

    public static final int DEFAULT_CODE = 0;
    /**
     * One dialog reused by every request that reports to a separate callback class (add/remove,
     * bids, raises, team purse, prize breakup); each request shows it before enqueueing, and those
     * callbacks are given this activity.
     */
    public ProgressDialog progressDialog;
    public ImageView imgRoleSortIcon;
    /**
     * Scroll containers of the pre-auction and live layouts; their listeners in onCreate record
     * the current offsets in preScrollY and liveScrollY.
     */
    public NestedScrollView nestedPreAuc, nestedLiveAuc;
    public SwipeRefreshLayout swipeRefreshPostAuction, swipeRefreshLiveAuction;
    /**
     * Together these identify the auction. They are sent with every API call here, forwarded to
     * each child activity, and written out in onSaveInstanceState so onCreate can read them back.
     */
    public int seriesId, ASMID, ASMDID;
    /**
     * matchType stays 0 until a dashboard load reads the match table. auctionId above zero enables
     * the prize breakup click. popUpWidth is measured once by the first seek popup and reused. The
     * two scroll values restore list positions after reloads. selectedRoleIndex is the checked
     * item of the role chooser and the filter for the status-3 live board.
     */
    public int matchType = 0, auctionId = 0, popUpWidth = 0, preScrollY = 0, liveScrollY = 0, selectedRoleIndex = 0;
    public int selectedTeamPosition = 0, selectedRolePosition = 0;
    /**
     * Defaults to pre-auction ("U") until onCreate reads a value; setupAuction treats "U" as
     * pre-auction, "L" as live and anything else as post-auction, comparing without regard to
     * case.
     */
    public String auctionstatus = "U";
    /**
     * Built once, when the activity instance is created, from the stored base plus "signalr/hubs";
     * each setupAuction call connects to this same address.
     */
    public String baseURL = PrefsManager.getInstance().getString("someStringUC", "") + "signalr/hubs";
    public PopupWindow popSeekbar;
    /**
     * Read by the preference dialog in onViewClick: myTeamList gives per-team counts,
     * roleCountList per-role counts, and preAuctionUserList the joined users laid out in three
     * columns.
     */
    public List<ContestDetails> myTeamList = new ArrayList<>(), roleCountList = new ArrayList<>(), pendingUsersList = new ArrayList<>(), preAuctionUserList = new ArrayList<>();
    /**
     * All four stay null until a dashboard response with a status other than 0, 4 or 5 arrives;
     * liveBids is also read by the seek popup's close handler by adapter position.
     */
    public List<AuctionRecord2> liveBids, auctionDetails, upcomingTeams, bidStats;
    /**
     * Start empty and are replaced by the dashboard lists. The buys dialog draws one row per
     * buyList record, and the purse dialog shows the first purseList record.
     */
    public List<AuctionRecord2> buyList = new ArrayList<>(), purseList = new ArrayList<>();
    /**
     * Position i lines up with the team spinner. filterPlayers treats index 0 as "all teams" and
     * otherwise compares each player's team name with teamNames.get(index).
     */
    public List<String> teamNames = new ArrayList<>();
    /** Every pre-auction player (AuctionLoadCallback), the list the team and role spinners filter; the user's team and role counts after an add or remove (AuctionAddRemoveCallback). */
    public List<ContestDetails> preAuctionPlayers = new ArrayList<>();
    public List<AuctionPlayer> tablePlayers = new ArrayList<>(), tablePlayers1 = new ArrayList<>();
    /**
     * The order matches the role indexes that filterPlayers and setLiveBoardAdapter handle: 0 all,
     * 1 wicketkeeper, 2 batsman, 3 all-rounder, 4 bowler.
     */
    public String[] roles = {"ALL", "WK", "BAT", "ALR", "BOWL"};
    /**
     * Prize pool of the current auction, set from the dashboard's auction details or from the
     * post-auction info.
     */
    public Double pricePool;
    public TextView txtLiveHeaderBidLeader, txtMatchHeader, txtAuctionComingTime, txtLiveTimerText, txtLiveRoundName, txtLiveTeamName, txtLiveAvgBidValue, txtLiveMaxBidValue, txtLivePlayersSoldUnsold, txtLivePlayersPoolLeft,
            txtUserTeamCount, txtAuctionStatus, txtAuctionTimer, txtLiveAucHeaderPrice, txtLiveAucHeaderBid, txtLiveAucHeaderAutoBid, txtLiveAucHeaderRaise, txtLiveAucHeaderLeadBid,
            txtLiveAuctionPurse, txtLiveAuctionTotalBuy, txtLiveAucError, txtAuctionStartTime, txtAucEntryAmount, txtAucPricePool, txtTotalPurse, txt_Pre_wkt_bat, txtPreAlr, txtPreBwl,
            txt_Pre_Min_Max, totalView;
    public Spinner spnAuctionTeam, spnAuctionRole;
    public RecyclerView recyclerAuctionPlayers, recyclerLiveAuctionBoard;
    public LinearLayout noAuction, llLiveAuctionHeader;
    public ImageView imgLiveTeamNAme;
    public SoldPlayersAdapter soldPlayersAdapter;
    public AuctionPlayerAdapter auctionPlayersAdapter;
    public PostAuctionAdapter postAuctionAdapter;
    public RecyclerView recyclerPostAuction;
    public AuctionTimer newTime;
    /**
     * Recreated on every dashboard load that has an upcoming team; the previous instance is
     * cancelled first, so only one live countdown writes txtLiveTimerText.
     */
    public LiveAuctionTimer liveTime;
    public View layoutPreAuction, layoutLiveAuction, layoutPostAuction;
    public ProgressBar progressBar;
    public AuctionBoardAdapter auctionLiveAdapter;
    /**
     * Replaced by each setupAuction call. The live swipe refresh stops the old connection before
     * setupAuction creates a new one.
     */
    public HubConnectionProxy hubConnection = null; // SignalR connection
    public Hub mHub = null; // SignalR proxy
    public Hub mHubRound = null; // SignalR proxy
    public boolean connected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_team_auction_dashboard);


        // Saved state is read first and intent extras second, so when the activity was started
        // with extras those values replace the restored ones; the same intent is returned after
        // recreation.
        if (savedInstanceState != null) {
            seriesId = savedInstanceState.getInt("seriesID");
            ASMID = savedInstanceState.getInt("ASMID");
            ASMDID = savedInstanceState.getInt("ASMDID");
            auctionstatus = savedInstanceState.getString("auctionstatus");
        }
        Bundle mExtras = getIntent().getExtras();
        if (mExtras != null) {
            seriesId = mExtras.getInt("seriesID");
            ASMID = mExtras.getInt("ASMID");
            ASMDID = mExtras.getInt("ASMDID");
            auctionstatus = mExtras.getString("auctionstatus");
        }

        txtMatchHeader = (TextView) findViewById(R.id.MatchHeader);
        // Generic title until loadLiveAuction replaces it with the match title from the first
        // match table record.
        txtMatchHeader.setText(getString(R.string.team_auction));

        layoutPreAuction = findViewById(R.id.includePreAuction);
        layoutLiveAuction = findViewById(R.id.includeLiveAuction);
        layoutPostAuction = findViewById(R.id.includePostAuction);

        noAuction = (LinearLayout) findViewById(R.id.llNoAuction);
        llLiveAuctionHeader = (LinearLayout) findViewById(R.id.llLiveAuctionHeader);
        txtAuctionComingTime = (TextView) findViewById(R.id.txtAuctionComingTime);
        txtLiveTimerText = (TextView) findViewById(R.id.txtLiveAuctionTimer);
        txtLiveRoundName = (TextView) findViewById(R.id.txtLiveAucRoundName);
        txtLiveTeamName = (TextView) findViewById(R.id.txtLiveAucTeamName);
        imgLiveTeamNAme = (ImageView) findViewById(R.id.imgLiveAucTeam);
        txtLiveAvgBidValue = (TextView) findViewById(R.id.txtLiveAucAvgBidValue);
        txtLiveMaxBidValue = (TextView) findViewById(R.id.txtLiveAucMaxBidValue);
        txtLivePlayersSoldUnsold = (TextView) findViewById(R.id.txtLiveAucPlayersSoldUnsold);
        txtLivePlayersPoolLeft = (TextView) findViewById(R.id.txtLiveAucPlayersPoolLeft);
        txtUserTeamCount = (TextView) findViewById(R.id.txtPreAucWatchlistCount);
        // totalView is the same TextView as txtUserTeamCount, not a separate view.
        totalView = txtUserTeamCount;
        recyclerAuctionPlayers = (RecyclerView) findViewById(R.id.recyclerAuctionPlayers);
        txtAuctionStatus = (TextView) findViewById(R.id.txtAuctionStatus);
        spnAuctionTeam = (Spinner) findViewById(R.id.spnAuctionTeam);
        spnAuctionRole = (Spinner) findViewById(R.id.spnAuctionRole);
        txtAuctionTimer = (TextView) findViewById(R.id.txtAuctionTimer);
        recyclerLiveAuctionBoard = (RecyclerView) findViewById(R.id.recyclerLiveAuctionBoard);
        recyclerPostAuction = (RecyclerView) findViewById(R.id.recyclerPostAuction);
        progressBar = (ProgressBar) findViewById(R.id.progressAucDashboard);
        txtLiveAucHeaderPrice = (TextView) findViewById(R.id.txtLiveAucHeaderPrice);
        txtLiveAucHeaderBid = (TextView) findViewById(R.id.txtLiveAucHeaderBid);
        txtLiveAucHeaderAutoBid = (TextView) findViewById(R.id.txtLiveAucHeaderAutoBid);
        txtLiveAucHeaderRaise = (TextView) findViewById(R.id.txtLiveAucHeaderRaise);
        txtLiveAucHeaderLeadBid = (TextView) findViewById(R.id.txtLiveAucHeaderLeadBid);
        txtLiveHeaderBidLeader = (TextView) findViewById(R.id.txtLiveAucHeadBidLeader);
        txtLiveAuctionTotalBuy = (TextView) findViewById(R.id.txtLiveAucBuysValue);
        txtLiveAuctionPurse = (TextView) findViewById(R.id.txtLiveAucPurse);
        txtLiveAucError = (TextView) findViewById(R.id.txtLiveAucError);
        txtAuctionStartTime = (TextView) findViewById(R.id.txtAucStartTime);
        txtAucEntryAmount = (TextView) findViewById(R.id.txtAucEntryAmt);
        txtAucPricePool = (TextView) findViewById(R.id.txtAucPricePool);
        swipeRefreshPostAuction = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshPostAuction);
        nestedPreAuc = (NestedScrollView) findViewById(R.id.nestedPreAuc);
        nestedLiveAuc = (NestedScrollView) findViewById(R.id.nestedLiveAuc);
        swipeRefreshLiveAuction = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLiveAuction);
        txtTotalPurse = (TextView) findViewById(R.id.txtPreTotalPurse);
        txt_Pre_wkt_bat = (TextView) findViewById(R.id.txt_Pre_wkt_bat);
        txtPreAlr = (TextView) findViewById(R.id.txtPreAlr);
        txtPreBwl = (TextView) findViewById(R.id.txtPreBwl);
        txt_Pre_Min_Max = (TextView) findViewById(R.id.txt_Pre_Min_Max);
        imgRoleSortIcon = (ImageView) findViewById(R.id.imgSortAucPlayersRole);

        // Created once here; the request methods and click handlers check it for null before
        // showing it.
        progressDialog = new ProgressDialog(this);

        // RecyclerView pre auction players list initialization
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Each of the three lists gets its own vertical LinearLayoutManager, because a layout
        // manager can serve only one RecyclerView.
        recyclerAuctionPlayers.setLayoutManager(mLinearLayoutManager);
        recyclerAuctionPlayers.setHasFixedSize(true);
        recyclerAuctionPlayers.setNestedScrollingEnabled(true);
        // RecyclerView live auction players list initialization
        LinearLayoutManager mLinearLayoutManagerLive = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerLiveAuctionBoard.setLayoutManager(mLinearLayoutManagerLive);
        recyclerLiveAuctionBoard.setHasFixedSize(true);
        recyclerLiveAuctionBoard.setNestedScrollingEnabled(true);

        // RecyclerView post auction players initialization
        recyclerPostAuction.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerPostAuction.setHasFixedSize(true);

        // remember the scroll positions so the lists can be restored after reloading
        nestedPreAuc.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // showPlayerList scrolls back to this offset after it swaps in a new adapter, so
                // filtering or reloading keeps the reader's place.
                preScrollY = scrollY;
            }
        });
        nestedLiveAuc.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The status-1 live board is scrolled back to this offset on every reload;
                // LiveAuctionTimer.onFinish resets it to 0 before its reload.
                liveScrollY = scrollY;
            }
        });

        // Stays visible until the first response or failure of the request that setupAuction
        // starts.
        progressBar.setVisibility(View.VISIBLE);
        // Swipe refresh post auction
        swipeRefreshPostAuction.setColorSchemeResources(R.color.white);
        swipeRefreshPostAuction.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; loadPostAuction shows progressBar for the
                // reload instead.
                swipeRefreshPostAuction.setRefreshing(false);
                loadPostAuction("Recent");
            }
        });
        // Swipe refresh live auction
        swipeRefreshLiveAuction.setColorSchemeResources(R.color.white);
        swipeRefreshLiveAuction.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLiveAuction.setRefreshing(false);
                // The old hub connection is stopped first because setupAuction always builds and
                // starts a new one; otherwise two connections would both deliver events to this
                // activity.
                if (hubConnection != null) {
                    hubConnection.stop();
                }
                setupAuction(AuctionDashboardActivity.this);
            }
        });

        // setupAuction runs only after this worker thread has slept 100 ms and posted back to the
        // UI thread, so it always runs after onCreate has returned.
        Thread displayThread = new Thread(new LoadAuctionTask());
        displayThread.start();
    }

    /*Handles clicks on the dashboard views*/
    @Override
    public void onViewClick(View v) {
        Intent mIntent = null;
        switch (v.getId()) {
            case R.id.imgAuctionInfo: // Auction rules web-view
                mIntent = new Intent(this, InfoWebViewDetails.class).putExtra("webview_url", "http://lite.auction.example/aucrules-web/").putExtra("webview_title", "Team Auction Rules");
                startActivity(mIntent);
                break;

            case R.id.imgHeaderBack: // back
                finish();
                break;

            case R.id.llAuctionWatchList: //Pre Auction WatchList
                // matchType is forwarded as it stands, so it is still 0 if no dashboard load has
                // read the match table yet.
                mIntent = new Intent(this, PreAuctionWatchlistActivity.class).putExtra("seriesID", seriesId).putExtra("ASMID", ASMID).putExtra("ASMDID", ASMDID).putExtra("MatchType", matchType);
                startActivity(mIntent);
                break;

            // The dialog and all its rows are inflated fresh on each click, so counts come from
            // the lists as they are at that moment and no rows pile up from earlier clicks.
            case R.id.llAuctionPreference: // pre auction preference popup
                LayoutInflater auctionPrefs = LayoutInflater.from(AuctionDashboardActivity.this);
                final View mAuctionPrefs = auctionPrefs.inflate(R.layout.cw_row_auction_preference, null);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.Custom_Dialog);
                dialogBuilder.setView(mAuctionPrefs);

                int orientation = getResources().getConfiguration().orientation;

                // Joined user section
                LinearLayout llJoinedUser1, llJoinedUser2, llJoinedUser3;
                llJoinedUser1 = (LinearLayout) mAuctionPrefs.findViewById(R.id.lljoinedAuctionUser1);
                llJoinedUser2 = (LinearLayout) mAuctionPrefs.findViewById(R.id.lljoinedAuctionUser2);
                llJoinedUser3 = (LinearLayout) mAuctionPrefs.findViewById(R.id.lljoinedAuctionUser3);

                TextView txtErrorRole = (TextView) mAuctionPrefs.findViewById(R.id.txtErrorRole);
                TextView txtErrorTeam = (TextView) mAuctionPrefs.findViewById(R.id.txtErrorTeam);

                ImageView imgPopupClose = (ImageView) mAuctionPrefs.findViewById(R.id.imgTeamPlayersPopupClose);

                FlowLayout flowBiddersTeams = (FlowLayout) mAuctionPrefs.findViewById(R.id.flowBiddersTeams);
                FlowLayout flowBiddersRole = (FlowLayout) mAuctionPrefs.findViewById(R.id.flowBiddersRole);
                // One count tile per team. A null or empty list hides the flow layout and shows
                // the team error text instead.
                if (myTeamList != null && myTeamList.size() > 0) {
                    for (int i = 0; i < myTeamList.size(); i++) {
                        LayoutInflater inflaterTeamsCount = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View mTeamsCount = Objects.requireNonNull(inflaterTeamsCount).inflate(R.layout.cw_row_auction_myteam_count, null);
                        TextView txtAucTeamCnt = (TextView) mTeamsCount.findViewById(R.id.txtAucTeamCnt);
                        TextView txtAucTeamName = (TextView) mTeamsCount.findViewById(R.id.txtAucTeamName);
                        ImageView ivAuctionTeamFlag = (ImageView) mTeamsCount.findViewById(R.id.ivAuctionTeamFlag);
                        txtAucTeamCnt.setText(String.valueOf(myTeamList.get(i).getCount()));
                        txtAucTeamName.setText(String.valueOf(myTeamList.get(i).getTeamTitle()));

                        String teamImageUrl;
                        // The flag file name is appended to the "Team/" image base; a record with
                        // no flag gets default.png instead.
                        if (myTeamList.get(i).getTeamFlag() != null) {
                            teamImageUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Team/") + myTeamList.get(i).getTeamFlag();
                        } else {
                            teamImageUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Team/") + "default.png";
                        }
                        DisplayUtils.loadImageWithLogoFallback(ivAuctionTeamFlag, teamImageUrl);
                        flowBiddersTeams.addView(mTeamsCount);
                    }
                    flowBiddersTeams.setVisibility(View.VISIBLE);
                    txtErrorTeam.setVisibility(View.GONE);
                } else {
                    flowBiddersTeams.setVisibility(View.GONE);
                    txtErrorTeam.setVisibility(View.VISIBLE);
                }


                if (roleCountList != null && roleCountList.size() > 0) {
                    for (int i = 0; i < roleCountList.size(); i++) {
                        LayoutInflater inflaterRoleCount = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View mRoleCount = Objects.requireNonNull(inflaterRoleCount).inflate(R.layout.cw_row_auction_role_count, null);
                        TextView txtAucPlayerCnt = (TextView) mRoleCount.findViewById(R.id.txtAucPlayerCnt);
                        TextView txtAucPlayerRole = (TextView) mRoleCount.findViewById(R.id.txtAucPlayerRole);

                        txtAucPlayerCnt.setText(String.valueOf(roleCountList.get(i).getCount()));

                        // Server role codes BL, BT, AL and WK are mapped to the display labels;
                        // any other code leaves the label as the layout inflated it.
                        String role = roleCountList.get(i).getRoleCode();
                        switch (role) {

                            case "BL":
                                txtAucPlayerRole.setText(getString(R.string.bowl));
                                break;
                            case "BT":
                                txtAucPlayerRole.setText(getString(R.string.bat));
                                break;
                            case "AL":
                                txtAucPlayerRole.setText(getString(R.string.alr));
                                break;
                            case "WK":
                                txtAucPlayerRole.setText(getString(R.string.wk));
                                break;
                        }
                        flowBiddersRole.addView(mRoleCount);
                    }
                    flowBiddersRole.setVisibility(View.VISIBLE);
                    txtErrorRole.setVisibility(View.GONE);
                } else {
                    flowBiddersRole.setVisibility(View.GONE);
                    txtErrorRole.setVisibility(View.VISIBLE);
                }


                // Users are dealt round-robin into three columns by i % 3. For example, seven
                // users put indexes 0, 3 and 6 in the first column, 1 and 4 in the second, and 2
                // and 5 in the third.
                for (int i = 0; i < preAuctionUserList.size(); i++) {
                    int column = i % 3; // column = 0,1 or 2 alternating
                    if (column == 0) {
                        addJoinedUser(llJoinedUser1, i, preAuctionUserList);
                    } else if (column == 1) {
                        addJoinedUser(llJoinedUser2, i, preAuctionUserList);
                    } else {
                        addJoinedUser(llJoinedUser3, i, preAuctionUserList);
                    }
                }

                AlertDialog alertDialog = dialogBuilder.create();
                // A transparent window background lets the custom layout's own shape show instead
                // of the default dialog frame.
                Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();
                // The close listener is attached after show() and is given the dialog so it can
                // dismiss it.
                imgPopupClose.setOnClickListener(new TeamPopupCloseListener(this, alertDialog));
                break;

            case R.id.llAucPopPurse: // purse details
                // Shows the first purseList record. That list is the one the last live dashboard
                // load stored and starts out empty.
                List<AuctionRecord2> purseDetails = purseList;
                LayoutInflater userLLiveAucInAuctionPurse = LayoutInflater.from(AuctionDashboardActivity.this);
                final View mUserLLiveAucInAuctionPurse = userLLiveAucInAuctionPurse.inflate(R.layout.cw_row_auction_purse_dialog, null);
                AlertDialog.Builder dialogBuilder3 = new AlertDialog.Builder(this);
                dialogBuilder3.setView(mUserLLiveAucInAuctionPurse);
                ImageView imgLiveAucInAuctionPurseClose = (ImageView) mUserLLiveAucInAuctionPurse.findViewById(R.id.imgPopupClose);
                TextView txtLiveAucInAuctionTotalPurse = (TextView) mUserLLiveAucInAuctionPurse.findViewById(R.id.TotalPurse);
                TextView txtLiveAucInAuctionSpent = (TextView) mUserLLiveAucInAuctionPurse.findViewById(R.id.Spent);
                TextView txtLiveAucInAuctionPurseBalance = (TextView) mUserLLiveAucInAuctionPurse.findViewById(R.id.PurseBalance);
                txtLiveAucInAuctionPurseBalance.setText(DisplayUtils.formatDecimal(purseDetails.get(0).getPurseBalance()));
                txtLiveAucInAuctionSpent.setText(DisplayUtils.formatDecimal(purseDetails.get(0).getSpent()));
                txtLiveAucInAuctionTotalPurse.setText(DisplayUtils.formatDecimal(purseDetails.get(0).getTotalPurse()));
                AlertDialog alertDialogUserLiveAucInAuctionPurse = dialogBuilder3.create();
                Objects.requireNonNull(alertDialogUserLiveAucInAuctionPurse.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialogUserLiveAucInAuctionPurse.show();
                imgLiveAucInAuctionPurseClose.setOnClickListener(new DismissClickListener7(this, alertDialogUserLiveAucInAuctionPurse));
                break;

            case R.id.llLiveAucPopOtherPurse: // Live Auction Other Team Purse details
                // The other teams' purse request passes the stored user_id twice; the result goes
                // to AuctionJoinCallback with this activity.
                if (progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
                UiHelpers.createApiFromPref("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).getTeamsPurse(seriesId, ASMID, ASMDID, PrefsManager.getInstance().getString("user_id", ""), 1, PrefsManager.getInstance().getString("user_id", "")).enqueue(new AuctionJoinCallback(this));
                break;

            case R.id.llLiveAucPopWatchList: // live auction watchlist player
                // auctionstatus is forwarded as it was read in onCreate, because no method here
                // updates it after dashboard loads.
                mIntent = new Intent(this, LiveAuctionWatchlistActivity.class).putExtra("seriesID", seriesId).putExtra("ASMID", ASMID).putExtra("ASMDID", ASMDID).putExtra("auctionstatus", auctionstatus).putExtra("MatchType", matchType);
                startActivity(mIntent);
                break;

            case R.id.llAucPopBuys: // buys details

                List<AuctionRecord2> teamBuyer = buyList;
                LayoutInflater buys = LayoutInflater.from(AuctionDashboardActivity.this);
                final View mAuctionBuys = buys.inflate(R.layout.cw_row_auction_buy_dialog, null);
                AlertDialog.Builder dialogBuilder4 = new AlertDialog.Builder(this);
                dialogBuilder4.setView(mAuctionBuys);
                LinearLayout lnBuy = (LinearLayout) mAuctionBuys.findViewById(R.id.lnBuy);
                ImageView imgCloseAuctionBuys = (ImageView) mAuctionBuys.findViewById(R.id.imgPopupClose);

                // One row per buyList record. Only the last row gets the filled background and the
                // others get the bordered one; with three records, rows 0 and 1 are bordered and
                // row 2 is filled.
                for (int i = 0; i < teamBuyer.size(); i++) {

                    LayoutInflater mBuyInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View mBuy = mBuyInflater.inflate(R.layout.cw_row_auction_buy, null);
                    TextView txtTotal = (TextView) mBuy.findViewById(R.id.txtTotal);
                    TextView txtValue = (TextView) mBuy.findViewById(R.id.txtValue);
                    TextView txtType = (TextView) mBuy.findViewById(R.id.txtType);
                    LinearLayout lnBuyMain = (LinearLayout) mBuy.findViewById(R.id.lnBuyMain);
                    txtTotal.setText(String.valueOf(teamBuyer.get(i).getTotalBuys()));
                    txtValue.setText(teamBuyer.get(i).getBuyValue());
                    txtType.setText(teamBuyer.get(i).getPlayingRole());
                    lnBuyMain.setBackground((teamBuyer.size() - 1 == i) ? getResources().getDrawable(R.drawable.fill_sky_blue_border) : getResources().getDrawable(R.drawable.border_four_side_sky_blue));
                    lnBuy.addView(mBuy);
                }

                AlertDialog alertDialogUserBuys = dialogBuilder4.create();
                Objects.requireNonNull(alertDialogUserBuys.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                imgCloseAuctionBuys.setOnClickListener(new CloseDialogListener(this, alertDialogUserBuys));
                alertDialogUserBuys.show();
                break;

            case R.id.llAucPricePoolShow:
                // Clicks are ignored until loadLiveAuction or loadPostAuction has set auctionId
                // above zero.
                if (auctionId > 0) {
                    if (progressDialog != null) {
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }
                    UiHelpers.createApiFromPref("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).getAuctionContestPrizeBreakup(auctionId, ASMID, ASMDID, PrefsManager.getInstance().getString("user_id", "0"), 1).enqueue(new AuctionResponseCallback(this));
                }
                break;

            case R.id.imgSortAucPlayersRole:
                final String[] cars = getResources().getStringArray(R.array.player_role);
                AlertDialog.Builder builderRole = new AlertDialog.Builder(this);
                builderRole.setTitle("Choose a player role");
                // The chooser opens with selectedRoleIndex checked, and the choice is handled by
                // AuctionSortClickListener.
                builderRole.setSingleChoiceItems(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, cars), selectedRoleIndex, new AuctionSortClickListener(this));
                builderRole.create().show();
                break;
            default:
                break;
        }
    }

    /**
     * Countdown that writes txtAuctionTimer once per interval and, when it finishes, asks
     * loadLiveAuction for a fresh dashboard whose status decides the next layout.
     */
    public class AuctionTimer extends CountDownTimer {

        public AuctionTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            txtAuctionTimer.setText(getString(R.string.zero_sec_left));
            if (newTime != null) {
                newTime.cancel();
            }
            // Reloads with the loader shown, so progressBar is visible until the dashboard
            // answers.
            loadLiveAuction(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            if (millisUntilFinished > 0) {
                // The parts are taken from one millisecond count. For 93,784,000 ms you get days
                // 1, seconds 4, minutes 3 and hours 2, which becomes 26 after the days are added
                // back.
                int days = (int) ((millisUntilFinished) / (1000 * 60 * 60 * 24));
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);

                hours += days * 24;
                DecimalFormat formatter = new DecimalFormat("00");
                String tdays = String.valueOf(days);
                String tseconds = formatter.format(seconds);
                String tminutes = formatter.format(minutes);
                String thours = formatter.format(hours);

                // Text choice: any whole day shows "N days left". Otherwise zero hours and minutes
                // show "SS sec left", zero hours shows "MMm SSs left", and anything else shows
                // "HHh MMm left". So 125,000 ms gives "02m 05s left" and 3,720,000 ms gives "01h
                // 02m left".
                if (days > 0) {
                    txtAuctionTimer.setText(UiHelpers.newStringBuilderWith(tdays) + " days left");
                } else {
                    if (hours == 0 && minutes == 0) {
                        txtAuctionTimer.setText(UiHelpers.newStringBuilderWith(tseconds) + " sec left");
                    } else if (hours == 0 && minutes > 0) {
                        txtAuctionTimer.setText(UiHelpers.newStringBuilderTriple(tminutes, "m ", tseconds) + "s left");
                    } else {
                        txtAuctionTimer.setText(UiHelpers.concatFourStrings(thours, "h ", tminutes, "m left"));
                    }
                }
            } else {
                txtAuctionTimer.setText(getString(R.string.zero_sec_left));
            }
        }
    }

    /**
     * Countdown to the next team's slot, created by loadLiveAuction from server times; it uses the
     * same text rules as AuctionTimer but writes txtLiveTimerText.
     */
    public class LiveAuctionTimer extends CountDownTimer {

        public LiveAuctionTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            txtLiveTimerText.setText(getString(R.string.zero_sec_left));
            if (liveTime != null) {
                liveTime.cancel();
            }
            // An open bid popup is closed before the reload so its submit control cannot act on
            // the board that is about to be replaced.
            if (popSeekbar != null && popSeekbar.isShowing()) {
                popSeekbar.dismiss();
            }
            // Resetting the offset makes the reloaded status-1 board open at the top instead of at
            // the old team's scroll position.
            liveScrollY = 0;
            loadLiveAuction(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            if (millisUntilFinished > 0) {
                int days = (int) ((millisUntilFinished) / (1000 * 60 * 60 * 24));
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);

                hours += days * 24;
                DecimalFormat formatter = new DecimalFormat("00");
                String tdays = String.valueOf(days);
                String tseconds = formatter.format(seconds);
                String tminutes = formatter.format(minutes);
                String thours = formatter.format(hours);

                if (days > 0) {
                    txtLiveTimerText.setText(UiHelpers.newStringBuilderWith(tdays) + " days left");
                } else {
                    if (hours == 0 && minutes == 0) {
                        txtLiveTimerText.setText(UiHelpers.newStringBuilderWith(tseconds) + " sec left");
                    } else if (hours == 0 && minutes > 0) {
                        txtLiveTimerText.setText(UiHelpers.newStringBuilderTriple(tminutes, "m ", tseconds) + "s left");
                    } else {
                        txtLiveTimerText.setText(UiHelpers.concatFourStrings(thours, "h ", tminutes, "m left"));
                    }
                }
            } else {
                txtLiveTimerText.setText(getString(R.string.zero_sec_left));
            }
        }
    }

    /**
     * Any IOException except SocketTimeoutException, such as an unknown host, shows the connection
     * message; timeouts and every other Throwable show the generic message, both in red.
     */
    public static void showError(AuctionDashboardActivity auctionDashboardActivity, Throwable mThrowable) {
        if (mThrowable instanceof IOException && !(mThrowable instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", auctionDashboardActivity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", auctionDashboardActivity.getResources().getColor(R.color.red));
        }
    }

    // Filters the pre auction players by team and role
    public void filterPlayers(int selTeamIndex, int selRoleIndex, List<ContestDetails> objAucPlayers) {
        if (selRoleIndex == 0) {
            if (selTeamIndex == 0) {
                // With both filters at 0 the caller's own list goes to showPlayerList, which sorts
                // it in place, so the caller's list is reordered by name.
                this.showPlayerList(objAucPlayers);
            } else {
                List<ContestDetails> currentValues = new ArrayList<>();
                for (int k = 0; k < objAucPlayers.size(); k++) {
                    if (objAucPlayers.get(k).getTeamName().equals(teamNames.get(selTeamIndex))) {
                        currentValues.add(objAucPlayers.get(k));
                    }
                }
                this.showPlayerList(currentValues);
            }
        } else if (selRoleIndex == 1) {
            if (selTeamIndex == 0) {
                List<ContestDetails> currentValues = new ArrayList<>();
                for (int k = 0; k < objAucPlayers.size(); k++) {
                    if (objAucPlayers.get(k).getRoleCode().equals("WK")) {
                        currentValues.add(objAucPlayers.get(k));
                    }
                }
                this.showPlayerList(currentValues);
            } else {
                List<ContestDetails> currentValues = new ArrayList<>();
                for (int k = 0; k < objAucPlayers.size(); k++) {
                    if (objAucPlayers.get(k).getTeamName().equals(teamNames.get(selTeamIndex)) && objAucPlayers.get(k).getRoleCode().equals("WK")) {
                        currentValues.add(objAucPlayers.get(k));
                    }
                }
                this.showPlayerList(currentValues);
            }
        } else if (selRoleIndex == 2) {
            if (selTeamIndex == 0) {
                List<ContestDetails> currentValues = new ArrayList<>();
                for (int k = 0; k < objAucPlayers.size(); k++) {
                    if (objAucPlayers.get(k).getRoleCode().equals("BT")) {
                        currentValues.add(objAucPlayers.get(k));
                    }
                }
                this.showPlayerList(currentValues);
            } else {
                List<ContestDetails> currentValues = new ArrayList<>();
                for (int k = 0; k < objAucPlayers.size(); k++) {
                    if (objAucPlayers.get(k).getTeamName().equals(teamNames.get(selTeamIndex)) && objAucPlayers.get(k).getRoleCode().equals("BT")) {
                        currentValues.add(objAucPlayers.get(k));
                    }
                }
                this.showPlayerList(currentValues);
            }
        } else if (selRoleIndex == 3) {
            if (selTeamIndex == 0) {
                List<ContestDetails> currentValues = new ArrayList<>();
                for (int k = 0; k < objAucPlayers.size(); k++) {
                    if (objAucPlayers.get(k).getRoleCode().equals("AL")) {
                        currentValues.add(objAucPlayers.get(k));
                    }
                }
                this.showPlayerList(currentValues);
            } else {
                List<ContestDetails> currentValues = new ArrayList<>();
                for (int k = 0; k < objAucPlayers.size(); k++) {
                    if (objAucPlayers.get(k).getTeamName().equals(teamNames.get(selTeamIndex)) && objAucPlayers.get(k).getRoleCode().equals("AL")) {
                        currentValues.add(objAucPlayers.get(k));
                    }
                }
                this.showPlayerList(currentValues);
            }
        } else if (selRoleIndex == 4) {
            if (selTeamIndex == 0) {
                List<ContestDetails> currentValues = new ArrayList<>();
                for (int k = 0; k < objAucPlayers.size(); k++) {
                    if (objAucPlayers.get(k).getRoleCode().equals("BL")) {
                        currentValues.add(objAucPlayers.get(k));
                    }
                }
                this.showPlayerList(currentValues);
            } else {
                List<ContestDetails> currentValues = new ArrayList<>();
                for (int k = 0; k < objAucPlayers.size(); k++) {
                    if (objAucPlayers.get(k).getTeamName().equals(teamNames.get(selTeamIndex)) && objAucPlayers.get(k).getRoleCode().equals("BL")) {
                        currentValues.add(objAucPlayers.get(k));
                    }
                }
                this.showPlayerList(currentValues);
            }
        }
    }

    /**
     * Builds one joined-user tile and appends it to ll; the preference dialog uses it for each of
     * its three columns.
     */
    public final void addJoinedUser(LinearLayout ll, int index, List<ContestDetails> auctionUser) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mLiveAucjoinedUser = inflater.inflate(R.layout.cw_row_join_auc_user, null);
        TextView txtLiveAucJoinedInUser = (TextView) mLiveAucjoinedUser.findViewById(R.id.txtTeamName);
        ImageView imageLiveAucJoinedInUserProfile = (ImageView) mLiveAucjoinedUser.findViewById(R.id.imageMyTeamAuction);
        LinearLayout llLiveAucJoinedInUser = (LinearLayout) mLiveAucjoinedUser.findViewById(R.id.llLiveAucJoinedIn);
        txtLiveAucJoinedInUser.setText(auctionUser.get(index).getTeamName());

        String profileImageUrl;
        if (auctionUser.get(index).getImage() != null) {
            // The avatar URL is the stored image base plus "Avatar/" plus the user's image name,
            // or default.png when the record has none.
            profileImageUrl = PrefsManager.getInstance().getString("someStringUCI", "") + "Avatar/" + auctionUser.get(index).getImage();
        } else {
            profileImageUrl = PrefsManager.getInstance().getString("someStringUCI", "") + "Avatar/" + "default.png";
        }
        DisplayUtils.loadImageWithLogoFallback(imageLiveAucJoinedInUserProfile, profileImageUrl);
        // The tile gets the black rounded border only when the stored user_id equals the record's
        // user id as text, ignoring case; resource 0 clears any background.
        llLiveAucJoinedInUser.setBackgroundResource(PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(String.valueOf(auctionUser.get(index).getUserId())) ? R.drawable.rounded_border_black : 0);
        ll.addView(mLiveAucjoinedUser);
    }

    /**
     * Shows only the post-auction layout. Status 4 loads the list in the "Live" state and status 5
     * in the "Recent" state; any other value shows the layout without loading.
     */
    public static void showStatusLayout(AuctionDashboardActivity auctionDashboardActivity, Integer status) {
        auctionDashboardActivity.layoutPreAuction.setVisibility(View.GONE);
        auctionDashboardActivity.layoutLiveAuction.setVisibility(View.GONE);
        auctionDashboardActivity.layoutPostAuction.setVisibility(View.VISIBLE);
        auctionDashboardActivity.recyclerLiveAuctionBoard.setVisibility(View.GONE);
        auctionDashboardActivity.nestedLiveAuc.setVisibility(View.GONE);
        auctionDashboardActivity.llLiveAuctionHeader.setVisibility(View.GONE);
        auctionDashboardActivity.noAuction.setVisibility(View.GONE);
        if (status == 4) {
            auctionDashboardActivity.loadPostAuction("Live");
        }
        if (status == 5) {
            auctionDashboardActivity.loadPostAuction("Recent");
        }

        // Stop SignalR and any running timers
        if (auctionDashboardActivity.hubConnection != null) {
            auctionDashboardActivity.hubConnection.stop();
        }
        if (auctionDashboardActivity.newTime != null) {
            auctionDashboardActivity.newTime.cancel();
        }
        if (auctionDashboardActivity.liveTime != null) {
            auctionDashboardActivity.liveTime.cancel();
        }
    }

    public static void setupAuction(AuctionDashboardActivity auctionDashboardActivity) {
        // Pre-auction wires the team and role spinners, then requests every pre-auction player;
        // AuctionLoadCallback receives the response together with this activity and true.
        if (auctionDashboardActivity.auctionstatus.equalsIgnoreCase("U")) {
            auctionDashboardActivity.layoutPreAuction.setVisibility(View.VISIBLE);
            auctionDashboardActivity.layoutLiveAuction.setVisibility(View.GONE);
            auctionDashboardActivity.layoutPostAuction.setVisibility(View.GONE);
            auctionDashboardActivity.spnAuctionTeam.setOnItemSelectedListener(new TeamSelectedListener(auctionDashboardActivity));
            auctionDashboardActivity.spnAuctionRole.setOnItemSelectedListener(new RoleSelectedListener(auctionDashboardActivity));
            auctionDashboardActivity.progressBar.setVisibility(View.VISIBLE);
            ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).getPreAuctionAllPlayers(auctionDashboardActivity.seriesId, auctionDashboardActivity.ASMID, auctionDashboardActivity.ASMDID, PrefsManager.getInstance().getString("user_id", ""), 1, 1).enqueue(new AuctionLoadCallback(auctionDashboardActivity, true));
        } else if (auctionDashboardActivity.auctionstatus.equalsIgnoreCase("L")) {
            auctionDashboardActivity.loadLiveAuction(true);
        } else {
            auctionDashboardActivity.layoutPreAuction.setVisibility(View.GONE);
            auctionDashboardActivity.layoutLiveAuction.setVisibility(View.GONE);
            auctionDashboardActivity.layoutPostAuction.setVisibility(View.VISIBLE);
            auctionDashboardActivity.recyclerLiveAuctionBoard.setVisibility(View.GONE);
            auctionDashboardActivity.nestedLiveAuc.setVisibility(View.GONE);
            auctionDashboardActivity.llLiveAuctionHeader.setVisibility(View.GONE);
            auctionDashboardActivity.noAuction.setVisibility(View.GONE);
            // Any status other than "U" or "L", including a null-free unknown value, falls through
            // to the post-auction layout loaded in the "Recent" state.
            auctionDashboardActivity.loadPostAuction("Recent");
        }

        // SignalR hub connection
        String nickname = (auctionDashboardActivity.seriesId + String.valueOf(auctionDashboardActivity.ASMID) + auctionDashboardActivity.ASMDID).trim();
        auctionDashboardActivity.hubConnection = new AuctionJoinCallback2(auctionDashboardActivity, auctionDashboardActivity.baseURL, auctionDashboardActivity, new ServerTransport(), nickname);

        try {
            // Two proxies are made on the same hub name, one for each event subscribed below.
            auctionDashboardActivity.mHub = auctionDashboardActivity.hubConnection.createHubProxy("CWSignalR");
            auctionDashboardActivity.mHubRound = auctionDashboardActivity.hubConnection.createHubProxy("CWSignalR");
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }
        AuctionUpdateListener mTeamAuctionDashboard = new AuctionUpdateListener(auctionDashboardActivity);
        ((HubProxy) auctionDashboardActivity.mHub).on("TeamAuctionDashboard", mTeamAuctionDashboard);
        AuctionStatusListener mTeamAuctionRound = new AuctionStatusListener(auctionDashboardActivity);
        ((HubProxy) auctionDashboardActivity.mHubRound).on("TeamAuctionRound3", mTeamAuctionRound);
        auctionDashboardActivity.hubConnection.start();
    }

    /**
     * Builds one buyer tile: team name, "BUY: " with the formatted buy count, and "PURSE: " with
     * the formatted purse. It uses the same avatar fallback and current-user border as
     * addJoinedUser.
     */
    public final void addBuyRow(LinearLayout ll, int index, List<TeamBuyer> auctionBuy) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mLiveAucjoinedUser = inflater.inflate(R.layout.cw_row_join_buy, null);
        TextView txtLiveAucJoinedInUser = (TextView) mLiveAucjoinedUser.findViewById(R.id.txtTeamName);
        TextView txtRemainingPurchase = (TextView) mLiveAucjoinedUser.findViewById(R.id.txtRemainingPurchase);
        TextView txtBuy = (TextView) mLiveAucjoinedUser.findViewById(R.id.txtBuy);
        ImageView imageLiveAucJoinedInUserProfile = (ImageView) mLiveAucjoinedUser.findViewById(R.id.imageMyTeamAuction);
        LinearLayout llLiveAucJoinedInUser = (LinearLayout) mLiveAucjoinedUser.findViewById(R.id.llLiveAucJoinedIn);
        txtLiveAucJoinedInUser.setText(auctionBuy.get(index).getTeamName());
        txtBuy.setText(getString(R.string.BUY).concat(UiHelpers.newStringBuilderWith(": ").append(DisplayUtils.formatInteger(auctionBuy.get(index).getBuys())).toString()));
        txtRemainingPurchase.setText("PURSE: " + DisplayUtils.formatDecimal(auctionBuy.get(index).getPurse()));

        String buyerImageUrl;
        if (auctionBuy.get(index).getAvatar() != null) {
            buyerImageUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/") + auctionBuy.get(index).getAvatar();
        } else {
            buyerImageUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/") + "default.png";
        }
        DisplayUtils.loadImageWithLogoFallback(imageLiveAucJoinedInUserProfile, buyerImageUrl);
        llLiveAucJoinedInUser.setBackgroundResource(PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(String.valueOf(auctionBuy.get(index).getUserId())) ? R.drawable.rounded_border_black : 0);
        ll.addView(mLiveAucjoinedUser);
    }

    /*Adds the player to or removes it from the pre auction list*/
    @Override
    public void onAddRemoveClick(ContestDetails objAucPlayer, int position, ImageView imgView) {
        // playType is 2 when the player already carries a teamPlayerId above zero and 1 otherwise;
        // teamPlayerId 57 gives 2 and 0 gives 1.
        int playType = objAucPlayer.getTeamPlayerId() > 0 ? 2 : 1;
        // The auction player id, not getPlayerId, is the value sent as the player id.
        addOrRemovePlayer(objAucPlayer.getContestId(), objAucPlayer.getTeamId(), objAucPlayer.getRoundId(), objAucPlayer.getRoundName(), objAucPlayer.getTeamPlayerId(), objAucPlayer.getAuctionPlayerId(), playType, imgView, objAucPlayer);
    }

    public final void showPlayerList(List<ContestDetails> objAucPlayers) {
        // An empty list changes nothing, so the previous adapter and its rows stay on screen.
        if (objAucPlayers.size() > 0) {
            // Sorts in place by player name ignoring case: "bumrah", "Ashwin", "Chahar" become
            // Ashwin, bumrah, Chahar.
            Collections.sort(objAucPlayers, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    ContestDetails p1 = (ContestDetails) o1;
                    ContestDetails p2 = (ContestDetails) o2;
                    return p1.getPlayerName().compareToIgnoreCase(p2.getPlayerName()); //ascending
                }
            });
            // A new adapter is built on each call instead of updating the old one, so the scroll
            // position has to be restored right after.
            auctionPlayersAdapter = new AuctionPlayerAdapter(AuctionDashboardActivity.this, objAucPlayers, AuctionDashboardActivity.this);
            recyclerAuctionPlayers.setAdapter(auctionPlayersAdapter);
            nestedPreAuc.scrollTo(0, preScrollY);
        }
    }

    /*Shows the live board filtered by the selected role*/
    public static void setLiveBoardAdapter(AuctionDashboardActivity auctionDashboardActivity, List<AuctionRecord2> objLiveBids, int selRoleIndex) {
        // Live records carry full role names, which are compared ignoring case ("Wicketkeeper",
        // "Batsman", "All Rounder", "Bowler"), unlike the short codes used before the auction.
        // Every branch builds the board with mode 3.
        switch (selRoleIndex) {
            case 0: //All
                auctionDashboardActivity.auctionLiveAdapter = new AuctionBoardAdapter(auctionDashboardActivity, objLiveBids, 3, auctionDashboardActivity);
                auctionDashboardActivity.recyclerLiveAuctionBoard.setAdapter(auctionDashboardActivity.auctionLiveAdapter);
                break;

            case 1: //WK
                List<AuctionRecord2> currentValuesWk = new ArrayList<>();
                for (int k = 0; k < objLiveBids.size(); k++) {
                    if (objLiveBids.get(k).getPlayingRole().equalsIgnoreCase("Wicketkeeper")) {
                        currentValuesWk.add(objLiveBids.get(k));
                    }
                }
                auctionDashboardActivity.auctionLiveAdapter = new AuctionBoardAdapter(auctionDashboardActivity, currentValuesWk, 3, auctionDashboardActivity);
                auctionDashboardActivity.recyclerLiveAuctionBoard.setAdapter(auctionDashboardActivity.auctionLiveAdapter);
                break;

            case 2: //Bat
                List<AuctionRecord2> currentValuesBat = new ArrayList<>();
                for (int k = 0; k < objLiveBids.size(); k++) {
                    if (objLiveBids.get(k).getPlayingRole().equalsIgnoreCase("Batsman")) {
                        currentValuesBat.add(objLiveBids.get(k));
                    }
                }
                auctionDashboardActivity.auctionLiveAdapter = new AuctionBoardAdapter(auctionDashboardActivity, currentValuesBat, 3, auctionDashboardActivity);
                auctionDashboardActivity.recyclerLiveAuctionBoard.setAdapter(auctionDashboardActivity.auctionLiveAdapter);
                break;

            case 3: //Alr
                List<AuctionRecord2> currentValuesAll = new ArrayList<>();
                for (int k = 0; k < objLiveBids.size(); k++) {
                    if (objLiveBids.get(k).getPlayingRole().equalsIgnoreCase("All Rounder")) {
                        currentValuesAll.add(objLiveBids.get(k));
                    }
                }
                auctionDashboardActivity.auctionLiveAdapter = new AuctionBoardAdapter(auctionDashboardActivity, currentValuesAll, 3, auctionDashboardActivity);
                auctionDashboardActivity.recyclerLiveAuctionBoard.setAdapter(auctionDashboardActivity.auctionLiveAdapter);
                break;

            case 4: //Bowl
                List<AuctionRecord2> currentValuesBowl = new ArrayList<>();
                for (int k = 0; k < objLiveBids.size(); k++) {
                    if (objLiveBids.get(k).getPlayingRole().equalsIgnoreCase("Bowler")) {
                        currentValuesBowl.add(objLiveBids.get(k));
                    }
                }
                auctionDashboardActivity.auctionLiveAdapter = new AuctionBoardAdapter(auctionDashboardActivity, currentValuesBowl, 3, auctionDashboardActivity);
                auctionDashboardActivity.recyclerLiveAuctionBoard.setAdapter(auctionDashboardActivity.auctionLiveAdapter);
                break;

            default:
                // An unknown index returns before the scroll reset, so the current adapter and
                // scroll offset are left as they were.
                return;
        }
        // Unlike the status-1 board, the filtered board always opens at the top.
        auctionDashboardActivity.nestedLiveAuc.scrollTo(0, 0);
    }

    /*Opens the stats of a live auction player*/
    public void openPlayerStats(AuctionRecord2 objRecord) {
        // A null or non-positive player id opens nothing.
        if (objRecord.getPlayerId() != null && objRecord.getPlayerId() > 0) {
            startActivity(new Intent(this, AuctionPlayerStatsActivity.class).putExtra("player_id", objRecord.getPlayerId()).putExtra("PlayerName", objRecord.getPlayerName()).putExtra("PlayerImage", objRecord.getPlayerImage()).putExtra("MatchType", matchType));
        }
    }

    /*Opens the stats of a pre auction player*/
    @Override
    public void onPlayerSelected(ContestDetails objAucPlayer) {
        // Same guard as openPlayerStats, but the image comes from getImage because this record
        // type is the pre-auction one.
        if (objAucPlayer.getPlayerId() != null && objAucPlayer.getPlayerId() > 0) {
            startActivity((new Intent(this, AuctionPlayerStatsActivity.class)).putExtra("player_id", objAucPlayer.getPlayerId()).putExtra("PlayerName", objAucPlayer.getPlayerName()).putExtra("PlayerImage", objAucPlayer.getImage()).putExtra("MatchType", matchType));
        }
    }

    /*Shows the raise / auto bid seek bar popup next to the given view*/
    public final void showSeekPopup(TextView v, Double minBid, Double maxBid, int adapterPosition, Integer player_id, Integer team_id, String playType) {
        //Declare the popup window
        LayoutInflater setBid = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View mBidPrice = Objects.requireNonNull(setBid).inflate(R.layout.cw_row_auction_seekbar, null);
        popSeekbar = new PopupWindow(mBidPrice, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        LinearLayout llllllllll = (LinearLayout) mBidPrice.findViewById(R.id.llllllllll);
        TextView txtPopSeekbarClose = (TextView) mBidPrice.findViewById(R.id.txtPopSeekbarClose);
        final TextView txtLiveAucSeekProgress = (TextView) mBidPrice.findViewById(R.id.txtLiveAucSeekProgress);
        TextView txtPopSeekbarType = (TextView) mBidPrice.findViewById(R.id.txtPopSeekbarType);
        SeekBar seekLiveAuction = (SeekBar) mBidPrice.findViewById(R.id.seekLiveAuction);
        int seekBarProgressInitial;
        // The starting amount is the next multiple of 100000 strictly above minBid: 250000 gives
        // 200000 + 100000 = 300000, 300000 gives 400000, and anything below 100000 gives 100000.
        if (minBid >= 100000.0) {
            seekBarProgressInitial = (int) (minBid - minBid % 100000) + 100000;
        } else {
            seekBarProgressInitial = 100000;
        }
        int maxL = maxBid.intValue();
        seekLiveAuction.setProgress(100000);
        // The bar spans from the starting amount to maxBid, so a max of 1,000,000 with a start of
        // 300,000 gives a range of 700,000.
        seekLiveAuction.setMax((maxL - seekBarProgressInitial));
        txtLiveAucSeekProgress.setText(DisplayUtils.formatInteger(seekBarProgressInitial));

        txtPopSeekbarClose.setBackgroundResource(R.drawable.circle_white_border);
        if (playType.equalsIgnoreCase("R")) {
            txtLiveAucSeekProgress.setTextColor(getResources().getColor(R.color.white));
            txtPopSeekbarType.setText("Raise");
            txtPopSeekbarType.setTextColor(getResources().getColor(R.color.white));
            llllllllll.setBackgroundResource(R.drawable.gradient_raise);
        } else {
            txtLiveAucSeekProgress.setTextColor(getResources().getColor(R.color.white));
            txtPopSeekbarType.setText("Auto Bid");
            txtPopSeekbarType.setTextColor(getResources().getColor(R.color.white));
            llllllllll.setBackgroundResource(R.drawable.gradient_autobid);
        }
        // A one-element array holds the chosen amount because the anonymous listeners can only
        // capture effectively final locals, yet need to change and read the value.
        int[] bidAmount = {seekBarProgressInitial};
        seekLiveAuction.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // bids move in whole steps of 100000
                int amount = (progress / 100000) * 100000;
                txtLiveAucSeekProgress.setText(DisplayUtils.formatInteger(seekBarProgressInitial + amount));
                bidAmount[0] = seekBarProgressInitial + amount;
            }
        });
        //Decide if a side or below or above to show
        int[] cords = new int[2];
        v.getLocationOnScreen(cords);
        Rect anchorRect = new Rect(cords[0], cords[1], cords[0] + v.getWidth(), cords[1] + v.getHeight());
        mBidPrice.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int measuredHeightTotal = mBidPrice.getMeasuredHeight();
        // The width is measured only for the first popup and reused for every later one.
        if (popUpWidth == 0)
            popUpWidth = mBidPrice.getMeasuredWidth();

        // Get display size
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // Set up x position
        int x;
        // If the popup would run past the right edge, its right edge is lined up with the
        // anchor's, but never left of 0. For example, with screen 1080, anchor left 900 and width
        // 100, and popup 400, x = 900 - 300 = 600. Otherwise it is centred under a wider anchor or
        // left-aligned.
        if (anchorRect.left + popUpWidth > screenWidth) {
            x = anchorRect.left - (popUpWidth - v.getWidth());
            if (x < 0) {
                x = 0;
            }
        } else {
            if (v.getWidth() > popUpWidth) {
                x = anchorRect.centerX() - popUpWidth / 2;
            } else {
                x = anchorRect.left;
            }
        }
        // Set up y position
        int y;

        int center_x = anchorRect.centerX();
        int spaceAbove = anchorRect.top;
        int spaceBelow = screenHeight - anchorRect.bottom;
        // The popup goes on whichever side of the anchor has more room. With screen height 2000,
        // anchor top 1500 and popup height 600, space above is 1500 against 440 below, so y = 1500
        // - 600 = 900.
        boolean above = spaceAbove > spaceBelow;

        if (above) {
            if (measuredHeightTotal > spaceAbove) { // popup would be cut off above
                // When even the larger side is too short, the inner layout is shrunk to fit that
                // side instead of letting the popup go off screen.
                llllllllll.getLayoutParams().height = spaceAbove - v.getHeight();
                y = 0;
            } else {
                y = spaceAbove - measuredHeightTotal;
            }
        } else {
            y = anchorRect.bottom;
            if (measuredHeightTotal > spaceBelow) { // popup would be cut off below
                llllllllll.getLayoutParams().height = spaceBelow;
            }
        }
        popSeekbar.showAtLocation(v, Gravity.NO_GRAVITY, x, y);
        txtPopSeekbarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popSeekbar.dismiss();
                // Nothing is sent unless the chosen amount beats the bid of liveBids at
                // adapterPosition. Then "R" sends a raise and any other type an auto bid through
                // submitBid.
                if (liveBids.get(adapterPosition).getBidValue() < bidAmount[0]) {
                    if (playType.equalsIgnoreCase("R")) {
                        submitRaise(player_id, team_id, String.valueOf(bidAmount[0]), playType);
                    } else {
                        submitBid(player_id, team_id, String.valueOf(bidAmount[0]));
                    }
                }
            }
        });
    }

    /*Add or remove a pre auction player*/
    public final void addOrRemovePlayer(int contestId, int teamId, int roundId, String roundName, int teamPlayerId, int playerId, int playtype, final ImageView imgAddCon, ContestDetails objAucPlayer) {
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // AuctionAddRemoveCallback receives the playtype, the row's image view and the player
        // record together with this activity.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).addRemoveSeriesWatchlistPlayers(contestId, ASMID, ASMDID, teamId, roundId, roundName, teamPlayerId, playerId, playtype, PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new AuctionAddRemoveCallback(this, playtype, imgAddCon, objAucPlayer));
    }

    public final void submitBid(int player_id, int team_id, String currentBidValue) {
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // Sends to the auto-bid endpoint; the amount travels as the decimal string built by the
        // popup.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).submitAutoBid(seriesId, ASMID, ASMDID, player_id, team_id, currentBidValue, PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new AuctionBidCallback(this));
    }

    public final void submitRaise(int player_id, int team_id, String currentRaiseBidValue, String playType) {
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // The raise endpoint also receives playType, which is "R" when called from the seek popup.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).submitRaise(seriesId, ASMID, ASMDID, player_id, team_id, currentRaiseBidValue, playType, PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new RaiseBidCallback(this));
    }

    /*Loads the live auction details*/
    public final void loadLiveAuction(final boolean showLoader) {
        if (showLoader) {
            progressBar.setVisibility(View.VISIBLE);
        }

        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).getAuctionDashboard(seriesId, ASMID, ASMDID, PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new ApiCallback<ServiceResultResponse>() {
            @Override
            public void onResponse(ApiCall<ServiceResultResponse> call, ApiResponse9<ServiceResultResponse> response) {
                // The bar is hidden only when this call showed it, so silent reloads leave any
                // other loader alone.
                if (showLoader) {
                    progressBar.setVisibility(View.GONE);
                }
                ServiceResultResponse mAuctionDashboard = response.body;
                if (mAuctionDashboard != null) {
                    // Any status other than "OK" shows the server's message in red through the
                    // dashboard text helper; a missing body shows a fixed error.
                    if ("OK".equals(mAuctionDashboard.getStatus())) {
                        List<AuctionRecord2> objMTable = mAuctionDashboard.getData().getMatchTable();
                        txtMatchHeader.setText(objMTable.get(0).getMatchTitle());
                        matchType = objMTable.get(0).getMatchType();
                        auctionDetails = mAuctionDashboard.getData().getAuctionDetails();

                        // Status 0 shows a full-screen refund notice whose button closes both the
                        // dialog and this activity. BadTokenException is ignored when the window
                        // can no longer show dialogs.
                        if (auctionDetails.get(0).getAuctionStatus() == 0) {
                            LayoutInflater inflaterAl = LayoutInflater.from(AuctionDashboardActivity.this);
                            final View mLayoutAl = inflaterAl.inflate(R.layout.cw_dialog_deadline_auction, null);
                            final Dialog customDialog = new Dialog(AuctionDashboardActivity.this, 2);
                            Button btnBidPriceClose = (Button) UiHelpers.setDialogContentAndFind(customDialog, mLayoutAl, false, R.id.btnAucClose);
                            TextView txt_auc_time = (TextView) mLayoutAl.findViewById(R.id.txt_auc_time);
                            TextView txt_auction_message = (TextView) mLayoutAl.findViewById(R.id.txt_auction_message);
                            txt_auc_time.setText("Auction Time: ".concat(DisplayUtils.toMonthDay(auctionDetails.get(0).getDate())).concat(", ").concat(auctionDetails.get(0).getStartTime()));
                            txt_auction_message.setText("This contest isn't full.\nIt is Refunded.");
                            btnBidPriceClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customDialog.dismiss();
                                    finish();
                                }
                            });
                            customDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            try {
                                customDialog.show();
                            } catch (WindowManager.BadTokenException e) {
                            }
                        } else if (auctionDetails.get(0).getAuctionStatus() == 4 || auctionDetails.get(0).getAuctionStatus() == 5) {
                            showStatusLayout(AuctionDashboardActivity.this, auctionDetails.get(0).getAuctionStatus());
                        } else {
                            // These lists are kept in fields because the buys and purse dialogs,
                            // the seek popup and the filtered board read them after this callback
                            // returns.
                            List<AuctionRecord2> objLmTable = mAuctionDashboard.getData().getPlayerCounts();
                            upcomingTeams = mAuctionDashboard.getData().getUpcomingTeams();
                            buyList = mAuctionDashboard.getData().getBuyList();
                            purseList = mAuctionDashboard.getData().getPurseList();
                            bidStats = mAuctionDashboard.getData().getBidStats();
                            liveBids = mAuctionDashboard.getData().getLiveBids();

                            txtAuctionStartTime.setText(DisplayUtils.toMonthDay(auctionDetails.get(0).getDate()).concat(", ").concat(auctionDetails.get(0).getStartTime()));
                            txtAucEntryAmount.setText(getString(R.string.entry_) + DisplayUtils.formatDecimal(auctionDetails.get(0).getEntryFee()));
                            txtAucPricePool.setText(DisplayUtils.formatDecimal(auctionDetails.get(0).getPrizePool()));
                            auctionId = auctionDetails.get(0).getAuctionId();
                            pricePool = auctionDetails.get(0).getPrizePool();

                            if (upcomingTeams.size() > 0) {
                                txtAuctionComingTime.setText(getString(R.string.next_team_coming_up).concat(DisplayUtils.toDayMonth(upcomingTeams.get(0).getDate())).concat(", ").concat(upcomingTeams.get(0).getTime()));
                                // Both times are built as date plus "T" plus time and taken from
                                // the server, so the device clock does not affect them. For a next
                                // team at 10:05:00 and a current time of 10:00:30 on the same day,
                                // millSec is 270,000, which shows "04m 30s left".
                                String strdate24 = DisplayUtils.toDateOnly(upcomingTeams.get(0).getDate()).concat("T").concat(upcomingTeams.get(0).getTime());
                                String strdate = DisplayUtils.toDateOnly(objMTable.get(0).getCurrentDate()).concat("T").concat(objMTable.get(0).getCurrentTime());
                                long millSec = DisplayUtils.parseIsoSecondsToMillis(strdate24) - DisplayUtils.parseIsoSecondsToMillis(strdate);
                                txtLiveTimerText.setText("");
                                if (liveTime != null) {
                                    liveTime.cancel();
                                }

                                // A non-positive difference shows "0 sec" at once and starts no
                                // timer, so no automatic reload follows.
                                if (millSec > 0) {
                                    liveTime = new LiveAuctionTimer(millSec, 1000);
                                    liveTime.start();
                                } else {
                                    txtLiveTimerText.setText(getString(R.string.zero_sec_left));
                                }
                                txtLiveRoundName.setText(getString(R.string.live_auction) + " (" + upcomingTeams.get(0).getRoundName() + ")");
                            }
                            String maxStr = bidStats.get(0).getMaxBidValue() > 0 ? "Max BID Value: " + DisplayUtils.formatDecimal(bidStats.get(0).getMaxBidValue()) : "Max BID Value: " + "-";
                            txtLiveAvgBidValue.setText(maxStr);

                            // The average is cut to a whole number by the int cast before
                            // formatting; a zero or negative value shows "-".
                            String avgStr = bidStats.get(0).getAvgBidValue() > 0 ? "Avg. BID Value: " + DisplayUtils.formatInteger((int) Double.parseDouble(DisplayUtils.formatWholeOrDecimal(bidStats.get(0).getAvgBidValue()))) : "Avg. BID Value: " + "-";
                            txtLiveMaxBidValue.setText(avgStr);

                            // A pool count of zero or less shows only the label with nothing after
                            // it.
                            String plStr1 = objLmTable.get(0).getPoolPlayersLeft() > 0 ? "Players Pool Left: " + objLmTable.get(0).getPoolPlayersLeft() : "Players Pool Left: ";
                            txtLivePlayersSoldUnsold.setText(plStr1);

                            txtLivePlayersPoolLeft.setText("Players Sold/Unsold: " + objLmTable.get(0).getSoldPlayers() + "/" + objLmTable.get(0).getUnsoldPlayers());
                            // Total buys comes from the last buyList record, or 0 when the list is
                            // null or empty.
                            txtLiveAuctionTotalBuy.setText(String.valueOf(buyList != null && (buyList.size() > 0) ? buyList.get(buyList.size() - 1).getTotalBuys() : 0));
                            txtLiveAuctionPurse.setText(DisplayUtils.formatDecimal(purseList.get(0).getPurseBalance()));
                            // Second switch on the same status to pick the live layout: 1 is the
                            // bidding board, 2 means no team is up, 3 is the role-filtered player
                            // board, and 6 is the sold results. Any other value leaves the layouts
                            // as they were.
                            switch (auctionDetails.get(0).getAuctionStatus()) {
                                case 1:
                                    layoutPreAuction.setVisibility(View.GONE);
                                    layoutLiveAuction.setVisibility(View.VISIBLE);
                                    layoutPostAuction.setVisibility(View.GONE);
                                    recyclerLiveAuctionBoard.setVisibility(View.VISIBLE);
                                    nestedLiveAuc.setVisibility(View.VISIBLE);
                                    llLiveAuctionHeader.setVisibility(View.VISIBLE);
                                    noAuction.setVisibility(View.GONE);
                                    imgLiveTeamNAme.setVisibility(View.VISIBLE);
                                    txtLiveTeamName.setVisibility(View.VISIBLE);
                                    txtLiveAucHeaderPrice.setVisibility(View.GONE);
                                    txtLiveAucHeaderBid.setVisibility(View.VISIBLE);
                                    txtLiveAucHeaderAutoBid.setVisibility(View.VISIBLE);
                                    txtLiveAucHeaderRaise.setVisibility(View.VISIBLE);
                                    imgRoleSortIcon.setVisibility(View.GONE);
                                    // Mode 1 builds the board on liveBids itself, which is the
                                    // list whose positions the seek popup uses.
                                    auctionLiveAdapter = new AuctionBoardAdapter(AuctionDashboardActivity.this, liveBids, 1, AuctionDashboardActivity.this);
                                    recyclerLiveAuctionBoard.setAdapter(auctionLiveAdapter);
                                    // The earlier offset is restored so each periodic reload does
                                    // not jump the board back to the top.
                                    nestedLiveAuc.scrollTo(0, liveScrollY);
                                    String imageURL = (upcomingTeams.get(0).getTeamLogo() != null) ? UiHelpers.concatQueryResult("someStringUCI", "", "Team/") + upcomingTeams.get(0).getTeamLogo() : UiHelpers.concatQueryResultTwo("someStringUCI", "", "Team/", "default.png");
                                    DisplayUtils.loadImageWithLogoFallback(imgLiveTeamNAme, imageURL);
                                    txtLiveTeamName.setText(upcomingTeams.get(0).getTeamName());
                                    // Counts rows whose leadingFlag is 1; two leaders among five
                                    // bids show "2/5" after the label.
                                    int winBidValue = 0;
                                    if (liveBids != null && liveBids.size() > 0) {
                                        for (int i = 0; i < liveBids.size(); i++) {
                                            if (liveBids.get(i).getLeadingFlag() == 1) {
                                                winBidValue = winBidValue + 1;
                                            }
                                        }
                                    }
                                    txtLiveAucHeaderLeadBid.setText(getString(R.string.leading_bids) + winBidValue + "/" + liveBids.size());
                                    txtLiveHeaderBidLeader.setText(getString(R.string.current_bids_n_bid_leader));
                                    break;
                                case 2:
                                    layoutPreAuction.setVisibility(View.GONE);
                                    layoutLiveAuction.setVisibility(View.VISIBLE);
                                    layoutPostAuction.setVisibility(View.GONE);
                                    recyclerLiveAuctionBoard.setVisibility(View.GONE);
                                    nestedLiveAuc.setVisibility(View.GONE);
                                    llLiveAuctionHeader.setVisibility(View.GONE);
                                    noAuction.setVisibility(View.VISIBLE);
                                    imgLiveTeamNAme.setVisibility(View.GONE);
                                    txtLiveTeamName.setVisibility(View.GONE);
                                    txtLiveAucError.setText(getString(R.string.no_teams_currently_in_auction));
                                    imgRoleSortIcon.setVisibility(View.GONE);
                                    txtLiveRoundName.setText(String.valueOf(upcomingTeams.get(0).getRoundName()));
                                    break;
                                case 3:
                                    layoutPreAuction.setVisibility(View.GONE);
                                    layoutLiveAuction.setVisibility(View.VISIBLE);
                                    layoutPostAuction.setVisibility(View.GONE);
                                    recyclerLiveAuctionBoard.setVisibility(View.VISIBLE);
                                    nestedLiveAuc.setVisibility(View.VISIBLE);
                                    llLiveAuctionHeader.setVisibility(View.VISIBLE);
                                    noAuction.setVisibility(View.GONE);
                                    txtLiveAucHeaderBid.setVisibility(View.GONE);
                                    txtLiveAucHeaderPrice.setVisibility(View.GONE);
                                    txtLiveAucHeaderAutoBid.setVisibility(View.GONE);
                                    txtLiveAucHeaderRaise.setVisibility(View.GONE);
                                    txtLiveAucHeaderLeadBid.setText("PLAYERS");
                                    txtLiveHeaderBidLeader.setText(getString(R.string.current_bids_n_bid_leader));
                                    imgRoleSortIcon.setVisibility(View.VISIBLE);
                                    // Uses the last role picked in the sort chooser, so a reload
                                    // keeps the same filter.
                                    setLiveBoardAdapter(AuctionDashboardActivity.this, liveBids, selectedRoleIndex);
                                    imgLiveTeamNAme.setVisibility(View.GONE);
                                    txtLiveTeamName.setText(upcomingTeams.get(0).getTeamName());
                                    break;
                                case 4:
                                case 5:
                                    showStatusLayout(AuctionDashboardActivity.this, auctionDetails.get(0).getAuctionStatus());
                                    break;
                                case 6:
                                    layoutPreAuction.setVisibility(View.GONE);
                                    layoutLiveAuction.setVisibility(View.VISIBLE);
                                    layoutPostAuction.setVisibility(View.GONE);
                                    recyclerLiveAuctionBoard.setVisibility(View.VISIBLE);
                                    nestedLiveAuc.setVisibility(View.VISIBLE);
                                    llLiveAuctionHeader.setVisibility(View.VISIBLE);
                                    noAuction.setVisibility(View.GONE);
                                    txtLiveAucHeaderPrice.setVisibility(View.VISIBLE);
                                    txtLiveAucHeaderBid.setVisibility(View.GONE);
                                    txtLiveAucHeaderAutoBid.setVisibility(View.GONE);
                                    txtLiveAucHeaderRaise.setVisibility(View.GONE);
                                    txtLiveAucHeaderLeadBid.setText("PLAYERS");
                                    txtLiveHeaderBidLeader.setText(getString(R.string.bid_winner));
                                    imgRoleSortIcon.setVisibility(View.GONE);

                                    String imageURL2 = (upcomingTeams.get(0).getTeamLogo() != null) ? UiHelpers.concatQueryResult("someStringUCI", "", "Team/") + upcomingTeams.get(0).getTeamLogo() : UiHelpers.concatQueryResult("someStringUCI", "", "Team/") + "default.png";

                                    imgLiveTeamNAme.setVisibility(View.VISIBLE);
                                    DisplayUtils.loadImageWithLogoFallback(imgLiveTeamNAme, imageURL2);
                                    txtLiveTeamName.setText(upcomingTeams.get(0).getTeamName());
                                    // With sold players the board shows them from the top. With
                                    // none, the board and header are hidden, the "not sold"
                                    // message shows, and the coming-up text is cleared.
                                    if (liveBids.size() > 0) {
                                        soldPlayersAdapter = new SoldPlayersAdapter(AuctionDashboardActivity.this, liveBids);
                                        recyclerLiveAuctionBoard.setAdapter(soldPlayersAdapter);
                                        nestedLiveAuc.scrollTo(0, 0);
                                    } else {
                                        recyclerLiveAuctionBoard.setVisibility(View.GONE);
                                        nestedLiveAuc.setVisibility(View.GONE);
                                        llLiveAuctionHeader.setVisibility(View.GONE);
                                        noAuction.setVisibility(View.VISIBLE);
                                        txtLiveAucError.setText(getString(R.string.players_not_sold));
                                        txtAuctionComingTime.setText("");
                                    }
                                    break;
                            }
                        }
                    } else {
                        String err = mAuctionDashboard.getMessage();
                        UiHelpers.setAuctionDashboardTextColor(AuctionDashboardActivity.this, R.color.red, err);
                    }
                } else {
                    UiHelpers.setAuctionDashboardTextColor(AuctionDashboardActivity.this, R.color.red, "Live Auction Error.");
                }
            }

            @Override
            public void onFailure(ApiCall<ServiceResultResponse> call, Throwable t) {
                // On failure the bar is hidden under the same rule as on success, then the failure
                // type picks the toast.
                if (showLoader) {
                    progressBar.setVisibility(View.GONE);
                }
                showError(AuctionDashboardActivity.this, t);
            }
        });

    }

    /*Submits a bid amount for a live auction player*/
    public final void submitBidAmount(int player_id, int team_id, Double amount) {
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // String.valueOf on the Double sends text such as "500000.0" for 500000.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).submitBidAmount(seriesId, ASMID, ASMDID, player_id, team_id, String.valueOf(amount), PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new AuctionCallback(this));
    }

    /*Loads the post auction info*/
    public final void loadPostAuction(String postAucState) {
        // Always shows the bar, even on a swipe refresh, and every response or failure hides it.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).getPostAuctionForMobile(seriesId, ASMID, ASMDID, PrefsManager.getInstance().getString("user_id", ""), 1, PrefsManager.getInstance().getString("user_id", "")).enqueue(new ApiCallback<ApiResponse13>() {
            @Override
            public void onResponse(ApiCall<ApiResponse13> call, ApiResponse9<ApiResponse13> response) {
                progressBar.setVisibility(View.GONE);
                ApiResponse13 mPostAuction = response.body;
                if (mPostAuction != null) {
                    if ("OK".equals(mPostAuction.getStatus())) {
                        mPostAuction.getData().getStartTime();
                        List<AuctionPlayer> objMTable = mPostAuction.getData().getAuctionInfo();
                        List<AuctionPlayer> tableSoldPlayers = mPostAuction.getData().getSoldPlayers();
                        mPostAuction.getData().getUserBuyPlayers();

                        // Post auction layout item bind
                        txtAuctionStartTime.setText(DisplayUtils.toMonthDay(objMTable.get(0).getDate()).concat(", ").concat(objMTable.get(0).getTime()));
                        txtAucEntryAmount.setText(getString(R.string.entry_) + DisplayUtils.formatDecimal(objMTable.get(0).getEntryFee()));
                        // The prize pool arrives as text and is parsed to a double both for
                        // display and for pricePool.
                        txtAucPricePool.setText(DisplayUtils.formatDecimal(Double.parseDouble(objMTable.get(0).getPrizePool())));
                        auctionId = objMTable.get(0).getAuctionId();
                        pricePool = Double.parseDouble(objMTable.get(0).getPrizePool());

                        // postAucState ("Live" or "Recent") is passed to the adapter unchanged,
                        // with this activity as its listener.
                        postAuctionAdapter = new PostAuctionAdapter(AuctionDashboardActivity.this, tableSoldPlayers, postAucState, AuctionDashboardActivity.this);
                        recyclerPostAuction.setAdapter(postAuctionAdapter);
                    } else {
                        String err = mPostAuction.getMessage();
                        UiHelpers.setAuctionDashboardTextColor(AuctionDashboardActivity.this, R.color.red, err);
                    }
                } else {
                    UiHelpers.setAuctionDashboardTextColor(AuctionDashboardActivity.this, R.color.red, "Post Auction Error.");
                }
            }

            @Override
            public void onFailure(ApiCall<ApiResponse13> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                showError(AuctionDashboardActivity.this, t);
            }
        });
    }

    @Override
    public void onPostAuctionTeamClick(AuctionPlayer team) {
        // Opens the team view of the clicked row's user, cast to int, for the same auction ids.
        startActivity(new Intent(this, LiveTeamAuctionPlayerTeamActivity.class).putExtra("seriesID", seriesId)
                .putExtra("ASMID", ASMID).putExtra("ASMDID", ASMDID).putExtra("CUSERID", (int) team.getUserId()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop signalR
        if (hubConnection != null) {
            hubConnection.stop();
        }
        if (newTime != null) {
            newTime.cancel();
        }
        if (liveTime != null) {
            liveTime.cancel();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle mBundle) {
        // Saves the four values that onCreate reads back when no intent extras replace them.
        mBundle.putInt("seriesID", seriesId);
        mBundle.putInt("ASMID", ASMID);
        mBundle.putInt("ASMDID", ASMDID);
        mBundle.putString("auctionstatus", auctionstatus);
        super.onSaveInstanceState(mBundle);
    }

    /**
     * Delays setupAuction by 100 ms on a worker thread, then posts it to the UI thread because it
     * touches views.
     */
    public class LoadAuctionTask implements Runnable {

        @Override
        public void run() {
            try {
                Thread.sleep(100);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setupAuction(AuctionDashboardActivity.this);
                    }
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
