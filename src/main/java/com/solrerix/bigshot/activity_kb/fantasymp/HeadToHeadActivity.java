/*
 * Shows the head-to-head record of two teams. onCreate takes their ids, names and logos from saved
 * state and then from the launch extras, looks up the views, shows a progress dialog and requests
 * the head-to-head data asynchronously. HeadToHeadCallback handles the reply and is given this
 * activity and the first team's id. onSaveInstanceState keeps the same six values for recreation.
 */
package com.solrerix.bigshot.activity_kb.fantasymp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.util.List;

import unnamed.HeadToHeadCallback;
import unnamed.ApiClient4;
import unnamed.MatchData2;
import unnamed.PrefsManager;
import unnamed.ViewClickListener;
import unnamed.BaseActivity4;

public class HeadToHeadActivity extends BaseActivity4 implements ViewClickListener{

    public static final int defaultTeamId = 0;
    /**
     * Both ids stay 0 when neither bundle has them, since Bundle.getInt returns 0 for a missing
     * key.
     */
    public int teamId1 = 0, teamId2 = 0;
    public String team1Name, team2Name, team1Logo, team2Logo;
    public ImageView team1LogoView, team2LogoView;
    public TextView team1NameView, team1Wins, draws, team2Wins, team2NameView;
    public LinearLayout container;
    public ProgressDialog progressDialog;
    public List<MatchData2> headToHeadList;
    public TextView headerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_activity_head_to_head);

        headerView = findViewById(R.id.MatchHeader);
        headerView.setText(getString(R.string.head_to_head));

        progressDialog = new ProgressDialog(this);

        Bundle intData;
        // Saved values are read first and the launch extras then replace them, under different key
        // names for the same fields.
        if (savedInstanceState != null) {
            teamId1 = savedInstanceState.getInt("TEAMID1");
            teamId2 = savedInstanceState.getInt("TEAMID2");
            team1Logo = savedInstanceState.getString("TEAMID1LOGO");
            team2Logo = savedInstanceState.getString("TEAMID2LOGO");
            team1Name = savedInstanceState.getString("TEAMID1NAME");
            team2Name = savedInstanceState.getString("TEAMID2NAME");
        }
        intData = getIntent().getExtras();
        if (intData != null) {
            teamId1 = intData.getInt("team_id_1");
            teamId2 = intData.getInt("team_id_2");
            team1Logo = intData.getString("team1_logo");
            team2Logo = intData.getString("team2_logo");
            team1Name = intData.getString("team1_name");
            team2Name = intData.getString("team2_name");
        }
        team1LogoView =  findViewById(R.id.imgh2hTeam1);
        team1NameView =  findViewById(R.id.txth2hTeam1);
        team1Wins =  findViewById(R.id.txth2hWinTeam1);
        draws =  findViewById(R.id.txth2hDraw);
        team2Wins =  findViewById(R.id.txth2hWinTeam2);
        team2LogoView =  findViewById(R.id.imgh2hTeam2);
        team2NameView =  findViewById(R.id.txth2hTeam2);
        container = findViewById(R.id.layoutContainerH2H);

        // Taken after both bundles are applied, so the request uses whichever values won.
        int team1_id = teamId1;
        int team2_id = teamId2;

        if (!isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        // The response arrives later through HeadToHeadCallback, so onCreate returns with only the
        // progress dialog showing.
        ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUB", ""))
                .getHeadToHead(team1_id,team2_id)
                .enqueue(new HeadToHeadCallback(this, team1_id));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each key must match the one read in onCreate's restore branch, or that value is lost
        // when the activity is recreated.
        super.onSaveInstanceState(outState);
        outState.putInt("TEAMID1", teamId1);
        outState.putInt("TEAMID2", teamId2);
        outState.putString("TEAMID1LOGO", team1Logo);
        outState.putString("TEAMID2LOGO", team2Logo);
        outState.putString("TEAMID1NAME", team1Name);
        outState.putString("TEAMID2NAME", team2Name);
    }

    @Override
    public void onViewClick(View v) {
        int i = v.getId();
        // Only the header back image is handled; clicks on any other view are ignored.
        if (i == R.id.imgHeaderBack) {
            finish();
        }
    }

}
