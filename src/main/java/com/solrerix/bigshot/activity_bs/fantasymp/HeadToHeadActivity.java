/*
 * Shows the head-to-head record of two teams. onCreate takes the team ids, names and logos from
 * saved state and then from launch extras, and looks up the header, logo, name, win, draw and
 * container views. It then shows a loading dialog and requests head-to-head data for the two ids,
 * handing the response to HeadToHeadCallback2 along with the first team's id. onSaveInstanceState
 * stores the same six values, so a recreated activity requests the same pair. The header back view
 * finishes the activity.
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
import unnamed.HeadToHeadCallback2;
import unnamed.MatchData2;
import unnamed.PrefsManager;
import unnamed.ViewClickListener;

public class HeadToHeadActivity extends BaseActivity4 implements ViewClickListener {
    public static final int DEFAULT_VALUE;
    public ProgressDialog progressDialog;

    public String team1Logo;
    public String team2Logo;
    public String team1Name;
    public String team2Name;
    public TextView matchHeader;
    public ImageView team1LogoView;
    public TextView team1NameView;
    public TextView team1WinView;
    public TextView drawView;
    public TextView team2WinView;
    public ImageView team2LogoView;
    public TextView team2NameView;
    public LinearLayout container;
    /**
     * Both ids are zero until onCreate reads them. If neither saved state nor extras carry the
     * keys, the request goes out with 0 for both teams.
     */
    public int teamId1 = 0;
    public int teamId2 = 0;

    public List<MatchData2> headToHeadItems;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bs_activity_head_to_head);
        this.matchHeader = (TextView) findViewById(R.id.MatchHeader);
        this.matchHeader.setText(getString(R.string.head_to_head));
        this.progressDialog = new ProgressDialog(this);
        // Extras are applied after saved state and overwrite all six fields whenever the intent
        // has any extras, with missing keys becoming 0 or null. Saved values survive only when the
        // intent has no extras.
        if (bundle != null) {
            this.teamId1 = bundle.getInt("TEAMID1");
            this.teamId2 = bundle.getInt("TEAMID2");
            this.team1Logo = bundle.getString("TEAMID1LOGO");
            this.team2Logo = bundle.getString("TEAMID2LOGO");
            this.team1Name = bundle.getString("TEAMID1NAME");
            this.team2Name = bundle.getString("TEAMID2NAME");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.teamId1 = extras.getInt("team_id_1");
            this.teamId2 = extras.getInt("team_id_2");
            this.team1Logo = extras.getString("team1_logo");
            this.team2Logo = extras.getString("team2_logo");
            this.team1Name = extras.getString("team1_name");
            this.team2Name = extras.getString("team2_name");
        }
        this.team1LogoView = (ImageView) findViewById(R.id.imgh2hTeam1);
        this.team1NameView = (TextView) findViewById(R.id.txth2hTeam1);
        this.team1WinView = (TextView) findViewById(R.id.txth2hWinTeam1);
        this.drawView = (TextView) findViewById(R.id.txth2hDraw);
        this.team2WinView = (TextView) findViewById(R.id.txth2hWinTeam2);
        this.team2LogoView = (ImageView) findViewById(R.id.imgh2hTeam2);
        this.team2NameView = (TextView) findViewById(R.id.txth2hTeam2);
        this.container = (LinearLayout) findViewById(R.id.layoutContainerH2H);
        // The ids are copied to locals before the request, and the callback receives firstTeamId
        // alongside this activity.
        int firstTeamId = this.teamId1;
        int secondTeamId = this.teamId2;
        if (!isFinishing() && this.progressDialog != null) {
            this.progressDialog.setMessage("Loading...");
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.show();
        }
        // The request is enqueued last, after every view field is set and the loading dialog is
        // showing.
        ApiClient.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).getHeadToHead(firstTeamId, secondTeamId).enqueue(new HeadToHeadCallback2(this, firstTeamId));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Uses the upper-case keys that onCreate reads from saved state, which differ from intent
        // extra keys such as "team_id_1".
        super.onSaveInstanceState(bundle);
        bundle.putInt("TEAMID1", this.teamId1);
        bundle.putInt("TEAMID2", this.teamId2);
        bundle.putString("TEAMID1LOGO", this.team1Logo);
        bundle.putString("TEAMID2LOGO", this.team2Logo);
        bundle.putString("TEAMID1NAME", this.team1Name);
        bundle.putString("TEAMID2NAME", this.team2Name);
    }

    @Override
    public void onViewClick(View view) {
        // Only the header back view is handled; clicks on any other view are ignored.
        if (view.getId() == R.id.imgHeaderBack) {
            finish();
        }
    }
}
