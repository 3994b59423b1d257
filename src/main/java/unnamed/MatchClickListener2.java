/*
 * Click handler for one row of a contest rank list. It reads the team at the stored position and
 * acts through the adapter's callback, cast to ContestCashFragment3. It either loads that team's
 * ranks on the fragment or shows a colored toast.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

import java.util.List;

public class MatchClickListener2 implements View.OnClickListener {
    public final ContestRankAdapter adapter;
    public final int position;

    public MatchClickListener2(ContestRankAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        List<ContestTeam> list = this.adapter.teams;
        // A null or empty team list leaves nothing to look up, so the click is ignored.
        if (list == null || list.size() <= 0) {
            return;
        }
        ContestRankAdapter.MatchCallback matchCallback = this.adapter.callback;
        ContestTeam contestTeam = this.adapter.teams.get(this.position);
        ContestCashFragment3 contestCashFragment3 = (ContestCashFragment3) matchCallback;
        // For status "U", in any letter case, the toast "Match not started" is shown unless the
        // stored user_id preference equals the team's contest ID as text. Only on that match does
        // the series ID check below run.
        if (contestCashFragment3.matchStatus.equalsIgnoreCase("U")) {
            if (!PrefsManager.getInstance().getString("user_id", "").equals(String.valueOf(contestTeam.getContestID()))) {
                ToastUtils.show("Match not started", contestCashFragment3.contestActivity.getResources().getColor(R.color.orange_1));
                return;
            } else if (contestTeam.getAPISeriesID() != null && contestTeam.getAPISeriesID().intValue() > 0) {
                contestCashFragment3.loadRanks(contestTeam.getAPISeriesID(), contestTeam.getTable2(), contestTeam.getContestCode());
                return;
            } else {
                ToastUtils.show("Team not created", contestCashFragment3.contestActivity.getResources().getColor(R.color.red));
                return;
            }
        }
        // For every other status the series ID alone decides. A positive ID loads ranks with it
        // plus the table and contest code; a null, zero or negative ID shows "Team not created" in
        // red.
        if (contestTeam.getAPISeriesID() != null && contestTeam.getAPISeriesID().intValue() > 0) {
            contestCashFragment3.loadRanks(contestTeam.getAPISeriesID(), contestTeam.getTable2(), contestTeam.getContestCode());
        } else {
            ToastUtils.show("Team not created", contestCashFragment3.contestActivity.getResources().getColor(R.color.red));
        }
    }
}
