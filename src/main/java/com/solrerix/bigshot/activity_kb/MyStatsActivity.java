/*
 * Shows the user's stats screen. On creation it finds the header, stat and per-mode views, shows a
 * blocking loading dialog, and queues an asynchronous user-stats request. The response goes to a
 * MyStatsCallback that holds this activity. The view fields and statsList are public, so that
 * callback can reach them, while the draft and auction views are found only as locals. Both the
 * action-bar home item and the header back image finish the activity.
 */
package com.solrerix.bigshot.activity_kb;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.util.List;

import unnamed.ApiClient4;
import unnamed.BaseActivity4;
import unnamed.MyStatsCallback;
import unnamed.PrefsManager;
import unnamed.UserTeam;
import unnamed.ViewClickListener;

public class MyStatsActivity extends BaseActivity4 implements ViewClickListener {

    public TextView teamName;
    public TextView ranking;
    public ImageView profileImage;
    public TextView totalAmountWon, highestAmountWon, matchPlayMatches, matchPlayContest, matchPlaySeries, matchPlayWon;
    public List<UserTeam> statsList;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_activity_my_stats);

        // The dialog exists before the request is queued, so it can cover the wait; the callback,
        // which gets this activity, can reach it through the public field.
        progressDialog = new ProgressDialog(this);
        profileImage = (ImageView) findViewById(R.id.imgStatsProfile);

        teamName = (TextView) findViewById(R.id.txtStatsTeamName);
        ranking = (TextView) findViewById(R.id.txtStatsRanking);
        totalAmountWon = (TextView) findViewById(R.id.txtTotalAmountWon);
        highestAmountWon = (TextView) findViewById(R.id.txtHighestAmountWon);
        matchPlayMatches = (TextView) findViewById(R.id.txtMatchPlayMatches);
        matchPlayContest = (TextView) findViewById(R.id.txtMatchPlayContest);
        matchPlaySeries = (TextView) findViewById(R.id.txtMatchPlaySeries);
        matchPlayWon = (TextView) findViewById(R.id.txtMatchPlayWon);

        TextView txtDraftMatches = (TextView) findViewById(R.id.txtDraftMatches);
        TextView txtDraftContest = (TextView) findViewById(R.id.txtDraftContest);
        TextView txtDraftSeries = (TextView) findViewById(R.id.txtDraftSeries);
        TextView txtDraftWon = (TextView) findViewById(R.id.txtDraftWon);

        TextView txtAuctionMatches = (TextView) findViewById(R.id.txtAuctionMatches);
        TextView txtAuctionContest = (TextView) findViewById(R.id.txtAuctionContest);
        TextView txtAuctionSeries = (TextView) findViewById(R.id.txtAuctionSeries);
        TextView txtAuctionWon = (TextView) findViewById(R.id.txtAuctionWon);

        // progressDialog was assigned just above, so this check always passes here.
        if(progressDialog != null){
            progressDialog.setMessage("Loading...");
            // Touches outside do not dismiss it, so the screen stays blocked until the dialog is
            // dismissed in code.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // Two stored preference strings configure the client; the call sends the saved user_id, or
        // an empty string when none is stored, and the constant 1. enqueue returns at once, so
        // onCreate ends before any response arrives.
        ApiClient4.create(PrefsManager.getInstance().getString("someStringH",""),PrefsManager.getInstance().getString("someStringUB","")).getUserStats(PrefsManager.getInstance().getString("user_id",""),1).enqueue(new MyStatsCallback(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home arrow finishes the activity, yet the item is still passed to the superclass,
        // whose result is returned.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewClick(View view) {
        // Only the header back image is handled; clicks on any other view do nothing here.
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                finish();
                break;
        }
    }

}
