/*
 * Shows the scores of the matches in one gameweek. onCreate sets the title, takes gameweekId from
 * saved state and then from the intent, and sets up a vertical list. onResume, while firstLoad is
 * true, shows a loading dialog and requests the scores, passing this activity to
 * WeeklyMatchesCallback. A scroll listener keeps scrollY equal to the nested scroll view's current
 * offset.
 */
package com.solrerix.bigshot.activity_cw.weekly;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import unnamed.ApiClient3;
import unnamed.BaseActivity4;
import unnamed.PrefsManager;
import unnamed.ScoreAdapterHolder;
import unnamed.ViewClickListener;
import unnamed.WeeklyMatchesCallback;

public class WeeklyMatchesActivity extends BaseActivity4 implements ViewClickListener, ScoreAdapterHolder.ScoreListener {

    /**
     * Static, so it outlives this instance; it is saved under GWID, and an intent value read after
     * the restore overrides it.
     */
    public static String gameweekId = "";

    public TextView titleText, noScoreboardText;

    public int scrollY = 0;
    /**
     * Controls the request in onResume; onResume runs every time the screen comes back, so this
     * flag alone decides whether the scores are fetched.
     */
    public boolean firstLoad = true;
    public RecyclerView scoreRecycler;
    public NestedScrollView scrollView;
    public ProgressDialog loadingDialog;

    @Override
    public void onBackPressed() {
        // finish is called after the base handling so that back always ends this screen.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_weekly_scorecard_activity);

        titleText = findViewById(R.id.txtTeamHeader);
        noScoreboardText = findViewById(R.id.txtNoScoreboard);
        scoreRecycler = findViewById(R.id.recyclerWeeklyScore);
        scrollView = findViewById(R.id.nestedWeeklyMatches);


        titleText.setText("Weekly Matches");

        loadingDialog = new ProgressDialog(this);
        if (savedInstanceState != null) {
            gameweekId = savedInstanceState.getString("GWID");

        }

        Bundle data = getIntent().getExtras();
        if (data != null) {
            gameweekId = data.getString("GWID");

        }

        scoreRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        scoreRecycler.setHasFixedSize(true);
        scoreRecycler.setNestedScrollingEnabled(true);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Writes the latest vertical offset to the field; the parameter of the
                        // same name hides it, so the field has to be named through
                        // WeeklyMatchesActivity.this.
                        WeeklyMatchesActivity.this.scrollY = scrollY;

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            if (!isFinishing() && loadingDialog != null) {
                loadingDialog.setMessage("Loading...");
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
            }

            ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                    .getWeeklyMatchScore(gameweekId, PrefsManager.getInstance().getString("user_id", "0"), 1)
                    .enqueue(new WeeklyMatchesCallback( WeeklyMatchesActivity.this));
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Set Match Related Data
        outState.putString("GWID", gameweekId);

    }


    @Override
    public void onViewClick(View view) {
        // Only the menu item icon is handled here, and it closes the screen.
        if (view.getId() == R.id.imgMenuItem) {
            finish();
        }
    }




}
