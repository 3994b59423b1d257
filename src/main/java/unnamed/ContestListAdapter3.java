/*
 * RecyclerView adapter that inflates one contest row layout per holder. On bind it fills the row
 * from the Contest2 at that position: fee, prize pool, winner count, team progress, optional
 * badges, entry limit, group title and share visibility. ContestViewHolder looks up the row's
 * views once, and each bind attaches five fresh click listeners that receive this adapter and the
 * bound position. The list is stored as given, so its current size and contents decide what
 * RecyclerView displays.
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

/**
 * Binds each Contest2 to a cw_row_contest_list row. RecyclerView reuses holders, so every text and
 * visibility is set on both branches. Otherwise a value from a previously bound contest would show
 * through.
 */
public class ContestListAdapter3  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Indexed directly by position and sized by getItemCount. After changing it, notify the
     * adapter so the rows and stored positions stay in step.
     */
    public List<Contest2> contests;
    public Context context;
    public ContestListAdapter3.ContestActionListener listener;


    public ContestListAdapter3(Context context, List<Contest2> contests, ContestListAdapter3.ContestActionListener listener) {
        this.contests = contests;
        this.context = context;
        this.listener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.cw_row_contest_list, parent, false);
        return new ContestListAdapter3.ContestViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {


        // The cast holds because onCreateViewHolder returns only ContestViewHolder. Adding a
        // second view type would make it throw ClassCastException.
        ContestListAdapter3.ContestViewHolder contestViewHolder = (ContestListAdapter3.ContestViewHolder) viewHolder;


        /* Get the current contest */
        final Contest2 contest = contests.get(position);


        contestViewHolder.title.setText(contest.getTitle());
        // Type 5 swaps the clickable winners layout for the practice-winners text, and every other
        // type shows the reverse.
        if(contest.getType()==5){
            contestViewHolder.practiceWinnersText.setVisibility(View.VISIBLE);
            contestViewHolder.winnersClickLayout.setVisibility(View.GONE);
        }else{
            contestViewHolder.practiceWinnersText.setVisibility(View.GONE);
            contestViewHolder.winnersClickLayout.setVisibility(View.VISIBLE);

        }
        // intValue truncates before formatting, so a fractional amount such as 49.9 shows as 49.
        contestViewHolder.entryFeeText.setText(DisplayUtils.formatInteger(contest.getEntryFee().intValue()));
        contestViewHolder.pricePoolText.setText(DisplayUtils.formatInteger(contest.getPricePool().intValue()));
        contestViewHolder.winnersText.setText(DisplayUtils.formatInteger(contest.getWinnerCount().intValue())+context.getString(R.string.winner_s));
        // Only counts above 1 take the plural string. For example, 3 gives the plural form, while
        // 1 or 0 gives the singular.
        if(contest.getWinnerCount()>1){
            UiHelpers.setTextWithConcat(context,R.string.winners,DisplayUtils.formatInteger(contest.getWinnerCount())+" ",contestViewHolder.winnersText);}
        else{
            UiHelpers.setTextWithConcat(context,R.string.winner,DisplayUtils.formatInteger(contest.getWinnerCount())+" ",contestViewHolder.winnersText);}

        // Max and progress make the bar's fill equal joined over max. For example, 30 of 50 teams
        // fills 60 percent. Both getters are unboxed here, so a null value throws.
        contestViewHolder.seekBar.setMax(contest.getMaxTeams());
        contestViewHolder.seekBar.setProgress(contest.getJoinedTeams());
        contestViewHolder.bonusText.setText(contest.getBonus());

        // getBonus, getConfirmedText, getSmEntries and getGroupTitle must not return null, because
        // isEmpty on null throws NullPointerException.
        if (contest.getBonus().isEmpty()) {
            contestViewHolder.bonusText.setVisibility(View.GONE);
        } else {
            contestViewHolder.bonusText.setVisibility(View.VISIBLE);
        }
        contestViewHolder.confirmedText.setText(contest.getConfirmedText());
        if (contest.getConfirmedText().isEmpty()) {
            contestViewHolder.confirmedText.setVisibility(View.GONE);
        } else {
            contestViewHolder.confirmedText.setVisibility(View.VISIBLE);
        }
        contestViewHolder.smEntriesText.setText(contest.getSmEntries());
        if (contest.getSmEntries().isEmpty()) {
            contestViewHolder.smEntriesText.setVisibility(View.GONE);
        } else {
            contestViewHolder.smEntriesText.setVisibility(View.VISIBLE);
        }
        // equals compares the boxed Integer values. With ==, two Integer objects outside the small
        // cached range (such as 200 and 200) could compare unequal and a full contest would look
        // open.
        if (contest.getJoinedTeams().equals(contest.getMaxTeams())) {
            /* Contest full. Display it in bold red text */ UiHelpers.setTextColorFromContext(context,R.color.red,contestViewHolder.joinedText);
            contestViewHolder.joinedText.setText(context.getString(R.string.contest_full));
            // Clears the total so a reused row does not keep the previous contest's team count.
            contestViewHolder.joiningTotalText.setText("");
            contestViewHolder.joinedText.setTypeface(null, Typeface.BOLD);
        } else {
            /* Contest not full. Display the text in gray */
            UiHelpers.setTextWithConcat(context, R.string.teams, DisplayUtils.formatInteger(contest.getMaxTeams()), contestViewHolder.joiningTotalText);
            UiHelpers.setTextWithConcat(context, R.string.teams_joined, DisplayUtils.formatInteger(contest.getJoinedTeams()), contestViewHolder.joinedText);
            // Color and typeface are reset because a holder last bound to a full contest would
            // otherwise stay bold red.
            UiHelpers.setTextColorFromContext(context, R.color.gray_3, contestViewHolder.joinedText);
            contestViewHolder.joinedText.setTypeface(null, Typeface.NORMAL);
        }
        // A limit of 1 reads "Single Entry". Any other value, such as 5, reads "Upto 5 Entries".
        if (contest.getMaxEntries()==1)
            contestViewHolder.teamsJoinedCountText.setText("Single Entry");
        else
            contestViewHolder.teamsJoinedCountText.setText("Upto ".concat(contest.getMaxEntries().toString()).concat(" Entries"));

        /* Show the group title only when the contest has one */
        if (contest.getGroupTitle().isEmpty()) {
            contestViewHolder.groupTitleText.setText("");
            contestViewHolder.groupTitleText.setVisibility(View.GONE);
        } else {
            contestViewHolder.groupTitleText.setText(contest.getGroupTitle());
            contestViewHolder.groupTitleText.setVisibility(View.VISIBLE);
        }



        if (contest.getJoinedTeams().equals(contest.getMaxTeams()) ||(!((contest.getType() == 2) || (contest.getType() == 3) || (contest.getType() == 4) ||(contest.getType() == 6)))) {
            /* Sharing is hidden for full contests and for contest types other than 2, 3, 4 and 6 */
            contestViewHolder.shareLayout.setVisibility(View.GONE);
        }else{

            contestViewHolder.shareLayout.setVisibility(View.VISIBLE);
        }

        // Disabling the bar makes it display only, so the user cannot drag the progress.
        contestViewHolder.seekBar.setEnabled(false);


        // Each listener keeps the position from bind time. If items are inserted or removed
        // without rebinding, a click reaches the contest that now sits at the old index.
        contestViewHolder.itemView.setOnClickListener(new ContestClickListener3(this, position));
        contestViewHolder.winnersClickLayout.setOnClickListener(new ContestWinnersClickListener(this, position));
        contestViewHolder.entryFeeText.setOnClickListener(new ContestEntryClickListener(this, position));

        contestViewHolder.utilityLayout.setOnClickListener(new ContestViewMoreClickListener(this, position));
        contestViewHolder.shareImage.setOnClickListener(new ContestShareClickListener(this,position));
    }


    @Override
    public int getItemCount() {
        return contests.size();
    }

    /**
     * Inner class, so each holder refers to its adapter. View lookups happen once per holder, not
     * on every bind.
     */
    public class ContestViewHolder extends RecyclerView.ViewHolder {

        public TextView confirmedText;
        public TextView teamsJoinedCountText;
        public TextView title, pricePoolText, winnersText, smEntriesText,bonusText,practiceWinnersText,joinedText,entryFeeText,groupTitleText;

        public LinearLayout utilityLayout;
        public ImageView shareImage;

        public SeekBar seekBar;
        public TextView joiningTotalText;
        public LinearLayout winnersClickLayout;
        public RelativeLayout shareLayout;

        public ContestViewHolder(View v) {
            super(v);

            title = v.findViewById(R.id.txtContestTitle);
            seekBar = v.findViewById(R.id.seekBarContest);
            joinedText = v.findViewById(R.id.txtcontestjoined);
            joiningTotalText = v.findViewById(R.id.txtcontestjoiningTotal);
            pricePoolText = v.findViewById(R.id.txtContestPricePool);
            entryFeeText = v.findViewById(R.id.txtContestEntryFee);
            winnersText = v.findViewById(R.id.txtContestWinners);
            LinearLayout matchPlay = (LinearLayout) v.findViewById(R.id.llrowMatchPlay);
            LinearLayout contestWinning = (LinearLayout) v.findViewById(R.id.llContestwinners);
            winnersClickLayout= (LinearLayout) v.findViewById(R.id.llcontestWinnerClick);
            practiceWinnersText=(TextView)v.findViewById(R.id.txtPracticeWinners);
            confirmedText = v.findViewById(R.id.txtRowContestConfirmed);
            smEntriesText = v.findViewById(R.id.txtRowContestSMEntries);
            bonusText = v.findViewById(R.id.txtRowContestBonus);
            groupTitleText = v.findViewById(R.id.txtContestGroupTitle);
            teamsJoinedCountText = v.findViewById(R.id.txtTeamsjoinedCount);


            utilityLayout = v.findViewById(R.id.llContestUtility);
            TextView viewMoreText = (TextView) v.findViewById(R.id.txtCWContestViewMore);
            shareLayout= v.findViewById(R.id.rlContestShare);
            shareImage= v.findViewById(R.id.imgContestShare);


        }
    }

    public interface ContestActionListener {

    }
}
