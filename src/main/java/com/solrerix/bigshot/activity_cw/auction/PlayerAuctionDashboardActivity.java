package com.solrerix.bigshot.activity_cw.auction;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient3;
import unnamed.ApiResponse9;
import unnamed.AuctionBidCallback2;
import unnamed.AuctionBidClickListener;
import unnamed.AuctionDashboardCallback3;
import unnamed.AuctionPassCallback;
import unnamed.AuctionPlayer;
import unnamed.AuctionRecord;
import unnamed.AuctionSocketListener;
import unnamed.BaseActivity4;
import unnamed.CancelClickListener;
import unnamed.ConnectionState;
import unnamed.DisplayUtils;
import unnamed.Hub;
import unnamed.HubConnectionProxy;
import unnamed.HubProxy;
import unnamed.JsonResponseHandler;
import unnamed.PlayerAuctionCallback;
import unnamed.PlayerAuctionSpinnerListener;
import unnamed.PrefsManager;
import unnamed.ServerTransport;
import unnamed.StatusResponse3;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

/**
 * The player auction's dashboard, opened from the joined player auctions (UpcomingAuctionFragment,
 * UpcomingAuctionFragment2) with seriesID, ASMID, ASMDID and auctionstatus: before the start the
 * pool with team and role filters and a countdown (PrePlayerAucAllPlayers, PlayerAuctionCallback);
 * from the start the player on the block with its bid and leader (GetPlayerAucDashboard), a bid
 * (confirmed, InsPlayerAucUserPlayerBID) and a pass (InsPassPlayers). Like its sibling, the team
 * auction's AuctionDashboardActivity, it opens the watchlists (llAuctionWatchList, llLiveAucPopWatchList)
 * and joins the auction's hub group, where each entrant's bid or pass reloads the block
 * (AuctionSocketListener).
 */
