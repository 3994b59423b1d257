/*
 * RecyclerView adapter that draws each ContestEntry2 as a match card: title, joined-contest count,
 * list type, both team names and logos, and a colour scheme chosen from the entry's box style. The
 * holder looks up its views once in its constructor. onBindViewHolder then sets every view field
 * on each bind, including visibility, background and colours, so a recycled row shows none of the
 * previous item's state. Each row's click goes to a ContestOpenClickListener built from the
 * adapter and the row's position.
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

public class MatchPlayAdapter4 extends RecyclerView.Adapter{

    /**
     * Read by position on every bind, and getItemCount returns its size. Any change to this list
     * must be followed by the matching RecyclerView notify call, or rows and count drift apart.
     */
    public List<ContestEntry2> items;
    public Context context;
    public ItemListener listener;

    public MatchPlayAdapter4(Context context, List<ContestEntry2> items, ItemListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        View v = UiHelpers.inflateWithAttach(parent, R.layout.bs_row_match_play, parent, false);
        return new MatchViewHolder(v);
    }

    /**
     * The position is captured when the row is bound, so the click listener keeps that index until
     * the row is bound again.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
        matchViewHolder.teamText.setText(items.get(position).getTitle());
        matchViewHolder.statusText.setVisibility(View.VISIBLE);
        // Appends the count directly to the localized joined_contests_ text, so a count of 3 adds
        // "3". No separator is inserted here, so any spacing has to come from the string resource.
        matchViewHolder.statusText.setText(context.getString(R.string.joined_contests_) + String.valueOf(items.get(position).getJoinedContests()));
        // A null list type clears the text, so a recycled holder does not keep the previous row's
        // value.
        if( items.get(position).getListType()!=null)
        {
            matchViewHolder.listType.setText( items.get(position).getListType());
        }

        else {
            matchViewHolder.listType.setText("");
        }
        // This colour is only provisional, because styleWhite or styleDefault below overwrites
        // listType's colour on every path.
        UiHelpers.setTextColorFromContext(context,R.color.colorPrimaryDark_bs,matchViewHolder.listType);

        // In this adapter timing is always hidden and "vs" always shown, so timingText only ever
        // gets colour changes.
        matchViewHolder.timingText.setVisibility(View.GONE);
        matchViewHolder.vsText.setVisibility(View.VISIBLE);
        matchViewHolder.team1Name.setText(items.get(position).getTeam1Name());
        matchViewHolder.team2Name.setText(items.get(position).getTeam2Name());
        // Each logo URL is the TeamLogo/ prefix plus the logo file name, for example prefix plus
        // "abc.png". When the name is null, team 1 builds its fallback in one concatQueryResultTwo
        // call with "default.png", while team 2 appends "default.png" to the concatQueryResult
        // prefix. Change both paths together when the logo base changes.
        String team1LogoUrl;
        if(items.get(position).getTeam1Logo()!=null) {
            team1LogoUrl = UiHelpers.concatQueryResult("someStringUBI", "", "TeamLogo/").concat(items.get(position).getTeam1Logo());
        }
        else{
            team1LogoUrl = UiHelpers.concatQueryResultTwo("someStringUBI", "", "TeamLogo/", "default.png");
        }
        // Only a null logo name falls back to default.png; an empty name passes through and yields
        // just the prefix.
        DisplayUtils.loadImageWithLogoFallback(matchViewHolder.team1Logo,team1LogoUrl);
        String team2LogoUrl=UiHelpers.concatQueryResult("someStringUBI", "", "TeamLogo/");
        if(items.get(position).getTeam2Logo()!=null) {
            team2LogoUrl = team2LogoUrl.concat(items.get(position).getTeam2Logo());
        }
        else{
            team2LogoUrl = team2LogoUrl.concat("default.png");
        }
        DisplayUtils.loadImageWithLogoFallback(matchViewHolder.team2Logo,team2LogoUrl);

        // The match ignores case. "box-new-1" selects the blue gradient and "box-new-2" the red,
        // both with white text. Any other value, or null, clears the background and restores the
        // default colours, which a recycled row needs after it has shown a gradient.
        if (items.get(position).getBoxStyle() != null) {
            if (items.get(position).getBoxStyle().equalsIgnoreCase("box-new-1")) {
                matchViewHolder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_gradient));
                matchViewHolder.styleWhite(matchViewHolder.teamText, matchViewHolder.team1Name, matchViewHolder.team2Name, matchViewHolder.vsText, matchViewHolder.timingText,matchViewHolder.listType,matchViewHolder.statusText);
            } else if (items.get(position).getBoxStyle().equalsIgnoreCase("box-new-2")) {
                matchViewHolder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_red_gradient));
                matchViewHolder.styleWhite(matchViewHolder.teamText, matchViewHolder.team1Name, matchViewHolder.team2Name, matchViewHolder.vsText, matchViewHolder.timingText,matchViewHolder.listType,matchViewHolder.statusText);
            } else {
                matchViewHolder.rowLayout.setBackground(null);
                matchViewHolder.styleDefault(matchViewHolder.teamText, matchViewHolder.team1Name, matchViewHolder.team2Name, matchViewHolder.vsText, matchViewHolder.timingText, matchViewHolder.listType,matchViewHolder.statusText);
            }
        } else {
            matchViewHolder.rowLayout.setBackground(null);
            matchViewHolder.styleDefault(matchViewHolder.teamText, matchViewHolder.team1Name, matchViewHolder.team2Name, matchViewHolder.vsText, matchViewHolder.timingText,matchViewHolder.listType,matchViewHolder.statusText);
        }

        // Each bind creates a new listener, replacing the one set for the view's previous item.
        matchViewHolder.itemView.setOnClickListener(new ContestOpenClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemListener{

    }

    /**
     * View Holder class
     */
    public class MatchViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder is an inner, non-static class because its style methods read the enclosing
         * adapter's context.
         */
        public TextView teamText, timingText;
        public TextView team1Name, team2Name, statusText,listType;
        public TextView vsText;
        public RelativeLayout rowLayout;
        public ImageView team1Logo, team2Logo;

        public MatchViewHolder(View itemView) {
            super(itemView);
            timingText = (TextView) itemView.findViewById(R.id.txtMatchPlayTiming);
            teamText = (TextView) itemView.findViewById(R.id.txtMatchPlayTeam);
            vsText = (TextView) itemView.findViewById(R.id.txtMatchPlayVs);
            statusText = (TextView) itemView.findViewById(R.id.txtMatchPlayStatus);
            LinearLayout playLayout = (LinearLayout) itemView.findViewById(R.id.llrowMatchPlay);
            team1Logo = (ImageView) itemView.findViewById(R.id.imgMatchPlayTeam1);
            team2Logo = (ImageView) itemView.findViewById(R.id.imgMatchPlayTeam2);
            team1Name = (TextView) itemView.findViewById(R.id.txtMatchPlayTeam1);
            team2Name = (TextView) itemView.findViewById(R.id.txtMatchPlayTeam2);
            ImageView bgImage = (ImageView) itemView.findViewById(R.id.imgBgMatchPlay);
            rowLayout = (RelativeLayout) itemView.findViewById(R.id.rlMatchPlayRow);
            listType =(TextView)itemView.findViewById(R.id.txtListType);
        }

        /**
         * Restores the plain palette: gray title and status, dark primary team names and list
         * type, black "vs", and primary timing. The views come in as parameters, but bind always
         * passes this holder's own fields.
         */
        public void styleDefault(TextView teamText, TextView team1Name, TextView team2Name, TextView vsText, TextView timingText,TextView listType,TextView statusText) {
            UiHelpers.setTextColorFromContext(context, R.color.gray_3, teamText);
            UiHelpers.setTextColorFromContext(context, R.color.colorPrimaryDark_bs, team1Name);
            UiHelpers.setTextColorFromContext(context, R.color.colorPrimaryDark_bs, team2Name);
            UiHelpers.setTextColorFromContext(context, R.color.black, vsText);
            UiHelpers.setTextColorFromContext(context, R.color.colorPrimary_bs, timingText);
            UiHelpers.setTextColorFromContext(context, R.color.gray_3, statusText);
            UiHelpers.setTextColorFromContext(context, R.color.colorPrimaryDark_bs, listType);
        }

        /**
         * Sets all seven texts to white; bind applies this only together with one of the two
         * gradient backgrounds.
         */
        public void styleWhite(TextView teamText, TextView team1Name, TextView team2Name, TextView vsText, TextView timingText,TextView listType,TextView statusText ) {
            UiHelpers.setTextColorFromContext(context, R.color.white, teamText);
            UiHelpers.setTextColorFromContext(context, R.color.white, team1Name);
            UiHelpers.setTextColorFromContext(context, R.color.white, team2Name);
            UiHelpers.setTextColorFromContext(context, R.color.white, vsText);
            UiHelpers.setTextColorFromContext(context, R.color.white, timingText);
            UiHelpers.setTextColorFromContext(context, R.color.white, statusText);
            UiHelpers.setTextColorFromContext(context, R.color.white, listType);
        }


    }
}
