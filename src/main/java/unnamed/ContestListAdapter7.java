/*
 * Turns each ContestEntry2 in the list into one row. onCreateViewHolder inflates the row and
 * RowHolder caches its views. onBindViewHolder fills the texts, hides the timing line, builds both
 * logo paths and attaches a click listener holding this adapter and the row position. The list is
 * kept by reference, not copied, so the owner's changes show only after it notifies the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The rows of a football My Matches page (ContestFragment): the joined fixtures (ContestEntry2) in
 * bs_row_match_play, as the live page's rows show them: title, "Joined Contests: n", list type,
 * both sides with their logos. A tap opens the fixture's contests (ContestFixtureClickListener).
 */
public class ContestListAdapter7 extends RecyclerView.Adapter<ContestListAdapter7.RowHolder> {
    public final Context context;
    public final List<ContestEntry2> entries;
    public final ContestActionListener actionListener;

    /**
     * Declares no methods, so it only marks the owner passed in.
     */
    public interface ContestActionListener {
    }

    public ContestListAdapter7(Context context, List<ContestEntry2> entries, ContestActionListener actionListener) {
        this.context = context;
        this.entries = entries;
        this.actionListener = actionListener;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(UiHelpers.inflateWithAttach(parent, R.layout.bs_row_match_play, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ContestEntry2 entry = entries.get(position);
        holder.titleText.setText(entry.getTitle());
        // The count is appended directly after the resource text, so any space before it must be
        // part of that string.
        holder.statusText.setText(context.getString(R.string.joined_contests_) + entry.getJoinedContests());
        holder.listTypeText.setText(entry.getListType() != null ? entry.getListType() : "");
        // The timing line is hidden on every bind, so a recycled row never shows it.
        holder.timingText.setVisibility(View.GONE);
        holder.team1Text.setText(entry.getTeam1Name());
        holder.team2Text.setText(entry.getTeam2Name());
        // The logo base path is rebuilt on each bind. A side with no logo falls back to
        // default.png: a null team1 logo loads the base path followed by default.png.
        String logos = UiHelpers.concatQueryResult("someStringUBI", "", "TeamLogo/");
        DisplayUtils.loadImageWithLogoFallback(holder.team1Logo, logos.concat(entry.getTeam1Logo() != null ? entry.getTeam1Logo() : "default.png"));
        DisplayUtils.loadImageWithLogoFallback(holder.team2Logo, logos.concat(entry.getTeam2Logo() != null ? entry.getTeam2Logo() : "default.png"));
        // The listener captures this position, so after the list changes, rows must be rebound for
        // a tap to reach the right entry.
        holder.itemView.setOnClickListener(new ContestFixtureClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView titleText, statusText, listTypeText, timingText, team1Text, team2Text;
        public final ImageView team1Logo, team2Logo;

        /**
         * Looks up each view once per row, so binding does not search the view tree again.
         */
        public RowHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txtMatchPlayTeam);
            statusText = itemView.findViewById(R.id.txtMatchPlayStatus);
            listTypeText = itemView.findViewById(R.id.txtListType);
            timingText = itemView.findViewById(R.id.txtMatchPlayTiming);
            team1Text = itemView.findViewById(R.id.txtMatchPlayTeam1);
            team2Text = itemView.findViewById(R.id.txtMatchPlayTeam2);
            team1Logo = itemView.findViewById(R.id.imgMatchPlayTeam1);
            team2Logo = itemView.findViewById(R.id.imgMatchPlayTeam2);
        }
    }
}
