/*
 * Lists players who can replace one member of the user's auction team and submits the confirmed
 * team substitution. onCreate takes the ids, the outgoing player's name and role and the user id
 * from saved state or extras, with extras winning, then calls loadPlayers. loadPlayers fetches
 * candidates by role through getPlayerForSubstitute and binds them to a SubstitutePlayerAdapter.
 * The adapter's row taps come back to openPlayerPoints or confirmSubstitution. A confirmed swap
 * runs substitutePlayer, which posts insertAuctionPlayerSubstitution and hands the response to
 * TeamSubstitutionCallback.
 */
package com.solrerix.bigshot.activity_cw.auction;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import unnamed.Api35;
import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiClient3;
import unnamed.ApiResponse;
import unnamed.ApiResponse9;
import unnamed.BaseActivity4;
import unnamed.FantasyApi;
import unnamed.PlayerInfo;
import unnamed.PlayerListResponse;
import unnamed.PrefsManager;
import unnamed.SubstitutePlayerAdapter;
import unnamed.TeamSubstitutionCallback;
import unnamed.ToastUtils;
import unnamed.ViewClickListener;

/**
 * The adapter is given this activity as its listener, so row taps land in openPlayerPoints and
 * confirmSubstitution here.
 */
public class SubstitutePlayersForTeamActivity extends BaseActivity4 implements ViewClickListener, SubstitutePlayerAdapter.Listener {

    public static final int defaultPosition = 0;

    // Data members.
    public int seriesId;
    public int asmId;
    public int asmdId;
    /**
     * Kept in saved state only; the substitution request takes the team id of the chosen candidate
     * instead.
     */
    public int teamId;
    /**
     * The outgoing player's id, passed as the player being removed in substitutePlayer.
     */
    public int playerId;
    /**
     * Converted to a string for both the candidate request and the substitution request.
     */
    public int customUserId;
    /**
     * Role filter for candidates; loadPlayers may overwrite it with BT, and that value is then
     * saved on rotation.
     */
    public String playerRole;
    /**
     * Fills the screen header and the first name in the confirmation message.
     */
    public String playerName;

    // Progress bar members.
    public ProgressDialog progressDialog;

    // UI members.
    public TextView matchHeader;
    public RecyclerView playersRecycler;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayoutManager layoutManager;

    // Overridden methods.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cw_activity_substitute_players);

