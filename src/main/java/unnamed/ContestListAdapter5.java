/*
 * Fills a RecyclerView list of contest rows from a list of Contest2 items. onCreateViewHolder
 * inflates one row layout. onBindViewHolder then looks up each child view by id and writes the
 * item's name, fee, prize, winner count, team progress and labels. It chooses which parts show
 * from the contest type id, from whether entries equal the team count, and from whether the
 * position is one of the two special positions given to the constructor. Clicks on five controls
 * go to the shared ContestActionListener through ContestButtonClickListener with codes 0 to 4, and
 * a click on the whole row goes to ContestRowClickListener.
 */
package unnamed;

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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds each Contest2 in items to one contest row. Every branch below sets both the shown and the
 * hidden state (and the colour and typeface too), so a recycled row never keeps values from the
 * contest it showed before.
 */
public final class ContestListAdapter5 extends RecyclerView.Adapter<ContestListAdapter5.ContestViewHolder> {
    /**
     * Used during binding to resolve strings and colours for the row text.
     */
    public final Context context;
    /**
     * Held as the same list passed in, not a copy; getItemCount and onBindViewHolder read it by
     * position each time, so it must not shrink without the adapter being told.
     */
    public final List<Contest2> items;
    /**
     * Compared with the bound position in onBindViewHolder; the "view more" link can appear only
     * at this position or specialPositionTwo, and even then only for some contest type ids.
     */
    public final int specialPositionOne;
    public final int specialPositionTwo;
    /**
     * Shared by every row; each ContestButtonClickListener created in onBindViewHolder gets this
     * same instance.
     */
    public final ContestActionListener listener;

    @Override
public ContestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater li = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
    // only so the row's layout params are resolved against it.
    View v = li.inflate(R.layout.cw_row_contest_list, parent, false);
    Intrinsics.checkNotNullExpressionValue(v, "v");
    return new ContestViewHolder(v);
}

    @Override
