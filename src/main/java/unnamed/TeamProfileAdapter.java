/*
 * Shows one row per UserTeam, each setting the user's team against an opponent. onBindViewHolder
 * passes the team at the position through a fixed series of TeamViewHolder bind methods. These
 * cover logos, match details, date and result, team names, points, the winner's cup and team
 * counts. Each bind method writes every view it owns on every call, so a recycled row keeps
 * nothing from its previous item.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class TeamProfileAdapter extends RecyclerView.Adapter<TeamProfileAdapter.TeamViewHolder> {
    /**
     * Backing list read by position; its size is the item count.
     */
    public List<UserTeam> teams;
    public Context context;

    @NonNull
    @Override
    public TeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.bs_row_team_profile, parent, false);
        return new TeamViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull TeamViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final UserTeam team = teams.get(position);
        holder.bindPicImage(team);

        holder.bindMatchDetailsTextView(team);

        holder.bindMatchDateTextView(team);

        holder.bindMatchResult(team);

        holder.bindTeamNamesTextView(team);

        holder.bindTeamPointsTextView(team);

        holder.bindTeamCupImage(team);

        holder.bindTeamCountTextView(team);
    }

    /**
     * Takes an Activity but stores it as a plain Context, which is used for inflation.
     */
    public TeamProfileAdapter(Activity context, List<UserTeam> teams) {
        this.context = context;
        this.teams = teams;
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    /**
     * Caches the row's views once in its constructor; each bind method then writes one group of
     * them from a UserTeam.
     */
    public class TeamViewHolder extends RecyclerView.ViewHolder {
        public TextView matchResult, team1Name, team2Name, matchDetails, matchDate, team1Count, team2Count, team1Point, team2Point;
        public ImageView myCupImage, opponentCupImage, myPicImage, otherPicImage;

        void bindTeamNamesTextView(UserTeam userTeam) {
            team1Name.setText(userTeam.getTeam1Name());
            team2Name.setText(userTeam.getTeam2Name());
        }

        /**
         * Each URL comes from a UiHelpers call given the "TeamLogo/" segment, followed by the
         * team's logo name, or by "default.png" when the logo is null. Both images then load with
         * a logo fallback.
         */
        void bindPicImage(UserTeam userTeam) {
            //load user team photo
            String myImageUrl;
            if (userTeam.getMyLogo() != null) {
                myImageUrl = UiHelpers.concatQueryResult("someStringUBI", "", "TeamLogo/").concat(userTeam.getMyLogo());
            } else {
                // The user's default passes the file name to the four-argument helper, while the
                // opponent's default is appended after the three-argument call.
                myImageUrl = UiHelpers.concatQueryResultTwo("someStringUBI", "", "TeamLogo/", "default.png");
            }
            DisplayUtils.loadImageWithLogoFallback(myPicImage, myImageUrl);
            String opponentImageUrl;
            if (userTeam.getOtherLogo() != null) {
                opponentImageUrl = UiHelpers.concatQueryResult("someStringUBI", "", "TeamLogo/").concat(userTeam.getOtherLogo());
            }  else {
                opponentImageUrl = UiHelpers.concatQueryResult("someStringUBI", "", "TeamLogo/").concat("default.png");
            }
            DisplayUtils.loadImageWithLogoFallback(otherPicImage, opponentImageUrl);
        }

        @SuppressLint("SetTextI18n")
        void bindMatchResult(UserTeam userTeam) {
            matchResult.setText(userTeam.getMatchResult());
        }

        @SuppressLint("SetTextI18n")
        void bindMatchDateTextView(UserTeam userTeam) {
            matchDate.setText(userTeam.getMatchDate());
        }

        @SuppressLint("SetTextI18n")
        void bindMatchDetailsTextView(UserTeam userTeam) {
            //match details
            matchDetails.setText(userTeam.getMatchDetails());
        }

        /**
         * Both points are numbers; bindTeamCupImage compares the same values.
         */
        @SuppressLint("SetTextI18n")
        void bindTeamPointsTextView(UserTeam userTeam) {
            //team 1 and 2 point
            team1Point.setText(DisplayUtils.formatWholeOrDecimal(userTeam.getTeam1Point()));
            team2Point.setText(DisplayUtils.formatWholeOrDecimal(userTeam.getTeam2Point()));
        }

        /**
         * 50 vs 30 shows the user's cup, 30 vs 50 shows the opponent's, and 0 vs 0 hides both. A
         * nonzero tie such as 40 vs 40 falls to the second branch and shows the opponent's cup.
         */
        void bindTeamCupImage(UserTeam userTeam) {
            if (userTeam.getTeam1Point() > userTeam.getTeam2Point()) {
                myCupImage.setVisibility(View.VISIBLE);
                opponentCupImage.setVisibility(View.GONE);
            } else if (userTeam.getTeam2Point() != 0) {
                myCupImage.setVisibility(View.GONE);
                opponentCupImage.setVisibility(View.VISIBLE);
            } else {
                myCupImage.setVisibility(View.GONE);
                opponentCupImage.setVisibility(View.GONE);
            }
        }

        /**
         * An empty count clears its view. A count of "12" becomes " Teams <B> <font
         * color='#4CAF50'>12 </font> </B>", shown as bold green HTML.
         */
        void bindTeamCountTextView(UserTeam userTeam) {
            //joining team count
            if (!userTeam.getTeam1Count().equals("")) {
                // getTeam1Count must not be null, since equals is called on it above.
                String sbTeam1 = UiHelpers.newStringBuilderWith(" Teams <B> <font color='#4CAF50'>").append(userTeam.getTeam1Count()).append(" </font> </B>").toString();
                // Html.fromHtml turns the tags into styled spans, and the SpannableString keeps
                // them when the text is set on the view.
                SpannableString team1Entries = new SpannableString(Html.fromHtml(sbTeam1));
                team1Count.setText(TextUtils.concat(team1Entries));
            } else {
                // Clearing the text keeps a recycled row from showing the previous team's count.
                team1Count.setText("");
            }

            //joining team count
            if (!userTeam.getTeam2Count().equals("")) {
                String sbTeam2 = UiHelpers.newStringBuilderWith(" Teams <B> <font color='#4CAF50'>").append(userTeam.getTeam2Count()).append(" </font> </B>").toString();
                SpannableString team2Entries = new SpannableString(Html.fromHtml(sbTeam2));
                team2Count.setText(TextUtils.concat(team2Entries));
            } else {
                team2Count.setText("");
            }
        }

        @SuppressLint("WrongViewCast")
        public TeamViewHolder(View v) {
            super(v);

            myPicImage = v.findViewById(R.id.ivMyPic);
            otherPicImage = v.findViewById(R.id.ivOtherPic);
            final LinearLayout team2 = v.findViewById(R.id.lnTeam2);
            TextView userResult = v.findViewById(R.id.txtUserResult);
            matchDetails = v.findViewById(R.id.txtMatchDetails);
            matchDate = v.findViewById(R.id.txtMatchDate);
            matchResult = v.findViewById(R.id.txtMatchResult);
            team1Name = v.findViewById(R.id.txtTeam1);
            team2Name = v.findViewById(R.id.txtTeam2);
            team1Count = v.findViewById(R.id.txtTeam1Count);
            team2Count = v.findViewById(R.id.txtTeam2Count);
            team1Point = v.findViewById(R.id.txtTeam1Point);
            team2Point = v.findViewById(R.id.txtTeam2Point);
            opponentCupImage = v.findViewById(R.id.ivOpCup);
            myCupImage = v.findViewById(R.id.ivMyCup);
        }
    }
}