        this.matchHeader = (TextView) findViewById(R.id.MatchHeader);
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshSubPlayer);
        this.playersRecycler = (RecyclerView) findViewById(R.id.recyclerSubPlayers);
        // The one dialog reused by loadPlayers and substitutePlayer.
        this.progressDialog = new ProgressDialog(this);

        // Read before the extras, so any extras present replace these values; absent int keys give
        // 0 and absent strings give null.
        if (savedInstanceState != null) {
            this.seriesId = savedInstanceState.getInt("seriesID");
            this.asmId = savedInstanceState.getInt("ASMID");
            this.asmdId = savedInstanceState.getInt("ASMDID");
            this.teamId = savedInstanceState.getInt("team_id");
            this.playerId = savedInstanceState.getInt("player_id");
            this.playerName = savedInstanceState.getString("PlayerName");
            this.playerRole = savedInstanceState.getString("PlayerRole");
            this.customUserId = savedInstanceState.getInt("CUSERID");
        }

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            this.seriesId = bundle.getInt("seriesID");
            this.asmId = bundle.getInt("ASMID");
            this.asmdId = bundle.getInt("ASMDID");
            this.teamId = bundle.getInt("team_id");
            this.playerId = bundle.getInt("player_id");
            this.playerName = bundle.getString("PlayerName");
            this.playerRole = bundle.getString("PlayerRole");
            this.customUserId = bundle.getInt("CUSERID");
        }

        this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // Initialize recycler view.
        playersRecycler.setLayoutManager(layoutManager);
        playersRecycler.setHasFixedSize(true);
        playersRecycler.setNestedScrollingEnabled(true);

        // PlayerName has to be supplied, as concat is invoked on the field itself.
        matchHeader.setText("Replace With ".concat(playerName));
        // Runs once on creation; the swipe listener below calls the same method again.
        loadPlayers();

        // Swipe down.
        refreshLayout.setColorSchemeResources(R.color.white);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the swipe indicator immediately; the progress dialog covers the reload.
                refreshLayout.setRefreshing(false);
                loadPlayers();
            }
        });
    }

    @Override
    public void openPlayerPoints(PlayerInfo player) {
        /* Open the players points activity. */
        Intent intent = new Intent(this, AuctionPlayersPointActivity.class);
        // seriesID and msid go out as strings, with msid empty, while player_id is an int extra.
        intent.putExtra("player_id", player.getPlayerId());
        intent.putExtra("PlayerName", player.getPlayerName());
        intent.putExtra("PlayerImage", player.getProfilePic());
        intent.putExtra("msid", "");
        intent.putExtra("seriesID", String.valueOf(seriesId));
        startActivity(intent);
    }

    @Override
    public void confirmSubstitution(final PlayerInfo player, final int position) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SubstitutePlayersForTeamActivity.this);


        // The player names are inserted raw between bold tags, which Html.fromHtml renders as bold
        // text.
        String message = "Do you want to replace <b>" + playerName+ "</b> to <b>" + player.getPlayerName() + "</b> into your team?";
        // Set the alert dialog message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The flag-taking overload is available from Android N (API 24); earlier versions use
            // the one-argument call.
            alertDialog.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
        } else {
            alertDialog.setMessage(Html.fromHtml(message));
        }

        alertDialog.setTitle("Confirm!");

        // Set cancel-able to true.
        alertDialog.setCancelable(true);

        // On click YES button.
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            // Incoming team and player ids come from the selected row, while the outgoing id is
            // the playerId field.
            public void onClick(DialogInterface dialog, int which) {
                // Substitute with the selected player.
                substitutePlayer(player.getTeamId(), player.getPlayerId());
            }
        });

        // On click NO button.
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // Show dialog.
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the same eight keys that onCreate restores.
        super.onSaveInstanceState(outState);
        outState.putInt("seriesID", seriesId);
        outState.putInt("ASMID", asmId);
        outState.putInt("ASMDID", asmdId);
        outState.putInt("team_id", teamId);
        outState.putInt("player_id", playerId);
        outState.putString("PlayerName", playerName);
        outState.putString("PlayerRole", playerRole);
        outState.putInt("CUSERID", customUserId);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.imgHeaderBack) {
            finish();
        }
    }

    // Request methods.
    public final void loadPlayers() {

        // The message is set again before each show, since substitutePlayer uses the same dialog.
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        /* init the service */
        Api35 cdService = ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""));
        // Treat the WK role as BT.
        if (this.playerRole.equalsIgnoreCase("WK")) {
            // The role field must not be null; any case of "WK" is replaced with BT, and the
            // replacement persists in the field.
            this.playerRole = "BT";
        }

        // Candidates for a team substitution come from getPlayerForSubstitute, not the player
        // auction's getAuctionPlayerForSubstitute.
        cdService.getPlayerForSubstitute(this.seriesId, this.asmId, this.asmdId, this.playerRole, String.valueOf(this.customUserId)).enqueue(new ApiCallback<PlayerListResponse>() {

            public void onResponse(ApiCall<PlayerListResponse> call, ApiResponse9<PlayerListResponse> response) {

                PlayerListResponse result = response.body;

                if (progressDialog != null) {
                    // Closed first so the dialog never stays open, whichever branch below runs.
                    progressDialog.dismiss();
                }

                if (result != null) {
                    if ("OK".equals(result.getStatus())) {
                        List<PlayerInfo> list = result.getResult();

                        // An empty or null list keeps whatever adapter is already set, so old rows
                        // remain after an empty refresh.
                        if (list != null && list.size() > 0) {
                            // Initialize recycler view.
                            playersRecycler.setAdapter(new SubstitutePlayerAdapter(SubstitutePlayersForTeamActivity.this, list, SubstitutePlayersForTeamActivity.this));
                        }
                    } else {
                        ToastUtils.show(result.getMessage(), getResources().getColor(R.color.red));
                    }
                } else {
                    // A null response body is shown as "No records.".
                    ToastUtils.show("No records.", getResources().getColor(R.color.red));
                }
            }

            @Override
            public void onFailure(ApiCall<PlayerListResponse> call, Throwable throwable) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Network failures go through showError for a red toast.
                showError(SubstitutePlayersForTeamActivity.this, throwable);
            }
        });
    }

    /**
     * Shows the shared dialog and posts the substitution; this method never dismisses the dialog,
     * and the response goes to TeamSubstitutionCallback, which receives this activity.
     */
    public final void substitutePlayer(int newTeamId, int newPlayerId) {
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        Api35 api = ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""));

        // Same order as the candidate request's ids, followed by the new team id, the outgoing
        // playerId, the new player id, the user id as a string and 1.
        api.insertAuctionPlayerSubstitution(seriesId,
                asmId,
                asmdId,
                newTeamId,
                playerId,
                newPlayerId,
                String.valueOf(customUserId),
                1).enqueue(new TeamSubstitutionCallback(this));
    }


    // Helper methods.
    public static void showError(SubstitutePlayersForTeamActivity activity, Throwable throwable) {
        String message;
        int color;
        // Because SocketTimeoutException is an IOException, it is carved out here and gets the
        // generic message; any other IOException is reported as lost connectivity.
        if (throwable instanceof IOException && (!(throwable instanceof SocketTimeoutException))) {
            // error due to network
            color = activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }

        // Show toast.
        ToastUtils.show(message, color);
    }
}
