/*
 * Shows one player's details and statistics, with two tabs (past points and stats) switched by a
 * pair of buttons. onCreate takes the league, player and display details from saved state or,
 * preferring them, from the intent extras, binds every stat row, then sends one stats request
 * whose PlayerStatsCallback receives this activity. addSeason appends one season row to
 * seasonLayout each time it is called. The loading dialog shown in onCreate is dismissed in
 * onDestroy if it is still showing.
 */
package com.solrerix.bigshot.activity_kb.fantasymp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.util.Objects;

import unnamed.ApiClient4;
import unnamed.BaseActivity4;
import unnamed.PlayerStat;
import unnamed.PlayerStatsCallback;
import unnamed.PrefsManager;
import unnamed.ViewClickListener;

/**
 * Most of the fields are row layouts bound in onCreate; nothing in this class writes stat values
 * into them.
 */
public class PlayerStatisticsActivity extends BaseActivity4 implements ViewClickListener {
    public TextView playerCountryView;
    public TextView playerCreditsView;
    public LinearLayout playerStatsLayout;
    public LinearLayout seasonLayout;
    public LinearLayout matchesPlayedLayout;
    public LinearLayout totalPointsLayout;
    public LinearLayout avgPointsLayout;
    public LinearLayout notOutLayout;
    public LinearLayout totalRaidsLayout;
    public LinearLayout raidSRLayout;
    public LinearLayout superRaidsLayout;
    public LinearLayout super10sLayout;
    public LinearLayout totalRaidPointsLayout;
    public LinearLayout avgRaidPointsLayout;
    public LinearLayout totalTacklesLayout;
    public LinearLayout tackleSRLayout;
    public LinearLayout superTacklesLayout;
    public LinearLayout high5sLayout;
    public LinearLayout totalTacklePointsLayout;
    public LinearLayout avgTacklePointsLayout;
    public ImageView playerPicView;
    public TextView playerNameView;
    public TextView playerRoleView;
    public TextView playerPointsView;
    public LinearLayout containerPlayers;
    public Button pastPointsButton;
    public Button playerStatsButton;
    public LinearLayout pastPointsLayout;
    public TextView headerText;
    /**
     * Ids and display strings for the player, set in onCreate and saved again in
     * onSaveInstanceState.
     */
    public String leagueId = "";
    public String playerId = "";
    public String playerFullName = "";
    public String playerPicUrl = "";
    public String playerRating = "";
    public String seriesPoints = "";
    public String apiPlayerId = "";
    public ProgressDialog progressDialog;

    @Override
    public void onViewClick(View view) {
        int viewId = view.getId();

        // The active tab gets the red_2 background and the other red_6, and only the matching
        // layout stays visible.
        if (viewId == R.id.btnPastPoints) {
            pastPointsButton.setBackgroundColor(getResources().getColor(R.color.red_2));
            playerStatsButton.setBackgroundColor(getResources().getColor(R.color.red_6));
            pastPointsLayout.setVisibility(View.VISIBLE);
            this.playerStatsLayout.setVisibility(View.GONE);
        } else if (viewId == R.id.btnPlayerStats) {
            pastPointsButton.setBackgroundColor(getResources().getColor(R.color.red_6));
            playerStatsButton.setBackgroundColor(getResources().getColor(R.color.red_2));
            pastPointsLayout.setVisibility(View.GONE);
            this.playerStatsLayout.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.imgHeaderBack) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_activity_player_statistics);
        headerText = findViewById(R.id.MatchHeader);
        headerText.setText(getString(R.string.player_statistics));
        // Saved state is read first; any intent extras then overwrite every one of these fields.
        if (savedInstanceState != null) {
            this.leagueId = savedInstanceState.getString("LEAGUEID");
            this.playerId = savedInstanceState.getString("PLAYERID");
            this.playerFullName = savedInstanceState.getString("PLAYERNAME");
            this.playerPicUrl = savedInstanceState.getString("PLAYERPIC");
            this.playerRating = savedInstanceState.getString("PLAYERRATING");
            this.seriesPoints = savedInstanceState.getString("PLAYERSERIESPOINTS");
            this.apiPlayerId = savedInstanceState.getString("APIPlayerID");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.leagueId = extras.getString("LEAGUEID");
            // The intent uses "player_id" while saved state uses "PLAYERID"; a missing key leaves
            // the field null, not the empty default.
            this.playerId = extras.getString("player_id");
            this.playerFullName = extras.getString("PLAYERNAME");
            this.playerPicUrl = extras.getString("PLAYERPIC");
            this.playerRating = extras.getString("PLAYERRATING");
            this.seriesPoints = extras.getString("PLAYERSERIESPOINTS");
            this.apiPlayerId = extras.getString("APIPlayerID");
        }

