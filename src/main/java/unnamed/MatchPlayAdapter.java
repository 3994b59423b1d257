/*
 * Binds a list of match records to RecyclerView rows: each row shows the series name,
 * joined-contest count, a short winning status, both team names and logos, and is styled by the
 * record's color code. The inner holder looks up the row's views once and owns the two color
 * schemes; clicks go to MatchRowClickListener along with the row's position.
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

public class MatchPlayAdapter extends RecyclerView.Adapter {

    /**
     * Used for strings, colors and drawables, both here and by the inner holder's color methods.
     */
    public Context context;

    public OnMatchClickListener listener;
    /**
     * Kept by reference, not copied, so changes made by the caller appear only after RecyclerView
     * is notified.
     */
    public List<MatchInfoResponse> matches;

    public MatchPlayAdapter(Context context, List<MatchInfoResponse> matches, OnMatchClickListener listener) {
        this.matches = matches;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = UiHelpers.inflateWithAttach(
                parent,
                R.layout.bs_row_match_play,
                parent,
                false
        );

        // Every row uses the same layout; viewType is ignored.
        MatchPlayAdapter.MatchPlayViewHolder vh = new MatchPlayViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // Rows are recycled, so every view property below is set on every bind, including empty
        // text and a null background, to clear what the previous match left.
        MatchPlayViewHolder vh = (MatchPlayViewHolder) viewHolder;

        MatchInfoResponse match = matches.get(position);

        vh.teamText.setText(match.getSeriesName());

        vh.statusText.setVisibility(View.VISIBLE);
        // The joined-contests label is followed directly by the count, with nothing between them.
        vh.statusText.setText(context.getString(R.string.joined_contests_) + match.getMyContests());

        if (match.getWinningShortStatus()!=null)
        vh.listTypeText.setText(match.getWinningShortStatus());
        else vh.listTypeText.setText("");
        UiHelpers.setTextColorFromContext(context, R.color.colorPrimaryDark_bs, vh.listTypeText);
        vh.timingText.setVisibility(View.GONE);
        vh.vsText.setVisibility(View.VISIBLE);
        vh.team1Text.setText(match.getTeam1ShortName());
        vh.team2Text.setText(match.getTeam2ShortName());
        // Logo URLs are a prefix plus Team/ plus the logo name; a null logo uses default.png
        // instead.
        if (match.getTeam1Logo() != null)
            DisplayUtils.loadImageWithKabaddiFallback(vh.team1Image, UiHelpers.concatQueryResult("someStringUBI", "","Team/") + match.getTeam1Logo());
        else
            DisplayUtils.loadImageWithKabaddiFallback(vh.team1Image, UiHelpers.concatQueryResultTwo("someStringUBI", "","Team/", "default.png"));
        if (match.getTeam2Logo() != null)
            DisplayUtils.loadImageWithKabaddiFallback(vh.team2Image, UiHelpers.concatQueryResult("someStringUBI", "","Team/") + match.getTeam2Logo());
        else
            DisplayUtils.loadImageWithKabaddiFallback(vh.team2Image, UiHelpers.concatQueryResult("someStringUBI", "","Team/") + "default.png");

        // Color codes box-new-1 and box-new-2, matched ignoring case, pick the blue or red
        // gradient with white text; any other value, or null, clears the background and restores
        // the default colors.
        if (match.getMatchColor()!=null){
            if (match.getMatchColor().equalsIgnoreCase("box-new-1")){
                vh.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_gradient));
                vh.applyWhiteColors(vh.teamText,vh.team1Text,vh.team2Text,vh.vsText,vh.timingText,vh.listTypeText,vh.statusText);
            }else if (match.getMatchColor().equalsIgnoreCase("box-new-2")){
                vh.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_red_gradient));
                vh.applyWhiteColors(vh.teamText,vh.team1Text,vh.team2Text,vh.vsText,vh.timingText,vh.listTypeText,vh.statusText);
            }else {
                vh.rowLayout.setBackground(null);
                vh.applyDefaultColors(vh.teamText,vh.team1Text,vh.team2Text,vh.vsText,vh.timingText,vh.listTypeText,vh.statusText);
            }
        }else {
            vh.rowLayout.setBackground(null);
            vh.applyDefaultColors(vh.teamText,vh.team1Text,vh.team2Text,vh.vsText,vh.timingText,vh.listTypeText,vh.statusText);
        }

        // A new listener per bind carries this adapter and the position as bound; it is not
        // updated if items move without a rebind.
        vh.itemView.setOnClickListener(new MatchRowClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    /**
     * Declares no methods; the adapter only stores it.
     */
    public interface OnMatchClickListener {
    }

    /**
     * Not static, so its color methods can read the adapter's context.
     */
    public class MatchPlayViewHolder extends RecyclerView.ViewHolder {
        public TextView timingText;
        public TextView teamText;
        public TextView vsText;
        public TextView statusText;
        public ImageView team1Image, team2Image;
        public TextView team1Text, team2Text;
        public RelativeLayout rowLayout;
        public TextView listTypeText;

        public MatchPlayViewHolder(View itemView) {
            super(itemView);
            // Casts must match the view types in bs_row_match_play, or construction throws
            // ClassCastException.
            timingText = (TextView) itemView.findViewById(R.id.txtMatchPlayTiming);
            teamText = (TextView) itemView.findViewById(R.id.txtMatchPlayTeam);
            vsText = (TextView) itemView.findViewById(R.id.txtMatchPlayVs);
            statusText = (TextView) itemView.findViewById(R.id.txtMatchPlayStatus);
            LinearLayout rowLinearLayout = (LinearLayout) itemView.findViewById(R.id.llrowMatchPlay);

            team1Image = (ImageView) itemView.findViewById(R.id.imgMatchPlayTeam1);
            team2Image = (ImageView) itemView.findViewById(R.id.imgMatchPlayTeam2);
            team1Text = (TextView) itemView.findViewById(R.id.txtMatchPlayTeam1);
            team2Text = (TextView) itemView.findViewById(R.id.txtMatchPlayTeam2);

            ImageView bgimg = (ImageView) itemView.findViewById(R.id.imgBgMatchPlay);


            rowLayout = (RelativeLayout) itemView.findViewById(R.id.rlMatchPlayRow);
            listTypeText = (TextView) itemView.findViewById(R.id.txtListType);

        }

        /**
         * Colors the seven views passed in, not the holder's fields, which the parameters shadow;
         * bind passes the holder's own views.
         */
        public final void applyDefaultColors(TextView teamText, TextView team1Text, TextView team2Text, TextView vsText, TextView timingText, TextView listTypeText, TextView statusText) {
            //txtTextColor
            UiHelpers.setTextColorFromContext(context,R.color.gray_3,teamText);
            //txtPrimaryColor
            UiHelpers.setTextColorFromContext(context,R.color.colorPrimaryDark_bs,team1Text);
            UiHelpers.setTextColorFromContext(context,R.color.colorPrimaryDark_bs,team2Text);
            //txtBlack
            UiHelpers.setTextColorFromContext(context,R.color.black,vsText);
            //txtSecondaryColor
            UiHelpers.setTextColorFromContext(context,R.color.colorPrimary_bs,timingText);
            //txtGrayColor
            UiHelpers.setTextColorFromContext(context,R.color.gray_3,statusText);
            //txtPrimaryColor
            UiHelpers.setTextColorFromContext(context,R.color.colorPrimaryDark_bs,listTypeText);
        }

        /**
         * Sets all seven passed views to white, for use over the gradient backgrounds.
         */
        public final void applyWhiteColors(TextView teamText, TextView team1Text, TextView team2Text, TextView vsText, TextView timingText, TextView listTypeText, TextView statusText) {
            //txtTextColor
            UiHelpers.setTextColorFromContext(context,R.color.white,teamText);
            //txtPrimaryColor
            UiHelpers.setTextColorFromContext(context,R.color.white,team1Text);
            UiHelpers.setTextColorFromContext(context,R.color.white,team2Text);
            //txtBlack
            UiHelpers.setTextColorFromContext(context,R.color.white,vsText);
            //txtSecondaryColor
            UiHelpers.setTextColorFromContext(context,R.color.white,timingText);
            //txtGrayColor
            UiHelpers.setTextColorFromContext(context,R.color.white,statusText);
            //txtPrimaryColor
            UiHelpers.setTextColorFromContext(context,R.color.white,listTypeText);
        }


    }

}
