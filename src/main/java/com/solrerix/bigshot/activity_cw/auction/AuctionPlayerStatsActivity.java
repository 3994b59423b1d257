package com.solrerix.bigshot.activity_cw.auction;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import unnamed.ApiClient3;
import unnamed.AuctionStatsCallback;
import unnamed.BaseActivity4;
import unnamed.DisplayUtils;
import unnamed.PrefsManager;
import unnamed.ViewClickListener;

/**
 * Shows an auction player's header, photo and stats. The stats are loaded asynchronously and
 * handled by AuctionStatsCallback.
 */
public class AuctionPlayerStatsActivity extends BaseActivity4 implements ViewClickListener {
    public int matchType;
    public int playerId;
    public TextView headerText;
    public String playerName;
    public String playerImage;
    public TextView playerAucRole;
    public TextView playerBatStyle;
    public TextView playerBowlStyle;
    public ImageView playerIcon;
    public TextView playerTeamName;
    public LinearLayout layoutBatStats;
    public LinearLayout layoutBowlStats;
    public ProgressDialog loadingDialog;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_auction_player_stats);
        headerText = findViewById(R.id.MatchHeader);
        ImageView imgHeaderBack = findViewById(R.id.imgHeaderBack);
        playerIcon = findViewById(R.id.imgPlayerIcon);
        playerAucRole = findViewById(R.id.txtPlayerAucRole);
        playerBatStyle = findViewById(R.id.txtPlayerBatStyle);
        playerBowlStyle = findViewById(R.id.txtPlayerBowlStyle);
        playerTeamName = findViewById(R.id.txtPlayerAucTeamName);
        layoutBatStats = findViewById(R.id.llAucBatStats);
        layoutBowlStats = findViewById(R.id.llAucBowlStats);
        loadingDialog = new ProgressDialog(this);
        // Saved state is read before the intent extras, so extras override it. An absent int key
        // yields 0.
        if (savedInstanceState != null) {
            playerId = savedInstanceState.getInt("player_id");
            playerName = savedInstanceState.getString("PlayerName");
            playerImage = savedInstanceState.getString("PlayerImage");
            matchType = savedInstanceState.getInt("MatchType");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            playerId = extras.getInt("player_id");
            playerName = extras.getString("PlayerName");
            playerImage = extras.getString("PlayerImage");
            matchType = extras.getInt("MatchType");
        }
        headerText.setText(playerName);
        // With no image name, "Players/default.png" under the same preference-based base path is
        // loaded instead.
        if (playerImage != null) {
            DisplayUtils.loadImageWithLogoFallback(playerIcon, PrefsManager.getInstance().getString("someStringUCI", "").concat("Players/").concat(playerImage));
        } else {
            DisplayUtils.loadImageWithLogoFallback(playerIcon, PrefsManager.getInstance().getString("someStringUCI", "").concat("Players/").concat("default.png"));
        }
        // The loading dialog is shown before the request and cannot be dismissed by tapping
        // outside it.
        if (loadingDialog != null) {
            loadingDialog.setMessage("Loading...");
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        }
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getPlayerStats(playerId, matchType)
                .enqueue(new AuctionStatsCallback(AuctionPlayerStatsActivity.this));
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("player_id", playerId);
        bundle.putString("PlayerName", playerName);
        bundle.putString("PlayerImage", playerImage);
        bundle.putInt("MatchType", matchType);
    }

    @Override
    public void onViewClick(View view) {
        // The back image is the only view this screen reacts to.
        if (view.getId() == R.id.imgHeaderBack) {
            finish();
        }
    }
}
