/*
 * Fills TeamUserProfileActivity from a team-user profile response. On an OK status it stores five
 * result tables on the activity and fills the follow counts and team name from the Table4 row. It
 * styles the follow button by whether the team is already followed, loads the avatar and writes
 * contest, match, series and win counts for three stat groups. It attaches a match list adapter
 * when Table5 has rows. A non-OK status shows the message in a red toast, and a failure shows a
 * connection or generic red toast.
 */
package unnamed;

import android.graphics.Color;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.TeamUserProfileActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

public class TeamUserProfileCallback implements ApiCallback<ApiResponse7> {
    public final TeamUserProfileActivity activity;

    @Override
    public void onResponse(ApiCall<ApiResponse7> call,ApiResponse9<ApiResponse7> response) {
        ApiResponse7 teamUserProfile = response.body;

        if (activity.progressDialog != null){
            activity.progressDialog.dismiss();
        }

        // A null body only closes the progress dialog, and nothing else is shown.
        if (teamUserProfile != null) {
            if ("OK".equals(teamUserProfile.getStatus())) {
                // Each field ends up holding the response's own list, because the new ArrayList
                // assigned just before it is replaced on the following line.
                activity.firstItems = new ArrayList<ContestDetailResponse>();
                activity.firstItems = teamUserProfile.getResult().getTable();
                activity.secondItems = new ArrayList<ContestDetailResponse>();
                activity.secondItems = teamUserProfile.getResult().getTable1();
                activity.thirdItems = new ArrayList<ContestDetailResponse>();
                activity.thirdItems = teamUserProfile.getResult().getTable2();
                // fifthItems takes Table4 and fourthItems takes Table5, so the field names do not
                // follow the table numbers.
                activity.fifthItems = new ArrayList<ContestDetailResponse>();
                activity.fifthItems = teamUserProfile.getResult().getTable4();
                activity.fourthItems = new ArrayList<ContestDetailResponse>();
                activity.fourthItems = teamUserProfile.getResult().getTable5();
                // Header values come from row 0 of fifthItems, so that table needs at least one
                // row or get(0) throws IndexOutOfBoundsException.
                activity.followText.setText(String.valueOf(activity.fifthItems.get(0).getFollow()));
                activity.followingText.setText( String.valueOf(activity.fifthItems.get(0).getFollowing()));
                activity.postText.setText(String.valueOf(activity.fifthItems.get(0).getPost()));
                activity.teamNameText.setText(activity.fifthItems.get(0).getOpponentTeamName());
                // An isFollowing of 1 means already followed, so the button is disabled and shown
                // white with black text. Any other value leaves it active in red with white text.
                if (activity.fifthItems.get(0).getIsFollowing() == 1) {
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
                if (activity.userProfile != null) {
                    // The URL is the base stored in preferences plus "Avatar/" plus the profile
                    // value; for example, p1.jpg gives <base>Avatar/p1.jpg.
                    String imageUrl = PrefsManager.getInstance().getString("someStringUBI", "")
                        .concat("Avatar/").concat(activity.userProfile);
                    DisplayUtils.loadImageWithLogoFallback(activity.expandedImage, imageUrl);
                } else {
                    // Without a profile value, default.png under the same base is loaded.
                    DisplayUtils.loadImageWithLogoFallback(activity.expandedImage, PrefsManager.getInstance().getString("someStringUBI", "").concat("Avatar/").concat("default.png"));

                }
                // The unprefixed, draft and auction stat rows each read row 0 of firstItems,
                // secondItems and thirdItems in turn, each needing a non-empty table.
                activity.contestValueText.setText(String.valueOf(activity.firstItems.get(0).getContestCount()));
                activity.matchesText.setText(String.valueOf(activity.firstItems.get(0).getMatchCount()));
                activity.seriesText.setText(String.valueOf(activity.firstItems.get(0).getLeagueCount()));
                activity.winText.setText(String.valueOf(activity.firstItems.get(0).getWinCount()));

                activity.draftContestValueText.setText(String.valueOf(activity.secondItems.get(0).getContestCount()));
                activity.draftMatchesText.setText(String.valueOf(activity.secondItems.get(0).getMatchCount()));
                activity.draftSeriesText.setText(String.valueOf(activity.secondItems.get(0).getLeagueCount()));
                activity.draftWinText.setText(String.valueOf(activity.secondItems.get(0).getWinCount()));

                activity.auctionContestValueText.setText(String.valueOf(activity.thirdItems.get(0).getContestCount()));
                activity.auctionMatchesText.setText(String.valueOf(activity.thirdItems.get(0).getMatchCount()));
                activity.auctionSeriesText.setText(String.valueOf(activity.thirdItems.get(0).getLeagueCount()));

                activity.auctionWinText.setText(String.valueOf(activity.thirdItems.get(0).getWinCount()));
                // The match list is optional: a null or empty Table5 leaves the recycler's
                // existing adapter in place.
                if (activity.fourthItems != null && activity.fourthItems.size() > 0) {
                    activity.profileAdapter = new TeamMatchAdapter(activity, activity.fourthItems);
                    activity.userProfileRecycler.setAdapter(activity.profileAdapter);
                }
            } else {
                ToastUtils.show(teamUserProfile.getMessage(), activity.getResources().getColor(R.color.red));
            }}

    }

    @Override
    public void onFailure(ApiCall<ApiResponse7> call,Throwable t) {
        if (activity.progressDialog != null){
            activity.progressDialog.dismiss();
        }

                // IO errors other than timeouts are reported as connectivity problems. Timeouts
                // and all other errors fall through to the generic message.
                if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
                    ToastUtils.show("Please check your internet connection..", activity.getResources().getColor(R.color.red));
                    return;
                }

        ToastUtils.show("Oops something went wrong", activity.getResources().getColor(R.color.red));
    }

    public TeamUserProfileCallback(TeamUserProfileActivity teamUserProfileActivity) {
        activity = teamUserProfileActivity;
    }
}
