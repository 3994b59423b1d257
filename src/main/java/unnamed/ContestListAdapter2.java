/*
 * Binds a list of contest items to rows of a RecyclerView. onCreateViewHolder inflates one row
 * layout and wraps it in a holder that looks up its child views once. onBindViewHolder then fills
 * those views from the item at the given position, setting visibility, text and colour. It also
 * attaches five click handlers, each of which receives this adapter and the position. Because
 * holders are reused for other positions, every branch sets a view's state both ways.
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

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class ContestListAdapter2 extends RecyclerView.Adapter {
    /**
     * Backing list, held by reference; its size is the row count and each bound position indexes
     * into it, so changes to it show only after the adapter is notified.
     */
    public List<ContestItem> contests;
    public ContestListAdapter2.ContestListener listener;
    public Context context;

    /**
     * Declares no methods; the constructor only stores the given instance in the listener field.
     */
    public interface ContestListener{

    }

    public ContestListAdapter2(Context context, List<ContestItem> feedsList, ContestListener listener) {
        this.contests = feedsList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return contests.size();
    }

    /**
     * Looks up the row's child views once when the row is inflated, so each bind only sets their
     * state.
     */
    public class ContestViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView,txtPracticeWinners,entryFeeView,winnersView,pricePoolView;
        public TextView joinedView,joiningTotalView,confirmedView,smEntriesView,bonusView,groupTitleView,teamsJoinedCountView;
        public SeekBar progressBar;
        public LinearLayout utilityLayout,winnerClickLayout;
        public RelativeLayout shareLayout;
        public ImageView shareImage;

        public ContestViewHolder(View view) {
            super(view);

            this.titleView = view.findViewById(R.id.txtContestTitle);
            this.progressBar = view.findViewById(R.id.seekBarContest);
            this.joinedView = view.findViewById(R.id.txtcontestjoined);
            this.joiningTotalView = view.findViewById(R.id.txtcontestjoiningTotal);
            this.pricePoolView = view.findViewById(R.id.txtContestPricePool);
            this.entryFeeView = view.findViewById(R.id.txtContestEntryFee);
            this.winnersView = view.findViewById(R.id.txtContestWinners);
            LinearLayout llrowMatchPlay = view.findViewById(R.id.llrowMatchPlay);
            LinearLayout llContestwinners = view.findViewById(R.id.llContestwinners);
            winnerClickLayout = view.findViewById(R.id.llcontestWinnerClick);
            txtPracticeWinners = view.findViewById(R.id.txtPracticeWinners);
            confirmedView = view.findViewById(R.id.txtRowContestConfirmed);
            smEntriesView = view.findViewById(R.id.txtRowContestSMEntries);
            bonusView = view.findViewById(R.id.txtRowContestBonus);
            groupTitleView = view.findViewById(R.id.txtContestGroupTitle);
            teamsJoinedCountView = view.findViewById(R.id.txtTeamsjoinedCount);
            utilityLayout = view.findViewById(R.id.llContestUtility);
            TextView txtCWContestViewMore = view.findViewById(R.id.txtCWContestViewMore);

            shareLayout = view.findViewById(R.id.rlContestShare);
            shareImage = view.findViewById(R.id.imgContestShare);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        // attachToRoot is false: the parent supplies layout parameters, and RecyclerView adds the
        // row itself later.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.cw_row_contest_list, parent, false);
        return new ContestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,@SuppressLint("RecyclerView") final int position) {
        ContestViewHolder feedModelHolder = (ContestViewHolder) holder;
        ContestItem contestItem = contests.get(position);

        feedModelHolder.titleView.setText(contestItem.getContestName());

        // Type 5 shows the practice-winners text in place of the clickable winners area; all other
        // types show the reverse.
        if (contestItem.getContestTypeID() == 5) {
            feedModelHolder.txtPracticeWinners.setVisibility(View.VISIBLE);
            feedModelHolder.winnerClickLayout.setVisibility(View.GONE);
        } else {
            feedModelHolder.txtPracticeWinners.setVisibility(View.GONE);
            feedModelHolder.winnerClickLayout.setVisibility(View.VISIBLE);
        }

        feedModelHolder.entryFeeView.setText(DisplayUtils.formatInteger(contestItem.getEntryAmt()));
        feedModelHolder.pricePoolView.setText(DisplayUtils.formatInteger(contestItem.getWiningPrice()));

        feedModelHolder.winnersView.setText(DisplayUtils.formatInteger(contestItem.getNoOfWinners()).concat(context.getString(R.string.winner_s)));
        // Picks the plural string for more than one winner and the singular one otherwise,
        // prefixing the formatted count and a space; e.g. 3 winners uses R.string.winners, while 1
        // or 0 uses R.string.winner.
        if (contestItem.getNoOfWinners() > 1) {
            UiHelpers.setTextWithConcat(context, R.string.winners, DisplayUtils.formatInteger(contestItem.getNoOfWinners()).concat(" "),  feedModelHolder.winnersView);
        } else {
            UiHelpers.setTextWithConcat(context, R.string.winner, DisplayUtils.formatInteger(contestItem.getNoOfWinners()).concat(" "),  feedModelHolder.winnersView);
        }

        // The bar runs from 0 to the team count and shows the entries so far; e.g. 40 entries with
        // 100 teams fills two fifths of it.
        feedModelHolder.progressBar.setMax(contestItem.getNoOfTeam());
        feedModelHolder.progressBar.setProgress(contestItem.getEntries());

        // Bonus, confirmed and SM-entries texts share one rule: an empty string hides the view,
        // any other value shows it.
        feedModelHolder.bonusView.setText(contestItem.getBonus());
        if (contestItem.getBonus().isEmpty()){
            feedModelHolder.bonusView.setVisibility(View.GONE);
        } else {
            feedModelHolder.bonusView.setVisibility(View.VISIBLE);
        }

        feedModelHolder.confirmedView.setText(contestItem.getConfirmed());
        if (contestItem.getConfirmed().isEmpty()){
            feedModelHolder.confirmedView.setVisibility(View.GONE);
        } else {
            feedModelHolder.confirmedView.setVisibility(View.VISIBLE);
        }

        feedModelHolder.smEntriesView.setText(contestItem.getSMEntries());
        if (contestItem.getSMEntries().isEmpty()){
            feedModelHolder.smEntriesView.setVisibility(View.GONE);
        } else {
            feedModelHolder.smEntriesView.setVisibility(View.VISIBLE);
        }

        // The Integer values are compared with equals, so e.g. 100 entries of 100 teams counts as
        // full: the joined view turns red and bold with the full message, and the total is
        // blanked.
        if (contestItem.getEntries().equals(contestItem.getNoOfTeam())){
            UiHelpers.setTextColorFromContext(context, R.color.red, feedModelHolder.joinedView);
            feedModelHolder.joinedView.setText(context.getString(R.string.contest_full));
            feedModelHolder.joiningTotalView.setText("");
            feedModelHolder.joinedView.setTypeface(null, Typeface.BOLD);
        }
        else {
            UiHelpers.setTextWithConcat(context, R.string.teams, DisplayUtils.formatInteger(contestItem.getNoOfTeam()),  feedModelHolder.joiningTotalView);
            UiHelpers.setTextWithConcat(context, R.string.teams_joined, DisplayUtils.formatInteger(contestItem.getEntries()),  feedModelHolder.joinedView);

            // Colour and typeface are reset here because a recycled holder may still carry the red
            // bold style of a full contest.
            UiHelpers.setTextColorFromContext(context, R.color.gray_3, feedModelHolder.joinedView);
            feedModelHolder.joinedView.setTypeface(null, Typeface.NORMAL);
        }

        // A limit of one team reads as a single entry; any other limit, e.g. 5, gives "Upto 5
        // Entries".
        if (contestItem.getUserMaxTeam() == 1){
           feedModelHolder. teamsJoinedCountView.setText("Single Entry");
        }else {
           feedModelHolder. teamsJoinedCountView.setText("Upto ".concat(contestItem.getUserMaxTeam().toString()).concat(" Entries"));
        }

        // An empty group header hides the title and clears its text; otherwise the header is
        // shown.
        if (contestItem.getGroupHeader().isEmpty()){
            feedModelHolder.groupTitleView.setText("");
            feedModelHolder.groupTitleView.setVisibility(View.GONE);
        } else {
            feedModelHolder.groupTitleView.setText(contestItem.getGroupHeader());
            feedModelHolder.groupTitleView.setVisibility(View.VISIBLE);
        }

        // Sharing is only shown for contests that are not full and are of type 2, 3, 4 or 6
        if (contestItem.getEntries().equals(contestItem.getNoOfTeam()) || contestItem.getContestTypeID() != 2 && contestItem.getContestTypeID() != 3 && contestItem.getContestTypeID() != 4 && contestItem.getContestTypeID() != 6){
            // Since && binds tighter than ||, a full contest hides sharing whatever its type; e.g.
            // type 3 with 50 of 100 entries shows it, and type 5 never does.
            feedModelHolder.shareLayout.setVisibility(View.GONE);
        } else {
            feedModelHolder.shareLayout.setVisibility(View.VISIBLE);
        }

        // A disabled SeekBar ignores touch, so the bar only displays progress.
        feedModelHolder.progressBar.setEnabled(false);

        // Handlers are created on every bind and capture the position passed in, so each one
        // refers to the row's position at bind time.
        feedModelHolder.itemView.setOnClickListener(new ContestInfoClickListener(this, position));

        feedModelHolder.winnerClickLayout.setOnClickListener(new OnItemClickListener(this, position));

        feedModelHolder.entryFeeView.setOnClickListener(new ContestJoinClickListener(this, position));

        feedModelHolder.utilityLayout.setOnClickListener(new ContestUtilityClickListener(this, position));

        feedModelHolder.shareImage.setOnClickListener(new ContestShareClickListener(this, position));
    }
}
