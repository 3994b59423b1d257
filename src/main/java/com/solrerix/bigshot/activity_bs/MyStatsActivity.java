/*
 * Shows the signed-in user's contest statistics. onCreate binds the profile header, the XP and
 * star views and the draft, match-play and auction count views. It then shows a blocking progress
 * dialog and queues a stats request for the stored user id. The reply is handed to a
 * ProfileStatsCallback built with this activity. The views and lists are public fields, so any
 * code given the activity, including that callback, can reach them.
 */
package com.solrerix.bigshot.activity_bs;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.MyProfileActivity;

import java.util.List;

import unnamed.ApiClient;
import unnamed.BaseActivity4;
import unnamed.ContestDetailResponse;
import unnamed.PrefsManager;
import unnamed.ProfileStatsCallback;
import unnamed.ViewClickListener;

public class MyStatsActivity extends BaseActivity4 implements ViewClickListener {

    public ProgressDialog progressDialog;
    public ImageView profileImage;
    public TextView teamName, draftMatches, draftContest, draftSeries, matchPlayMatches, matchPlayContest,
            matchPlaySeries, matchPlayWon, auctionMatches, auctionContest, auctionSeries, auctionWon;
    public SeekBar contestSeekBar;
    public List<ContestDetailResponse> matchesList, contestList, seriesList;
    public TextView draftWon, xpLevel, xpName, starPoints, starLevel;
    public ImageView avatarRing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_activity_my_stats);

        progressDialog = new ProgressDialog(MyStatsActivity.this);
        profileImage = (ImageView) findViewById(R.id.imgStatsProfile);
        teamName = (TextView) findViewById(R.id.txtStatsTeamName);
        matchPlayMatches = (TextView) findViewById(R.id.txtMatchPlayMatches);
        matchPlayContest = (TextView) findViewById(R.id.txtMatchPlayContest);
        matchPlaySeries = (TextView) findViewById(R.id.txtMatchPlaySeries);
        matchPlayWon = (TextView) findViewById(R.id.txtMatchPlayWon);
        draftMatches = (TextView) findViewById(R.id.txtDraftMatches);
        draftContest = (TextView) findViewById(R.id.txtDraftContest);
        draftSeries = (TextView) findViewById(R.id.txtDraftSeries);
        draftWon = (TextView) findViewById(R.id.txtDraftWon);
        auctionMatches = (TextView) findViewById(R.id.txtAuctionMatches);
        auctionContest = (TextView) findViewById(R.id.txtAuctionContest);
        auctionSeries = (TextView) findViewById(R.id.txtAuctionSeries);
        auctionWon = (TextView) findViewById(R.id.txtAuctionWon);
        contestSeekBar = (SeekBar) findViewById(R.id.seekBarContest);
        xpLevel = (TextView) findViewById(R.id.txtXPLevel);
        xpName = (TextView) findViewById(R.id.txtXPName);
        starLevel = (TextView) findViewById(R.id.txtStarLevel);
        starPoints = (TextView) findViewById(R.id.txtStarPoints);
        avatarRing = (ImageView) findViewById(R.id.imgAvatarRing);

        // A tap outside the dialog does not close it, so it stays up until other code dismisses
        // it.
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        // The service is built from two stored preference strings and asked for the stats of the
        // stored user id, with the fixed second argument 1. The call is queued rather than run
        // inline, so onCreate returns before any reply arrives.
        ApiClient.getApiService(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUB", ""))
                .getUserStats(PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new ProfileStatsCallback(MyStatsActivity.this));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home item finishes the activity, but super is still called and its result is
        // returned for every item.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onViewClick(View v) {
        // The avatar opens MyProfileActivity on top of this screen, which stays in the task. The
        // header back icon finishes it. Other view ids fall through and do nothing.
        int vId = v.getId();
        switch (vId) {
            case R.id.imgAvatar:
                Intent intent = new Intent(MyStatsActivity.this, MyProfileActivity.class);
                startActivity(intent);
                break;
            case R.id.imgHeaderBack:
                finish();
                break;

        }
    }
}
