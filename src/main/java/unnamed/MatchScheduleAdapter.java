/*
 * RecyclerView adapter that shows one row per Contest2 match. Each row holds team short names, two
 * team logos, a date and time, and a background and text colours chosen from the match colour
 * code. onCreateViewHolder inflates the row, and MatchViewHolder looks up its views once.
 * onBindViewHolder resets and refills those views for each position, which matters because rows
 * are recycled. A row click goes to a MatchClickListener built with this adapter and the bound
 * position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class MatchScheduleAdapter extends RecyclerView.Adapter{

    /**
     * Read by position in onBindViewHolder and sized in getItemCount, so it must not be null.
     */
    public List<Contest2> matches;
    public Context context;
    /**
     * Kept for click handling; the OnMatchClickListener interface itself declares no methods.
     */
    public OnMatchClickListener listener;

    public MatchScheduleAdapter(Context context, List<Contest2> matches, OnMatchClickListener listener) {
        this.matches = matches;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MatchViewHolder(UiHelpers.inflateWithAttach(parent, R.layout.cw_row_match_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        MatchViewHolder viewHolder = (MatchViewHolder) holder;
        Contest2 match = matches.get(position);
        // Each bind first hides these three views and clears the list-type text, so a recycled row
        // keeps nothing from an earlier match; nothing below shows them again.
        viewHolder.teamText.setVisibility(View.GONE);
        viewHolder.statusText.setVisibility(View.GONE);
        viewHolder.listTypeText.setVisibility(View.GONE);
        viewHolder.listTypeText.setText("");
        // Default colour for the list-type text, which both gradient branches later override with
        // white.
        UiHelpers.setTextColorFromContext(context,R.color.colorPrimary_cw,viewHolder.listTypeText);
        viewHolder.team1Text.setText(match.getTeam1ShortName());
        viewHolder.team2Text.setText(match.getTeam2ShortName());



        // The URL is the base from concatQueryResult plus the team's logo file name; a null logo
        // falls back to default.png under the same Team/ path.
        String image1Url = "";
        if(match.getTeam1Logo()!=null){

            image1Url= UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(match.getTeam1Logo());
        }
        else{


            image1Url = UiHelpers.concatQueryResultTwo("someStringUCI", "", "Team/", "default.png");
        }
        DisplayUtils.loadImageWithLogoFallback(viewHolder.team1Logo, image1Url);

        // Same rule as the first logo, applied to team 2.
        String image2Url;
        if(match.getTeam2Logo()!=null){
            image2Url = UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(match.getTeam2Logo());
        }
        else{


           image2Url = UiHelpers.concatQueryResultTwo("someStringUCI", "", "Team/", "default.png");
        }
        DisplayUtils.loadImageWithLogoFallback(viewHolder.team2Logo, image2Url);
        // Date and time are formatted separately and joined with a newline, giving a two-line
        // timing label.
        String date = DisplayUtils.toMonthDayYear(match.getMatchDate());
        String time = DisplayUtils.toTwelveHourTimeShort(match.getMatchTime());
        viewHolder.timingText.setText(date.concat("\n").concat(time));


        // getMatchColor must not be null here, and the match ignores case, so "BOX-NEW-1" also
        // gets the blue gradient and five white texts.
        if (match.getMatchColor().equalsIgnoreCase("box-new-1")) {
            viewHolder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_gradient));
            viewHolder.setWhiteText(viewHolder.teamText, viewHolder.team1Text, viewHolder.team2Text, viewHolder.timingText, viewHolder.listTypeText);
        } else if (match.getMatchColor().equalsIgnoreCase("box-new-2")) {
            viewHolder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_red_gradient));
            viewHolder.setWhiteText(viewHolder.teamText, viewHolder.team1Text, viewHolder.team2Text, viewHolder.timingText, viewHolder.listTypeText);
        } else {
            // Any other colour code, including an empty string, clears the background and restores
            // the default colours, undoing a gradient left on a recycled row.
            viewHolder.rowLayout.setBackground(null);
            UiHelpers.setTextColorFromContext(context,R.color.gray_3,viewHolder.teamText);
            UiHelpers.setTextColorFromContext(context,R.color.colorPrimary_cw,viewHolder.team1Text);
            UiHelpers.setTextColorFromContext(context,R.color.colorPrimary_cw,viewHolder.team2Text);
            UiHelpers.setTextColorFromContext(context,R.color.colorPrimary_cw,viewHolder.timingText);
            UiHelpers.setTextColorFromContext(context,R.color.gray_3,viewHolder.statusText);
        }
        // The position is captured when the row is bound, not looked up at click time.
        viewHolder.itemView.setOnClickListener(new MatchClickListener(this, position));
    }


    @Override
    public int getItemCount() {
        // The list's current size is read on every call.
        return matches.size();
    }



    /**
     * Inner rather than static, so setWhiteText can reach the adapter's context.
     */
    public class MatchViewHolder extends RecyclerView.ViewHolder {
        public TextView timingText, teamText, statusText, team1Text, team2Text;
        public TextView listTypeText;
        public ImageView team1Logo, team2Logo;
        public RelativeLayout rowLayout;

        public MatchViewHolder(View itemView) {
            super(itemView);

            timingText = itemView.findViewById(R.id.txtMatchPlayTiming);
            teamText = itemView.findViewById(R.id.txtMatchPlayTeam);
            statusText = itemView.findViewById(R.id.txtMatchPlayStatus);
            LinearLayout linearLayout = itemView.findViewById(R.id.llrowMatchPlay);
            team1Logo = itemView.findViewById(R.id.imgMatchPlayTeam1);
            team2Logo = itemView.findViewById(R.id.imgMatchPlayTeam2);
            team1Text = itemView.findViewById(R.id.txtMatchPlayTeam1);
            team2Text = itemView.findViewById(R.id.txtMatchPlayTeam2);
            ImageView bgImage = itemView.findViewById(R.id.imgBgMatchPlay);
            rowLayout = itemView.findViewById(R.id.rlMatchPlayRow);
            listTypeText = itemView.findViewById(R.id.txtListType);
            TextView linesup = itemView.findViewById(R.id.txtLinesupOut);
            TextView ring = itemView.findViewById(R.id.txtring);
        }

        /**
         * Turns exactly five views white; both gradient branches pass the same five, which leaves
         * statusText unchanged.
         */
        public final void setWhiteText(TextView first, TextView second, TextView third, TextView fourth, TextView fifth) {

            UiHelpers.setTextColorFromContext(context,R.color.white,first);
            UiHelpers.setTextColorFromContext(context,R.color.white,second);
            UiHelpers.setTextColorFromContext(context,R.color.white,third);
            UiHelpers.setTextColorFromContext(context,R.color.white,fourth);
            UiHelpers.setTextColorFromContext(context,R.color.white,fifth);
        }




    }


    public interface OnMatchClickListener{
    }
}
