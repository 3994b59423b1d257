package unnamed;

import android.view.View;

/**
 * A tap on the winners count shown beside the user's own result in the joined-contest list: the contest's prize breakup by rank
 * (JoinedContestFragment4.loadPlayerPoints -> WinningsBottomSheet).
 */
public class WinnersClickListener implements View.OnClickListener {
    public final JoinedContestAdapter owner;
    public final int position;

    public WinnersClickListener(JoinedContestAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((JoinedContestFragment4) owner.listener).loadPlayerPoints(owner.contests.get(position));
    }
}