public class PlayerAuctionDashboardActivity extends BaseActivity4 implements ViewClickListener {
    public int seriesId, asmId, asmdId;
    public String auctionstatus = "U";
    public int matchType = 0, lastRoundIndex = 0, previousRoundIndex = 0;
    public Integer auctionId;
    public Double pricePoolValue;
    public boolean isLoaded;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;
    public TextView headerText, auctionStatusText, startTimeText, entryAmountText, pricePoolText, preAuctionTimer,
            preTotalPurseText, preWicketBatText, preAllRounderText, preBowlerText, preMinMaxText, preWatchlistCount,
            liveNameText, liveBidText, liveLeaderText;
    public Spinner teamSpinner, roleSpinner;
    public ListView playerList;
    public View liveLayout;
    public List<String> teamNames = new ArrayList<>();
    /** Index 0 means every role; the others match the players' role codes. */
    public String[] roleFilterOptions = {"ALL", "WK", "BT", "AR", "BL"};
    public List<AuctionPlayer> bidders = new ArrayList<>(), teamBuyers = new ArrayList<>(), teamCounts = new ArrayList<>(),
            roleCounts = new ArrayList<>();
    public PreAuctionCountDownTimer preAuctionCountDown;
    /** The player on the block in the live auction. */
    public AuctionRecord currentPlayer;
    public HubConnectionProxy hubConnection;
    public Hub hub;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_player_auction_dashboard);
        Bundle extras = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (extras != null) {
            seriesId = extras.getInt("seriesID");
            asmId = extras.getInt("ASMID");
            asmdId = extras.getInt("ASMDID");
            auctionstatus = extras.getString("auctionstatus", "U");
        }
        headerText = findViewById(R.id.MatchHeader);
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
        playerList = findViewById(R.id.listPlayerAucPlayers);
        liveLayout = findViewById(R.id.llPlayerAucLive);
        liveNameText = findViewById(R.id.txtPlayerAucLiveName);
        liveBidText = findViewById(R.id.txtPlayerAucLiveBid);
        liveLeaderText = findViewById(R.id.txtPlayerAucLiveLeader);
        progressDialog = new ProgressDialog(this);
        roleSpinner.setOnItemSelectedListener(new PlayerAuctionSpinnerListener(this));
        teamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                lastRoundIndex = position;
                filterPlayersByRole(position, previousRoundIndex, teamBuyers);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (auctionstatus.equalsIgnoreCase("U")) {
            liveLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                    .getPrePlayerAuctionAllPlayers(seriesId, asmId, asmdId, PrefsManager.getInstance().getString("user_id", ""), 1, 1)
                    .enqueue(new PlayerAuctionCallback(this, true));
        } else {
            loadLiveAuction(true);
        }
        final String group = (seriesId + String.valueOf(asmId) + asmdId).trim();
        hubConnection = new HubConnectionProxy(PrefsManager.getInstance().getString("someStringUC", "") + "signalr/hubs",
                this, new ServerTransport()) {
            @Override
            public void onStateChanged(ConnectionState oldState, ConnectionState newState) {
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
        hubConnection.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("seriesID", seriesId);
        outState.putInt("ASMID", asmId);
        outState.putInt("ASMDID", asmdId);
        outState.putString("auctionstatus", auctionstatus);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (preAuctionCountDown != null) {
            preAuctionCountDown.cancel();
        }
        if (hubConnection != null) {
            hubConnection.stop();
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                finish();
                break;
            case R.id.llAuctionWatchList:
                startActivity(new Intent(this, PrePlayerAuctionWatchlistActivity.class).putExtra("seriesID", seriesId)
                        .putExtra("ASMID", asmId).putExtra("ASMDID", asmdId).putExtra("MatchType", matchType));
                break;
            case R.id.llLiveAucPopWatchList:
                startActivity(new Intent(this, LivePlayerAuctionWatchlistActivity.class).putExtra("seriesID", seriesId)
                        .putExtra("ASMID", asmId).putExtra("ASMDID", asmdId).putExtra("auctionstatus", auctionstatus)
                        .putExtra("roundname", currentPlayer != null ? currentPlayer.getRoundName() : "").putExtra("MatchType", matchType));
                break;
            case R.id.btnPlayerAucBid:
                if (currentPlayer != null) {
                    new AlertDialog.Builder(this).setTitle("Confirm!")
                            .setMessage("Bid " + DisplayUtils.formatDecimal(currentPlayer.getPlayerBaseValue()) + " for " + currentPlayer.getPlayerName() + "?")
                            .setPositiveButton("Yes", new AuctionBidClickListener(this, 0, currentPlayer))
                            .setNegativeButton("No", new CancelClickListener(this)).create().show();
                }
                break;
            case R.id.btnPlayerAucPass:
                if (currentPlayer != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                    ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                            .insertPassPlayers(seriesId, asmId, asmdId, currentPlayer.getTeamId(), currentPlayer.getPlayerId(),
                                    currentPlayer.getRoundName(), PrefsManager.getInstance().getString("user_id", ""), 1)
                            .enqueue(new AuctionPassCallback(this));
                }
                break;
            case R.id.txtPlayerAucPricePool:
                // The winners of the pool, once a load has given the auction id (AuctionDashboardCallback3).
                if (auctionId != null && auctionId > 0) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                    ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                            .getAuctionContestPrizeBreakup(auctionId, asmId, asmdId, PrefsManager.getInstance().getString("user_id", ""), 1)
                            .enqueue(new AuctionDashboardCallback3(this));
                }
                break;
            default:
                break;
        }
    }

    /** Loads the live auction: the player on the block, its bid and its leader. */
    public final void loadLiveAuction(final boolean showLoader) {
        auctionstatus = "L";
        if (showLoader) {
            progressBar.setVisibility(View.VISIBLE);
        }
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getPlayerAuctionDashboard(seriesId, asmId, asmdId, 0, 0, 0, PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new ApiCallback<StatusResponse3>() {
                    @Override
                    public void onResponse(ApiCall<StatusResponse3> call, ApiResponse9<StatusResponse3> response) {
                        progressBar.setVisibility(View.GONE);
                        StatusResponse3 body = response.body;
                        if (body == null || !"OK".equals(body.getStatus()) || body.getResult() == null) {
                            UiHelpers.setPlayerAuctionTextColor(PlayerAuctionDashboardActivity.this, R.color.red,
                                    body != null ? body.getMessage() : "Live Auction Error.");
                            return;
                        }
                        List<AuctionRecord> block = body.getResult().getTable();
                        liveLayout.setVisibility(View.VISIBLE);
                        if (block == null || block.isEmpty()) {
                            currentPlayer = null;
                            liveNameText.setText(getString(R.string.players_not_sold));
                            return;
                        }
                        currentPlayer = block.get(0);
                        liveNameText.setText(currentPlayer.getPlayerName());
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

    /** Bids the amount for the player (AuctionBidClickListener passes team, player, amount). */
    public final void submitBidAmount(int teamId, int playerId, Double amount) {
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .insertPlayerAuctionUserPlayerBid(seriesId, asmId, asmdId, teamId, playerId, String.valueOf(amount.longValue()), "B", "0",
                        PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new AuctionBidCallback2(this));
    }

    /** Shows the pool filtered by team (index into teamNames, 0 all) and role (roleFilterOptions, 0 all). */
    public void filterPlayersByRole(int teamIndex, int roleIndex, List<AuctionPlayer> players) {
        List<String> shown = new ArrayList<>();
        if (players != null) {
            for (AuctionPlayer p : players) {
                boolean team = teamIndex <= 0 || teamIndex >= teamNames.size() || teamNames.get(teamIndex).equals(p.getTeamName());
                boolean role = roleIndex <= 0 || roleIndex >= roleFilterOptions.length || roleFilterOptions[roleIndex].equalsIgnoreCase(p.getRoleCode());
                if (team && role) {
                    shown.add(p.getPlayerName());
                }
            }
        }
        playerList.setAdapter(new ArrayAdapter<>(this, R.layout.cw_row_spinner, shown));
    }

    public static void showAuctionError(PlayerAuctionDashboardActivity activity, Throwable t) {
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", activity.getResources().getColor(R.color.red));
        }
    }

    /** Counts down to the start; at zero the live auction loads. */
    public class PreAuctionCountDownTimer extends CountDownTimer {
        public PreAuctionCountDownTimer(long millisInFuture, long interval) {
            super(millisInFuture, interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long seconds = millisUntilFinished / 1000;
            preAuctionTimer.setText(String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60));
        }

        @Override
        public void onFinish() {
            preAuctionTimer.setText(getString(R.string.zero_sec_left));
            loadLiveAuction(true);
        }
    }
}
