/*
 * Feeds a RecyclerView with contest rows. Each Contest2 in the list becomes one row inflated from
 * bs_row_contest_list, and ContestViewHolder looks up that row's child views once. Binding writes
 * the title, fee, prize pool, winners and team counts. It then toggles views by contest type id,
 * by empty strings and by whether the contest is full, and disables the progress bar so it only
 * shows joined against total teams. Two positions given at construction decide which rows show the
 * view-more text, and each bind attaches fresh click handlers that receive the adapter and the row
 * position.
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

public class ContestAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The backing list. Rows are read from it by position, and getItemCount reports its size.
     */
    public List<Contest2> contests;
    public Context context;
    public OnContestClickListener listener;

    /**
     * Compared with each bound position to show view-more. A value that matches no row position,
     * such as a negative one, shows it on no row.
     */
    public int firstExpandedPosition;
    public int secondExpandedPosition;

    public ContestAdapter2(Context context, List<Contest2> contests, int firstExpandedPosition, int secondExpandedPosition, OnContestClickListener listener){
        this.contests=contests;
        this.context = context;
        this.listener = listener;
        this.firstExpandedPosition = firstExpandedPosition;
        this.secondExpandedPosition = secondExpandedPosition;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params with attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.bs_row_contest_list, parent, false);
        RecyclerView.ViewHolder contestViewHolder = new ContestViewHolder(view);
        return contestViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The cast to ContestViewHolder below holds for every row, since onCreateViewHolder
        // creates that type for any viewType.
        Contest2 item = contests.get(position);

        ((ContestViewHolder) holder).titleText.setText(item.getTitle());

        // Type id 5 shows the practice winners text and hides the clickable winners layout. Every
        // other id shows the reverse. Both branches set visibility because row views are recycled.
        if(item.getContestTypeId()==5){
            ((ContestViewHolder) holder).practiceWinnersText.setVisibility(View.VISIBLE);
            ((ContestViewHolder) holder).winnerClickLayout.setVisibility(View.GONE);
        }else{
            ((ContestViewHolder) holder).practiceWinnersText.setVisibility(View.GONE);
            ((ContestViewHolder) holder).winnerClickLayout.setVisibility(View.VISIBLE);
        }

        ((ContestViewHolder) holder).entryFeeText.setText(DisplayUtils.formatInteger(item.getEntryFee()));
        ((ContestViewHolder) holder).pricePoolText.setText(DisplayUtils.formatInteger(item.getPricePool()));

        // The count is formatted, then combined with the winner_s string into winnersText.
        String winnersCount = DisplayUtils.formatInteger(item.getWinnersCount());
        UiHelpers.setTextWithConcat(context, R.string.winner_s, winnersCount, ((ContestViewHolder) holder).winnersText );

        ((ContestViewHolder) holder).seekBar.setMax(item.getTotalTeams());
        ((ContestViewHolder) holder).seekBar.setProgress(item.getJoinedTeams());

        ((ContestViewHolder) holder).bonusText.setText(item.getBonusText());
        // Text is set before visibility, so a recycled row never keeps an older contest's text. An
        // empty string hides the view.
        if(item.getBonusText().isEmpty()){
            ((ContestViewHolder) holder).bonusText.setVisibility(View.GONE);
        }else ((ContestViewHolder) holder).bonusText.setVisibility(View.VISIBLE);

        ((ContestViewHolder) holder).confirmedText.setText(item.getConfirmedText());
        if(item.getConfirmedText().isEmpty()){
            ((ContestViewHolder) holder).confirmedText.setVisibility(View.GONE);
        }else ((ContestViewHolder) holder).confirmedText.setVisibility(View.VISIBLE);

        ((ContestViewHolder) holder).smEntriesText.setText(item.getSmEntriesText());
        if(item.getSmEntriesText().isEmpty()){
            ((ContestViewHolder) holder).smEntriesText.setVisibility(View.GONE);
        }else ((ContestViewHolder) holder).smEntriesText.setVisibility(View.VISIBLE);



        // Team counts are boxed values compared with equals, so 100 joined of 100 counts as full.
        // A full contest shows the contest_full string in bold red and clears the total text.
        if(item.getJoinedTeams().equals(item.getTotalTeams())){
            UiHelpers.setTextColorFromContext(context, R.color.red, ((ContestViewHolder) holder).joinedText);
            ((ContestViewHolder) holder).joinedText.setText(context.getString(R.string.contest_full));

            ((ContestViewHolder) holder).joiningTotalText.setText("");
            ((ContestViewHolder) holder).joinedText.setTypeface(null, Typeface.BOLD);
        }
        else{
            // A contest that is not full shows its total and joined counts, each combined with its
            // own string resource.
            String totalTeams = DisplayUtils.formatInteger(item.getTotalTeams());
            UiHelpers.setTextWithConcat(context, R.string.teams, totalTeams, ((ContestViewHolder) holder).joiningTotalText);

            String joinedTeams = DisplayUtils.formatInteger(item.getJoinedTeams());
            UiHelpers.setTextWithConcat(context, R.string.teams_joined, joinedTeams, ((ContestViewHolder) holder).joinedText);

            // The color and typeface are reset, since a recycled row may still carry the bold red
            // style of a full contest.
            UiHelpers.setTextColorFromContext(context, R.color.gray_3, ((ContestViewHolder) holder).joinedText);
            ((ContestViewHolder) holder).joinedText.setTypeface(null, Typeface.NORMAL);

        }

        // A limit of 1 reads "Single Entry". Any other limit, for example 6, reads "Upto 6
        // Entries".
        if(item.getEntriesLimit() == 1){
            ((ContestViewHolder) holder).teamsJoinedCountText.setText("Single Entry");
        }
        else{
            ((ContestViewHolder) holder).teamsJoinedCountText.setText("Upto " + item.getEntriesLimit().toString() + " Entries");
        }

        // An empty group title is cleared and hidden. Otherwise it is shown.
        if(item.getGroupTitle().isEmpty()){
            ((ContestViewHolder) holder).groupTitleText.setText("");
            ((ContestViewHolder) holder).groupTitleText.setVisibility(View.GONE);
        }else{
            ((ContestViewHolder) holder).groupTitleText.setText(item.getGroupTitle());
            ((ContestViewHolder) holder).groupTitleText.setVisibility(View.VISIBLE);
        }

        // View-more appears only on one of the two expanded positions, and only for type ids other
        // than 1, 4, 5 and 6. Example: an expanded row of type 2 shows it, and one of type 5 hides
        // it.
        if((firstExpandedPosition== position || secondExpandedPosition == position) && (item.getContestTypeId()!=1 && item.getContestTypeId()!=4 && item.getContestTypeId()!=5  && item.getContestTypeId()!=6)){
            ((ContestViewHolder) holder).viewMoreText.setVisibility(View.VISIBLE);
        }else{
            ((ContestViewHolder) holder).viewMoreText.setVisibility(View.GONE);
        }

        // Share is hidden for full contests and for every type id other than 2, 3, 4 and 6. So
        // only open contests of those four types show it.
        if (item.getJoinedTeams().equals(item.getTotalTeams()) || (item.getContestTypeId()!=2 && item.getContestTypeId()!=3 && item.getContestTypeId()!=4 && item.getContestTypeId()!=6)){
            ((ContestViewHolder) holder).shareLayout.setVisibility(View.GONE);
        } else ((ContestViewHolder) holder).shareLayout.setVisibility(View.VISIBLE);

        ((ContestViewHolder) holder).seekBar.setEnabled(false);

        ((ContestViewHolder) holder).itemView.setOnClickListener(new ContestRowClickListener3(this, position, false));

        ((ContestViewHolder) holder).winnerClickLayout.setOnClickListener(new ContestWinnersClickListener(this, position));

        ((ContestViewHolder) holder).entryLayout.setOnClickListener(new ContestRowClickListener3(this, position, true));

        ((ContestViewHolder) holder).utilityLayout.setOnClickListener(new ContestUtilityClickListener3(this, position));

        ((ContestViewHolder) holder).viewMoreText.setOnClickListener(new ItemClickListener3(this, position));

        ((ContestViewHolder) holder).shareImage.setOnClickListener(new ContestShareClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return contests.size();
    }

    public interface OnContestClickListener{
        void onJoinContestClick(int contestId, String bscttID, int bmcmID);

    }

    /**
     * Holds the row's child views, found once at creation, so binds do not search the view tree
     * again.
     */
    public class ContestViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText, entryFeeText, pricePoolText, winnersText, joiningTotalText, joinedText, practiceWinnersText,
                confirmedText, bonusText, smEntriesText, groupTitleText, teamsJoinedCountText, viewMoreText;

        public SeekBar seekBar ;
        public LinearLayout utilityLayout, winnerClickLayout, entryLayout;
        public RelativeLayout shareLayout;
        public ImageView shareImage;

        public ContestViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.txtContestTitle);
            seekBar = (SeekBar) view.findViewById(R.id.seekBarContest);
            joinedText = (TextView) view.findViewById(R.id.txtcontestjoined);
            joiningTotalText = (TextView) view.findViewById(R.id.txtcontestjoiningTotal);
            pricePoolText = (TextView) view.findViewById(R.id.txtContestPricePool);
            entryFeeText = (TextView) view.findViewById(R.id.txtContestEntryFee);
            winnersText = (TextView) view.findViewById(R.id.txtContestWinners);
            LinearLayout llrowMatchPlay = (LinearLayout) view.findViewById(R.id.llrowMatchPlay);
            LinearLayout llContestwinners = (LinearLayout) view.findViewById(R.id.llContestwinners);
            // From here the generic findViewById infers each view type without an explicit cast.
            utilityLayout = view.findViewById(R.id.llContestUtility);
            winnerClickLayout = view.findViewById(R.id.llcontestWinnerClick);
            practiceWinnersText = view.findViewById(R.id.txtPracticeWinners);
            confirmedText = view.findViewById(R.id.txtRowContestConfirmed);
            bonusText = view.findViewById(R.id.txtRowContestBonus);
            smEntriesText = view.findViewById(R.id.txtRowContestSMEntries);
            groupTitleText = view.findViewById(R.id.txtContestGroupTitle);
            teamsJoinedCountText = view.findViewById(R.id.txtTeamsjoinedCount);
            viewMoreText = view.findViewById(R.id.txtCWContestViewMore);
            shareLayout = view.findViewById(R.id.rlContestShare);
            shareImage = view.findViewById(R.id.imgContestShare);
            entryLayout = view.findViewById(R.id.llContestEntry);
        }

    }
}