        progressDialog = new ProgressDialog(this);
        playerPicView = findViewById(R.id.imgPlayerPic);
        playerNameView = findViewById(R.id.txtStatsPlayerName);
        playerRoleView = findViewById(R.id.txtStatsPlayerRole);
        playerCountryView = findViewById(R.id.txtStatsPlayerCountry);
        playerPointsView = findViewById(R.id.txtStatsPlayerPoints);
        playerCreditsView = findViewById(R.id.txtStatsPlayerCredits);
        containerPlayers = findViewById(R.id.layoutContainerPlayers);
        pastPointsButton = findViewById(R.id.btnPastPoints);
        playerStatsButton = findViewById(R.id.btnPlayerStats);
        pastPointsLayout = findViewById(R.id.llPastPoints);
        playerStatsLayout = findViewById(R.id.llPLyaerStatsMain);
        seasonLayout = findViewById(R.id.llSeason);
        matchesPlayedLayout = findViewById(R.id.llmatchesPlayed);
        totalPointsLayout = findViewById(R.id.lltotalPointsEarned);
        avgPointsLayout = findViewById(R.id.llAvgPointsMatch);
        notOutLayout = findViewById(R.id.llNotout);
        totalRaidsLayout = findViewById(R.id.lltotalRaids);
        raidSRLayout = findViewById(R.id.llraidSR);
        superRaidsLayout = findViewById(R.id.llsuperRaids);
        super10sLayout = findViewById(R.id.llsuper10s);
        totalRaidPointsLayout = findViewById(R.id.lltotalRaidPoints);
        avgRaidPointsLayout = findViewById(R.id.llavgRaidPoints);
        totalTacklesLayout = findViewById(R.id.lltotalTackles);
        tackleSRLayout = findViewById(R.id.lltackleSR);
        superTacklesLayout = findViewById(R.id.llsuperTackles);
        high5sLayout = findViewById(R.id.llhigh5s);
        totalTacklePointsLayout = findViewById(R.id.lltotalTacklePoints);
        avgTacklePointsLayout = findViewById(R.id.llavgTacklePoints);

        // The dialog is not shown if the activity is already closing, which avoids showing it on a
        // window that is going away.
        if (!this.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
                   // Sent once per onCreate, so a recreated activity asks for the stats again.
                   ApiClient4.getService( PrefsManager.getInstance().getString("someStringH", ""),PrefsManager.getInstance().getString("someStringUB", "")).getPlayerStats(this.leagueId,this.playerId,this.apiPlayerId,PrefsManager.getInstance().getString("user_id",""),1).enqueue(new PlayerStatsCallback(PlayerStatisticsActivity.this));
           }

    /**
     * Nothing here clears seasonLayout, so each call adds one more row rather than replacing the
     * last.
     */
    public final void addSeason(PlayerStat playerStatistics) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Throws NullPointerException if the system gives no inflater.
        View seasonView = java.util.Objects.requireNonNull(inflater)
                .inflate(R.layout.kb_row_player_states_season, null);
        ((TextView) seasonView.findViewById(R.id.txtSeasonName))
                .setText(playerStatistics.getSeasonName());
        this.seasonLayout.addView(seasonView);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys match the saved-state branch of onCreate, so a recreated screen asks for the
        // same player.
        super.onSaveInstanceState(outState);
        outState.putString("LEAGUEID", this.leagueId);
        outState.putString("PLAYERID", this.playerId);
        outState.putString("PLAYERNAME", this.playerFullName);
        outState.putString("PLAYERPIC", this.playerPicUrl);
        outState.putString("PLAYERRATING", this.playerRating);
        outState.putString("PLAYERSERIESPOINTS", this.seriesPoints);
        outState.putString("APIPlayerID", this.apiPlayerId);
    }

    @Override
    public void onDestroy() {
        // Dismissing here stops a dialog still showing from a pending request outliving the
        // activity's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

}