public void onBindViewHolder(ContestViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // The adapter position indexes items directly, so it must be below items.size().
    Contest2 item = items.get(position);
    Context mContext = context;
    ContestActionListener listener = this.listener;
    Intrinsics.checkNotNullParameter(item, "item");
    Intrinsics.checkNotNullParameter(mContext, "mContext");
    Intrinsics.checkNotNullParameter(listener, "listener");
    // The holder caches no views, so every bind repeats these id lookups on the row view.
    TextView txtContestTitle = (TextView) holder.itemView.findViewById(R.id.txtContestTitle);
    SeekBar seekBarContest = (SeekBar) holder.itemView.findViewById(R.id.seekBarContest);
    TextView txtcontestJoined = (TextView) holder.itemView.findViewById(R.id.txtcontestjoined);
    TextView txtcontestjoiningTotal = (TextView) holder.itemView.findViewById(R.id.txtcontestjoiningTotal);
    TextView txtContestPricePool = (TextView) holder.itemView.findViewById(R.id.txtContestPricePool);
    TextView txtContestEntryFee = (TextView) holder.itemView.findViewById(R.id.txtContestEntryFee);
    TextView txtContestWinners = (TextView) holder.itemView.findViewById(R.id.txtContestWinners);
    LinearLayout llrowMatchPlay = (LinearLayout) holder.itemView.findViewById(R.id.llrowMatchPlay);
    LinearLayout llContestwinners = (LinearLayout) holder.itemView.findViewById(R.id.llContestwinners);
    LinearLayout llcontestWinnerClick = (LinearLayout) holder.itemView.findViewById(R.id.llcontestWinnerClick);
    TextView txtPracticeWonners = (TextView) holder.itemView.findViewById(R.id.txtPracticeWinners);
    TextView txtRowContestConfirmed = (TextView) holder.itemView.findViewById(R.id.txtRowContestConfirmed);
    TextView txtRowContestSMEntries = (TextView) holder.itemView.findViewById(R.id.txtRowContestSMEntries);
    TextView txtContestGroupTitle = (TextView) holder.itemView.findViewById(R.id.txtContestGroupTitle);
    TextView txtTeamsjoinedCount = (TextView) holder.itemView.findViewById(R.id.txtTeamsjoinedCount);
    LinearLayout llContestUtility = (LinearLayout) holder.itemView.findViewById(R.id.llContestUtility);
    TextView txtRowContestBonus = (TextView) holder.itemView.findViewById(R.id.txtRowContestBonus);
    TextView txtCWContestViewMore = (TextView) holder.itemView.findViewById(R.id.txtCWContestViewMore);
    RelativeLayout rlContestShare = (RelativeLayout) holder.itemView.findViewById(R.id.rlContestShare);
    ImageView imgContestShare = (ImageView) holder.itemView.findViewById(R.id.imgContestShare);
    // New listeners are made on each bind so that they capture the current item; a recycled row
    // therefore reports the contest it now shows. The first argument (0 to 4) tells the listener
    // which control was tapped.
    llcontestWinnerClick.setOnClickListener(new ContestButtonClickListener(0, listener, item));
    txtContestEntryFee.setOnClickListener(new ContestButtonClickListener(1, listener, item));
    llContestUtility.setOnClickListener(new ContestButtonClickListener(2, listener, item));
    imgContestShare.setOnClickListener(new ContestButtonClickListener(3, listener, item));
    txtCWContestViewMore.setOnClickListener(new ContestButtonClickListener(4, listener, item));
    Intrinsics.checkNotNullExpressionValue(seekBarContest, "seekBarContest");
    // Disabled so the bar only shows how full the contest is and the user cannot drag it.
    seekBarContest.setEnabled(false);
    Intrinsics.checkNotNullExpressionValue(txtContestTitle, "txtContestTitle");
    txtContestTitle.setText(item.getContestName());
    Integer contestTypeId = item.getContestTypeId();
    // Type id 5 shows the practice winners text in place of the winner click area; a null id or
    // any other id does the reverse.
    if (contestTypeId == null || contestTypeId.intValue() != 5) {
        Intrinsics.checkNotNullExpressionValue(txtPracticeWonners, "txtPracticeWonners");
        txtPracticeWonners.setVisibility(View.GONE);
        Intrinsics.checkNotNullExpressionValue(llcontestWinnerClick, "llcontestWinnerClick");
        llcontestWinnerClick.setVisibility(View.VISIBLE);
    } else {
        Intrinsics.checkNotNullExpressionValue(txtPracticeWonners, "txtPracticeWonners");
        txtPracticeWonners.setVisibility(View.VISIBLE);
        Intrinsics.checkNotNullExpressionValue(llcontestWinnerClick, "llcontestWinnerClick");
        llcontestWinnerClick.setVisibility(View.GONE);
    }
    Intrinsics.checkNotNullExpressionValue(txtContestEntryFee, "txtContestEntryFee");
    Integer entryfee = item.getEntryAmount();
    // Entry amount and winning price must be non-null here, or the check throws before the row is
    // filled.
    Intrinsics.checkNotNullExpressionValue(entryfee, "item.entryAmt");
    txtContestEntryFee.setText(DisplayUtils.formatInteger(entryfee.intValue()));
    Intrinsics.checkNotNullExpressionValue(txtContestPricePool, "txtContestPricePool");
    Integer maxTeams = item.getWinningPrice();
    Intrinsics.checkNotNullExpressionValue(maxTeams, "item.winingPrice");
    txtContestPricePool.setText(DisplayUtils.formatInteger(maxTeams.intValue()));
    // Counts above 1 take the plural string, while 1 and 0 take the singular one; for example 3
    // gives the formatted "3", a space, and the plural winners string.
    if (item.getWinnerCount() > 1) {
        Intrinsics.checkNotNullExpressionValue(txtContestWinners, "txtContestWinners");
        Integer winners = item.getWinnerCount();
        Intrinsics.checkNotNullExpressionValue(winners, "item.noOfWinners");
        txtContestWinners.setText(UiHelpers.newStringBuilderWith(UiHelpers.concatTwoStrings(DisplayUtils.formatInteger(winners.intValue()), " ")).append(context.getString(R.string.winners)).toString());
    } else {
        Intrinsics.checkNotNullExpressionValue(txtContestWinners, "txtContestWinners");
        Integer winners2 = item.getWinnerCount();
        Intrinsics.checkNotNullExpressionValue(winners2, "item.noOfWinners");
        txtContestWinners.setText(UiHelpers.newStringBuilderWith(UiHelpers.concatTwoStrings(DisplayUtils.formatInteger(winners2.intValue()), " ")).append(context.getString(R.string.winner)).toString());
    }
    Integer totalTeams = item.getTeamCount();
    Intrinsics.checkNotNullExpressionValue(totalTeams, "item.noOfTeam");
    // Max is the team count and progress the entry count, so 40 entries of 50 teams fill the bar
    // to 80%.
    seekBarContest.setMax(totalTeams.intValue());
    Integer teamJoined = item.getEntries();
    Intrinsics.checkNotNullExpressionValue(teamJoined, "item.entries");
    seekBarContest.setProgress(teamJoined.intValue());
    Intrinsics.checkNotNullExpressionValue(txtRowContestConfirmed, "txtRowContestConfirmed");
    txtRowContestConfirmed.setText(item.getConfirmed());
    Intrinsics.checkNotNullExpressionValue(txtRowContestSMEntries, "txtRowContestSMEntries");
    txtRowContestSMEntries.setText(item.getSmEntries());
    Intrinsics.checkNotNullExpressionValue(txtRowContestBonus, "txtRowContestBonus");
    txtRowContestBonus.setText(item.getBonus());
    String bonus = item.getBonus();
    Intrinsics.checkNotNullExpressionValue(bonus, "item.bonus");
    // The bonus text is written above in every case; this check only hides the view when that text
    // is empty, and the two checks below do the same for confirmed and SM entries.
    if (bonus.length() == 0) {
        txtRowContestBonus.setVisibility(View.GONE);
    } else {
        txtRowContestBonus.setVisibility(View.VISIBLE);
    }
    String confirmed = item.getConfirmed();
    Intrinsics.checkNotNullExpressionValue(confirmed, "item.confirmed");
    if (confirmed.length() == 0) {
        txtRowContestConfirmed.setVisibility(View.GONE);
    } else {
        txtRowContestConfirmed.setVisibility(View.VISIBLE);
    }
    String smEntries = item.getSmEntries();
    Intrinsics.checkNotNullExpressionValue(smEntries, "item.smEntries");
    if (smEntries.length() == 0) {
        txtRowContestSMEntries.setVisibility(View.GONE);
    } else {
        txtRowContestSMEntries.setVisibility(View.VISIBLE);
    }
    // areEqual compares the boxed values with equals, so large counts compare by value, and two
    // nulls also count as equal. A full contest shows the red bold "contest full" text and clears
    // the total label.
    if (Intrinsics.areEqual(item.getEntries(), item.getTeamCount())) {
        txtcontestJoined.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        Intrinsics.checkNotNullExpressionValue(txtcontestJoined, "txtcontestjoined");
        txtcontestJoined.setText(mContext.getString(R.string.contest_full));
        Intrinsics.checkNotNullExpressionValue(txtcontestjoiningTotal, "txtcontestjoiningTotal");
        txtcontestjoiningTotal.setText("");
        // Bold here; the other branch resets it to normal.
        txtcontestJoined.setTypeface(null, Typeface.BOLD);
    } else {
        Intrinsics.checkNotNullExpressionValue(txtcontestjoiningTotal, "txtcontestjoiningTotal");
        Integer joiningTotal = item.getTeamCount();
        Intrinsics.checkNotNullExpressionValue(joiningTotal, "item.noOfTeam");
        // Not full: the total label gets the formatted team count with the teams string, and the
        // joined label gets the formatted entries with the teams joined string, each passed as a
        // builder to appendStringAndSetText along with the target view. For example, 12 of 50
        // gives "12" in the joined label and "50" in the total label.
        UiHelpers.appendStringAndSetText(mContext, R.string.teams, UiHelpers.newStringBuilderWith(DisplayUtils.formatInteger(joiningTotal.intValue())), txtcontestjoiningTotal);
        Intrinsics.checkNotNullExpressionValue(txtcontestJoined, "txtcontestjoined");
        Integer joined = item.getEntries();
        Intrinsics.checkNotNullExpressionValue(joined, "item.entries");
        UiHelpers.appendStringAndSetText(mContext, R.string.teams_joined, UiHelpers.newStringBuilderWith(DisplayUtils.formatInteger(joined.intValue())), txtcontestJoined);
        txtcontestJoined.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3));
        txtcontestJoined.setTypeface(null, Typeface.NORMAL);
    }
    Integer userMaxTeam = item.getUserMaxTeams();
    // A limit of exactly 1 shows "Single Entry". Any other number is shown as an "Upto … Entries"
    // label, and a missing limit leaves the label empty.
    if (userMaxTeam == null || userMaxTeam.intValue() != 1) {
        Intrinsics.checkNotNullExpressionValue(txtTeamsjoinedCount, "txtTeamsjoinedCount");
        Integer userMaxTeam1 = item.getUserMaxTeams();
        // For example a limit of 6 gives "Upto 6 Entries", and a limit of 0 gives "Upto 0
        // Entries".
        txtTeamsjoinedCount.setText(userMaxTeam1 == null ? "" : UiHelpers.concatTwoStrings("Upto " + String.valueOf(userMaxTeam1.intValue()), " Entries"));
    } else {
        Intrinsics.checkNotNullExpressionValue(txtTeamsjoinedCount, "txtTeamsjoinedCount");
        txtTeamsjoinedCount.setText("Single Entry");
    }
    String tempView = item.getGroupHeader();
    Intrinsics.checkNotNullExpressionValue(tempView, "item.groupHeader");
    Intrinsics.checkNotNullExpressionValue(txtContestGroupTitle, "txtContestGroupTitle");
    // An empty group header also clears the old text, so a recycled row does not keep a header it
    // no longer shows.
    if (tempView.length() == 0) {
        txtContestGroupTitle.setText("");
        txtContestGroupTitle.setVisibility(View.GONE);
    } else {
        txtContestGroupTitle.setText(item.getGroupHeader());
        txtContestGroupTitle.setVisibility(View.VISIBLE);
    }
    // Outside the two special positions the link is always hidden. At a special position it is
    // hidden for type ids 1, 4, 5 and 6 and shown for any other id, including null.
    if (this.specialPositionOne != position && this.specialPositionTwo != position) {
        Intrinsics.checkNotNullExpressionValue(txtCWContestViewMore, "txtCWContestViewMore");
        txtCWContestViewMore.setVisibility(View.GONE);
    } else {
        Integer contestTypeId2 = item.getContestTypeId();
        if (contestTypeId2 == null || contestTypeId2.intValue() != 1) {
            Integer contestTypeId3 = item.getContestTypeId();
            if (contestTypeId3 == null || contestTypeId3.intValue() != 4) {
                Integer contestTypeId4 = item.getContestTypeId();
                if (contestTypeId4 == null || contestTypeId4.intValue() != 5) {
                    Integer contestTypeId5 = item.getContestTypeId();
                    if (contestTypeId5 == null || contestTypeId5.intValue() != 6) {
                        Intrinsics.checkNotNullExpressionValue(txtCWContestViewMore, "txtCWContestViewMore");
                        txtCWContestViewMore.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(txtCWContestViewMore, "txtCWContestViewMore");
                        txtCWContestViewMore.setVisibility(View.GONE);
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(txtCWContestViewMore, "txtCWContestViewMore");
                    txtCWContestViewMore.setVisibility(View.GONE);
                }
            } else {
                Intrinsics.checkNotNullExpressionValue(txtCWContestViewMore, "txtCWContestViewMore");
                txtCWContestViewMore.setVisibility(View.GONE);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(txtCWContestViewMore, "txtCWContestViewMore");
            txtCWContestViewMore.setVisibility(View.GONE);
        }
    }
    // Share is shown only when the contest is not full and its type id is 2, 3, 4 or 6. A full
    // contest, a null id or any other id hides it.
    if (!Intrinsics.areEqual(item.getEntries(), item.getTeamCount())) {
        Integer contestTypeId6 = item.getContestTypeId();
        if (contestTypeId6 == null || contestTypeId6.intValue() != 2) {
            Integer contestTypeId7 = item.getContestTypeId();
            if (contestTypeId7 == null || contestTypeId7.intValue() != 3) {
                Integer contestTypeId8 = item.getContestTypeId();
                if (contestTypeId8 == null || contestTypeId8.intValue() != 4) {
                    Integer contestTypeId9 = item.getContestTypeId();
                    if (contestTypeId9 == null || contestTypeId9.intValue() != 6) {
                        Intrinsics.checkNotNullExpressionValue(rlContestShare, "rlContestShare");
                        rlContestShare.setVisibility(View.GONE);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(rlContestShare, "rlContestShare");
                        rlContestShare.setVisibility(View.VISIBLE);
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(rlContestShare, "rlContestShare");
                    rlContestShare.setVisibility(View.VISIBLE);
                }
            } else {
                Intrinsics.checkNotNullExpressionValue(rlContestShare, "rlContestShare");
                rlContestShare.setVisibility(View.VISIBLE);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(rlContestShare, "rlContestShare");
            rlContestShare.setVisibility(View.VISIBLE);
        }
    } else {
        Intrinsics.checkNotNullExpressionValue(rlContestShare, "rlContestShare");
        rlContestShare.setVisibility(View.GONE);
    }
    // The row listener gets this adapter and the position as it was at bind time.
    holder.itemView.setOnClickListener(new ContestRowClickListener(this, position));
}

    @Override
public int getItemCount() {
    // Row count follows the current size of the shared items list.
    return items.size();
}

/**
 * Declares no methods, so the listener passed in only has to be of this type.
 */
public interface ContestActionListener {}

@SuppressWarnings("unchecked")
public ContestListAdapter5(Context mContext, List<? extends Contest2> items, int specialPositionOne, int specialPositionTwo, ContestActionListener listener) {
    Intrinsics.checkNotNullParameter(mContext, "mContext");
    // The null check reports the parameter under the name "lst".
    Intrinsics.checkNotNullParameter(items, "lst");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.context = mContext;
    // The wildcard list is cast to List<Contest2>; the adapter only reads elements from it, and
    // every element is a Contest2.
    this.items = (List<Contest2>) items;
    this.specialPositionOne = specialPositionOne;
    this.specialPositionTwo = specialPositionTwo;
    this.listener = listener;
}

    /**
     * Wraps only the inflated row view; all child lookups happen in onBindViewHolder.
     */
    public static final class ContestViewHolder extends RecyclerView.ViewHolder {
        /**
         * Constructor for instantiating contest view holder.
         */
        public ContestViewHolder(View contestView) {
            super(contestView);
            Intrinsics.checkNotNullParameter(contestView, "itemView");
        }
    }
}
