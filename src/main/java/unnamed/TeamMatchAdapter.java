/*
 * Shows a list of ContestDetailResponse entries as rows in a RecyclerView. onCreateViewHolder
 * inflates bs_row_team_profile with the context given to the constructor, and the
 * TeamMatchViewHolder constructor looks up the row's views once. onBindViewHolder passes the entry
 * at the bound position to bind, which fills in logos, names, date, points, cup icons and team
 * counts. getItemCount and onBindViewHolder read the constructor's list directly, so changes to
 * that list need an adapter notify call before the rows update.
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

public class TeamMatchAdapter extends RecyclerView.Adapter<TeamMatchAdapter.TeamMatchViewHolder> {
    public List<ContestDetailResponse> matches;
    public Context context;

    @NonNull
    @Override
    public TeamMatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's. attachToRoot is false because
        // RecyclerView attaches the row itself.
        LayoutInflater inflater= LayoutInflater.from(this.context);
        View view=inflater.inflate(R.layout.bs_row_team_profile, parent,false);

        return new TeamMatchViewHolder(view);
    }
    /**
     * The position is used only for this lookup and is not kept, so it cannot go stale when rows
     * move.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull TeamMatchViewHolder holder, int position) {
        ContestDetailResponse matchInfo=matches.get(position);
        holder.bind(matchInfo);
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    /**
     * The Activity is kept only as a Context for LayoutInflater.
     */
    public TeamMatchAdapter( Activity context, List<ContestDetailResponse> matches){
        this.context = context;
        this.matches = matches;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class TeamMatchViewHolder extends RecyclerView.ViewHolder{
        public ImageView myPicView;
        public ImageView otherPicView;
        public TextView matchDetailsView;
        public TextView matchDateView;
        public TextView matchResultView;
        public TextView team1View;
        public TextView team2View;
        public TextView team1CountView;
        public TextView team2CountView;
        public TextView team1PointView;
        public TextView team2PointView;
        public ImageView opCupView;
        public ImageView myCupView;

        /**
         * Each findViewById runs once per holder, so every rebind in bind reuses these fields.
         */
        public TeamMatchViewHolder(@NonNull View itemView) {
            super(itemView);
            myPicView=itemView.findViewById(R.id.ivMyPic);
            otherPicView=itemView.findViewById(R.id.ivOtherPic);
            LinearLayout team2=itemView.findViewById(R.id.lnTeam2);
            TextView userResult=itemView.findViewById(R.id.txtUserResult);
            matchDetailsView=itemView.findViewById(R.id.txtMatchDetails);
            matchDateView=itemView.findViewById(R.id.txtMatchDate);
            matchResultView=itemView.findViewById(R.id.txtMatchResult);
            team1View=itemView.findViewById(R.id.txtTeam1);
            team2View=itemView.findViewById(R.id.txtTeam2);
            team1CountView=itemView.findViewById(R.id.txtTeam1Count);
            team2CountView=itemView.findViewById(R.id.txtTeam2Count);
            team1PointView=itemView.findViewById(R.id.txtTeam1Point);
            team2PointView=itemView.findViewById(R.id.txtTeam2Point);
            opCupView=itemView.findViewById(R.id.ivOpCup);
            myCupView=itemView.findViewById(R.id.ivMyCup);
        }

        public void bind(ContestDetailResponse match) {

            // Team logos fall back to default.png when the team has none
            String myPicUrl;
            // Both branches pass the same three arguments to UiHelpers. The logo name is appended
            // with concat, while the fallback passes default.png as a fourth argument to
            // concatQueryResultTwo.
            if(match.getTeam1Logo() != null) myPicUrl= UiHelpers.concatQueryResult("someStringUBI", "", "TeamLogo/").concat(match.getTeam1Logo());
            else myPicUrl= UiHelpers.concatQueryResultTwo("someStringUBI", "", "TeamLogo/", "default.png");
            DisplayUtils.loadImageWithLogoFallback(myPicView, myPicUrl);

            // Team 2 gets the same default.png fallback by choosing the file name first, then
            // always building the URL the same way.
            String otherPicName= "default.png";
            if(match.getTeam2Logo() != null) otherPicName= match.getTeam2Logo();
            String otherPicUrl= UiHelpers.concatQueryResult("someStringUBI", "", "TeamLogo/").concat(otherPicName);
            DisplayUtils.loadImageWithLogoFallback(otherPicView, otherPicUrl);

            // Text comes straight from the response, and a null getter result leaves the view
            // showing empty text.
            matchDetailsView.setText(match.getMatchName());
            matchDateView.setText(match.getMatchDate());
            matchResultView.setText(match.getWinStatus());
            team1View.setText(match.getMyTeamName());
            team2View.setText(match.getOpTeamName());
            // Both scores go through DisplayUtils.formatWholeOrDecimal for display, but the cup
            // choice below compares the raw values.
            String point=DisplayUtils.formatWholeOrDecimal(match.getMyPoints());
            team1PointView.setText(point);
            point=DisplayUtils.formatWholeOrDecimal(match.getOpPoints());
            team2PointView.setText(point);

            // My cup shows only when my points are strictly higher. The opponent's cup shows when
            // they are not higher and are non-zero. At 0 vs 0 neither cup shows.
            if (match.getMyPoints() > match.getOpPoints() ){
                myCupView.setVisibility(View.VISIBLE);
                opCupView.setVisibility(View.GONE);
            }
            else if (match.getOpPoints() != 0.0){
                myCupView.setVisibility(View.GONE);
                opCupView.setVisibility(View.VISIBLE);
            }
            else {
                myCupView.setVisibility(View.GONE);
                opCupView.setVisibility(View.GONE);
            }

            // getMyTeamNo must not be null. An empty value clears the view's text. For "3" the
            // view shows " Teams 3" with the 3 in bold green.
            if(!match.getMyTeamNo().equals("")){
                // Html.fromHtml turns the B and font tags into bold and color spans. The team
                // number is inserted as it is, so any markup characters in it are parsed too.
                String myTeamNo =" Teams <B> <font color='#4CAF50'>" + match.getMyTeamNo() + " </font> </B>";
                SpannableString teamCountText = new SpannableString(Html.fromHtml(myTeamNo));
                // TextUtils.concat with a single argument returns that text with its spans, so the
                // styling reaches the view.
                team1CountView.setText(TextUtils.concat( teamCountText));
            }
            else team1CountView.setText("");
            // Same rule for the opponent: getOpTeamNo must not be null, and an empty value clears
            // team2CountView.
            if(!match.getOpTeamNo().equals("")){
                // Builds the opponent's label the same way, reusing the local name myTeamNo for
                // the opponent's value.
                String myTeamNo =" Teams <B> <font color='#4CAF50'>" + match.getOpTeamNo() + " </font> </B>";
                SpannableString teamCountText = new SpannableString(Html.fromHtml(myTeamNo));
                team2CountView.setText(TextUtils.concat( teamCountText));
            }
            else team2CountView.setText("");

        }
    }
}
