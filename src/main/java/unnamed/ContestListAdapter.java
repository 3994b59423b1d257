/*
 * Binds a list of contests to RecyclerView rows from the cw_row_draft_contest_list layout. Each
 * row shows a title, entry fee, prize pool, joined and total team counts with a matching progress
 * bar, and optional confirmed, entries and group-header labels. A row is styled by its state: full
 * contests show a red bold label, joined contests dim the fee, and type 5 shows the winners text.
 * Click handling is passed to listener objects built from this adapter and the row position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class ContestListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and read on every bind and by getItemCount, so any change to it must be
     * followed by a notify call on the adapter.
     */
    public List<ContestInfo3> contests;
    public Context context;
    public ContestClickListener listener;


    public ContestListAdapter(Context context, List<ContestInfo3> contestList, ContestClickListener listener){
        this.contests = contestList;
        this.context = context;

        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the root's layout params are resolved.
        View v = LayoutInflater.from(context).inflate(R.layout.cw_row_draft_contest_list, parent, false);
        return new ContestViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int listPosition) {
        ContestViewHolder itemController = (ContestViewHolder) holder;
        ContestInfo3 contest = contests.get(listPosition);

        itemController.title.setText(contest.getContestName());
        // Only contest type 5 shows the winners text; every other type hides it, so a reused row
        // never keeps it by mistake.
        if (contest.getContestTypeId() == 5) {
            itemController.winnersText.setVisibility(View.VISIBLE);
        } else {
            itemController.winnersText.setVisibility(View.GONE);
        }
        // fee
        itemController.entryFee.setText(DisplayUtils.formatInteger(contest.getEntryAmt()));
        // price pool
        itemController.pricePool.setText(DisplayUtils.formatInteger(contest.getWiningPrice()));

        // team joined & total teams
        String joinedTotal = DisplayUtils.formatInteger(contest.getNoOfTeam());
        // These labels are written here and then rewritten or cleared further down, depending on
        // whether the contest is full.
        UiHelpers.setTextWithConcat(context, R.string.teams, joinedTotal, itemController.joiningTotal);
        String joined = DisplayUtils.formatInteger(contest.getEntries());
        UiHelpers.setTextWithConcat(context, R.string.teams_joined, joined, itemController.joinedCount);

        // progressbar
        itemController.progressBar.setMax(contest.getNoOfTeam());
        // The bar is scaled to the total team count, so a total of 100 with 40 entries draws the
        // bar 40% full.
        itemController.progressBar.setProgress(contest.getEntries());

        itemController.confirmedText.setText(contest.getConfirmed());
        itemController.smEntries.setText(contest.getSmEntries());

        // An empty confirmed or entries label hides its view, so no blank space is left in the
        // row.
        if (contest.getConfirmed().isEmpty()) {
            itemController.confirmedText.setVisibility(View.GONE);
        } else {
            itemController.confirmedText.setVisibility(View.VISIBLE);
        }

        if (contest.getSmEntries().isEmpty()) {
            itemController.smEntries.setVisibility(View.GONE);
        } else {
            itemController.smEntries.setVisibility(View.VISIBLE);
        }

        // Compared with equals rather than ==, so the two count values are compared by value; with
        // 100 of 100 entries the row shows the red bold "full" text and the total label is
        // cleared.
        if (contest.getEntries().equals(contest.getNoOfTeam())) {
            UiHelpers.setTextColorFromContext(context, R.color.red, itemController.joinedCount);
            itemController.joinedCount.setText(context.getString(R.string.contest_full));
            itemController.joiningTotal.setText("");
            itemController.joinedCount.setTypeface(null, Typeface.BOLD);

        } else {
            // team joined & total teams
            String tJoinedTotal = DisplayUtils.formatInteger(contest.getNoOfTeam());
            UiHelpers.setTextWithConcat(context, R.string.teams, tJoinedTotal, itemController.joiningTotal);
            String tJoined = DisplayUtils.formatInteger(contest.getEntries());
            UiHelpers.setTextWithConcat(context, R.string.teams_joined, tJoined, itemController.joinedCount);

            UiHelpers.setTextColorFromContext(context, R.color.gray_3, itemController.joinedCount);
            itemController.joinedCount.setTypeface(null, Typeface.NORMAL);
        }
        // group title
        if (contest.getGroupHeader().isEmpty()) {
            itemController.groupTitle.setText("");
            itemController.groupTitle.setVisibility(View.GONE);
        } else {
            itemController.groupTitle.setText(contest.getGroupHeader());
            itemController.groupTitle.setVisibility(View.VISIBLE);
        }

        // Any value above zero counts as joined: the row shows the joined label and draws the fee
        // at half opacity.
        if (contest.getIsDraftJoined() > 0) {
            itemController.joinedStatus.setText(context.getResources().getString(R.string.joined));
            itemController.entryFee.setAlpha(0.5f);
        } else {
            itemController.joinedStatus.setText("");
            itemController.entryFee.setAlpha(1f);
        }

        // Disabled so the seek bar only shows progress and cannot be dragged by the user.
        itemController.progressBar.setEnabled(false);

        // Both listeners keep the position given at bind time, not the holder's current adapter
        // position.
        itemController.itemView.setOnClickListener(new DraftItemClickListener(this, listPosition));
        itemController.entryFee.setOnClickListener(new DraftClickListener2(this, listPosition));
    }


    @Override
    public int getItemCount() {
        return contests.size();
    }

    public interface ContestClickListener {
        void onJoinContest(Integer id);
    }

    /**
     * Looks up each row view once when the holder is created, so binding does not have to call
     * findViewById again.
     */
    public class ContestViewHolder extends RecyclerView.ViewHolder
    {
        public TextView title;
        public TextView pricePool;
        public TextView entryFee;
        public TextView joiningTotal;
        public TextView joinedStatus;
        public TextView joinedCount;
        public TextView winnersText;
        public SeekBar progressBar;
        public TextView groupTitle;
        public TextView confirmedText;
        public TextView smEntries;

        public ContestViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.txtContestTitle);
            this.progressBar = view.findViewById(R.id.seekBarContest);
            this.joinedCount = view.findViewById(R.id.txtcontestjoined);
            this.joiningTotal = view.findViewById(R.id.txtcontestjoiningTotal);
            this.pricePool = view.findViewById(R.id.txtContestPricePool);
            this.entryFee = view.findViewById(R.id.txtContestEntryFee);
            LinearLayout matchPlayLayout = view.findViewById(R.id.llrowMatchPlay);
            LinearLayout winnersLayout = view.findViewById(R.id.llContestwinners);
            this.winnersText = view.findViewById(R.id.txtPracticeWonners);
            this.groupTitle = view.findViewById(R.id.txtContestGroupTitle);
            this.confirmedText = view.findViewById(R.id.txtRowContestConfirmed);
            this.smEntries = view.findViewById(R.id.txtRowContestSMEntries);
            this.joinedStatus = view.findViewById(R.id.txtDraftJoinedStatus);
        }
    }

}
