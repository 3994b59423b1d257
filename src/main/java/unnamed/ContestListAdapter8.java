/*
 * Binds a list of contests into recycled rows. onCreateViewHolder inflates one row layout and
 * ContestViewHolder caches its views, then onBindViewHolder fills them from the ContestItem at the
 * position. Which sections show depends on the contest type ID, on whether entries have reached
 * the team limit, and on whether the row is the highlighted or expanded position given to the
 * constructor. Rows are reused, so every conditional view is set on both branches and no
 * visibility, color or typeface carries over from a previous item.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class ContestListAdapter8 extends RecyclerView.Adapter<ContestListAdapter8.ContestViewHolder> {
    /**
     * Backing list; its indexes are the positions passed to binding and to each click listener.
     */
    public List<ContestItem> contests;
    public Context context;
    public ContestListAdapter8.ContestListener listener;
    /**
     * Row positions fixed at construction. A row matching either one may show the view-more text,
     * depending on its contest type.
     */
    public int expandedPosition, highlightedPosition;

    /**
     * Declares no methods; the adapter only stores the instance.
     */
    public interface ContestListener {

    }

    @NonNull
    @Override
    public ContestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent for layout params but with attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.kb_row_contest_list, parent, false);
        return new ContestViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ContestListAdapter8.ContestViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ContestItem contestActive = contests.get(position);
        holder.contestTitle.setText(contestActive.getContestName());

        // Type 5 shows the plain practice-winners text instead of the tappable winners layout;
        // every other type shows the reverse.
        if (contestActive.getContestTypeID() == 5) {
            holder.practiceWinnersText.setVisibility(View.VISIBLE);
            holder.winnerClickLayout.setVisibility(View.GONE);
        } else {
            holder.practiceWinnersText.setVisibility(View.GONE);
            holder.winnerClickLayout.setVisibility(View.VISIBLE);
        }
        holder.entryFeeText.setText(DisplayUtils.formatInteger(contestActive.getEntryAmt()));
        holder.pricePoolText.setText(DisplayUtils.formatInteger(contestActive.getWiningPrice()));
        UiHelpers.setTextWithConcat(context, R.string.winner_s, DisplayUtils.formatInteger(contestActive.getNoOfWinners()), holder.winnersText);

        //contest seekbar
        holder.contestSeekBar.setMax(contestActive.getNoOfTeam());
        // Max is the team limit and progress is the entry count, so 40 entries out of 100 fill
        // 40%. The bar is disabled further down, which makes it display-only.
        holder.contestSeekBar.setProgress(contestActive.getEntries());

        holder.bonusText.setText(contestActive.getBonus());
        // The text is set before the emptiness check, and an empty string hides the view.
        // getBonus, getConfirmed and getSMEntries must not return null, or isEmpty throws.
        if (contestActive.getBonus().isEmpty()) {
            holder.bonusText.setVisibility(View.GONE);
        } else {
            holder.bonusText.setVisibility(View.VISIBLE);
        }
        holder.confirmedText.setText(contestActive.getConfirmed());
        if (contestActive.getConfirmed().isEmpty()) {
            holder.confirmedText.setVisibility(View.GONE);
        } else {
            holder.confirmedText.setVisibility(View.VISIBLE);
        }

        holder.smEntriesText.setText(contestActive.getSMEntries());
        if (contestActive.getSMEntries().isEmpty()) {
            holder.smEntriesText.setVisibility(View.GONE);
        } else {
            holder.smEntriesText.setVisibility(View.VISIBLE);
        }

        // Entries and team limit are compared with equals, so the values are compared rather than
        // the object references. A full contest shows a bold red full label and blanks the total.
        // Otherwise both counts are shown, and the gray color and NORMAL typeface are set again so
        // a full row's style does not remain on a recycled holder.
        if (contestActive.getEntries().equals(contestActive.getNoOfTeam())) {
            UiHelpers.setTextColorFromContext(context, R.color.red, holder.joinedText);
            holder.joinedText.setText(context.getString(R.string.contest_full));
            holder.joiningTotalText.setText("");
            holder.joinedText.setTypeface(null, Typeface.BOLD);
        } else {
            UiHelpers.setTextWithConcat(context, R.string.teams, DisplayUtils.formatInteger(contestActive.getNoOfTeam()), holder.joiningTotalText);
            UiHelpers.setTextWithConcat(context, R.string.teams_joined, DisplayUtils.formatInteger(contestActive.getEntries()), holder.joinedText);
            UiHelpers.setTextColorFromContext(context, R.color.gray_3, holder.joinedText);
            holder.joinedText.setTypeface(null, Typeface.NORMAL);
        }

        // A limit of 1 reads "Single Entry"; any other, for example 3, reads "Upto 3 Entries".
        if (contestActive.getUserMaxTeam() == 1) {
            holder.teamsJoinedCountText.setText("Single Entry");
        } else {
            holder.teamsJoinedCountText.setText("Upto ".concat(contestActive.getUserMaxTeam().toString()).concat(" Entries"));
        }

        // A non-empty group header is shown on this row; otherwise the title is cleared and
        // hidden.
        if (!contestActive.getGroupHeader().isEmpty()) {
            holder.groupTitleText.setText(contestActive.getGroupHeader());
            holder.groupTitleText.setVisibility(View.VISIBLE);
        } else {
            holder.groupTitleText.setText("");
            holder.groupTitleText.setVisibility(View.GONE);
        }

        // View-more shows only on the highlighted or expanded position, and only when the type is
        // not 1, 4, 5 or 6. Type 2 at the expanded position shows it; type 4 never does.
        if ((highlightedPosition == position || expandedPosition == position) && contestActive.getContestTypeID() != 1 && contestActive.getContestTypeID() != 4 && contestActive.getContestTypeID() != 5 && contestActive.getContestTypeID() != 6) {
            holder.viewMoreText.setVisibility(View.VISIBLE);
        } else {
            holder.viewMoreText.setVisibility(View.GONE);
        }

        // Sharing shows only while entries are below the team limit and the type is 2, 3, 4 or 6.
        if (!contestActive.getEntries().equals(contestActive.getNoOfTeam()) && (contestActive.getContestTypeID() == 2 || contestActive.getContestTypeID() == 3 || contestActive.getContestTypeID() == 4 || contestActive.getContestTypeID() == 6)) {
            holder.shareLayout.setVisibility(View.VISIBLE);
        } else {
            holder.shareLayout.setVisibility(View.GONE);
        }
        holder.contestSeekBar.setEnabled(false);
        // Each bind sets new listeners in place of the earlier ones, each holding this adapter and
        // the bound position.
        holder.itemView.setOnClickListener(new ContestJoinClickListener(this, position));
        holder.winnerClickLayout.setOnClickListener(new OnItemClickListener(this, position));
        holder.entryLayout.setOnClickListener(new FixtureClickListener(this, position));
        holder.utilityLayout.setOnClickListener(new ContestUtilityClickListener(this, position));
        holder.viewMoreText.setOnClickListener(new ContestInfoClickListener(this, position));
        holder.shareImage.setOnClickListener(new ContestShareClickListener(this, position));
    }

    /**
     * The highlighted and expanded positions are stored as given; nothing in this class changes
     * them later.
     */
    public ContestListAdapter8(Context context, List<ContestItem> contests, int highlighted, int expanded, ContestListAdapter8.ContestListener listener) {
        this.contests = contests;
        this.context = context;
        this.listener = listener;
        this.highlightedPosition = highlighted;
        this.expandedPosition = expanded;
    }

    @Override
    public int getItemCount() {
        return contests.size();
    }

    /**
     * Looks up each view once in the constructor, so binding needs no findViewById calls.
     */
    public class ContestViewHolder extends RecyclerView.ViewHolder {
        public TextView contestTitle, joinedText, joiningTotalText, pricePoolText, entryFeeText, winnersText, practiceWinnersText, confirmedText, bonusText, smEntriesText, groupTitleText, teamsJoinedCountText, viewMoreText;
        public SeekBar contestSeekBar;
        public LinearLayout winnerClickLayout, utilityLayout, entryLayout;
        public RelativeLayout shareLayout;
        public ImageView shareImage;

        public ContestViewHolder(View v) {
            super(v);
            contestTitle = v.findViewById(R.id.txtContestTitle);
            contestSeekBar = v.findViewById(R.id.seekBarContest);
            joinedText = v.findViewById(R.id.txtcontestjoined);
            joiningTotalText = v.findViewById(R.id.txtcontestjoiningTotal);
            pricePoolText = v.findViewById(R.id.txtContestPricePool);
            entryFeeText = v.findViewById(R.id.txtContestEntryFee);
            winnersText = v.findViewById(R.id.txtContestWinners);
            LinearLayout rowMatchPlay = v.findViewById(R.id.llrowMatchPlay);
            LinearLayout winnersLayout = v.findViewById(R.id.llContestwinners);
            utilityLayout = v.findViewById(R.id.llContestUtility);
            winnerClickLayout = v.findViewById(R.id.llcontestWinnerClick);
            practiceWinnersText = v.findViewById(R.id.txtPracticeWinners);
            confirmedText = v.findViewById(R.id.txtRowContestConfirmed);
            bonusText = v.findViewById(R.id.txtRowContestBonus);
            smEntriesText = v.findViewById(R.id.txtRowContestSMEntries);
            groupTitleText = v.findViewById(R.id.txtContestGroupTitle);
            teamsJoinedCountText = v.findViewById(R.id.txtTeamsjoinedCount);
            viewMoreText = v.findViewById(R.id.txtCWContestViewMore);
            shareLayout = v.findViewById(R.id.rlContestShare);
            shareImage = v.findViewById(R.id.imgContestShare);
            entryLayout = v.findViewById(R.id.llContestEntry);
        }
    }
}
