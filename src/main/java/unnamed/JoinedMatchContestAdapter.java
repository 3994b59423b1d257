/*
 * Binds football joined-contest rows into the view holder of JoinedContestAdapter. A spare
 * JoinedContestAdapter instance is kept only to create that inner-class holder. Each bind fills
 * fee, prize pool, winners, fill progress, the user's teams, points, rank and winnings, then shows
 * or hides blocks by contest type and list mode. Taps go to the Listener when one is set, or else
 * to the ContestActionListener. Each public constructor sets one of the two and leaves the other
 * null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * Football's joined-contest rows (MatchData4), shown with the cw row layout that JoinedContestAdapter
 * binds for MatchInfo2 rows. The row hands taps to whichever of the two listener shapes its fragment
 * implements: the row opens the contest, the winners area its entries sheet, the share icon the invite.
 */
public class JoinedMatchContestAdapter extends RecyclerView.Adapter<JoinedContestAdapter.JoinedContestViewHolder> {
  public interface Listener {
    void onMatchSelected(MatchData4 match);
    void showPlayerSheet(MatchData4 match);
    void onJoinContest(MatchData4 match);
  }
  public interface ContestActionListener {
    void onContestItemClick(MatchData4 contest);
    void showContestEntries(MatchData4 contest);
    void openContestCodeDialog(MatchData4 contest);
  }

  public final Context context;
  public final List<MatchData4> contests;
  public final String mode;
  public final Listener listener;
  public final ContestActionListener actionListener;
  private final JoinedContestAdapter rowHost;

  public JoinedMatchContestAdapter(Context context, List<MatchData4> contests, String mode, Listener listener) {
    this(context, contests, mode, listener, null);
  }

  public JoinedMatchContestAdapter(Context context, List<MatchData4> contests, String mode, ContestActionListener listener) {
    this(context, contests, mode, null, listener);
  }

  private JoinedMatchContestAdapter(Context context, List<MatchData4> contests, String mode, Listener listener, ContestActionListener actionListener) {
    this.context = context;
    this.contests = contests;
    this.mode = mode;
    this.listener = listener;
    this.actionListener = actionListener;
    // JoinedContestViewHolder is an inner class and needs an enclosing JoinedContestAdapter. This
    // one gets no list or listener and serves only as that outer instance.
    this.rowHost = new JoinedContestAdapter(context, null, mode, null);
  }

