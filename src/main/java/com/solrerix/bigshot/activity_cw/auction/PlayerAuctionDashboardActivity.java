/*
 * Runs one player auction screen whose part is chosen by auctionstatus: before the start, live, or
 * over. onCreate reads the three ids from saved state or the intent and binds the views, then
 * calls loadPreAuction, loadLiveAuction or loadPostAuction. For the first two it also opens a hub
 * connection, joins a group named from the ids and, once the join answers, reloads the live board.
 * loadLiveAuction hands over to loadPostAuction when the head reports AucStatus 5, and
 * loadPostAuction calls stopUpdates so the hub and countdowns go quiet. The loads fill shared
 * fields (auctionstatus, auctionId, currentPlayer, purseList, buyList, matchType) that the click
 * handlers, popups and other screens' extras read later.
 */
package com.solrerix.bigshot.activity_cw.auction;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.customview.FlowLayout;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiResponse13;
import unnamed.ApiResponse9;
import unnamed.AuctionBidCallback2;
import unnamed.AuctionBidClickListener;
import unnamed.AuctionDashboardCallback3;
import unnamed.AuctionLoadCallback;
import unnamed.AuctionPassCallback;
import unnamed.AuctionPlayer;
import unnamed.AuctionPlayerAdapter;
import unnamed.AuctionRecord;
import unnamed.AuctionResponse;
import unnamed.AuctionSocketListener;
import unnamed.BaseActivity4;
import unnamed.CancelClickListener;
import unnamed.ConnectionState;
import unnamed.ContestDetails;
import unnamed.DismissClickListener3;
import unnamed.DisplayUtils;
import unnamed.Hub;
import unnamed.HubConnectionProxy;
import unnamed.HubProxy;
import unnamed.JsonResponseHandler;
import unnamed.PlayerAuctionCallback;
import unnamed.PlayerAuctionSpinnerListener;
import unnamed.PostAuctionAdapter;
import unnamed.PrefsManager;
import unnamed.ServerTransport;
import unnamed.StatusResponse3;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

/**
 * The player auction's dashboard, opened from the joined player auctions (UpcomingAuctionFragment2, LiveAuctionFragment,
 * UpcomingAuctionFragment) with seriesID, ASMID, ASMDID and auctionstatus. Like its twin, the team auction's
 * AuctionDashboardActivity, it shows one of three parts. Before the start ("U"): the head, purse, role limits and a
 * countdown, the watchlist and preferences, and the pool with team and role filters, where a row's plus adds the player
 * to the watchlist (PrePlayerAucAllPlayers, PlayerAuctionCallback; AddRemoveWatchlistPlayersAuc). Live ("L"): the
 * head, round and time left, purse and buys (each opens its popup), the bid stats, and the player on the block with
 * its bid and leader, a bid (confirmed, InsPlayerAucUserPlayerBID) and a pass (InsPassPlayers) (GetPlayerAucDashboard).
 * Over ("R", or a live load with AucStatus 5): the teams ranked, each opening its squad (GetPostPlayerAuctionForMobile).
 * It joins the auction's hub group, where each entrant's bid or pass reloads the block (AuctionSocketListener).
 */
