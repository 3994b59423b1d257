/*
 * Callback for the team profile request that fills a TeamUserProfileActivity's views. A reply with
 * status "OK" stores the user, auction and contest team lists on the activity. It then shows the
 * follower, following and post counts and the team name from the first auction team, the follow
 * button state, the avatar image, and the contest, match, series and win counts from the first
 * user team. Any other status shows the server message as a toast, and a transport failure shows a
 * connectivity or generic message.
 */
package unnamed;

import android.graphics.Color;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.TeamUserProfileActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

public class TeamProfileCallback implements ApiCallback<TeamProfileData> {

    public final TeamUserProfileActivity activity;

    public TeamProfileCallback(TeamUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<TeamProfileData> call, ApiResponse9<TeamProfileData> response) {

        TeamProfileData resp = response.body;
        // The progress dialog is dismissed before any body check, so it closes even for a null
        // body or a non-OK status.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (resp != null) {
            if ("OK".equals(resp.getStatus())) {
                activity.userTeams = new ArrayList<>();
                activity.userTeams = resp.getResult().getUserTeams();

                activity.auctionTeams = new ArrayList<>();
                activity.auctionTeams = resp.getResult().getAuctionTeams();

                activity.contestTeams = new ArrayList<>();
                activity.contestTeams = resp.getResult().getContestTeams();
                // The header reads index 0, so a successful reply must contain at least one
                // auction team and, further down, at least one user team.
                activity.followLabel.setText(String.valueOf(activity.auctionTeams.get(0).getFollowers()));
                activity.followingCount.setText(String.valueOf(activity.auctionTeams.get(0).getFollowing()));
                activity.postCount.setText(String.valueOf(activity.auctionTeams.get(0).getPosts()));
                activity.teamNameView.setText(activity.auctionTeams.get(0).getTeamName());
                // Flag 1 disables the follow button and styles it white with black text; any other
                // value enables it in red with white text.
                if (activity.auctionTeams.get(0).getDisabledFlag() == 1) {
                    activity.followButton.setClickable(false);
                    activity.followButton.setEnabled(false);
                    activity.followButton.setBackground(activity.getResources().getDrawable(R.drawable.rounded_white));
                    activity.followButton.setTextColor(Color.BLACK);
                } else {
                    activity.followButton.setClickable(true);
                    activity.followButton.setEnabled(true);
                    activity.followButton.setBackground(activity.getResources().getDrawable(R.drawable.rounded_red));
                    activity.followButton.setTextColor(Color.WHITE);
                }
                String url;
                // The avatar URL is the stored base string plus "Avatar/" plus the profile file
                // name, falling back to "default.png" when no profile is set.
                if (activity.userProfile != null) {
                    url = PrefsManager.getInstance().getString("someStringUBI", "").concat("Avatar/").concat(activity.userProfile);
                } else {
                    url = PrefsManager.getInstance().getString("someStringUBI", "").concat("Avatar/").concat("default.png");
                }
                DisplayUtils.loadImageWithKabaddiFallback(activity.expandedImageView, url);
                activity.contestValue.setText(String.valueOf(activity.userTeams.get(0).getContests()));
                activity.matchesCount.setText(String.valueOf(activity.userTeams.get(0).getMatches()));
                activity.seriesCount.setText(String.valueOf(activity.userTeams.get(0).getSeries()));
                activity.winCount.setText(String.valueOf(activity.userTeams.get(0).getWins()));
                // When the contest list is null or empty, no adapter is set, so the list keeps
                // whatever adapter it had before.
                if (activity.contestTeams != null && activity.contestTeams.size() > 0) {
                    activity.teamAdapter = new TeamProfileAdapter(
                            activity, activity.contestTeams);
                    activity.userProfileList.setAdapter(activity.teamAdapter);
                }
            } else {
                ToastUtils.show(resp.getMessage(), activity.getResources().getColor(R.color.red));
            }
        }
    }

    @Override
    public void onFailure(ApiCall<TeamProfileData> call, Throwable error) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        int color;
        String message;
        // Any IOException except a socket timeout is treated as a connectivity problem; timeouts
        // and all other errors get the generic message.
        if (error instanceof IOException && !(error instanceof SocketTimeoutException)) {
            color = activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }
}
