/*
 * RecyclerView adapter that shows a user's joined contests, one MatchInfo2 per row.
 * onCreateViewHolder inflates one row layout, and the holder finds each child view once.
 * onBindViewHolder then fills those views for a position and attaches four click listeners that
 * carry this adapter and the position. The mode string chosen at construction decides, for every
 * row, whether the recent-result block or the match-info block with an optional share button is
 * shown.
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

public class JoinedContestAdapter extends RecyclerView.Adapter {
  /**
   * The caller's list is kept by reference, so the next bind and item count read any later changes
   * to it.
   */
  public List<MatchInfo2> contests;
  public Context context;
  /**
   * Compared case-insensitively with L and R in bind; a null mode throws there.
   */
  public String mode;
  public ContestListener listener;
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int pos) {
    JoinedContestViewHolder viewHolder = (JoinedContestViewHolder) holder;
    MatchInfo2 info = contests.get(pos);
    viewHolder.titleText.setText(info.getContestName());
    // Contest type 5 shows the practice-winners text in place of both winner layouts; every other
    // type shows the layouts and hides the text.
    if (info.getContestTypeId().intValue() == 5) {
      viewHolder.practiceWinnersText.setVisibility(View.VISIBLE);
      viewHolder.winnerClickLayout.setVisibility(View.GONE);
      viewHolder.winnersJoinedLayout.setVisibility(View.GONE);
    } else {
      viewHolder.practiceWinnersText.setVisibility(View.GONE);
      viewHolder.winnerClickLayout.setVisibility(View.VISIBLE);
      viewHolder.winnersJoinedLayout.setVisibility(View.VISIBLE);
    }
    // Entry fee and prize pool go into both the open-row and the joined-row text views.
    viewHolder.entryFeeText.setText(DisplayUtils.formatInteger(info.getEntryAmt().intValue()));
    viewHolder.joinedEntryFeeText.setText(DisplayUtils.formatInteger(info.getEntryAmt().intValue()));
    viewHolder.pricePoolText.setText(DisplayUtils.formatInteger(info.getWiningPrice().intValue()));
    viewHolder.joinedPricePoolText.setText(DisplayUtils.formatInteger(info.getWiningPrice().intValue()));
    // The winners count is followed by the localised winner label; the joined block shows the
    // count alone.
    viewHolder.winnersText.setText(DisplayUtils.formatInteger(info.getNoOfWinners()) + context.getString(R.string.winner_s));
    viewHolder.joinedWinnersNoText.setText(DisplayUtils.formatInteger(info.getNoOfWinners().intValue()));
    // The seek bar is a fill meter: max is the team capacity and progress is the entries, so 40
    // entries out of 50 teams fill 80 percent.
    viewHolder.progressBar.setMax(info.getNoOfTeam());
    viewHolder.progressBar.setProgress(info.getEntries().intValue());
    viewHolder.confirmedText.setText(info.getConfirmed());
    viewHolder.smEntriesText.setText(info.getSmEntries());
    // An empty confirmed or SM-entries string hides its label; any other value shows it.
    if (info.getConfirmed().isEmpty()) {
      viewHolder.confirmedText.setVisibility(View.GONE);
    } else {
      viewHolder.confirmedText.setVisibility(View.VISIBLE);
    }
    if (info.getSmEntries().isEmpty()) {
      viewHolder.smEntriesText.setVisibility(View.GONE);
    } else {
      viewHolder.smEntriesText.setVisibility(View.VISIBLE);
    }
    // Integer.equals compares values, so the row counts as full only when entries exactly equal
    // the team total, for example 50 of 50. In that case the total text is blanked and the joined
    // text reads contest full in bold red.
    if (info.getEntries().equals(info.getNoOfTeam())) {
      viewHolder.joinedText.setTextColor(context.getResources().getColor(R.color.red));
      viewHolder.joinedText.setText(context.getString(R.string.contest_full));
      viewHolder.joiningTotalText.setText("");
      // Because holders are recycled, both branches must set colour and style.
      viewHolder.joinedText.setTypeface(null, Typeface.BOLD);
    } else {
      // Open contest: for example, 50 teams and 12 entries show 50 with the teams label and 12
      // with the teams-joined label, in normal gray.
      viewHolder.joiningTotalText.setText(DisplayUtils.formatInteger(info.getNoOfTeam()) + context.getString(R.string.teams));
      viewHolder.joinedText.setText(DisplayUtils.formatInteger(info.getEntries()) + context.getString(R.string.teams_joined));
      viewHolder.joinedText.setTextColor(context.getResources().getColor(R.color.gray_3));
      viewHolder.joinedText.setTypeface(null, Typeface.NORMAL);
    }
    viewHolder.joinedTeamText.setText(info.getMyContestTeams() + context.getString(R.string.team_s));
    viewHolder.joinedPointsText.setText(DisplayUtils.formatWholeOrDecimal(info.getPoints().doubleValue()));
    viewHolder.joinedRankText.setText(String.valueOf(info.getRank()));
    // A null or empty winning amount shows the view-leaderboard prompt in black without the win
    // icon. Otherwise the amount is parsed as a double, so 150 becomes the won label plus
    // formatDecimal(150.0) in green, and a non-numeric string throws NumberFormatException.
    if (info.getWiningAmt() == null || info.getWiningAmt().isEmpty()) {
      viewHolder.joinedWinningPriceText.setText(context.getString(R.string.view_leaderboard));
      viewHolder.joinedWinIcon.setVisibility(View.GONE);
      viewHolder.joinedWinningPriceText.setTextColor(context.getResources().getColor(R.color.black));
    } else {
      String wonLabel = context.getString(R.string.won);
      double amount = Double.parseDouble(info.getWiningAmt());
      viewHolder.joinedWinningPriceText.setText(wonLabel.concat(DisplayUtils.formatDecimal(amount)));
      viewHolder.joinedWinIcon.setVisibility(View.VISIBLE);
      viewHolder.joinedWinningPriceText.setTextColor(context.getResources().getColor(R.color.green_6));
    }
    // Modes L and R, in any case, show the recent-result block and never the share button.
    if (mode.equalsIgnoreCase("L") || mode.equalsIgnoreCase("R")) {
      viewHolder.joinedMatchInfoLayout.setVisibility(View.GONE);
      viewHolder.joinedRecentLayout.setVisibility(View.VISIBLE);
      viewHolder.shareLayout.setVisibility(View.GONE);
    } else {
      viewHolder.joinedMatchInfoLayout.setVisibility(View.VISIBLE);
      viewHolder.joinedRecentLayout.setVisibility(View.GONE);
      // In other modes, share appears only for contest types 2, 3, 4 and 6 that are not yet full;
      // a full type-2 contest or any type-5 contest hides it.
      if (!info.getEntries().equals(info.getNoOfTeam())
          && (info.getContestTypeId().intValue() == 2 || info.getContestTypeId().intValue() == 3
              || info.getContestTypeId().intValue() == 4 || info.getContestTypeId().intValue() == 6)) {
        viewHolder.shareLayout.setVisibility(View.VISIBLE);
      } else {
        viewHolder.shareLayout.setVisibility(View.GONE);
      }
    }
    // Disabling the seek bar keeps it from reacting to touches.
    viewHolder.progressBar.setEnabled(false);
    View itemView2 = viewHolder.itemView;
    // New listeners are created on every bind so each carries the current position; the row, both
    // winner layouts and the share icon each get one.
    RootClickListener rootClickListener = new RootClickListener(this, pos);
    itemView2.setOnClickListener(rootClickListener);
    LinearLayout winnerClickLayout = viewHolder.winnerClickLayout;
    WinnerClickListener winnerClickListener = new WinnerClickListener(this, pos);
    winnerClickLayout.setOnClickListener(winnerClickListener);
    LinearLayout joinedClickLayout = viewHolder.winnersJoinedLayout;
    WinnersClickListener winnersClickListener = new WinnersClickListener(this, pos);
    joinedClickLayout.setOnClickListener(winnersClickListener);
    ImageView shareIcon = viewHolder.shareIcon;
    ContestClickListener7 contestClickListener = new ContestClickListener7(this, pos);
    shareIcon.setOnClickListener(contestClickListener);
  }
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView attaches the row itself; parent is still passed
    // so the row's layout params are resolved against it.
    View view = inflater.inflate(R.layout.cw_row_joined_contest_list, parent, false);
    return new JoinedContestViewHolder(view);
  }
  /**
   * source becomes the mode that decides the layout of every row.
   */
  public JoinedContestAdapter(Context context, List<MatchInfo2> contestList, String source, ContestListener listener) {
    this.contests = contestList;
    this.context = context;
    this.listener = listener;
    this.mode = source;
  }
  @Override
  public int getItemCount() {
    return contests.size();
  }
  public interface ContestListener {}
  /**
   * Holds the row's child views, found once when the row is created so that binds skip the
   * lookups.
   */
  public class JoinedContestViewHolder extends RecyclerView.ViewHolder {
    public ImageView joinedWinIcon;
    public TextView joinedRankText;
    public LinearLayout winnersJoinedLayout;
    public LinearLayout joinedRecentLayout;
    public TextView entryFeeText;
    public LinearLayout joinedMatchInfoLayout;
    public TextView winnersText;
    public LinearLayout winnerClickLayout;
    public ImageView shareIcon;
    public TextView joinedPricePoolText;
    public TextView pricePoolText;
    public TextView smEntriesText;
    public TextView practiceWinnersText;
    public TextView joinedEntryFeeText;
    public TextView titleText;
    public SeekBar progressBar;
    public TextView joiningTotalText;
    public RelativeLayout shareLayout;
    public TextView joinedWinnersNoText;
    public TextView joinedText;
    public TextView confirmedText;
    public TextView joinedPointsText;
    public TextView joinedTeamText;
    public TextView joinedWinningPriceText;
    public JoinedContestViewHolder(View itemView) {
      super(itemView);
      // One local is reused for each lookup before its cast. An id absent from the layout yields
      // null, which fails the first time bind uses it.
      View line = itemView.findViewById(R.id.txtContestTitle);
      this.titleText = (TextView) line;
      line = itemView.findViewById(R.id.seekBarContest);
      this.progressBar = (SeekBar) line;
      line = itemView.findViewById(R.id.txtcontestjoined);
      this.joinedText = (TextView) line;
      line = itemView.findViewById(R.id.txtcontestjoiningTotal);
      this.joiningTotalText = (TextView) line;
      line = itemView.findViewById(R.id.txtContestPricePool);
      this.pricePoolText = (TextView) line;
      line = itemView.findViewById(R.id.txtContestEntryFee);
      this.entryFeeText = (TextView) line;
      line = itemView.findViewById(R.id.txtContestWinners);
      this.winnersText = (TextView) line;
      line = itemView.findViewById(R.id.llrowMatchPlay);
      LinearLayout matchPlayLayoutm = (LinearLayout) line;
      line = itemView.findViewById(R.id.llContestwinners);
      LinearLayout rlWinnerLayout = (LinearLayout) line;
      line = itemView.findViewById(R.id.llcontestWinnerClick);
      this.winnerClickLayout = (LinearLayout) line;
      line = itemView.findViewById(R.id.txtPracticeWonners);
      this.practiceWinnersText = (TextView) line;
      line = itemView.findViewById(R.id.llJoinedMatchInfo);
      this.joinedMatchInfoLayout = (LinearLayout) line;
      line = itemView.findViewById(R.id.txtJoinedWithTeam);
      this.joinedTeamText = (TextView) line;
      line = itemView.findViewById(R.id.txtJoinedWithPoints);
      this.joinedPointsText = (TextView) line;
      line = itemView.findViewById(R.id.txtJoinedWithRank);
      this.joinedRankText = (TextView) line;
      line = itemView.findViewById(R.id.txtJoinedWinningPrice);
      this.joinedWinningPriceText = (TextView) line;
      line = itemView.findViewById(R.id.txtJoinedPricePool);
      this.joinedPricePoolText = (TextView) line;
      line = itemView.findViewById(R.id.txtJoinedEntryFee);
      this.joinedEntryFeeText = (TextView) line;
      line = itemView.findViewById(R.id.llCashContestWinnerJoined);
      LinearLayout winnersJoinedInfolayout = (LinearLayout) line;
      line = itemView.findViewById(R.id.llContestwinnersJoined);
      this.winnersJoinedLayout = (LinearLayout) line;
      line = itemView.findViewById(R.id.txtJoinedWinnersNo);
      this.joinedWinnersNoText = (TextView) line;
      line = itemView.findViewById(R.id.imgJoinedWinIcon);
      this.joinedWinIcon = (ImageView) line;
      line = itemView.findViewById(R.id.llJoinedMatchRecent);
      this.joinedRecentLayout = (LinearLayout) line;
      line = itemView.findViewById(R.id.rlContestShare);
      this.shareLayout = (RelativeLayout) line;
      line = itemView.findViewById(R.id.imgContestShare);
      this.shareIcon = (ImageView) line;
      line = itemView.findViewById(R.id.txtRowContestConfirmed);
      this.confirmedText = (TextView) line;
      line = itemView.findViewById(R.id.txtRowContestSMEntries);
      this.smEntriesText = (TextView) line;
    }
  }
}
