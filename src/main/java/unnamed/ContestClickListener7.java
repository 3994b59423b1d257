/*
 * Click handler for one row of the joined-contest list. It looks up the contest at its stored
 * position and, when a contest code exists, opens a full-screen invite dialog built from that code
 * and the fragment's match details; otherwise it shows a message.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

import java.util.Objects;

public class ContestClickListener7 implements View.OnClickListener {
    public final JoinedContestAdapter owner;
    public final int position;

    public ContestClickListener7(JoinedContestAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        JoinedContestAdapter.ContestListener listener = this.owner.listener;
        MatchInfo2 contest = this.owner.contests.get(this.position);
        // The listener must be a JoinedContestFragment4; any other implementation fails this cast
        // with ClassCastException.
        JoinedContestFragment4 fragment = (JoinedContestFragment4) listener;

        Objects.requireNonNull(fragment);
        if (contest.getContestCode() != null && !contest.getContestCode().isEmpty()) {
            InviteDialogFragment3 fullScreenDialog = new InviteDialogFragment3(contest.getContestCode(), fragment.matchShortName, fragment.matchDate, fragment.matchTime, fragment.team1Logo, fragment.team2Logo, fragment.currentDate, fragment.currentTime);
            FragmentManager3 fragmentManager = FragmentManager3.of(fragment);
            // When of returns null, the click does nothing at all.
            if (fragmentManager != null) {
                fullScreenDialog.show(new FragmentManagerWrapper(fragmentManager), "FullScreenDialog");
            }
        } else {
            UiHelpers.setContestTextColor(fragment.contestActivity, R.color.red, "No contest code available for this contest");
        }
    }
}