public class PlayerAuctionDashboardActivity extends BaseActivity4 implements ViewClickListener,
        AuctionPlayerAdapter.OnPlayerActionListener, PostAuctionAdapter.PostAuctionListener {
    /**
     * These three ids come from the extras or the saved state. Every API call sends them, and they
     * also make up the hub group name.
     */
    public int seriesId, asmId, asmdId;
    /**
     * "U" opens the pre part and "L" the live part, and any other value opens the ranks.
     * loadLiveAuction sets it to "L" and loadPostAuction to "R". onSaveInstanceState saves it, so
     * a recreated screen reopens the part it had reached rather than the one it was launched with.
     */
    public String auctionstatus = "U";
    /**
     * matchType comes from the live head and goes to the watchlist and stats screens; it stays 0
     * until a live load. The team spinner stores its position in lastRoundIndex and passes
     * previousRoundIndex as the role index to filterPlayersByRole.
     */
    public int matchType = 0, lastRoundIndex = 0, previousRoundIndex = 0;
    /**
     * The live load and the post load both set this; it stays null before either. The price pool
     * click does nothing while it is null or not positive.
     */
    public Integer auctionId;
    /**
     * Set in the same steps as auctionId, from the winning amount or the parsed prize pool.
     */
    public Double pricePoolValue;
    public boolean isLoaded;
    public ProgressBar progressBar;
    /**
     * A single dialog shared by the bid, pass, watchlist and prize calls; each path shows it
     * before enqueueing, and the watchlist callback dismisses it.
     */
    public ProgressDialog progressDialog;
    public TextView headerText, auctionStatusText, startTimeText, entryAmountText, pricePoolText, preAuctionTimer,
            preTotalPurseText, preWicketBatText, preAllRounderText, preBowlerText, preMinMaxText, preWatchlistCount,
            liveNameText, liveBidText, liveLeaderText, liveRoundText, liveTimerText, livePurseText, liveBuysText,
            liveMaxBidText, liveAvgBidText, livePoolLeftText, liveSoldUnsoldText;
    public Spinner teamSpinner, roleSpinner;
    public RecyclerView playerList, postAuctionList;
    public View layoutPreAuction, layoutLiveAuction, layoutPostAuction, liveLayout;
    public List<String> teamNames = new ArrayList<>();
    /** The role filter's labels; index 0 means every role, the others stand for roleCodes at the same index. */
    public String[] roleFilterOptions = {"ALL", "WK", "BAT", "ALR", "BOWL"};
    public final String[] roleCodes = {"", "WK", "BT", "AL", "BL"};
    /**
     * bidders fill the three preference columns, teamBuyers is the pool the team spinner filters,
     * and teamCounts and roleCounts feed the preference rows. When a count list is empty, the
     * preferences show its error text instead.
     */
    public List<AuctionPlayer> bidders = new ArrayList<>(), teamBuyers = new ArrayList<>(), teamCounts = new ArrayList<>(),
            roleCounts = new ArrayList<>();
    /** The user's purse (one row) and buys by role, the total last, from the live load. */
    public List<AuctionRecord> purseList = new ArrayList<>(), buyList = new ArrayList<>();
    /**
     * Kept in a field so stopUpdates can cancel it; onFinish moves the screen to the live load.
     */
    public PreAuctionCountDownTimer preAuctionCountDown;
    /**
     * loadLiveAuction replaces this on every load and cancels the old one first, so a single
     * countdown drives liveTimerText.
     */
    public LiveAuctionTimer liveCountDown;
    /** The player on the block in the live auction. */
    public AuctionRecord currentPlayer;
    /**
     * Built only for the "U" and "L" starts; it stays null when the screen opens straight on the
     * ranks, which is why stopUpdates checks it.
     */
    public HubConnectionProxy hubConnection;
    /**
     * The proxy on which the join is invoked and the board message is registered.
     */
    public Hub hub;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_player_auction_dashboard);
        // The saved state wins over the launching intent, so a status that changed to "L" or "R"
        // survives recreation. A missing int key reads as 0.
        Bundle extras = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (extras != null) {
            seriesId = extras.getInt("seriesID");
            asmId = extras.getInt("ASMID");
            asmdId = extras.getInt("ASMDID");
            // With no status given, the screen starts in the pre part.
            auctionstatus = extras.getString("auctionstatus", "U");
        }
        headerText = findViewById(R.id.MatchHeader);
        headerText.setText(getString(R.string.player_auction));
        progressBar = findViewById(R.id.progressPlayerAuc);
        auctionStatusText = findViewById(R.id.txtPlayerAucStatus);
        startTimeText = findViewById(R.id.txtPlayerAucStartTime);
        entryAmountText = findViewById(R.id.txtPlayerAucEntry);
        pricePoolText = findViewById(R.id.txtPlayerAucPricePool);
        preAuctionTimer = findViewById(R.id.txtPlayerAucTimer);
        preTotalPurseText = findViewById(R.id.txtPlayerAucPurse);
        preWicketBatText = findViewById(R.id.txtPlayerAucWktBat);
        preAllRounderText = findViewById(R.id.txtPlayerAucAlr);
        preBowlerText = findViewById(R.id.txtPlayerAucBwl);
        preMinMaxText = findViewById(R.id.txtPlayerAucMinMax);
        preWatchlistCount = findViewById(R.id.txtPlayerAucWatchlistCount);
        teamSpinner = findViewById(R.id.spnPlayerAucTeam);
        roleSpinner = findViewById(R.id.spnPlayerAucRole);
        playerList = findViewById(R.id.recyclerAuctionPlayers);
        postAuctionList = findViewById(R.id.recyclerPostAuction);
        layoutPreAuction = findViewById(R.id.includePreAuction);
        layoutLiveAuction = findViewById(R.id.includeLiveAuction);
        layoutPostAuction = findViewById(R.id.includePostAuction);
        liveLayout = findViewById(R.id.llPlayerAucLive);
        liveNameText = findViewById(R.id.txtPlayerAucLiveName);
        liveBidText = findViewById(R.id.txtPlayerAucLiveBid);
        liveLeaderText = findViewById(R.id.txtPlayerAucLiveLeader);
        liveRoundText = findViewById(R.id.txtLiveAucRoundName);
        liveTimerText = findViewById(R.id.txtLiveAuctionTimer);
        livePurseText = findViewById(R.id.txtLiveAucPurse);
        liveBuysText = findViewById(R.id.txtLiveAucBuysValue);
        liveMaxBidText = findViewById(R.id.txtLiveAucMaxBidValue);
        liveAvgBidText = findViewById(R.id.txtLiveAucAvgBidValue);
        livePoolLeftText = findViewById(R.id.txtLiveAucPlayersPoolLeft);
        liveSoldUnsoldText = findViewById(R.id.txtLiveAucPlayersSoldUnsold);
        playerList.setLayoutManager(new LinearLayoutManager(this));
        postAuctionList.setLayoutManager(new LinearLayoutManager(this));
        progressDialog = new ProgressDialog(this);
        // Role selections go to PlayerAuctionSpinnerListener.
        roleSpinner.setOnItemSelectedListener(new PlayerAuctionSpinnerListener(this));
        teamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The team position is stored, then the pool in teamBuyers is filtered by it
                // together with the role index held in previousRoundIndex.
                lastRoundIndex = position;
                filterPlayersByRole(position, previousRoundIndex, teamBuyers);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The comparison ignores case. Any value other than "U" or "L", "R" included, loads the
        // ranks and returns before the hub is built, so a finished auction never connects.
        if (auctionstatus.equalsIgnoreCase("U")) {
            showPart(layoutPreAuction);
            loadPreAuction(true);
        } else if (auctionstatus.equalsIgnoreCase("L")) {
            // The live part is not shown here; loadLiveAuction decides between the live and post
            // parts once the head arrives.
            loadLiveAuction(true);
        } else {
            loadPostAuction();
            return;
        }
        // The ids are joined as decimal text, starting with int plus String: seriesId 12, asmId 3
        // and asmdId 45 give "12345".
        final String group = (seriesId + String.valueOf(asmId) + asmdId).trim();
        // The hub address is a stored preference string with "signalr/hubs" appended.
        hubConnection = new HubConnectionProxy(PrefsManager.getInstance().getString("someStringUC", "") + "signalr/hubs",
                this, new ServerTransport()) {
            @Override
            public void onStateChanged(ConnectionState oldState, ConnectionState newState) {
                // The join runs on every change into Connected, so after a reconnect the group is
                // joined again.
                if (newState.getStatus() == ConnectionState.Status.Connected) {
                    ((HubProxy) hub).invoke("JoinTeamAuctionDashboard", Collections.singletonList(group), new JsonResponseHandler() {
                        @Override
                        public void onResponse(JSONArray data) {
                            // In the group now: what was sent before the join is loaded.
                            if (!isFinishing() && auctionstatus.equalsIgnoreCase("L")) {
                                loadLiveAuction(false);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Exception error) {
            }
        };
        try {
            hub = hubConnection.createHubProxy("CWSignalR");
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }
        ((HubProxy) hub).on("TeamAuctionDashboard", new AuctionSocketListener(this));
        // Started last. The group join then happens from onStateChanged, not here.
        hubConnection.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the intent's extras, so onCreate reads saved state and intent the same
        // way.
        outState.putInt("seriesID", seriesId);
        outState.putInt("ASMID", asmId);
        outState.putInt("ASMDID", asmdId);
        outState.putString("auctionstatus", auctionstatus);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdowns and the hub so their callbacks no longer reach this destroyed
        // screen's views.
        stopUpdates();
    }

    /** Stops the hub and both countdowns, so nothing reaches the views once the auction is over or the screen gone. */
    public final void stopUpdates() {
        if (preAuctionCountDown != null) {
            preAuctionCountDown.cancel();
        }
        if (liveCountDown != null) {
            liveCountDown.cancel();
        }
        if (hubConnection != null) {
            hubConnection.stop();
        }
    }

    /** Shows one of the pre, live and post parts. */
    public final void showPart(View part) {
        // Views are compared by reference; passing any other view hides all three parts.
        layoutPreAuction.setVisibility(part == layoutPreAuction ? View.VISIBLE : View.GONE);
        layoutLiveAuction.setVisibility(part == layoutLiveAuction ? View.VISIBLE : View.GONE);
        layoutPostAuction.setVisibility(part == layoutPostAuction ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewClick(View view) {
        // Clicks arrive through ViewClickListener and are dispatched on the clicked view's id.
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                finish();
                break;
            case R.id.llAuctionWatchList:
                // MatchType is the one taken from the last live load; before any live load it is
                // 0.
                startActivity(new Intent(this, PrePlayerAuctionWatchlistActivity.class).putExtra("seriesID", seriesId)
                        .putExtra("ASMID", asmId).putExtra("ASMDID", asmdId).putExtra("MatchType", matchType));
                break;
            case R.id.llLiveAucPopWatchList:
                // The live watchlist gets the round name of the player on the block, or an empty
                // string when there is none.
                startActivity(new Intent(this, LivePlayerAuctionWatchlistActivity.class).putExtra("seriesID", seriesId)
                        .putExtra("ASMID", asmId).putExtra("ASMDID", asmdId).putExtra("auctionstatus", auctionstatus)
                        .putExtra("roundname", currentPlayer != null ? currentPlayer.getRoundName() : "").putExtra("MatchType", matchType));
                break;
            case R.id.llAuctionPreference:
                showPreferences();
                break;
            case R.id.llAucPopPurse:
                // The purse of the last live load (Table2's one row).
                if (!purseList.isEmpty()) {
                    View purse = LayoutInflater.from(this).inflate(R.layout.cw_row_auction_purse_dialog, null);
                    ((TextView) purse.findViewById(R.id.TotalPurse)).setText(DisplayUtils.formatDecimal(purseList.get(0).getTotalPurse()));
                    ((TextView) purse.findViewById(R.id.Spent)).setText(DisplayUtils.formatDecimal(purseList.get(0).getSpent()));
                    ((TextView) purse.findViewById(R.id.PurseBalance)).setText(DisplayUtils.formatDecimal(purseList.get(0).getPurseBalance()));
                    showPopup(purse, R.id.imgPopupClose);
                }
                break;
            case R.id.llAucPopBuys:
                // One row a role, the total last and filled, as the twin's buys popup.
                View buys = LayoutInflater.from(this).inflate(R.layout.cw_row_auction_buy_dialog, null);
                LinearLayout rows = buys.findViewById(R.id.lnBuy);
                for (int i = 0; i < buyList.size(); i++) {
                    View row = LayoutInflater.from(this).inflate(R.layout.cw_row_auction_buy, null);
                    ((TextView) row.findViewById(R.id.txtTotal)).setText(String.valueOf(buyList.get(i).getPlayerCount()));
                    ((TextView) row.findViewById(R.id.txtValue)).setText(DisplayUtils.formatDecimal(buyList.get(i).getPurchasePrice()));
                    ((TextView) row.findViewById(R.id.txtType)).setText(buyList.get(i).getRole());
                    // buyList ends with the total row, so only the last row is filled: with 5
                    // rows, index 4 gets the filled background and indexes 0 to 3 the border. An
                    // empty buyList opens a popup with no rows.
                    row.findViewById(R.id.lnBuyMain).setBackgroundResource(buyList.size() - 1 == i
                            ? R.drawable.fill_sky_blue_border : R.drawable.border_four_side_sky_blue);
                    rows.addView(row);
                }
                showPopup(buys, R.id.imgPopupClose);
                break;
            case R.id.btnPlayerAucBid:
                // currentPlayer is null before the first live load and whenever the block is
                // empty; the bid button then does nothing.
                if (currentPlayer != null) {
                    // The prompt quotes the player's base value. Yes hands the player and 0 to
                    // AuctionBidClickListener, which leads on to submitBidAmount.
                    new AlertDialog.Builder(this).setTitle("Confirm!")
                            .setMessage("Bid " + DisplayUtils.formatDecimal(currentPlayer.getPlayerBaseValue()) + " for " + currentPlayer.getPlayerName() + "?")
                            .setPositiveButton("Yes", new AuctionBidClickListener(this, 0, currentPlayer))
                            .setNegativeButton("No", new CancelClickListener(this)).create().show();
                }
                break;
            case R.id.btnPlayerAucPass:
                if (currentPlayer != null) {
                    // The pass sends the team, player and round of the player on the block;
                    // AuctionPassCallback receives the result.
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                    UiHelpers.createApiFromPref("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).insertPassPlayers(seriesId, asmId, asmdId, currentPlayer.getTeamId(), currentPlayer.getPlayerId(),
                                    currentPlayer.getRoundName(), PrefsManager.getInstance().getString("user_id", ""), 1)
                            .enqueue(new AuctionPassCallback(this));
                }
                break;
            case R.id.txtPlayerAucPricePool:
                // The winners of the pool, once a load has given the auction id (AuctionDashboardCallback3).
                if (auctionId != null && auctionId > 0) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                    UiHelpers.createApiFromPref("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).getAuctionContestPrizeBreakup(auctionId, asmId, asmdId, PrefsManager.getInstance().getString("user_id", ""), 1)
                            .enqueue(new AuctionDashboardCallback3(this));
                }
                break;
            default:
                break;
        }
    }

    /** Shows an inflated popup on a clear window; its close view dismisses it (DismissClickListener3). */
    public final void showPopup(View content, int closeId) {
        // Each popup gets its own dialog. The transparent window background leaves only the
        // inflated layout's own shape visible.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(content).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // The close view's listener holds this dialog, so it dismisses only this popup.
        content.findViewById(closeId).setOnClickListener(new DismissClickListener3(this, dialog));
    }

    /**
     * The preferences before the start, as the twin shows them: the user's watched players by team (Table4) and by
     * role (Table5), each with its empty text, and the bidders (Table2) over three columns, the user's own outlined.
     */
    public final void showPreferences() {
        View prefs = LayoutInflater.from(this).inflate(R.layout.cw_row_auction_preference, null);
        FlowLayout byTeam = prefs.findViewById(R.id.flowBiddersTeams), byRole = prefs.findViewById(R.id.flowBiddersRole);
        // Team counts are converted to rows by AuctionLoadCallback.asContestDetails. A row without
        // a flag falls back to "default.png" under the "Team/" path.
        for (ContestDetails team : AuctionLoadCallback.asContestDetails(teamCounts)) {
            View row = LayoutInflater.from(this).inflate(R.layout.cw_row_auction_myteam_count, null);
            ((TextView) row.findViewById(R.id.txtAucTeamCnt)).setText(String.valueOf(team.getCount()));
            ((TextView) row.findViewById(R.id.txtAucTeamName)).setText(team.getTeamTitle());
            DisplayUtils.loadImageWithLogoFallback(row.findViewById(R.id.ivAuctionTeamFlag), UiHelpers.concatQueryResult("someStringUCI", "", "Team/")
                    + (team.getTeamFlag() != null ? team.getTeamFlag() : "default.png"));
            byTeam.addView(row);
        }
        // Labels line up with roleCodes shifted by one: code "AL" matches i = 3 and takes
        // roleNames[2], the all-rounder string. A code not found in roleCodes leaves the layout's
        // own text.
        String[] roleNames = {getString(R.string.wk), getString(R.string.bat), getString(R.string.alr), getString(R.string.bowl)};
        for (ContestDetails role : AuctionLoadCallback.asContestDetails(roleCounts)) {
            View row = LayoutInflater.from(this).inflate(R.layout.cw_row_auction_role_count, null);
            ((TextView) row.findViewById(R.id.txtAucPlayerCnt)).setText(String.valueOf(role.getCount()));
            for (int i = 1; i < roleCodes.length; i++) {
                if (roleCodes[i].equals(role.getRoleCode())) {
                    ((TextView) row.findViewById(R.id.txtAucPlayerRole)).setText(roleNames[i - 1]);
                }
            }
            byRole.addView(row);
        }
        // Each flow hides when its list is empty, and its error text shows in its place.
        byTeam.setVisibility(teamCounts.isEmpty() ? View.GONE : View.VISIBLE);
        prefs.findViewById(R.id.txtErrorTeam).setVisibility(teamCounts.isEmpty() ? View.VISIBLE : View.GONE);
        byRole.setVisibility(roleCounts.isEmpty() ? View.GONE : View.VISIBLE);
        prefs.findViewById(R.id.txtErrorRole).setVisibility(roleCounts.isEmpty() ? View.VISIBLE : View.GONE);
        // Bidders are dealt round-robin, index i into column i % 3: seven bidders put 0, 3 and 6
        // in the first column, 1 and 4 in the second, and 2 and 5 in the third.
        int[] columns = {R.id.lljoinedAuctionUser1, R.id.lljoinedAuctionUser2, R.id.lljoinedAuctionUser3};
        for (int i = 0; i < bidders.size(); i++) {
            View cell = LayoutInflater.from(this).inflate(R.layout.cw_row_join_auc_user, null);
            ((TextView) cell.findViewById(R.id.txtTeamName)).setText(bidders.get(i).getTeamName());
            DisplayUtils.loadImageWithLogoFallback(cell.findViewById(R.id.imageMyTeamAuction), PrefsManager.getInstance().getString("someStringUCI", "")
                    + "Avatar/" + (bidders.get(i).getImage() != null ? bidders.get(i).getImage() : "default.png"));
            // The user's own cell is outlined when the stored user_id equals the bidder's userId
            // as text; resource 0 leaves other cells without a background.
            cell.findViewById(R.id.llLiveAucJoinedIn).setBackgroundResource(PrefsManager.getInstance().getString("user_id", "")
                    .equals(String.valueOf(bidders.get(i).getUserId())) ? R.drawable.rounded_border_black : 0);
            ((LinearLayout) prefs.findViewById(columns[i % 3])).addView(cell);
        }
        showPopup(prefs, R.id.imgTeamPlayersPopupClose);
    }

    /** Loads the pool before the start (PlayerAuctionCallback). */
    public final void loadPreAuction(boolean showLoader) {
        // A false flag gives a silent refresh, as after a watchlist change; PlayerAuctionCallback
        // receives the same flag.
        if (showLoader) {
            progressBar.setVisibility(View.VISIBLE);
        }
        UiHelpers.createApiFromPref("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).getPrePlayerAuctionAllPlayers(seriesId, asmId, asmdId, PrefsManager.getInstance().getString("user_id", ""), 1, 1)
                .enqueue(new PlayerAuctionCallback(this, showLoader));
    }

    /**
     * Adds a pool player to the user's watchlist, or takes a watched one off it (AddRemoveWatchlistPlayersAuc, flag
     * 1 or 2); the pool, count and preferences then load again.
     */
    @Override
    public void onAddRemoveClick(ContestDetails player, int position, ImageView addRemoveImage) {
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // A player counts as watched only when WatchList is non-null and positive. Flag 2 is sent
        // to take a watched player off and flag 1 to add an unwatched one.
        boolean watched = player.getWatchList() != null && player.getWatchList() > 0;
        UiHelpers.createApiFromPref("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).addRemoveAuctionWatchlistPlayerDetails(seriesId, asmId, asmdId, player.getPlayerId(), player.getTeamId(),
                        player.getRoleCode(), player.getWatchList(), player.getAuwlId(), watched ? 2 : 1,
                        PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new ApiCallback<AuctionResponse>() {
                    @Override
                    public void onResponse(ApiCall<AuctionResponse> call, ApiResponse9<AuctionResponse> response) {
                        progressDialog.dismiss();
                        AuctionResponse body = response.body;
                        // A missing body or a non-"OK" status shows the server's message, or a
                        // fixed text, in red and leaves the icon unchanged.
                        if (body == null || !"OK".equals(body.getStatus())) {
                            UiHelpers.setPlayerAuctionTextColor(PlayerAuctionDashboardActivity.this, R.color.red,
                                    body != null ? body.getMessage() : "Add/Remove Auction Error.");
                            return;
                        }
                        // The icon flips to match the new state: a removed player shows the plus
                        // again and an added one the minus.
                        addRemoveImage.setImageResource(watched ? R.mipmap.img_plus : R.mipmap.img_minus);
                        // The pool then reloads without the loader.
                        loadPreAuction(false);
                    }

                    @Override
                    public void onFailure(ApiCall<AuctionResponse> call, Throwable t) {
                        progressDialog.dismiss();
                        showAuctionError(PlayerAuctionDashboardActivity.this, t);
                    }
                });
    }

    @Override
    public void onPlayerSelected(ContestDetails player) {
        // Only players with a positive id open the stats screen; a null or zero id is ignored.
        if (player.getPlayerId() != null && player.getPlayerId() > 0) {
            startActivity(new Intent(this, AuctionPlayerStatsActivity.class).putExtra("player_id", player.getPlayerId())
                    .putExtra("PlayerName", player.getPlayerName()).putExtra("PlayerImage", player.getProfilePic()).putExtra("MatchType", matchType));
        }
    }

    /**
     * Loads the live auction: the head (Table1; AucStatus 5 means it is over and the ranks show instead), the time
     * left, the purse (Table2), the bid stats (Table3), the buys (Table4) and the player on the block (Table).
     */
    public final void loadLiveAuction(final boolean showLoader) {
        // The status is set before the call, so saved state and the hub's join reload treat the
        // screen as live even while the call is pending or after it fails.
        auctionstatus = "L";
        if (showLoader) {
            progressBar.setVisibility(View.VISIBLE);
        }
        UiHelpers.createApiFromPref("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).getPlayerAuctionDashboard(seriesId, asmId, asmdId, 0, 0, 0, PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new ApiCallback<StatusResponse3>() {
                    @Override
                    public void onResponse(ApiCall<StatusResponse3> call, ApiResponse9<StatusResponse3> response) {
                        progressBar.setVisibility(View.GONE);
                        StatusResponse3 body = response.body;
                        // A missing body, a non-"OK" status or a null result shows the message and
                        // leaves the previous board on screen.
                        if (body == null || !"OK".equals(body.getStatus()) || body.getResult() == null) {
                            UiHelpers.setPlayerAuctionTextColor(PlayerAuctionDashboardActivity.this, R.color.red,
                                    body != null ? body.getMessage() : "Live Auction Error.");
                            return;
                        }
                        // The first row of Table1 is the head; it fills the header fields that all
                        // three parts share.
                        AuctionRecord auction = body.getResult().getTable1().get(0);
                        headerText.setText(auction.getSeriesName());
                        matchType = auction.getAuctionMatchType();
                        startTimeText.setText(DisplayUtils.toMonthDay(auction.getAucDate()).concat(", ").concat(auction.getStartTime()));
                        entryAmountText.setText(getString(R.string.entry_) + DisplayUtils.formatDecimal(auction.getEntryAmount()));
                        pricePoolText.setText(DisplayUtils.formatDecimal(auction.getWiningAmount()));
                        // auctionId and the pool value are taken before the status check, so the
                        // price pool click works in both the live and post parts.
                        auctionId = auction.getAcId();
                        pricePoolValue = auction.getWiningAmount();
                        // Status 5 switches to the ranks. loadPostAuction also stops the
                        // countdowns and the hub, so this load is the last live one.
                        if (auction.getAucStatus() == 5) {
                            loadPostAuction();
                            return;
                        }
                        showPart(layoutLiveAuction);
                        liveRoundText.setText(getString(R.string.live_auction) + " (" + auction.getRoundName() + ")");
                        // The time left is measured against the server's clock, as the twin's next-team countdown.
                        long left = DisplayUtils.parseIsoSecondsToMillis(DisplayUtils.toDateOnly(auction.getAucEndDate()).concat("T").concat(auction.getEndTime()))
                                - DisplayUtils.parseIsoSecondsToMillis(DisplayUtils.toDateOnly(auction.getCurrentDate()).concat("T").concat(auction.getCurrentTime()));
                        // The previous countdown is cancelled before a new one is made, so
                        // repeated loads from the hub never stack timers.
                        if (liveCountDown != null) {
                            liveCountDown.cancel();
                        }
                        // Worked case: an end time of 18:30:00 and a server time of 18:28:15 on
                        // the same date give 105000 ms, and the timer starts at "01m 45s left".
                        // With no time left, no timer runs and the zero text stays.
                        if (left > 0) {
                            liveCountDown = new LiveAuctionTimer(left, 1000);
                            liveCountDown.start();
                        } else {
                            liveTimerText.setText(getString(R.string.zero_sec_left));
                        }
                        // The purse list is replaced whole; the purse popup and this text read its
                        // first row.
                        purseList = body.getResult().getTable2();
                        livePurseText.setText(DisplayUtils.formatDecimal(purseList.get(0).getPurseBalance()));
                        AuctionRecord stats = body.getResult().getTable3().get(0);
                        // Values that are not positive show "-". The average is truncated to an
                        // int before formatting, so 1234.9 becomes 1234.
                        liveMaxBidText.setText("Max BID Value: " + (stats.getMaxBidValue() > 0 ? DisplayUtils.formatDecimal(stats.getMaxBidValue()) : "-"));
                        liveAvgBidText.setText("Avg. BID Value: " + (stats.getAvgBidValue() > 0 ? DisplayUtils.formatInteger(stats.getAvgBidValue().intValue()) : "-"));
                        livePoolLeftText.setText("Players Pool Left: " + stats.getPlayerPoolLeft());
                        liveSoldUnsoldText.setText("Players Sold/Unsold: " + stats.getTotalSoldPlayerCount() + "/" + stats.getTotalUnsoldPlayerCount());
                        buyList = body.getResult().getTable4();
                        // The count is read from the last row, the total: rows WK 1, BAT 2 and a
                        // total of 3 show "3". An empty list shows 0.
                        liveBuysText.setText(String.valueOf(buyList.isEmpty() ? 0 : buyList.get(buyList.size() - 1).getPlayerCount()));
                        List<AuctionRecord> block = body.getResult().getTable();
                        liveLayout.setVisibility(View.VISIBLE);
                        // An empty block clears currentPlayer, so bid and pass do nothing, and
                        // shows the not-sold text with the bid and leader blank.
                        if (block == null || block.isEmpty()) {
                            currentPlayer = null;
                            liveNameText.setText(getString(R.string.players_not_sold));
                            liveBidText.setText("");
                            liveLeaderText.setText("");
                            return;
                        }
                        currentPlayer = block.get(0);
                        liveNameText.setText(currentPlayer.getPlayerName());
                        // The current bid is shown when it is positive, and the base value
                        // otherwise: a currentBid of 0 with a base value of 50 shows 50.
                        Double bid = currentPlayer.getCurrentBid() != null && currentPlayer.getCurrentBid() > 0
                                ? currentPlayer.getCurrentBid() : currentPlayer.getPlayerBaseValue();
                        liveBidText.setText(DisplayUtils.formatDecimal(bid));
                        liveLeaderText.setText(currentPlayer.getBidLeader());
                    }

                    @Override
                    public void onFailure(ApiCall<StatusResponse3> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        showAuctionError(PlayerAuctionDashboardActivity.this, t);
                    }
                });
    }

    /** Once the auction is over: its head and the teams ranked, as the twin's post-auction part; updates stop. */
    public final void loadPostAuction() {
        // Setting "R" first means saved state reopens the ranks, and the hub's join reload no
        // longer fires.
        auctionstatus = "R";
        // Updates stop before the load, so neither a finishing countdown nor a hub message calls
        // back into the live load.
        stopUpdates();
        showPart(layoutPostAuction);
        progressBar.setVisibility(View.VISIBLE);
        UiHelpers.createApiFromPref("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).getPostPlayerAuctionForMobile(seriesId, asmId, asmdId, PrefsManager.getInstance().getString("user_id", ""), 1,
                PrefsManager.getInstance().getString("user_id", "")).enqueue(new ApiCallback<ApiResponse13>() {
            @Override
            public void onResponse(ApiCall<ApiResponse13> call, ApiResponse9<ApiResponse13> response) {
                progressBar.setVisibility(View.GONE);
                ApiResponse13 body = response.body;
                if (body == null || !"OK".equals(body.getStatus())) {
                    UiHelpers.setPlayerAuctionTextColor(PlayerAuctionDashboardActivity.this, R.color.red,
                            body != null ? body.getMessage() : "Post Auction Error.");
                    return;
                }
                // The first AuctionInfo row is the head. The prize pool comes as text and is
                // parsed to a double, both for the display and for pricePoolValue.
                AuctionPlayer info = body.getData().getAuctionInfo().get(0);
                headerText.setText(info.getSeriesName());
                startTimeText.setText(DisplayUtils.toMonthDay(info.getDate()).concat(", ").concat(info.getTime()));
                entryAmountText.setText(getString(R.string.entry_) + DisplayUtils.formatDecimal(info.getEntryFee()));
                pricePoolText.setText(DisplayUtils.formatDecimal(Double.parseDouble(info.getPrizePool())));
                auctionId = info.getAuctionId();
                pricePoolValue = Double.parseDouble(info.getPrizePool());
                // This activity is passed as the listener, so a tap on a ranked team arrives at
                // onPostAuctionTeamClick.
                postAuctionList.setAdapter(new PostAuctionAdapter(PlayerAuctionDashboardActivity.this,
                        body.getData().getSoldPlayers(), "Recent", PlayerAuctionDashboardActivity.this));
            }

            @Override
            public void onFailure(ApiCall<ApiResponse13> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                showAuctionError(PlayerAuctionDashboardActivity.this, t);
            }
        });
    }

    @Override
    public void onPostAuctionTeamClick(AuctionPlayer team) {
        // The team's userId is cast to int for the CUSERID extra, next to the three auction ids.
        startActivity(new Intent(this, LivePlayerAuctionPlayerTeamActivity.class).putExtra("seriesID", seriesId)
                .putExtra("ASMID", asmId).putExtra("ASMDID", asmdId).putExtra("CUSERID", (int) team.getUserId()));
    }

    /** Bids the amount for the player (AuctionBidClickListener passes team, player, amount). */
    public final void submitBidAmount(int teamId, int playerId, Double amount) {
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // The amount is sent as whole-number text by longValue, so 150.75 goes out as "150". "B"
        // and "0" are passed as they stand.
        UiHelpers.createApiFromPref("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).insertPlayerAuctionUserPlayerBid(seriesId, asmId, asmdId, teamId, playerId, String.valueOf(amount.longValue()), "B", "0",
                        PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new AuctionBidCallback2(this));
    }

    /**
     * Shows the pool filtered by team (index into teamNames, 0 all) and role (roleCodes, 0 all), by name, in the
     * twin's rows (AuctionPlayerAdapter).
     */
    public void filterPlayersByRole(int teamIndex, int roleIndex, List<AuctionPlayer> players) {
        List<AuctionPlayer> shown = new ArrayList<>();
        if (players != null) {
            for (AuctionPlayer p : players) {
                // A team index of 0, or one outside teamNames, keeps every team; any other index
                // keeps only players whose team name matches exactly.
                boolean team = teamIndex <= 0 || teamIndex >= teamNames.size() || teamNames.get(teamIndex).equals(p.getTeamName());
                // Role codes match ignoring case: index 3 keeps players with "AL" or "al". Index 0
                // or an index outside roleCodes keeps every role.
                boolean role = roleIndex <= 0 || roleIndex >= roleCodes.length || roleCodes[roleIndex].equalsIgnoreCase(p.getRoleCode());
                if (team && role) {
                    shown.add(p);
                }
            }
        }
        List<ContestDetails> rows = AuctionLoadCallback.asContestDetails(shown);
        // Rows are sorted by name ignoring case. Each call builds a new adapter; a null player
        // list gives an empty one.
        Collections.sort(rows, (a, b) -> a.getPlayerName().compareToIgnoreCase(b.getPlayerName()));
        playerList.setAdapter(new AuctionPlayerAdapter(this, rows, this));
    }

    public static void showAuctionError(PlayerAuctionDashboardActivity activity, Throwable t) {
        // IO failures other than timeouts get the connection toast; timeouts and every other
        // throwable get the generic one.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", activity.getResources().getColor(R.color.red));
        }
    }

    /** The time left as the twin shows it: "2 days left", "01h 02m left", "02m 05s left", "45 sec left". */
    public static String timeLeft(long millis) {
        // Negative input counts as 0. Worked cases: 93784000 ms is 93784 s, which gives "1 days
        // left"; 3725000 ms gives hours 1 and minutes 2, so "01h 02m left".
        long seconds = Math.max(0, millis) / 1000, days = seconds / 86400, hours = seconds / 3600 % 24, minutes = seconds / 60 % 60;
        if (days > 0) {
            return days + " days left";
        }
        if (hours > 0) {
            return String.format(java.util.Locale.US, "%02dh %02dm left", hours, minutes);
        }
        // Under a minute only seconds are shown: 45000 ms gives "45 sec left"; 125000 ms gives
        // "02m 05s left".
        return minutes > 0 ? String.format(java.util.Locale.US, "%02dm %02ds left", minutes, seconds % 60)
                : String.format(java.util.Locale.US, "%02d sec left", seconds % 60);
    }

    /** Counts down to the start; at zero the live auction loads. */
    public class PreAuctionCountDownTimer extends CountDownTimer {
        public PreAuctionCountDownTimer(long millisInFuture, long interval) {
            super(millisInFuture, interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick rewrites the pre-auction time text in the shared format.
            preAuctionTimer.setText(timeLeft(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            preAuctionTimer.setText(getString(R.string.zero_sec_left));
            // At zero the live board loads with the loader; the live part appears only once the
            // head arrives.
            loadLiveAuction(true);
        }
    }

    /** Counts down to the auction's end; at zero the board loads again, which then shows the ranks. */
    public class LiveAuctionTimer extends CountDownTimer {
        public LiveAuctionTimer(long millisInFuture, long interval) {
            super(millisInFuture, interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick rewrites the live time text.
            liveTimerText.setText(timeLeft(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            liveTimerText.setText(getString(R.string.zero_sec_left));
            // At zero the board reloads with the loader. If the head now reports AucStatus 5, the
            // ranks show; otherwise a new countdown starts from the server's times.
            loadLiveAuction(true);
        }
    }
}
