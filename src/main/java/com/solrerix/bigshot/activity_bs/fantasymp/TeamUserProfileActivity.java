/*
 * Shows another user's profile: the target user id and profile value come from saved state or the
 * launching intent, every view is looked up, and a request for that user's last five battles is
 * sent while a loading dialog is shown. The response goes to TeamUserProfileCallback, which
 * receives this activity and can reach its public fields. All views are looked up before the
 * request is enqueued, so the fields are already set when the callback runs. In the shown code the
 * follow button only restyles itself, and the back image closes the screen.
 */
package com.solrerix.bigshot.activity_bs.fantasymp;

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

import unnamed.ApiClient;
import unnamed.BaseActivity4;
import unnamed.ContestDetailResponse;
import unnamed.PrefsManager;
import unnamed.TeamMatchAdapter;
import unnamed.TeamUserProfileCallback;
import unnamed.ViewClickListener;

public class TeamUserProfileActivity extends BaseActivity4 implements ViewClickListener {

    /**
     * Created in onCreate and shown while the profile request is pending.
     */
    public ProgressDialog progressDialog;
    public Button followButton;
    public TextView teamNameText,followText,followingText,postText,contestValueText,winText,matchesText,seriesText;
    public TextView draftContestValueText,draftWinText,draftMatchesText,draftSeriesText;
    public TextView auctionContestValueText,auctionWinText,auctionMatchesText,auctionSeriesText;
    public TeamMatchAdapter profileAdapter;
    /**
     * userId is the profile being viewed and is sent as the second argument of the request; both
     * values survive recreation through onSaveInstanceState.
     */
    public String userId,userProfile;
    public RecyclerView userProfileRecycler;
    public ImageView expandedImage;
    public List<ContestDetailResponse> firstItems,secondItems,thirdItems,fourthItems,fifthItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_activity_team_user_profile);
        progressDialog = new ProgressDialog(this);
        // Saved state uses the key "userID", matching onSaveInstanceState, while the intent extra
        // read next uses "UserId".
        if(savedInstanceState != null){
            userId = savedInstanceState.getString("userID");
            userProfile = savedInstanceState.getString("UserProfile");
        }
        // On recreation getIntent() returns the original intent, so these extras replace the
        // restored values; a bundle without "UserId" sets userId to null.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            userId = bundle.getString("UserId");
            userProfile = bundle.getString("UserProfile");
        }

        followButton = (Button) findViewById(R.id.btnFollow);
        followText = (TextView) findViewById(R.id.txtFollow);
        teamNameText = (TextView) findViewById(R.id.txtTeamName);
        followingText = (TextView) findViewById(R.id.txtFollowing);
        postText = (TextView) findViewById(R.id.txtPost);
        contestValueText = (TextView) findViewById(R.id.txtContestValue);
        matchesText = (TextView) findViewById(R.id.txtMatches);
        seriesText = (TextView) findViewById(R.id.txtSeries);
        winText = (TextView) findViewById(R.id.txtWin);
        expandedImage = (ImageView) findViewById(R.id.expandedImage);
        draftContestValueText = (TextView) findViewById(R.id.txtDraftContestValue);
        draftMatchesText = (TextView) findViewById(R.id.txtDraftMatches);
        draftSeriesText = (TextView) findViewById(R.id.txtDraftSeries);
        draftWinText = (TextView) findViewById(R.id.txtDraftWin);
        auctionContestValueText = (TextView) findViewById(R.id.txtAuctionContestValue);
        auctionMatchesText = (TextView) findViewById(R.id.txtAuctionMatches);
        auctionSeriesText = (TextView) findViewById(R.id.txtAuctionSeries);
        auctionWinText = (TextView) findViewById(R.id.txtAuctionWin);
        userProfileRecycler = (RecyclerView) findViewById(R.id.recyclerUserProfile);
        // The list is vertical and not reversed; setHasFixedSize tells the RecyclerView that
        // adapter content changes do not change its own size.
        userProfileRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        userProfileRecycler.setHasFixedSize(true);

        if(progressDialog != null){
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // Builds the API client from two stored preference strings, then requests the last five
        // battles, passing the signed-in user's stored "user_id" (empty if unset), userId and 1;
        // enqueue runs asynchronously and hands the result to the callback.
        ApiClient.create(PrefsManager.getInstance().getString("someStringH",""),PrefsManager.getInstance().getString("someStringUB","")).getLastFiveBattle(PrefsManager.getInstance().getString("user_id", ""),userId,1).enqueue(new TeamUserProfileCallback(this));

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // These keys must match the ones read at the top of onCreate.
        savedInstanceState.putString("userID",userId);
        savedInstanceState.putString("UserProfile",userProfile);

    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()){
            // Disables the button and gives it a white background with black text; this branch
            // sends no request.
            case R.id.btnFollow:
                followButton.setClickable(false);
                followButton.setEnabled(false);
                followButton.setBackground(getResources().getDrawable(R.drawable.rounded_white));
                followButton.setTextColor(Color.BLACK);
                break;

            // The back image closes the screen.
            case R.id.ivLeft:
                finish();
                break;
        }
    }
}