  @Override
  public JoinedContestAdapter.JoinedContestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cw_row_joined_contest_list, parent, false);
    return rowHost.new JoinedContestViewHolder(view);
  }

  @Override
  public void onBindViewHolder(JoinedContestAdapter.JoinedContestViewHolder holder, int position) {
    final MatchData4 info = contests.get(position);
    holder.titleText.setText(info.getContestName());
    // Contest type 5 is treated as practice: the practice text replaces both winners areas. A null
    // type counts as not practice.
    boolean practice = info.getContestTypeId() != null && info.getContestTypeId() == 5;
    holder.practiceWinnersText.setVisibility(practice ? View.VISIBLE : View.GONE);
    holder.winnerClickLayout.setVisibility(practice ? View.GONE : View.VISIBLE);
    holder.winnersJoinedLayout.setVisibility(practice ? View.GONE : View.VISIBLE);
    String fee = DisplayUtils.formatInteger(info.getEntryAmount());
    String pool = DisplayUtils.formatInteger(info.getWinningPrice());
    holder.entryFeeText.setText(fee);
    holder.joinedEntryFeeText.setText(fee);
    holder.pricePoolText.setText(pool);
    holder.joinedPricePoolText.setText(pool);
    holder.winnersText.setText(DisplayUtils.formatInteger(info.getNoOfWinners()) + context.getString(R.string.winner_s));
    holder.joinedWinnersNoText.setText(DisplayUtils.formatInteger(info.getNoOfWinners()));
    // Progress is entries out of team seats; for example, 7 of 20 fills 35 percent. The bar is
    // disabled so it only displays.
    holder.progressBar.setMax(info.getNoOfTeams());
    holder.progressBar.setProgress(info.getEntries());
    holder.progressBar.setEnabled(false);
    holder.confirmedText.setText(info.getConfirmed());
    holder.confirmedText.setVisibility(info.getConfirmed() == null || info.getConfirmed().isEmpty() ? View.GONE : View.VISIBLE);
    holder.smEntriesText.setText(info.getSmEntries());
    holder.smEntriesText.setVisibility(info.getSmEntries() == null || info.getSmEntries().isEmpty() ? View.GONE : View.VISIBLE);
    // Full when entries equal seats, compared with equals. A full contest shows red, bold
    // contest-full text and a blank total. The else branch resets colour and weight because
    // holders are reused across rows.
    boolean full = info.getEntries().equals(info.getNoOfTeams());
    if (full) {
      holder.joinedText.setTextColor(context.getResources().getColor(R.color.red));
      holder.joinedText.setText(context.getString(R.string.contest_full));
      holder.joiningTotalText.setText("");
      holder.joinedText.setTypeface(null, Typeface.BOLD);
    } else {
      holder.joiningTotalText.setText(DisplayUtils.formatInteger(info.getNoOfTeams()) + context.getString(R.string.teams));
      holder.joinedText.setText(DisplayUtils.formatInteger(info.getEntries()) + context.getString(R.string.teams_joined));
      holder.joinedText.setTextColor(context.getResources().getColor(R.color.gray_3));
      holder.joinedText.setTypeface(null, Typeface.NORMAL);
    }
    holder.joinedTeamText.setText(info.getMyContestTeams() + context.getString(R.string.team_s));
    holder.joinedPointsText.setText(DisplayUtils.formatWholeOrDecimal(info.getPoints()));
    holder.joinedRankText.setText(String.valueOf(info.getRank()));
    String won = info.getWinningAmount();
    // No winning amount means the row offers the leaderboard instead. A non-empty amount is parsed
    // as a double, so text that is not a number throws NumberFormatException.
    if (won == null || won.isEmpty()) {
      holder.joinedWinningPriceText.setText(context.getString(R.string.view_leaderboard));
      holder.joinedWinIcon.setVisibility(View.GONE);
      holder.joinedWinningPriceText.setTextColor(context.getResources().getColor(R.color.black));
    } else {
      holder.joinedWinningPriceText.setText(context.getString(R.string.won).concat(DisplayUtils.formatDecimal(Double.parseDouble(won))));
      holder.joinedWinIcon.setVisibility(View.VISIBLE);
      holder.joinedWinningPriceText.setTextColor(context.getResources().getColor(R.color.green_6));
    }
    // Modes L and R, in either case, swap the match-info block for the recent block; a null mode
    // counts as neither.
    boolean live = mode != null && (mode.equalsIgnoreCase("L") || mode.equalsIgnoreCase("R"));
    holder.joinedMatchInfoLayout.setVisibility(live ? View.GONE : View.VISIBLE);
    holder.joinedRecentLayout.setVisibility(live ? View.VISIBLE : View.GONE);
    int type = info.getContestTypeId() == null ? 0 : info.getContestTypeId();
    // Share is offered only outside modes L and R, for a contest that is not full and whose type
    // is 2, 3, 4 or 6. A null type becomes 0 and hides it.
    holder.shareLayout.setVisibility(!live && !full && (type == 2 || type == 3 || type == 4 || type == 6) ? View.VISIBLE : View.GONE);
    holder.itemView.setOnClickListener(v -> {
      // The Listener is used when it is set; otherwise the action listener is called, which throws
      // NullPointerException if it is null too.
      if (listener != null) listener.onMatchSelected(info); else actionListener.onContestItemClick(info);
    });
    // One handler serves both winners areas, so tapping either area opens the same entries view.
    View.OnClickListener entries = v -> {
      if (listener != null) listener.showPlayerSheet(info); else actionListener.showContestEntries(info);
    };
    holder.winnerClickLayout.setOnClickListener(entries);
    holder.winnersJoinedLayout.setOnClickListener(entries);
    holder.shareIcon.setOnClickListener(v -> {
      if (listener != null) listener.onJoinContest(info); else actionListener.openContestCodeDialog(info);
    });
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty rather than failing.
    return contests == null ? 0 : contests.size();
  }
}
