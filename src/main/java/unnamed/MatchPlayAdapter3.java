/*
 * Shows ContestEntry2 match entries in a RecyclerView, with one bs_row_match_play row per entry.
 * onCreateViewHolder inflates the row, and ViewHolder finds its views once. onBindViewHolder then
 * fills in the team names, the joined-contest count, the list type and both team logos. It also
 * picks a background and text palette from the entry's box type and attaches a click listener for
 * the row's position. The list is held by reference, so changes to it appear only when rows are
 * rebound.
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

public class MatchPlayAdapter3 extends RecyclerView.Adapter {
    public List<ContestEntry2> matches;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelpers.inflate(parent, R.layout.bs_row_match_play, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ContestEntry2 match = matches.get(position);

        viewHolder.teamView.setText(match.getTeamName());
        viewHolder.statusView.setVisibility(View.VISIBLE);
        viewHolder.statusView.setText(context.getString(R.string.joined_contests_) + match.getJoinedContests());

        if (match.getListType() != null) {
            viewHolder.listTypeView.setText(match.getListType());
        } else {
            viewHolder.listTypeView.setText("");
        }

        viewHolder.timingView.setVisibility(View.GONE);
        viewHolder.vsView.setVisibility(View.VISIBLE);
        viewHolder.team1View.setText(match.getTeam1Name());
        viewHolder.team2View.setText(match.getTeam2Name());

        // The logo URL joins three parts: the string stored under the someStringUBI preference
        // (defaulting to empty), the TeamLogo/ folder, and the file name. When the entry has no
        // logo, the file name falls back to default.png. For example, prefix P and logo a.png give
        // P + "TeamLogo/a.png".
        String team1LogoUrl = match.getTeam1Logo() != null ? PrefsManager.getInstance().getString("someStringUBI", "") + "TeamLogo/" + match.getTeam1Logo() : PrefsManager.getInstance().getString("someStringUBI", "") + "TeamLogo/" + "default.png";
        DisplayUtils.loadImageWithLogoFallback(viewHolder.team1LogoView, team1LogoUrl);

        // Uses the same rule as team 1, so a missing logo on either side resolves to the shared
        // default image.
        String team2LogoUrl = match.getTeam2Logo() != null ? PrefsManager.getInstance().getString("someStringUBI", "") + "TeamLogo/" + match.getTeam2Logo() : PrefsManager.getInstance().getString("someStringUBI", "") + "TeamLogo/" + "default.png";
        DisplayUtils.loadImageWithLogoFallback(viewHolder.team2LogoView, team2LogoUrl);

        // The box type is matched ignoring case. box-new-1 gets the blue gradient and box-new-2
        // the red one, both with all-white text. Any other value, or none, clears the background
        // and restores the default colours.
        if (match.getBoxType() != null) {
            if (match.getBoxType().equalsIgnoreCase("box-new-1")) {
                viewHolder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_gradient));
                viewHolder.applyWhiteColors(viewHolder.teamView, viewHolder.team1View, viewHolder.team2View, viewHolder.vsView, viewHolder.timingView, viewHolder.listTypeView, viewHolder.statusView);

            } else if (match.getBoxType().equalsIgnoreCase("box-new-2")) {
                viewHolder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_red_gradient));
                viewHolder.applyWhiteColors(viewHolder.teamView, viewHolder.team1View, viewHolder.team2View, viewHolder.vsView, viewHolder.timingView, viewHolder.listTypeView, viewHolder.statusView);

            } else {
                // Every branch resets both the background and the colours because holders are
                // recycled. Without this, a row last bound as a gradient box would keep that look.
                viewHolder.rowLayout.setBackground(null);
                viewHolder.applyDefaultColors(viewHolder.teamView, viewHolder.team1View, viewHolder.team2View, viewHolder.vsView, viewHolder.timingView, viewHolder.listTypeView, viewHolder.statusView);

            }

        } else {
            viewHolder.rowLayout.setBackground(null);
            viewHolder.applyDefaultColors(viewHolder.teamView, viewHolder.team1View, viewHolder.team2View, viewHolder.vsView, viewHolder.timingView, viewHolder.listTypeView, viewHolder.statusView);

        }

        // A new listener is created on each bind and captures the current position, so a moved row
        // gets its correct index when it is next bound.
        viewHolder.itemView.setOnClickListener(new ContestClickListener2(MatchPlayAdapter3.this, position));
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor received a null list; an empty list shows no rows.
        return matches.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView timingView, teamView, vsView, statusView, team1View, team2View, listTypeView;
        public ImageView team1LogoView, team2LogoView;
        public RelativeLayout rowLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            timingView = itemView.findViewById(R.id.txtMatchPlayTiming);
            teamView = itemView.findViewById(R.id.txtMatchPlayTeam);
            vsView = itemView.findViewById(R.id.txtMatchPlayVs);
            statusView = itemView.findViewById(R.id.txtMatchPlayStatus);
            LinearLayout su_ll = itemView.findViewById(R.id.llrowMatchPlay);
            team1LogoView = itemView.findViewById(R.id.imgMatchPlayTeam1);
            team2LogoView = itemView.findViewById(R.id.imgMatchPlayTeam2);
            team1View = itemView.findViewById(R.id.txtMatchPlayTeam1);
            team2View = itemView.findViewById(R.id.txtMatchPlayTeam2);
            ImageView imgBgMatchPlay = itemView.findViewById(R.id.imgBgMatchPlay);
            rowLayout = itemView.findViewById(R.id.rlMatchPlayRow);
            listTypeView = itemView.findViewById(R.id.txtListType);
        }

        /**
         * Argument order matters here. Callers pass listTypeView as view5 and statusView as view6,
         * so the list type gets colorPrimaryDark_bs and the status gets gray_3. The team label is
         * also gray_3, both team names are colorPrimaryDark_bs, vs is black and timing is
         * colorPrimary_bs.
         */
        public final void applyDefaultColors(TextView view, TextView view1, TextView view2, TextView view3, TextView view4,
                TextView view5, TextView view6) {
            UiHelpers.setTextColorFromContext(context, R.color.gray_3, view);
            UiHelpers.setTextColorFromContext(context, R.color.colorPrimaryDark_bs, view1);
            UiHelpers.setTextColorFromContext(context, R.color.colorPrimaryDark_bs, view2);
            UiHelpers.setTextColorFromContext(context, R.color.black, view3);
            UiHelpers.setTextColorFromContext(context, R.color.colorPrimary_bs, view4);
            UiHelpers.setTextColorFromContext(context, R.color.gray_3, view6);
            UiHelpers.setTextColorFromContext(context, R.color.colorPrimaryDark_bs, view5);
        }

        /**
         * Sets all seven views to white for text drawn on the gradient backgrounds.
         */
        public final void applyWhiteColors(TextView view, TextView view1, TextView view2, TextView view3, TextView view4,
                TextView view5, TextView view6) {
            UiHelpers.setTextColorFromContext(context, R.color.white, view);
            UiHelpers.setTextColorFromContext(context, R.color.white, view1);
            UiHelpers.setTextColorFromContext(context, R.color.white, view2);
            UiHelpers.setTextColorFromContext(context, R.color.white, view3);
            UiHelpers.setTextColorFromContext(context, R.color.white, view4);
            UiHelpers.setTextColorFromContext(context, R.color.white, view6);
            UiHelpers.setTextColorFromContext(context, R.color.white, view5);
        }
    }

    /**
     * Declares no methods; the adapter only stores an instance of it.
     */
    public interface MatchPlayListener {
    }

    public MatchPlayListener listener;

    /**
     * The list and the context are stored as given. During binding, the context supplies strings,
     * drawables and colours.
     */
    public MatchPlayAdapter3(Context context, List<ContestEntry2> list, MatchPlayListener listener) {
        this.matches = list;
        this.context = context;
        this.listener = listener;
    }
}
