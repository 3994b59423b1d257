/*
 * Click handler for a team row in a contest's team list; it opens team selection through
 * ContestCashFragment. When matchStatus equals "U", ignoring case, only the signed-in user's own
 * team may be opened, found by comparing the stored user_id with the row's. Under any other status
 * any team may be opened. A team opens only when its id is non-null and positive; otherwise a
 * "Team not created" toast appears.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

public class TeamSelectClickListener2 implements View.OnClickListener {

    public final ContestTeamAdapter2 adapter;
    public final int position;

    public TeamSelectClickListener2(ContestTeamAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // This guards only against a null or empty list; the fixed position is not checked against
        // the list's size.
        if (null != adapter.items && adapter.items.size() > 0) {
            ContestTeamAdapter2.OnItemClickListener listener = adapter.listener;
            TeamScoreResponse teamScoreResponse = adapter.items.get(position);
            // The listener is cast to ContestCashFragment, which throws if the adapter was given
            // any other listener.
            ContestCashFragment scoreFragment = (ContestCashFragment) listener;
            if (scoreFragment.matchStatus.equalsIgnoreCase("U")) {
                // A missing user_id defaults to "", which equals no row's id, not even "null" from
                // a null id, so such a user always gets "Match not started".
                if (PrefsManager.getInstance().getString("user_id", "")
                        .equals(String.valueOf(teamScoreResponse.getUserId()))) {
                    // The null check must come first, because comparing with > 0 unboxes the
                    // Integer and would throw on null.
                    if (null != teamScoreResponse.getBsctId() &&
                            teamScoreResponse.getBsctId() > 0) {
                        scoreFragment.showTeamSelection(teamScoreResponse.getBsctId(),
                                teamScoreResponse.getTeamNo(),
                                teamScoreResponse.getTeamName());
                    } else {
                        ToastUtils.show("Team not created",
                                scoreFragment.activity.getResources().getColor(R.color.red));
                    }
                } else {
                    ToastUtils.show("Match not started",
                            scoreFragment.activity.getResources().getColor(R.color.orange_1));
                }
            } else {
                if (null != teamScoreResponse.getBsctId() &&
                        teamScoreResponse.getBsctId() > 0) {
                    scoreFragment.showTeamSelection(teamScoreResponse.getBsctId(),
                            teamScoreResponse.getTeamNo(),
                            teamScoreResponse.getTeamName());
                } else {
                    ToastUtils.show("Team not created",
                            scoreFragment.activity.getResources().getColor(R.color.red));
                }
            }
        }

    }
}
