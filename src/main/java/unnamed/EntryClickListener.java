package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;

/**
 * The entry-fee button of a row of the match's contest list (ContestListAdapter4 in
 * ContestListFragment4). Out of time: a message and back. Without a team: the team builder, which
 * joins the contest once the team is saved. Otherwise the join check (balance, seats) of
 * reloadContestList, whose reply opens the confirmation or the shop.
 */
public final class EntryClickListener implements View.OnClickListener {
    public final ContestListAdapter4 owner;
    public final int position;

    public EntryClickListener(ContestListAdapter4 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ContestListFragment4 fragment = (ContestListFragment4) owner.listener;
        ContestItem2 contest = owner.contests.get(position);
        if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
            UiHelpers.setContestTextColor(fragment.activity, R.color.red, "Sorry, you're out of time");
            fragment.activity.onBackPressed();
        } else if (fragment.myTeamsCount == 0) {
            fragment.startActivity(new Intent(fragment.activity, CreateTeamActivity.class)
                    .putExtra("msid", ContestMainActivity.matchId).putExtra("mcmid", contest.getMcmId())
                    .putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false)
                    .putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "yes")
                    .putExtra("contest_id", contest.getContestId()));
        } else {
            fragment.reloadContestList(contest.getContestId(), contest.getMcmId() == null ? 0 : contest.getMcmId());
        }
    }
}
