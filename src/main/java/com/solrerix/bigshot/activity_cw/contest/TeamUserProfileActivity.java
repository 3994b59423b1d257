/*
 * Shows another user's team profile. onCreate restores the viewed user's id and profile string
 * from saved state, then from the intent extras. It binds the header views, sets up a vertical
 * list and opens a progress dialog. It then requests that user's last five battles, passing the
 * logged-in user id, and TeamProfileCallback2 receives this activity to handle the response. The
 * views and lists are public fields, so that callback can reach them through the activity.
 */
package com.solrerix.bigshot.activity_cw.contest;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient3;
import unnamed.BaseActivity4;
import unnamed.ContestEntry;
import unnamed.PrefsManager;
import unnamed.TeamProfileAdapter;
import unnamed.TeamProfileCallback2;
import unnamed.UserTeam;
import unnamed.ViewClickListener;

public class TeamUserProfileActivity extends BaseActivity4 implements ViewClickListener {

    public RecyclerView userRecycler;
    public TextView followText, followingText, postCountText, teamNameText;
    public TextView userDateText, userStateText, userMobileText, userNameText;
    public ImageView profileImage;
    public ProgressDialog progressDialog;
    public Button followButton;
    public LinearLayout statsLayout;


    public TeamProfileAdapter profileAdapter;
    public String userId;
    public String userProfile;
    /**
     * Only this list starts non-null; the other lists stay null until something assigns them.
     */
    public List<ContestEntry> items = new ArrayList<>();
    public List<ContestEntry> recentItems,pendingItems,followerItems,followingItems, userPosts;
    public List<UserTeam> ratingItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_team_user_profile);

        progressDialog = new ProgressDialog(this);
        // Restore form data
        if (savedInstanceState != null) {
            // Saved state uses the key "userID" while the extras use "UserId". Extras are read
            // afterwards, so when present they replace the restored values.
            userId = savedInstanceState.getString("userID");
            userProfile = savedInstanceState.getString("UserProfile");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("UserId");
            userProfile = extras.getString("UserProfile");
        }

        followButton = (Button) findViewById(R.id.btnFollow);
        followText = (TextView) findViewById(R.id.txtFollow);
        teamNameText = (TextView) findViewById(R.id.txtTeamName);
        followingText = (TextView) findViewById(R.id.txtFollowing);
        postCountText = (TextView) findViewById(R.id.txtPost);
        profileImage = (ImageView) findViewById(R.id.expandedImage);
        userNameText = (TextView) findViewById(R.id.txtOUserName);
        userMobileText = (TextView) findViewById(R.id.txtOUserMobile);
        userStateText = (TextView) findViewById(R.id.txtOUserState);
        userDateText = (TextView) findViewById(R.id.txtOUserDate);

        statsLayout = (LinearLayout) findViewById(R.id.llAddStatsView);

        userRecycler = (RecyclerView) findViewById(R.id.recyclerUserProfile);
        // Vertical, not reversed. Fixed size tells the RecyclerView that its own dimensions do not
        // change with adapter contents.
        userRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        userRecycler.setHasFixedSize(true);

        // The dialog cannot be dismissed by touching outside, so the screen stays blocked until
        // something dismisses it.
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        // Unlike the scorecard screen, the logged-in user id defaults to an empty string here. The
        // viewed userId is passed as the second argument.
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH",""),PrefsManager.getInstance().getString("someStringUC",""))
                .getLastFiveBattles(PrefsManager.getInstance().getString("user_id", ""), userId, 1)
                .enqueue(new TeamProfileCallback2(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putString("userID", userId);
        outState.putString("UserProfile", userProfile);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnFollow:
                // Tapping follow only disables the button and restyles it white with black text.
                // Disabling it blocks repeat taps, and no request is sent from here.
                followButton.setClickable(false);
                followButton.setEnabled(false);
                followButton.setBackground(getResources().getDrawable(R.drawable.rounded_white));
                followButton.setTextColor(Color.BLACK);
                break;
            case R.id.ivLeft:
                onBackPressed();
                finish();
                break;
        }
    }
}
