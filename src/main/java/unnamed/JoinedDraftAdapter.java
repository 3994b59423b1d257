/*
 * Binds a list of MatchInfo2 entries to the rows of a RecyclerView that shows joined draft
 * contests. onCreateViewHolder inflates one row layout and JoinedContestViewHolder looks up its
 * views once; onBindViewHolder then fills them from the entry at that position, choosing
 * visibility, text and colour from the entry's values and from matchFlag, which every row shares.
 * Because rows are reused, most steps set both the shown and the hidden state so the previous
 * entry's state does not carry over. Row and share-icon clicks go to listener objects built with
 * this adapter and the bound position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class JoinedDraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * The list is read directly on each bind and not copied, so after changing it a notify call is
     * needed before the rows update.
     */
    public List<MatchInfo2> contests;
    public Context context;
    /**
     * Compared case-insensitively with L and R on every bind, so it must not be null.
     */
    public String matchFlag;
    public ContestActionListener listener;

    public JoinedDraftAdapter(final Context context, final List<MatchInfo2> contests,
                              final String matchFlag, final ContestActionListener listener) {
        this.contests = contests;
        this.context = context;
        this.listener = listener;
        this.matchFlag = matchFlag;
    }

    @Override
    public int getItemCount() {
        return this.contests.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, @SuppressLint({ "RecyclerView" }) final int position) {
        // The cast holds because onCreateViewHolder only ever creates JoinedContestViewHolder.
        final JoinedContestViewHolder joinedContestViewHolder = (JoinedContestViewHolder)viewHolder;
        final MatchInfo2 contestDetails2 = this.contests.get(position);
        joinedContestViewHolder.contestTitleText.setText((CharSequence)contestDetails2.getContestName());
        // Only contest type id 5 shows the practice-winners text; any other id hides it.
        if (contestDetails2.getContestTypeId() == 5) {
            joinedContestViewHolder.practiceWinnersText.setVisibility(View.VISIBLE);
        }
        else {
            joinedContestViewHolder.practiceWinnersText.setVisibility(View.GONE);
        }
        // Entry fee and prize pool each fill two text views, one in each of the two layouts that
        // matchFlag switches between below.
        joinedContestViewHolder.entryFeeText.setText((CharSequence)DisplayUtils.formatInteger((int)contestDetails2.getEntryAmt()));
        joinedContestViewHolder.joinedEntryFeeText.setText((CharSequence)DisplayUtils.formatInteger((int)contestDetails2.getEntryAmt()));
        joinedContestViewHolder.contestPricePoolText.setText((CharSequence)DisplayUtils.formatInteger((int)contestDetails2.getWiningPrice()));
        joinedContestViewHolder.joinedPricePoolText.setText((CharSequence)DisplayUtils.formatInteger((int)contestDetails2.getWiningPrice()));
        // The seek bar works as a fill gauge: max is the team limit and progress the entry count,
        // so 40 entries of 50 shows it four-fifths full.
        joinedContestViewHolder.seekBar.setMax(contestDetails2.getNoOfTeam());
        joinedContestViewHolder.seekBar.setProgress((int)contestDetails2.getEntries());
        joinedContestViewHolder.confirmedText.setText((CharSequence)contestDetails2.getConfirmed());
        joinedContestViewHolder.smEntriesText.setText((CharSequence)contestDetails2.getSmEntries());
        // getConfirmed and getSmEntries must not be null here since isEmpty is called on them; an
        // empty string hides its view.
        if (contestDetails2.getConfirmed().isEmpty()) {
            joinedContestViewHolder.confirmedText.setVisibility(View.GONE);
        }
        else {
            joinedContestViewHolder.confirmedText.setVisibility(View.VISIBLE);
        }
        if (contestDetails2.getSmEntries().isEmpty()) {
            joinedContestViewHolder.smEntriesText.setVisibility(View.GONE);
        }
        else {
            joinedContestViewHolder.smEntriesText.setVisibility(View.VISIBLE);
        }

        // A contest counts as full only when the entry count equals the team limit; for example,
        // 50 of 50 shows the full message in bold red and blanks the total.
        if (contestDetails2.getEntries().equals(contestDetails2.getNoOfTeam())) {
            UiHelpers.setTextColorFromContext(this.context, R.color.red, joinedContestViewHolder.joinedText);
            joinedContestViewHolder.joinedText.setText((CharSequence)this.context.getString(R.string.contest_full));
            joinedContestViewHolder.joiningTotalText.setText((CharSequence) "");
            joinedContestViewHolder.joinedText.setTypeface((Typeface)null, Typeface.BOLD);
        }
        else {
            // Otherwise both counts are shown with their labels in normal gray, which undoes any
            // full-state styling left on a reused row.
            UiHelpers.setTextWithConcat(this.context, R.string.teams, DisplayUtils.formatInteger((int)contestDetails2.getNoOfTeam()), joinedContestViewHolder.joiningTotalText);
            UiHelpers.setTextWithConcat(this.context, R.string.teams_joined, DisplayUtils.formatInteger((int)contestDetails2.getEntries()), joinedContestViewHolder.joinedText);
            UiHelpers.setTextColorFromContext(this.context, R.color.gray_3, joinedContestViewHolder.joinedText);
            joinedContestViewHolder.joinedText.setTypeface((Typeface)null, Typeface.NORMAL);
        }
        joinedContestViewHolder.pointsText.setText((CharSequence)DisplayUtils.formatWholeOrDecimal((double)contestDetails2.getPoints()));
        joinedContestViewHolder.rankText.setText((CharSequence)String.valueOf(contestDetails2.getRank()));
        // A non-empty winning amount is parsed as a double before formatting, so text that is not
        // a number throws NumberFormatException.
        if (contestDetails2.getWiningAmt() != null && !contestDetails2.getWiningAmt().isEmpty()) {
            joinedContestViewHolder.winningPriceText.setText((CharSequence)this.context.getString(R.string.won).concat(DisplayUtils.formatDecimal(Double.parseDouble(contestDetails2.getWiningAmt()))));
            joinedContestViewHolder.winIcon.setVisibility(View.VISIBLE);
            joinedContestViewHolder.winningPriceText.setTextColor(this.context.getResources().getColor(R.color.green_6));
        }
        else {
            joinedContestViewHolder.winningPriceText.setText((CharSequence)this.context.getString(R.string.view_leaderboard));
            joinedContestViewHolder.winIcon.setVisibility(View.GONE);
            joinedContestViewHolder.winningPriceText.setTextColor(this.context.getResources().getColor(R.color.black));
        }
        // Flag L or R, in either case, shows the recent-match layout and hides sharing; any other
        // value shows the joined-info layout.
        if (this.matchFlag.equalsIgnoreCase("L") || this.matchFlag.equalsIgnoreCase("R")) {
            joinedContestViewHolder.joinedMatchInfoLayout.setVisibility(View.GONE);
            joinedContestViewHolder.recentMatchLayout.setVisibility(View.VISIBLE);
            joinedContestViewHolder.shareLayout.setVisibility(View.GONE);
        }
        else {
            joinedContestViewHolder.joinedMatchInfoLayout.setVisibility(View.VISIBLE);
            joinedContestViewHolder.recentMatchLayout.setVisibility(View.GONE);
            // Sharing appears only for a Private contest that is not full and has a non-empty
            // contest code; getFlag must not be null because it is called directly.
            if (!contestDetails2.getEntries().equals(contestDetails2.getNoOfTeam()) && contestDetails2.getContestCode() != null && !contestDetails2.getContestCode().isEmpty() && contestDetails2.getFlag().equalsIgnoreCase("Private")) {
                joinedContestViewHolder.shareLayout.setVisibility(View.VISIBLE);
            }
            else {
                joinedContestViewHolder.shareLayout.setVisibility(View.GONE);
            }
        }

        // Values other than L, R and U, and null, leave the status text empty on this reused row.
        joinedContestViewHolder.draftStatusText.setText((CharSequence)"");
        if (contestDetails2.getDraftLive() != null) {
            switch (contestDetails2.getDraftLive()) {
                case "L": {
                    joinedContestViewHolder.draftStatusText.setText((CharSequence)"Draft is Running");
                    joinedContestViewHolder.draftStatusText.setTextColor(this.context.getResources().getColor(R.color.green_3));
                    break;
                }
                case "R": {
                    joinedContestViewHolder.draftStatusText.setText((CharSequence)"Draft is Closed");
                    joinedContestViewHolder.draftStatusText.setTextColor(this.context.getResources().getColor(R.color.red_2));
                    break;
                }
                case "U": {
                    joinedContestViewHolder.draftStatusText.setText((CharSequence)"Upcoming Draft");
                    joinedContestViewHolder.draftStatusText.setTextColor(this.context.getResources().getColor(R.color.orange_1));
                    break;
                }
            }
        }

        // The draft date is parsed in the yyyy-MM-dd'T'HH:mm:ss pattern, reformatted as
        // dd/MM/yyyy, and followed by a space and the entry's time string.
        String strCurrentDate = contestDetails2.getDraftDate();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

        String formattedDate = "";
        // If parsing fails, formattedDate stays empty, so the row shows only a leading space
        // followed by the time.
        try {
            Date newDate = sdf.parse(strCurrentDate);
            formattedDate = format.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        joinedContestViewHolder.draftDateText.setText((CharSequence)formattedDate.concat(" ").concat(contestDetails2.getTime()));

        // Disabling the seek bar keeps users from dragging it, so it only reflects the counts set
        // above.
        joinedContestViewHolder.seekBar.setEnabled(false);
        // The click listeners are replaced on every bind, so a reused row never acts on the
        // position it was previously bound to.
        joinedContestViewHolder.itemView.setOnClickListener((View.OnClickListener)new JoinedDraftClickListener(this, position));
        joinedContestViewHolder.shareIcon.setOnClickListener((View.OnClickListener)new DraftShareClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Every view type gets the same row layout.
        return new JoinedContestViewHolder(UiHelpers.inflateWithAttach(parent, R.layout.cw_row_joined_draft_list, parent, false));
    }

    public class JoinedContestViewHolder extends RecyclerView.ViewHolder
    {

        public ImageView winIcon;
        public TextView joinedText;
        public TextView entryFeeText;
        public TextView contestTitleText;
        public TextView joiningTotalText;
        public SeekBar seekBar;
        public TextView contestPricePoolText;
        public LinearLayout joinedMatchInfoLayout;
        public TextView pointsText;
        public TextView rankText;
        public TextView winningPriceText;
        public TextView joinedPricePoolText;
        public TextView joinedEntryFeeText;
        public LinearLayout recentMatchLayout;
        public TextView practiceWinnersText;
        public RelativeLayout shareLayout;
        public ImageView shareIcon;
        public TextView confirmedText;
        public TextView smEntriesText;
        public TextView draftStatusText;
        public TextView draftDateText;

        /**
         * Each child view is looked up once per holder, so binding does not search the view tree
         * again.
         */
        public JoinedContestViewHolder(View view) {
            super(view);
            this.contestTitleText = view.findViewById(R.id.txtContestTitle);
            this.seekBar = view.findViewById(R.id.seekBarContest);
            this.joinedText = view.findViewById(R.id.txtcontestjoined);
            this.joiningTotalText = view.findViewById(R.id.txtcontestjoiningTotal);
            this.contestPricePoolText = view.findViewById(R.id.txtContestPricePool);
            this.entryFeeText = view.findViewById(R.id.txtContestEntryFee);
            LinearLayout matchPlayLayout = view.findViewById(R.id.llrowMatchPlay);
            LinearLayout contestWinnersLayout = view.findViewById(R.id.llContestwinners);
            this.practiceWinnersText = view.findViewById(R.id.txtPracticeWonners);
            this.joinedMatchInfoLayout = view.findViewById(R.id.llJoinedMatchInfo);
            this.pointsText = view.findViewById(R.id.txtJoinedWithPoints);
            this.rankText = view.findViewById(R.id.txtJoinedWithRank);
            this.winningPriceText = view.findViewById(R.id.txtJoinedWinningPrice);
            this.joinedPricePoolText = view.findViewById(R.id.txtJoinedPricePool);
            this.joinedEntryFeeText = view.findViewById(R.id.txtJoinedEntryFee);
            this.winIcon = view.findViewById(R.id.imgJoinedWinIcon);
            this.recentMatchLayout = view.findViewById(R.id.llJoinedMatchRecent);
            this.shareLayout = view.findViewById(R.id.rlContestShare);
            this.shareIcon = view.findViewById(R.id.imgContestShare);
            this.confirmedText = view.findViewById(R.id.txtRowContestConfirmed);
            this.smEntriesText = view.findViewById(R.id.txtRowContestSMEntries);
            this.draftStatusText = view.findViewById(R.id.txtDraftStatus);
            this.draftDateText = view.findViewById(R.id.txtDraftDateTIme);
        }
    }

    public interface ContestActionListener
    {
    }
}
