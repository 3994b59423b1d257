/*
 * Binds MatchResponse items into rows showing title and subtitle, a joined-contests line, a list
 * type, both team names and both team logos. Each match's box style picks a blue or red gradient
 * background with white text, or no background with the default colour set. Visibility, text and
 * colours are assigned on each bind so a recycled row does not carry the previous match's look,
 * and a click anywhere on the row goes to MatchRowClickListener with the bound position.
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

public class MatchPlayAdapter5 extends RecyclerView.Adapter<MatchPlayAdapter5.MatchPlayViewHolder> {
    public Context context;
    public MatchPlayListener listener;
    /**
     * The caller's list is kept by reference, so changes to it need an adapter notification.
     */
    public List<MatchResponse> matches;

    /**
     * Declares no methods; it only types the listener field.
     */
    public interface MatchPlayListener {
    }

    public class MatchPlayViewHolder extends RecyclerView.ViewHolder {
        public TextView listTypeView;
        public RelativeLayout rowLayout;
        public TextView statusView;
        public TextView teamView;
        public ImageView team1Logo;
        public ImageView team2Logo;
        public TextView timingView;
        public TextView vsView;
        public TextView team1Name;
        public TextView team2Name;

        /**
         * Views are looked up once per inflated row; binds reuse these fields.
         */
        public MatchPlayViewHolder(View view) {
            super(view);
            this.timingView = (TextView) view.findViewById(R.id.txtMatchPlayTiming);
            this.teamView = (TextView) view.findViewById(R.id.txtMatchPlayTeam);
            this.vsView = (TextView) view.findViewById(R.id.txtMatchPlayVs);
            this.statusView = (TextView) view.findViewById(R.id.txtMatchPlayStatus);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llrowMatchPlay);
            this.team1Logo = (ImageView) view.findViewById(R.id.imgMatchPlayTeam1);
            this.team2Logo = (ImageView) view.findViewById(R.id.imgMatchPlayTeam2);
            this.team1Name = (TextView) view.findViewById(R.id.txtMatchPlayTeam1);
            this.team2Name = (TextView) view.findViewById(R.id.txtMatchPlayTeam2);
            ImageView imageView = (ImageView) view.findViewById(R.id.imgBgMatchPlay);
            this.rowLayout = (RelativeLayout) view.findViewById(R.id.rlMatchPlayRow);
            this.listTypeView = (TextView) view.findViewById(R.id.txtListType);
        }

        /**
         * Colours the five passed views white, plus this holder's status and list type views.
         * Callers pass timingView even though the bind hides it.
         */
        public final void setAllTextWhite(TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
            UiHelpers.setTextColorFromContext(MatchPlayAdapter5.this.context, R.color.white, textView);
            UiHelpers.setTextColorFromContext(MatchPlayAdapter5.this.context, R.color.white, textView2);
            UiHelpers.setTextColorFromContext(MatchPlayAdapter5.this.context, R.color.white, textView3);
            UiHelpers.setTextColorFromContext(MatchPlayAdapter5.this.context, R.color.white, textView4);
            UiHelpers.setTextColorFromContext(MatchPlayAdapter5.this.context, R.color.white, textView5);
            UiHelpers.setTextColorFromContext(MatchPlayAdapter5.this.context, R.color.white, this.statusView);
            UiHelpers.setTextColorFromContext(MatchPlayAdapter5.this.context, R.color.white, this.listTypeView);
        }
    }

    public MatchPlayAdapter5(Context context, List<MatchResponse> list, MatchPlayListener matchPlayListener) {
        this.matches = list;
        this.context = context;
        this.listener = matchPlayListener;
    }

    @Override
    public int getItemCount() {
        return this.matches.size();
    }

    @Override
    public void onBindViewHolder(MatchPlayViewHolder matchPlayViewHolder, @SuppressLint("RecyclerView") int i) {
        String team2LogoUrl;
        MatchResponse matchResponse = this.matches.get(i);
        // Title and subtitle are joined with a comma, so "Final" and "Group A" give "Final, Group
        // A"; a null in either throws.
        matchPlayViewHolder.teamView.setText(matchResponse.getTitle().concat(", ").concat(matchResponse.getSubtitle()));
        // Visibility is set on every bind so a recycled row starts from a known state.
        matchPlayViewHolder.statusView.setVisibility(View.VISIBLE);
        // A null reference in string concatenation becomes the text null, so a null
        // joined-contests count would show that word after the label.
        matchPlayViewHolder.statusView.setText(this.context.getString(R.string.joined_contests_) + matchResponse.getJoinedContests());
        // A null list type is cleared to empty text so a recycled row does not keep the previous
        // label.
        if (matchResponse.getListType() != null) {
            matchPlayViewHolder.listTypeView.setText(matchResponse.getListType());
        } else {
            matchPlayViewHolder.listTypeView.setText("");
        }
        // This colour is overwritten by the box-style block below, which runs later and decides
        // the final text colours.
        UiHelpers.setTextColorFromContext(this.context, R.color.colorPrimary_cw, matchPlayViewHolder.listTypeView);
        matchPlayViewHolder.timingView.setVisibility(View.GONE);
        matchPlayViewHolder.vsView.setVisibility(View.VISIBLE);
        matchPlayViewHolder.team1Name.setText(matchResponse.getTeam1Name());
        matchPlayViewHolder.team2Name.setText(matchResponse.getTeam2Name());
        // A missing team logo falls back to the file name default.png.
        String team1LogoUrl = matchResponse.getTeam1Logo() != null ? UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(matchResponse.getTeam1Logo()) : UiHelpers.concatQueryResultTwo("someStringUCI", "", "Team/", "default.png");
        DisplayUtils.loadImageWithLogoFallback(matchPlayViewHolder.team1Logo, team1LogoUrl);
        if (matchResponse.getTeam2Logo() != null) {
            team2LogoUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(matchResponse.getTeam2Logo());
        } else {
            team2LogoUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat("default.png");
        }
        DisplayUtils.loadImageWithLogoFallback(matchPlayViewHolder.team2Logo, team2LogoUrl);
        // equalsIgnoreCase lets "BOX-NEW-1" match as well; a null box style throws here.
        if (matchResponse.getBoxStyle().equalsIgnoreCase("box-new-1")) {
            matchPlayViewHolder.rowLayout.setBackground(this.context.getResources().getDrawable(R.drawable.bg_blue_gradient));
            matchPlayViewHolder.setAllTextWhite(matchPlayViewHolder.teamView, matchPlayViewHolder.team1Name, matchPlayViewHolder.team2Name, matchPlayViewHolder.vsView, matchPlayViewHolder.timingView);
        } else if (matchResponse.getBoxStyle().equalsIgnoreCase("box-new-2")) {
            matchPlayViewHolder.rowLayout.setBackground(this.context.getResources().getDrawable(R.drawable.bg_red_gradient));
            matchPlayViewHolder.setAllTextWhite(matchPlayViewHolder.teamView, matchPlayViewHolder.team1Name, matchPlayViewHolder.team2Name, matchPlayViewHolder.vsView, matchPlayViewHolder.timingView);
        } else {
            // Clearing the background and setting all seven text colours restores a row that an
            // earlier bind had styled with a gradient and white text.
            matchPlayViewHolder.rowLayout.setBackground(null);
            UiHelpers.setTextColorFromContext(this.context, R.color.gray_3, matchPlayViewHolder.teamView);
            UiHelpers.setTextColorFromContext(this.context, R.color.colorPrimary_cw, matchPlayViewHolder.team1Name);
            UiHelpers.setTextColorFromContext(this.context, R.color.colorPrimary_cw, matchPlayViewHolder.team2Name);
            UiHelpers.setTextColorFromContext(this.context, R.color.black, matchPlayViewHolder.vsView);
            UiHelpers.setTextColorFromContext(this.context, R.color.colorPrimary_cw, matchPlayViewHolder.timingView);
            UiHelpers.setTextColorFromContext(this.context, R.color.gray_3, matchPlayViewHolder.statusView);
            UiHelpers.setTextColorFromContext(this.context, R.color.colorPrimary_cw, matchPlayViewHolder.listTypeView);
        }
        // The listener captures the position at bind time.
        matchPlayViewHolder.itemView.setOnClickListener(new MatchRowClickListener(this, i));
    }

    @Override
    public MatchPlayViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MatchPlayViewHolder(UiHelpers.inflateWithAttach(viewGroup, R.layout.cw_row_match_play, viewGroup, false));
    }
}
