/*
 * Handles a row tap for one of two adapters. A joined weekly contest row opens a cash fragment for
 * that contest in the weekly activity; an auction board row opens player stats in the dashboard.
 * Each constructor sets exactly one owner, and the position is looked up in that adapter's list at
 * click time.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

public class RowClickListener implements View.OnClickListener {

    public final AuctionBoardAdapter owner;
    public final int position;
    /** Set instead of owner for a joined weekly contest row (ContestJoinedAdapter). */
    public final ContestJoinedAdapter joinedOwner;

    public RowClickListener(AuctionBoardAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
        this.joinedOwner = null;
    }

    public RowClickListener(ContestJoinedAdapter owner, int position) {
        this.owner = null;
        this.position = position;
        this.joinedOwner = owner;
    }

    @Override
    public void onClick(View v) {
        // Null-checking joinedOwner is what chooses the path, because the auction constructor
        // leaves it null.
        if (joinedOwner != null) {
            // A joined contest row opens that contest's screen (leaderboard, my teams).
            Contest contest = joinedOwner.contests.get(position);
            ((WeeklyJoinedContestFragment) joinedOwner.listener).weeklyActivity.showFragment(
                    new WeeklyContestCashFragment(contest.getContestId(), Integer.parseInt(contest.getContestKey())));
            // The contest key must parse as an int; a non-numeric key throws NumberFormatException
            // before the fragment is shown.
            return;
        }
        // The listener is cast to the dashboard activity, so a listener of any other type throws
        // ClassCastException.
        AuctionBoardAdapter.AuctionBoardListener listener = owner.listener;
        AuctionRecord2 player = owner.players.get(position);
        ((AuctionDashboardActivity) listener).openPlayerStats(player);
    }
}
