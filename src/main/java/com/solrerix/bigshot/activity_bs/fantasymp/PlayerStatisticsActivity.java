/*
 * Shows one player's statistics. onCreate takes the league id, player id, name, picture, rating
 * and series points from saved state and then from the launching intent, binds the views, and
 * calls loadPlayerStatistics. That method shows a loading dialog and enqueues getPlayerStats,
 * handing the response to PlayerStatsCallback2 with this activity. onDestroy dismisses the dialog
 * if it is still showing.
 */
package com.solrerix.bigshot.activity_bs.fantasymp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.util.List;

import unnamed.ApiClient;
import unnamed.BaseActivity4;
import unnamed.PlayerStats2;
import unnamed.PlayerStatsCallback2;
import unnamed.PrefsManager;
import unnamed.ViewClickListener;

public class PlayerStatisticsActivity extends BaseActivity4 implements ViewClickListener {
    public ProgressDialog progressDialog;
    public TextView matchHeader, txtPlayerName, txtPlayerRole, txtPlayerClub, txtPlayerCountry, txtPlayerPoints, txtPlayerCredits;
    public ImageView imgPlayerPic;
    public List<PlayerStats2> players;
    public LinearLayout layoutPlayers;
    /**
     * Start as empty strings, but Bundle.getString returns null for an absent key, so a bundle or
     * intent lacking a key sets the field to null.
     */
    public String leagueId = "", playerId = "", playerName = "", playerPic = "", playerRating = "", seriesPoints = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_activity_player_statistics);
        matchHeader = findViewById(R.id.MatchHeader);
        matchHeader.setText(getString(R.string.player_statistics));

        if (savedInstanceState != null) {
            leagueId = savedInstanceState.getString("LEAGUEID");
            playerId = savedInstanceState.getString("PLAYERID");
            playerName = savedInstanceState.getString("PLAYERNAME");
            playerPic = savedInstanceState.getString("PLAYERPIC");
            playerRating = savedInstanceState.getString("PLAYERRATING");
            seriesPoints = savedInstanceState.getString("PLAYERSERIESPOINTS");
        }

        Bundle extras = getIntent().getExtras();
        // Read after saved state, so intent extras win whenever present.
        if (extras != null) {
            leagueId = extras.getString("LEAGUEID");
            // The intent key is "player_id", while the saved state uses "PLAYERID".
            playerId = extras.getString("player_id");
            playerName = extras.getString("PLAYERNAME");
            playerPic = extras.getString("PLAYERPIC");
            playerRating = extras.getString("PLAYERRATING");
            seriesPoints = extras.getString("PLAYERSERIESPOINTS");
        }

        progressDialog = new ProgressDialog(this);
        imgPlayerPic = findViewById(R.id.imgPlayerPic);
        txtPlayerName = findViewById(R.id.txtStatsPlayerName);
        txtPlayerRole = findViewById(R.id.txtStatsPlayerRole);
        txtPlayerClub = findViewById(R.id.txtStatsPlayerClub);
        txtPlayerCountry = findViewById(R.id.txtStatsPlayerCountry);
        txtPlayerPoints = findViewById(R.id.txtStatsPlayerPoints);
        txtPlayerCredits = findViewById(R.id.txtStatsPlayerCredits);
        layoutPlayers = findViewById(R.id.layoutContainerPlayers);

        // Called only from onCreate, so each re-creation of the activity sends the request again.
        loadPlayerStatistics(leagueId, playerId);
    }

    private void loadPlayerStatistics(String league, String player) {
        // The dialog is only shown while the activity is not finishing; the request is sent either
        // way.
        if (!this.isFinishing()) {
            ProgressDialog progressDialog = this.progressDialog;
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
            }
        }
        PrefsManager headerPrefs = PrefsManager.getInstance();
        PrefsManager basicPrefs = PrefsManager.getInstance();
        PrefsManager userPrefs = PrefsManager.getInstance();
        // The client is built from the strings stored under someStringH and someStringUB; the user
        // id comes from the same preferences.
        ApiClient.create(headerPrefs.getString("someStringH", ""), basicPrefs.getString("someStringUB", "")).getPlayerStats(league, player, userPrefs.getString("user_id", ""), 1).enqueue(new PlayerStatsCallback2(this));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("LEAGUEID", this.leagueId);
        bundle.putString("PLAYERID", this.playerId);
        bundle.putString("PLAYERNAME", this.playerName);
        bundle.putString("PLAYERPIC", this.playerPic);
        bundle.putString("PLAYERRATING", this.playerRating);
        bundle.putString("PLAYERSERIESPOINTS", this.seriesPoints);
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps a dialog still shown from a pending request from outliving the
        // activity window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.imgHeaderBack) {
            finish();
        }
    }
}
