/*
 * Handles the result of the team user-profile request for TeamUserProfileActivity. On an OK
 * response it stores six result lists on the activity and fills the profile header from the first
 * user-details entry. It then builds four stats rows (match play, team auction, player auction,
 * weekly), appends them to the activity's items list, and inflates one styled view per entry into
 * statsLayout. Rating items, when present, are shown through a new TeamProfileAdapter. Both
 * callbacks dismiss the progress dialog first; a failure only shows a red toast, whose text
 * depends on whether the error is a connection IOException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.TeamUserProfileActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NavigableMap;

public class TeamProfileCallback2 implements ApiCallback<TeamProfileResponse> {
    public final TeamUserProfileActivity activity;

    public TeamProfileCallback2(TeamUserProfileActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(ApiCall<TeamProfileResponse> call, ApiResponse9<TeamProfileResponse> response) {
        // A null body still dismisses the dialog but updates no views, so the screen keeps what it
        // showed before.
        TeamProfileResponse teamProfileResponse = response.body;
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (teamProfileResponse != null) {
            // The status check is null-safe and case-sensitive. Anything but "OK" shows the server
            // message as a red toast and returns before any activity field is touched.
            if (!"OK".equals(teamProfileResponse.getStatus())) {
                ToastUtils.show(teamProfileResponse.getMessage(), this.activity.getResources().getColor(R.color.red));
                return;
            }
            // Each field first gets a new ArrayList, which the next line replaces, so in the end
            // it holds exactly the list the result getter returned. The field names do not match
            // the data: followingItems gets match-play stats, pendingItems team-auction stats,
            // followerItems weekly stats, userPosts user details and recentItems player-auction
            // stats.
            activity.followingItems = new ArrayList<>();
            activity.followingItems = teamProfileResponse.getResult().getMatchPlayStats();
            activity.pendingItems = new ArrayList<>();
            activity.pendingItems = teamProfileResponse.getResult().getTeamAuctionStats();
            activity.followerItems = new ArrayList<>();
            activity.followerItems = teamProfileResponse.getResult().getWeeklyStats();
            activity.userPosts = new ArrayList<>();
            activity.userPosts = teamProfileResponse.getResult().getUserDetails();
            activity.ratingItems = new ArrayList<>();
            activity.ratingItems = teamProfileResponse.getResult().getRatingItems();
            activity.recentItems = new ArrayList<>();
            activity.recentItems = teamProfileResponse.getResult().getPlayerAuctionStats();
            // The header uses only the first user-details entry, so the result must contain at
            // least one. Counts are shown as plain decimal text via String.valueOf.
            this.activity.followText.setText(String.valueOf(this.activity.userPosts.get(0).getFollow()));
            this.activity.followingText.setText(String.valueOf(this.activity.userPosts.get(0).getFollowing()));
            this.activity.postCountText.setText(String.valueOf(this.activity.userPosts.get(0).getPost()));
            this.activity.teamNameText.setText(this.activity.userPosts.get(0).getOpponentTeamName());
            // A null or empty first name hides the name view (GONE) instead of leaving stale text.
            // A non-empty one sets the text and makes the view visible again.
            if (this.activity.userPosts.get(0).getOpponentFirstName() == null || this.activity.userPosts.get(0).getOpponentFirstName().isEmpty()) {
                this.activity.userNameText.setVisibility(View.GONE);
            } else {
                this.activity.userNameText.setText(this.activity.userPosts.get(0).getOpponentFirstName());
                this.activity.userNameText.setVisibility(View.VISIBLE);
            }
            // A null or empty state shows "-", so this field is never left blank.
            if (this.activity.userPosts.get(0).getOpponentState() == null || this.activity.userPosts.get(0).getOpponentState().isEmpty()) {
                this.activity.userStateText.setText("-");
            } else {
                this.activity.userStateText.setText(this.activity.userPosts.get(0).getOpponentState());
            }
            TextView textView = this.activity.userDateText;
            String date = this.activity.userPosts.get(0).getOpponentJoinedDate();
            NavigableMap<Long, String> suffixes = DisplayUtils.SUFFIXES;
            // The joined date is parsed with pattern d MMM yyyy in the US locale and printed again
            // as MMM yyyy in the device's default locale. The day is dropped, and the month name
            // follows the device language.
            SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy", Locale.US);
            SimpleDateFormat sdf1 = new SimpleDateFormat("MMM yyyy");
            try {
                date = sdf1.format(sdf.parse(date));
            } catch (ParseException e) {
                // Text that does not match the input pattern leaves the date view empty.
                e.printStackTrace();
                date = "";
            }
            textView.setText(date);
            // A null mobile number leaves the mobile view as it was; a number shorter than 10
            // characters shows "-".
            if (this.activity.userPosts.get(0).getOpponentMobile() != null) {
                if (this.activity.userPosts.get(0).getOpponentMobile().length() < 10) {
                    this.activity.userMobileText.setText("-");
                } else {
                    String phone = this.activity.userPosts.get(0).getOpponentMobile().replaceAll("", "");
                    // The first ten characters are cut into groups of three, three and four for
                    // the format call.
                    this.activity.userMobileText.setText(String.format("", phone.subSequence(0, 3), phone.subSequence(3, 6), phone.subSequence(6, 10)));
                }
            }
            // Only isFollowing == 1 counts as already following: the button is disabled and drawn
            // white with black text. Any other value enables it in red with white text.
            if (this.activity.userPosts.get(0).getIsFollowing() == 1) {
                this.activity.followButton.setClickable(false);
                this.activity.followButton.setEnabled(false);
                this.activity.followButton.setBackground(this.activity.getResources().getDrawable(R.drawable.rounded_white));
                this.activity.followButton.setTextColor(Color.BLACK);
            } else {
                this.activity.followButton.setClickable(true);
                this.activity.followButton.setEnabled(true);
                this.activity.followButton.setBackground(this.activity.getResources().getDrawable(R.drawable.rounded_red));
                this.activity.followButton.setTextColor(Color.WHITE);
            }
            String picUrl;
            // The avatar address joins the concatQueryResult output with userProfile, or with
            // "default.png" when userProfile is null. An empty but non-null userProfile still goes
            // into the address.
            if (this.activity.userProfile != null) {
                picUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/" ) + this.activity.userProfile;
            } else {
                picUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/" ) + "default.png";
            }
            DisplayUtils.loadImageWithLogoFallback(this.activity.profileImage, picUrl);
            // Row 0 (match play) copies series, match, contest and win counts from the first
            // followingItems entry. An empty list gives a row of zeros, so the card still appears.
            ContestEntry statRow = new ContestEntry();
            // The size check guards get(0); the list itself must not be null.
            if (this.activity.followingItems.size() > 0) {
                statRow.setSeriesCount(this.activity.followingItems.get(0).getSeriesCount());
                statRow.setMatchCount(this.activity.followingItems.get(0).getMatchCount());
                statRow.setContestCount(this.activity.followingItems.get(0).getContestCount());
                statRow.setWinCount(this.activity.followingItems.get(0).getWinCount());
            } else {
                statRow.setSeriesCount(0);
                statRow.setMatchCount(0);
                statRow.setContestCount(0);
                statRow.setWinCount(0);
            }
            // Rows are appended to the activity's shared items list, which the loop below reads
            // back.
            this.activity.items.add(statRow);
            // Row 1 (team auction) has no match count; case 1 below hides that column.
            statRow = new ContestEntry();
            if (this.activity.pendingItems.size() > 0) {
                statRow.setSeriesCount(this.activity.pendingItems.get(0).getSeriesCount());
                statRow.setContestCount(this.activity.pendingItems.get(0).getContestCount());
                statRow.setWinCount(this.activity.pendingItems.get(0).getWinCount());
            } else {
                statRow.setSeriesCount(0);
                statRow.setContestCount(0);
                statRow.setWinCount(0);
            }
            this.activity.items.add(statRow);
            statRow = new ContestEntry();
            // Row 2 (player auction) takes the paid-auction series, contest and win counts from
            // recentItems.
            if (this.activity.recentItems.size() > 0) {
                statRow.setSeriesCount(this.activity.recentItems.get(0).getPaidAucSeriesCount());
                statRow.setContestCount(this.activity.recentItems.get(0).getPaidAucContestCount());
                statRow.setWinCount(this.activity.recentItems.get(0).getPaidAucWinCount());
            } else {
                statRow.setSeriesCount(0);
                statRow.setContestCount(0);
                statRow.setWinCount(0);
            }
            this.activity.items.add(statRow);
            statRow = new ContestEntry();
            // Row 3 (weekly) stores a week count, which case 3 shows in the column that row 0 uses
            // for matches.
            if (this.activity.followerItems.size() > 0) {
                statRow.setSeriesCount(this.activity.followerItems.get(0).getSeriesCount());
                statRow.setWeekCount(this.activity.followerItems.get(0).getWeekCount());
                statRow.setContestCount(this.activity.followerItems.get(0).getContestCount());
                statRow.setWinCount(this.activity.followerItems.get(0).getWinCount());
            } else {
                statRow.setSeriesCount(0);
                statRow.setWeekCount(0);
                statRow.setContestCount(0);
                statRow.setWinCount(0);
            }
            this.activity.items.add(statRow);
            // Styling is chosen by position in items, so indexes 0 to 3 match the rows just added
            // only if items was empty before this response. Entries past index 3 get counts but no
            // case, and they keep the layout defaults.
            for ( int ctr = 0; ctr < this.activity.items.size();ctr++) {
                List<ContestEntry> stats = this.activity.items;
                // A fresh row view is inflated with no parent on every pass and is attached to
                // statsLayout once its texts and colours are set.
                final LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View layout = inflater.inflate(R.layout.cw_row_user_stats, null);
                final LinearLayout llStatsMainBg = layout.findViewById(R.id.llStatsMainBg);
                final TextView tvStatsName = layout.findViewById(R.id.txtStatsName);
                final TextView tvStatsSeriesCnt = layout.findViewById(R.id.txtStatsSeriesCnt);
                final TextView tvStatsSeriesMatchesCnt = layout.findViewById(R.id.txtStatsSeriesName);
                final TextView tvStatsMatchesCnt = layout.findViewById(R.id.txtStatsMatchesCnt);
                final TextView tvStatsMatchesName = layout.findViewById(R.id.txtStatsMatchesName);
                final TextView tvStatsContestCnt = layout.findViewById(R.id.txtStatsContestCnt);
                final TextView tvStatsContestName = layout.findViewById(R.id.txtStatsContestName);
                final TextView tvStatsWonCnt = layout.findViewById(R.id.txtStatsWonCnt);
                final TextView tvStatsWonName = layout.findViewById(R.id.txtStatsWonName);
                final View viewStatsLast = layout.findViewById(R.id.viewStatsLast);
                final LinearLayout llRowStatsLast = layout.findViewById(R.id.llRowStatsLast);
                // Series, contest and won counts are written for every row; the middle matches
                // column is filled only in cases 0 and 3.
                tvStatsSeriesCnt.setText(String.valueOf(stats.get(ctr).getSeriesCount()));
                tvStatsContestCnt.setText(String.valueOf(stats.get(ctr).getContestCount()));
                tvStatsWonCnt.setText(String.valueOf(stats.get(ctr).getWinCount()));
                switch (ctr) {
                    case 0:
                        // Cases 0 and 3 show the extra column and its divider (viewStatsLast,
                        // llRowStatsLast), labelled matches or week; cases 1 and 2 hide both. Each
                        // case paints the background and all labels in a single colour: sky blue,
                        // orange, gray or green.
                        viewStatsLast.setVisibility(View.VISIBLE);
                        llRowStatsLast.setVisibility(View.VISIBLE);
                        tvStatsMatchesName.setText(this.activity.getResources().getString(R.string.matches));
                        llStatsMainBg.setBackgroundResource(R.drawable.border_four_side_sky_blue);
                        tvStatsName.setText(this.activity.getResources().getString(R.string.match_play));
                        tvStatsName.setBackgroundColor(this.activity.getResources().getColor(R.color.sky_blue));
                        tvStatsMatchesCnt.setText(String.valueOf(stats.get(ctr).getMatchCount()));
                        tvStatsSeriesCnt.setTextColor(this.activity.getResources().getColor(R.color.sky_blue));
                        tvStatsSeriesMatchesCnt.setTextColor(this.activity.getResources().getColor(R.color.sky_blue));
                        tvStatsMatchesCnt.setTextColor(this.activity.getResources().getColor(R.color.sky_blue));
                        tvStatsMatchesName.setTextColor(this.activity.getResources().getColor(R.color.sky_blue));
                        tvStatsContestCnt.setTextColor(this.activity.getResources().getColor(R.color.sky_blue));
                        tvStatsContestName.setTextColor(this.activity.getResources().getColor(R.color.sky_blue));
                        tvStatsWonCnt.setTextColor(this.activity.getResources().getColor(R.color.sky_blue));
                        tvStatsWonName.setTextColor(this.activity.getResources().getColor(R.color.sky_blue));
                        break;

                    case 1:
                        viewStatsLast.setVisibility(View.GONE);
                        llRowStatsLast.setVisibility(View.GONE);
                        llStatsMainBg.setBackgroundResource(R.drawable.orange_square);
                        tvStatsName.setText(this.activity.getResources().getString(R.string.team_auction));
                        tvStatsName.setBackgroundColor(this.activity.getResources().getColor(R.color.orange_1));
                        tvStatsSeriesCnt.setTextColor(this.activity.getResources().getColor(R.color.orange_1));
                        tvStatsSeriesMatchesCnt.setTextColor(this.activity.getResources().getColor(R.color.orange_1));
                        tvStatsContestCnt.setTextColor(this.activity.getResources().getColor(R.color.orange_1));
                        tvStatsContestName.setTextColor(this.activity.getResources().getColor(R.color.orange_1));
                        tvStatsWonCnt.setTextColor(this.activity.getResources().getColor(R.color.orange_1));
                        tvStatsWonName.setTextColor(this.activity.getResources().getColor(R.color.orange_1));
                        break;
                    case 2:
                        viewStatsLast.setVisibility(View.GONE);
                        llRowStatsLast.setVisibility(View.GONE);
                        llStatsMainBg.setBackgroundResource(R.drawable.gray_square);
                        tvStatsName.setText(this.activity.getResources().getString(R.string.player_auction));
                        tvStatsName.setBackgroundColor(this.activity.getResources().getColor(R.color.gray_4));
                        tvStatsSeriesCnt.setTextColor(this.activity.getResources().getColor(R.color.gray_4));
                        tvStatsSeriesMatchesCnt.setTextColor(this.activity.getResources().getColor(R.color.gray_4));
                        tvStatsContestCnt.setTextColor(this.activity.getResources().getColor(R.color.gray_4));
                        tvStatsContestName.setTextColor(this.activity.getResources().getColor(R.color.gray_4));
                        tvStatsWonCnt.setTextColor(this.activity.getResources().getColor(R.color.gray_4));
                        tvStatsWonName.setTextColor(this.activity.getResources().getColor(R.color.gray_4));
                        break;
                    case 3:
                        viewStatsLast.setVisibility(View.VISIBLE);
                        llRowStatsLast.setVisibility(View.VISIBLE);
                        tvStatsMatchesName.setText(this.activity.getResources().getString(R.string.week));
                        llStatsMainBg.setBackgroundResource(R.drawable.green_square);
                        tvStatsName.setText(this.activity.getResources().getString(R.string.weekly));
                        tvStatsName.setBackgroundColor(this.activity.getResources().getColor(R.color.green_1));
                        tvStatsMatchesCnt.setText(String.valueOf(stats.get(ctr).getWeekCount()));
                        tvStatsSeriesCnt.setTextColor(this.activity.getResources().getColor(R.color.green_1));
                        tvStatsSeriesMatchesCnt.setTextColor(this.activity.getResources().getColor(R.color.green_1));
                        tvStatsMatchesCnt.setTextColor(this.activity.getResources().getColor(R.color.green_1));
                        tvStatsMatchesName.setTextColor(this.activity.getResources().getColor(R.color.green_1));
                        tvStatsContestCnt.setTextColor(this.activity.getResources().getColor(R.color.green_1));
                        tvStatsContestName.setTextColor(this.activity.getResources().getColor(R.color.green_1));
                        tvStatsWonCnt.setTextColor(this.activity.getResources().getColor(R.color.green_1));
                        tvStatsWonName.setTextColor(this.activity.getResources().getColor(R.color.green_1));
                        break;
                }

                // Views are added in items order, so when items holds only these rows the cards
                // run top to bottom as match play, team auction, player auction, weekly.
                this.activity.statsLayout.addView(layout);
            }
            // A null or empty rating list sets no adapter, so the recycler keeps whatever adapter
            // it already had.
            if (this.activity.ratingItems != null && this.activity.ratingItems.size() > 0) {
                this.activity.profileAdapter = new TeamProfileAdapter(this.activity, this.activity.ratingItems);
                this.activity.userRecycler.setAdapter(this.activity.profileAdapter);
            }
        }
    }

    @Override
    public void onFailure(ApiCall<TeamProfileResponse> call, Throwable t) {
        // The dialog is dismissed here too, so neither outcome leaves it on screen.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        // Only an IOException that is not a SocketTimeoutException is reported as a connection
        // problem. Timeouts and every other throwable get the generic message.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", this.activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", this.activity.getResources().getColor(R.color.red));
        }
    }

}
