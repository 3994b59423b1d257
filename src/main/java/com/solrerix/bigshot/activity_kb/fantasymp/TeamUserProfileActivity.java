/*
 * Shows another user's team profile, identified by the user id passed in the intent. onCreate
 * restores or receives that id and a profile value, binds the header and stats views, shows a
 * blocking "Loading..." dialog, and queues a request that sends both the stored signed-in user id
 * and the profile owner's id. The response goes to TeamProfileCallback, which is given this
 * activity. Clicks go through onViewClick, which closes the screen or switches the follow button
 * to a disabled style.
 */
package com.solrerix.bigshot.activity_kb.fantasymp;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

import unnamed.ApiClient4;
import unnamed.BaseActivity4;
import unnamed.PrefsManager;
import unnamed.TeamProfileAdapter;
import unnamed.TeamProfileCallback;
import unnamed.UserTeam;
import unnamed.ViewClickListener;

public class TeamUserProfileActivity extends BaseActivity4 implements ViewClickListener {
    public RecyclerView userProfileList;
    public Button followButton;
    public TextView contestValue, matchesCount, seriesCount, winCount,teamNameView,followLabel,followingCount,postCount;
    public ImageView expandedImageView;
    public String userId, userProfile;
    public ProgressDialog progressDialog;
    public List<UserTeam> userTeams,contestTeams,auctionTeams;
    public TeamProfileAdapter teamAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_activity_team_user_profile);

        progressDialog = new ProgressDialog(this);
        // get data from saved instance
        if (savedInstanceState != null) {
            // The saved-state keys are "userID" and "UserProfile"; the intent below uses "UserId"
            // for the id instead.
            userId = savedInstanceState.getString("userID");
            userProfile = savedInstanceState.getString("UserProfile");
        }

        Bundle b = getIntent().getExtras();
        // Extras are read after the saved state, so when both exist the intent's values win.
        if (b != null) {
            userId = b.getString("UserId");
            userProfile = b.getString("UserProfile");
        }

        followButton = (Button) findViewById(R.id.btnFollow);
        teamNameView = (TextView) findViewById(R.id.txtTeamName);
        followLabel = (TextView) findViewById(R.id.txtFollow);
        followingCount = (TextView) findViewById(R.id.txtFollowing);
        postCount = (TextView) findViewById(R.id.txtPost);
        contestValue = (TextView) findViewById(R.id.txtContestValue);
        matchesCount = (TextView) findViewById(R.id.txtMatches);
        seriesCount = (TextView) findViewById(R.id.txtSeries);
        winCount = (TextView) findViewById(R.id.txtWin);
        expandedImageView = (ImageView) findViewById(R.id.expandedImage);
        TextView draftContestValue = (TextView) findViewById(R.id.txtDraftContestValue);
        TextView draftMatches = (TextView) findViewById(R.id.txtDraftMatches);
        TextView draftSeries = (TextView) findViewById(R.id.txtDraftSeries);
        TextView draftWin = (TextView) findViewById(R.id.txtDraftWin);
        TextView auctionContestValue = (TextView) findViewById(R.id.txtAuctionContestValue);
        TextView auctionMatches = (TextView) findViewById(R.id.txtAuctionMatches);
        TextView auctionSeries = (TextView) findViewById(R.id.txtAuctionSeries);
        TextView auctionWin = (TextView) findViewById(R.id.txtAuctionWin);

        userProfileList = (RecyclerView) findViewById(R.id.recyclerUserProfile);

        userProfileList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        userProfileList.setHasFixedSize(true);

        // progress dialog
        if (progressDialog != null){
            // setCanceledOnTouchOutside(false) stops a tap outside the dialog from dismissing it.
            // The back key is not covered, because setCancelable is not called.
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        String token =  PrefsManager.getInstance().getString("someStringH","");
        String appKey = PrefsManager.getInstance().getString("someStringUB","");
        // This local shadows the userId field: the local holds the signed-in user id from
        // preferences, and this.userId holds the id of the profile being viewed. The request below
        // passes them in that order.
        String userId = PrefsManager.getInstance().getString("user_id","");
        ApiClient4.create(token, appKey)
                .getLastFiveBattle(userId, this.userId, 1)
                .enqueue(new TeamProfileCallback(TeamUserProfileActivity.this));

    }
    /**
     * Saves the profile owner's id field, not the signed-in user id, since the local in onCreate
     * shadows the field only inside that method.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("userID", userId);
        outState.putString("UserProfile", userProfile);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            // Only the button's state and look change here: it becomes neither clickable nor
            // enabled, with a white rounded background and black text, so repeated taps have no
            // effect.
            case R.id.btnFollow:
                followButton.setClickable(false);
                followButton.setEnabled(false);
                followButton.setBackground(getResources().getDrawable(R.drawable.rounded_white));
                followButton.setTextColor(Color.BLACK);
                break;
        }
    }

}
