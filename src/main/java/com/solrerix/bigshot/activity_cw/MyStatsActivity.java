package com.solrerix.bigshot.activity_cw;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.GlobalRankActivity;
import com.solrerix.bigshot.activity_general.MyProfileActivity;

import unnamed.ApiClient3;
import unnamed.BaseActivity4;
import androidx.core.content.ContextCompat;
import unnamed.LeaderboardAdapter;
import unnamed.PrefsManager;
import unnamed.ViewClickListener;
import unnamed.StatsCallback;

/**
 * Shows a user's stats under three tabs. The stats request is sent once from onCreate, and its
 * result is handled by StatsCallback.
 */
public class MyStatsActivity extends BaseActivity4 implements ViewClickListener, LeaderboardAdapter.LeaderboardListener {
    public String userId;
    public TextView txtXPLevel;
    public TextView txtXPName;
    public TextView txtStarLevel;
    public TextView txtStarPoints;
    public LinearLayout layoutGameStats;
    public LinearLayout layoutAchievements;
    public LinearLayout layoutLeaderboard;
    public ImageView imgGameStats;
    public ImageView imgAchievements;
    public ImageView imgLeaderboard;
    public TextView txtGameStats;
    public TextView txtAchievements;
    public TextView txtLeaderboard;
    public View includeGameStats;
    public View includeAchievements;
    public View includeLeaderboard;
    public TextView txtNationalCountry;
    public TextView txtNationalityRank;
    public TextView txtGlobalRank;
    public ImageView imgCountry;
    public ImageView imgStatsProfile;
    public ImageView imgAvatarRing;
    public TextView txtStatsTeamName;
    public TextView txtTotalCoins;
    public SeekBar seekBarContest;
    public TextView txtContestPlayed;
    public TextView txtContestWon;
    public TextView txtBiggestWon;
    public TextView txtMegaWin;
    public TextView txtH2HWin;
    public ProgressBar progressBarMega;
    public ProgressBar progressBarHeadToHead;
    public RecyclerView recyclerLeaderboard;
    public ProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_my_stats);
        loadingDialog = new ProgressDialog(this);
        imgStatsProfile = findViewById(R.id.imgStatsProfile);
        txtStatsTeamName = findViewById(R.id.txtStatsTeamName);
        seekBarContest = findViewById(R.id.seekBarContest);
        txtXPLevel = findViewById(R.id.txtXPLevel);
        txtXPName = findViewById(R.id.txtXPName);
        txtStarLevel = findViewById(R.id.txtStarLevel);
        txtStarPoints = findViewById(R.id.txtStarPoints);
        imgAvatarRing = findViewById(R.id.imgAvatarRing);
        layoutGameStats = findViewById(R.id.llGameStats);
        layoutAchievements = findViewById(R.id.llAchievements);
        layoutLeaderboard = findViewById(R.id.llLeaderboard);
        imgGameStats = findViewById(R.id.imgGameStats);
        imgAchievements = findViewById(R.id.imgAchievements);
        imgLeaderboard = findViewById(R.id.imgLeaderboard);
        txtGameStats = findViewById(R.id.txtGameStats);
        txtAchievements = findViewById(R.id.txtAchievements);
        txtLeaderboard = findViewById(R.id.txtLeaderboard);
        includeGameStats = findViewById(R.id.includeGameStats);
        includeAchievements = findViewById(R.id.includeAchivements);
        includeLeaderboard = findViewById(R.id.includeLeaderboard);
        txtNationalCountry = findViewById(R.id.txtNationalCountry);
        txtNationalityRank = findViewById(R.id.txtNationalityRank);
        txtGlobalRank = findViewById(R.id.txtGlobalRank);
        imgCountry = findViewById(R.id.imgCountry);
        txtTotalCoins = findViewById(R.id.txtTotalCoins);
        txtContestPlayed = findViewById(R.id.txtContestPlayed);
        txtContestWon = findViewById(R.id.txtContestWon);
        txtBiggestWon = findViewById(R.id.txtBiggestWon);
        txtMegaWin = findViewById(R.id.txtMegaWin);
        txtH2HWin = findViewById(R.id.txtH2HWin);
        recyclerLeaderboard = findViewById(R.id.recyclerLeaderboard);
        progressBarMega = findViewById(R.id.progressBarMega);
        progressBarHeadToHead = findViewById(R.id.progressBarHeadToHead);
        // The seek bar only displays a value, so user dragging is turned off.
        seekBarContest.setEnabled(false);
        // The saved "userID" is read first and the intent's "UserId" second, so the intent value
        // wins when both exist. The two keys differ in case and must each match their writer.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString("userID");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("UserId");
        }
        // The dialog is shown before the request is queued and cannot be dismissed by tapping
        // outside it.
        if (loadingDialog != null) {
            loadingDialog.setMessage("Loading...");
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        }
        // Both header strings come from preferences and fall back to "" when unset.
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getUserProfileStats(userId, 1)
                .enqueue(new StatsCallback(MyStatsActivity.this));
        // enqueue returns at once, so the game stats tab is already selected while the request is
        // still in flight.
        selectTab(1);
    }

    // Highlights the chosen tab (1 game stats, 2 achievements, 3 leaderboard) and shows its section.
    public final void selectTab(int tab) {
        // Cases 1 and 2 break and fall through to the line after the switch, which hides the
        // leaderboard. Case 3 returns early so the leaderboard stays visible. Any other value
        // leaves every view unchanged.
        switch (tab) {
            case 1:
                layoutGameStats.setBackgroundResource(R.drawable.rounded_blue_stats);
                layoutAchievements.setBackgroundResource(R.drawable.rounded_white_stats);
                layoutLeaderboard.setBackgroundResource(R.drawable.rounded_white_stats);
                imgGameStats.setColorFilter(
                        ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
                imgAchievements.setColorFilter(
                        ContextCompat.getColor(this, R.color.blue_7), PorterDuff.Mode.SRC_IN);
                imgLeaderboard.setColorFilter(
                        ContextCompat.getColor(this, R.color.blue_7), PorterDuff.Mode.SRC_IN);
                txtGameStats.setTextColor(ContextCompat.getColor(this, R.color.white));
                txtAchievements.setTextColor(ContextCompat.getColor(this, R.color.blue_7));
                txtLeaderboard.setTextColor(ContextCompat.getColor(this, R.color.blue_7));
                includeGameStats.setVisibility(View.VISIBLE);
                includeAchievements.setVisibility(View.GONE);
                break;
            case 2:
                layoutGameStats.setBackgroundResource(R.drawable.rounded_white_stats);
                layoutAchievements.setBackgroundResource(R.drawable.rounded_blue_stats);
                layoutLeaderboard.setBackgroundResource(R.drawable.rounded_white_stats);
                imgGameStats.setColorFilter(
                        ContextCompat.getColor(this, R.color.blue_7), PorterDuff.Mode.SRC_IN);
                imgAchievements.setColorFilter(
                        ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
                imgLeaderboard.setColorFilter(
                        ContextCompat.getColor(this, R.color.blue_7), PorterDuff.Mode.SRC_IN);
                txtGameStats.setTextColor(ContextCompat.getColor(this, R.color.blue_7));
                txtAchievements.setTextColor(ContextCompat.getColor(this, R.color.white));
                txtLeaderboard.setTextColor(ContextCompat.getColor(this, R.color.blue_7));
                includeGameStats.setVisibility(View.GONE);
                includeAchievements.setVisibility(View.VISIBLE);
                break;
            case 3:
                layoutGameStats.setBackgroundResource(R.drawable.rounded_white_stats);
                layoutAchievements.setBackgroundResource(R.drawable.rounded_white_stats);
                layoutLeaderboard.setBackgroundResource(R.drawable.rounded_blue_stats);
                imgGameStats.setColorFilter(
                        ContextCompat.getColor(this, R.color.blue_7), PorterDuff.Mode.SRC_IN);
                imgAchievements.setColorFilter(
                        ContextCompat.getColor(this, R.color.blue_7), PorterDuff.Mode.SRC_IN);
                imgLeaderboard.setColorFilter(
                        ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
                txtGameStats.setTextColor(ContextCompat.getColor(this, R.color.blue_7));
                txtAchievements.setTextColor(ContextCompat.getColor(this, R.color.blue_7));
                txtLeaderboard.setTextColor(ContextCompat.getColor(this, R.color.white));
                includeGameStats.setVisibility(View.GONE);
                includeAchievements.setVisibility(View.GONE);
                includeLeaderboard.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
        // Only reached from cases 1 and 2.
        includeLeaderboard.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow closes the screen, but the item is still passed to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // This key must stay "userID" because onCreate reads it back under that name.
        bundle.putString("userID", userId);
    }

    /**
     * The rank rows open GlobalRankActivity with "IsCountry" set to 1 for the country ranking and
     * 0 for the global one. The tab rows switch tabs without leaving the screen. Unknown ids are
     * ignored.
     */
    @Override
    public void onViewClick(View view) {
        Intent intent;
        int id = view.getId();
        if (id == R.id.llCountryRank) {
            intent = new Intent(this, GlobalRankActivity.class).putExtra("IsCountry", 1);
        } else if (id == R.id.llGlobalRank) {
            intent = new Intent(this, GlobalRankActivity.class).putExtra("IsCountry", 0);
        } else if (id == R.id.imgAvatar) {
            intent = new Intent(this, MyProfileActivity.class);
        } else if (id == R.id.imgHeaderBack) {
            finish();
            return;
        } else if (id == R.id.llGameStats) {
            selectTab(1);
            return;
        } else if (id == R.id.llAchievements) {
            selectTab(2);
            return;
        } else if (id == R.id.llLeaderboard) {
            selectTab(3);
            return;
        } else {
            return;
        }
        // Only reached from the branches that assigned an intent.
        startActivity(intent);
    }
}
