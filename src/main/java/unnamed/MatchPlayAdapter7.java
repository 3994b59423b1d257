/*
 * Renders each MatchItem as a match row in a RecyclerView. A row shows the series name, a
 * joined-contests label, the short winning status, both team names and logos, and a color theme
 * chosen from the item's match color. Logo paths are built from a prefix read from preferences
 * plus "Team/" and a file name. The nested view holder looks up the row's views once, and its two
 * helpers color all seven texts either in a gray and primary palette or in white. Each bound row
 * gets a click handler built from the adapter and the row's position.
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

public class MatchPlayAdapter7 extends RecyclerView.Adapter {
    public Context context;
    /**
     * Backing list read by position. Item count and binding read it directly, so any change to it
     * must be followed by a RecyclerView notify call to keep the rows in step.
     */
    public List<MatchItem> matches;
    public MatchClickListener listener;

    public MatchPlayAdapter7(Context context, List<MatchItem> list, MatchClickListener matchClickListener) {
        this.matches = list;
        this.context = context;
        this.listener = matchClickListener;
    }

    @Override
    public int getItemCount() {
        return this.matches.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the bs_row_match_play layout against the parent and wraps it in a new holder.
        // The viewType argument is not consulted, so every row uses the same layout.
        return new MatchPlayViewHolder(UiHelpers.inflateWithAttach(viewGroup, R.layout.bs_row_match_play, viewGroup, false));
    }

    /**
     * The SuppressLint annotation silences the lint warning about using the position parameter i,
     * which is later handed to the click handler.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        MatchPlayViewHolder matchPlayViewHolder = (MatchPlayViewHolder) holder;
        MatchItem matchItem = this.matches.get(i);
        matchPlayViewHolder.teamText.setText(matchItem.getSeriesName());
        matchPlayViewHolder.statusText.setVisibility(View.VISIBLE);
        // Status text is the joined_contests_ string followed directly by the contest count
        // string, for example the label then "3". String.valueOf turns a null count into the text
        // "null".
        matchPlayViewHolder.statusText.setText(context.getString(R.string.joined_contests_).concat(String.valueOf(matchItem.getMyContestsStr())));
        // A null status clears the text. This matters because holders are reused and would
        // otherwise keep the previous row's text.
        if (matchItem.getWinningShortStatus() != null) {
            matchPlayViewHolder.listTypeText.setText(matchItem.getWinningShortStatus());
        } else {
            matchPlayViewHolder.listTypeText.setText("");
        }
        TextView textView = matchPlayViewHolder.timingText;
        // Timing is hidden and vs is shown on every row this adapter binds.
        textView.setVisibility(View.GONE);
        matchPlayViewHolder.vsText.setVisibility(View.VISIBLE);
        matchPlayViewHolder.team1Text.setText(matchItem.getTeam1ShortName());
        matchPlayViewHolder.team2Text.setText(matchItem.getTeam2ShortName());
        if (matchItem.getTeam1Logo() != null) {
            // Logo path is the preference prefix (empty if unset), then "Team/", then the file
            // name. For example, a prefix P and logo "x.png" give P + "Team/x.png", and a null
            // logo uses "default.png" instead.
            DisplayUtils.loadImageWithKabaddiFallback(matchPlayViewHolder.team1Logo, PrefsManager.getInstance().getString("someStringUBI", "").concat("Team/").concat(matchItem.getTeam1Logo()));
        }
        else
        {
            DisplayUtils.loadImageWithKabaddiFallback(matchPlayViewHolder.team1Logo, PrefsManager.getInstance().getString("someStringUBI", "").concat("Team/").concat("default.png"));
        }
        if (matchItem.getTeam2Logo() != null)
        {
            DisplayUtils.loadImageWithKabaddiFallback(matchPlayViewHolder.team2Logo, PrefsManager.getInstance().getString("someStringUBI", "").concat("Team/").concat(matchItem.getTeam2Logo()));

        }
        else
        {
            DisplayUtils.loadImageWithKabaddiFallback(matchPlayViewHolder.team2Logo, PrefsManager.getInstance().getString("someStringUBI", "").concat("Team/").concat("default.png"));

        }

        // Match color "box-new-1" or "box-new-2", compared ignoring case, picks the blue or red
        // gradient with white text. Any other value, null included, clears the background and uses
        // gray colors. Every branch sets both background and colors, so a recycled row never keeps
        // the previous row's theme.
        if (matchItem.getMatchColor()!=null)
        {
            if (matchItem.getMatchColor().equalsIgnoreCase("box-new-1")) {
                matchPlayViewHolder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_gradient));
                matchPlayViewHolder.applyWhiteColors(matchPlayViewHolder.teamText, matchPlayViewHolder.team1Text, matchPlayViewHolder.team2Text, matchPlayViewHolder.vsText, matchPlayViewHolder.timingText, matchPlayViewHolder.listTypeText,matchPlayViewHolder.statusText);

            }
            else if (matchItem.getMatchColor().equalsIgnoreCase("box-new-2")) {
                matchPlayViewHolder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_red_gradient));
                matchPlayViewHolder.applyWhiteColors(matchPlayViewHolder.teamText, matchPlayViewHolder.team1Text, matchPlayViewHolder.team2Text, matchPlayViewHolder.vsText, matchPlayViewHolder.timingText, matchPlayViewHolder.listTypeText,matchPlayViewHolder.statusText);

            }
            else
            {
                matchPlayViewHolder.rowLayout.setBackground(null);
                matchPlayViewHolder.applyGrayColors(matchPlayViewHolder.teamText, matchPlayViewHolder.team1Text, matchPlayViewHolder.team2Text, matchPlayViewHolder.vsText, matchPlayViewHolder.timingText, matchPlayViewHolder.listTypeText,matchPlayViewHolder.statusText);
            }
        }
        else {
            matchPlayViewHolder.rowLayout.setBackground(null);
            matchPlayViewHolder.applyGrayColors(matchPlayViewHolder.teamText, matchPlayViewHolder.team1Text, matchPlayViewHolder.team2Text, matchPlayViewHolder.vsText, matchPlayViewHolder.timingText, matchPlayViewHolder.listTypeText,matchPlayViewHolder.statusText);
        }
        // A new click handler is made on each bind, capturing this adapter and the position bound
        // at that moment.
        matchPlayViewHolder.itemView.setOnClickListener(new MatchRowClickHandler(this, i));
    }

    public interface MatchClickListener {
    }

    /**
     * Caches the row's views at creation, so each bind sets values without searching the view tree
     * again.
     */
    public class MatchPlayViewHolder extends RecyclerView.ViewHolder {
        public TextView teamText;
        public TextView timingText;
        public TextView vsText;
        public TextView statusText;
        public TextView team1Text;
        public TextView team2Text;
        public ImageView team1Logo;
        public ImageView team2Logo;
        public TextView listTypeText;
        public RelativeLayout rowLayout;


        public MatchPlayViewHolder(View view) {
            super(view);
            this.timingText = (TextView) view.findViewById(R.id.txtMatchPlayTiming);
            this.teamText = (TextView) view.findViewById(R.id.txtMatchPlayTeam);
            this.vsText = (TextView) view.findViewById(R.id.txtMatchPlayVs);
            this.statusText = (TextView) view.findViewById(R.id.txtMatchPlayStatus);
            // Only the fields assigned here are used elsewhere; this LinearLayout and the
            // background ImageView below stay local to the constructor.
            LinearLayout rowLayout = view.findViewById(R.id.llrowMatchPlay);
            this.team1Logo = (ImageView) view.findViewById(R.id.imgMatchPlayTeam1);
            this.team2Logo = (ImageView) view.findViewById(R.id.imgMatchPlayTeam2);
            this.team1Text = (TextView) view.findViewById(R.id.txtMatchPlayTeam1);
            this.team2Text = (TextView) view.findViewById(R.id.txtMatchPlayTeam2);
            ImageView backGroundImage =view.findViewById(R.id.imgBgMatchPlay);
            // This RelativeLayout is the view whose background onBindViewHolder switches between
            // the gradients and none.
            this.rowLayout = (RelativeLayout) view.findViewById(R.id.rlMatchPlayRow);
            this.listTypeText =  view.findViewById(R.id.txtListType);
        }

        /**
         * Gray theme: the series and status texts use gray_3, the team names and list type use
         * colorPrimaryDark_bs, vs uses black and timing uses colorPrimary_bs. Each color is
         * resolved through the outer adapter's context, so arguments must be passed in the
         * declared order to land on the right views.
         */
        public final void applyGrayColors(TextView teamText,TextView team1TextV,TextView team2TextV,TextView vsTextV,TextView timingTextV,TextView listTypeTextV,TextView statusTextV)
        {
            UiHelpers.setTextColorFromContext(MatchPlayAdapter7.this.context, R.color.gray_3, teamText);
            UiHelpers.setTextColorFromContext(MatchPlayAdapter7.this.context, R.color.colorPrimaryDark_bs, team1TextV);
            UiHelpers.setTextColorFromContext(MatchPlayAdapter7.this.context, R.color.colorPrimaryDark_bs, team2TextV);
            UiHelpers.setTextColorFromContext(MatchPlayAdapter7.this.context, R.color.black, vsTextV);
            UiHelpers.setTextColorFromContext(MatchPlayAdapter7.this.context, R.color.colorPrimary_bs, timingTextV);
            UiHelpers.setTextColorFromContext(MatchPlayAdapter7.this.context, R.color.gray_3, statusTextV );
            UiHelpers.setTextColorFromContext(MatchPlayAdapter7.this.context, R.color.colorPrimaryDark_bs, listTypeTextV );

        }



        /**
         * White theme used over the gradient backgrounds: all seven texts get the white color
         * resource, so here argument order does not change the result.
         */
        public final void applyWhiteColors(TextView teamText,TextView team1TextV,TextView team2TextV,TextView vsTextV,TextView timingTextV,TextView listTypeTextV,TextView statusTextV)
        {
            UiHelpers.setTextColorFromContext(MatchPlayAdapter7.this.context, R.color.white, teamText);
            UiHelpers.setTextColorFromContext(MatchPlayAdapter7.this.context, R.color.white, team1TextV);
            UiHelpers.setTextColorFromContext(MatchPlayAdapter7.this.context, R.color.white, team2TextV);
            UiHelpers.setTextColorFromContext(MatchPlayAdapter7.this.context, R.color.white, vsTextV);
            UiHelpers.setTextColorFromContext(MatchPlayAdapter7.this.context, R.color.white, timingTextV);
            UiHelpers.setTextColorFromContext(MatchPlayAdapter7.this.context, R.color.white, statusTextV );
            UiHelpers.setTextColorFromContext(MatchPlayAdapter7.this.context, R.color.white, listTypeTextV );

        }


    }
}
