/*
 * Shows the team matches for one game week. onCreate takes the game week id from saved state and
 * then from the launching intent. It shows a progress dialog that a touch outside cannot dismiss,
 * then enqueues the team count request, whose response goes to WeeklyTeamCountCallback with this
 * activity. The back arrow and the back key both close the screen.
 */
package com.solrerix.bigshot.activity_cw.weekly;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import unnamed.ApiClient3;
import unnamed.BaseActivity4;
import unnamed.PrefsManager;
import unnamed.ViewClickListener;
import unnamed.WeeklyAdapter;
import unnamed.WeeklyTeamCountCallback;

public class WeeklyTeamCountActivity extends BaseActivity4
        implements ViewClickListener, WeeklyAdapter.OnWeeklyClickListener {

    /**
     * This field is static, so every instance shares the value and it outlives the activity. The
     * next launch overwrites it when its extras carry GWID.
     */
    public static String gameWeekId = "";
    public TextView headerText, noScoreboardText;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_weekly_team_count_activity);

        headerText = findViewById(R.id.txtTeamHeader);
        noScoreboardText = findViewById(R.id.txtNoScoreboard);
        recyclerView = findViewById(R.id.recyclerWeeklyTeamCount);

        headerText.setText("Team Matches");
        progressDialog = new ProgressDialog(this);

        // Intent extras override the saved value. Extras without GWID make getString return null.
        if (savedInstanceState != null) {
            gameWeekId = savedInstanceState.getString("GWID");
        }
        Bundle b = getIntent().getExtras();
        if (b != null) {
            gameWeekId = b.getString("GWID");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        // The dialog is skipped while the activity is finishing, since a dialog needs a live
        // window.
        if (!isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }

        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")).getWeeklyTeamCount(gameWeekId,
                PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new WeeklyTeamCountCallback(this));

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("GWID", gameWeekId);
    }

    @Override
    public void onViewClick(View view) {
        // Only the menu item view is handled; any other id is ignored.
        switch (view.getId()) {
            case R.id.imgMenuItem:
                finish();
                break;
        }
    }
}
