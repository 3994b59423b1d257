/*
 * Click handler for one contest row that decides what tapping the contest at position does. The
 * choice depends on the remaining match time, the item's ids and counters, and the fragment's
 * retryCount. It shows an out-of-time message and backs out, opens ContestCashFragment2, launches
 * CreateTeamActivity to build a team for joining, sends a join confirmation whose reply goes to
 * ContestJoinCallback3, or loads the contest's teams. The owning adapter's listener must be a
 * ContestListFragment.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;

import java.util.Objects;

public class ContestRowClickListener2 implements View.OnClickListener {
    public final ContestAdapter3 owner;
    public final int position;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ContestAdapter3.AdapterListener adapterListener = this.owner.listener;
        ContestItem2 contestItem = this.owner.items.get(this.position);
        // requireNonNull throws NullPointerException if the adapter has no listener, and each cast
        // throws ClassCastException if the listener is not a ContestListFragment.
        Objects.requireNonNull((ContestListFragment) adapterListener);
        // When the shared timer label reads "0 sec left" (case ignored), the row can no longer be
        // used, and the user is sent back.
        if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
            UiHelpers.setContestTextColor(((ContestListFragment) adapterListener).activity, R.color.red, "Sorry, you're out of time");
            ((ContestListFragment) adapterListener).activity.onBackPressed();
        } else if (contestItem.getUserId().equals(contestItem.getTeamName())) {
            ((ContestListFragment) adapterListener).activity.addFragment(new ContestCashFragment2(contestItem.getContestId(), contestItem.getMcmId()));
        } else if (((ContestListFragment) adapterListener).retryCount == 0 && contestItem.getJoinedCount() == 0) {
            // Here retryCount is 0, so the cash fragment opens only when entryLimit is 0 or less.
            // With entryLimit 1, 0 < 1 launches team creation with team_id "0" and apply_join
            // "yes".
            if (((ContestListFragment) adapterListener).retryCount >= contestItem.getEntryLimit()) {
                ((ContestListFragment) adapterListener).activity.addFragment(new ContestCashFragment2(contestItem.getContestId(), contestItem.getMcmId()));
            } else if (((ContestListFragment) adapterListener).retryCount < contestItem.getEntryLimit()) {
                ((ContestListFragment) adapterListener).startActivity(new Intent(((ContestListFragment) adapterListener).activity, CreateTeamActivity.class).putExtra("msid", ContestMainActivity.matchId).putExtra("mcmid", contestItem.getMcmId()).putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "yes").putExtra("contest_id", contestItem.getContestId()));
            } else {
                ((ContestListFragment) adapterListener).activity.addFragment(new ContestCashFragment2(contestItem.getContestId(), contestItem.getMcmId()));
            }
        } else if (((ContestListFragment) adapterListener).retryCount <= 0 || contestItem.getJoinedCount() <= 0) {
            // Reached when retryCount or the joined count is zero or less, but not both exactly
            // zero, which was handled above; for example, retryCount 2 with joined count 0. If
            // both are positive, loadContestTeams runs instead.
            int contestId = contestItem.getContestId();
            int mcmId = contestItem.getMcmId();
            // The dialog is shown only while the activity is not finishing, and only if the
            // fragment has created one.
            if (!((ContestListFragment) adapterListener).activity.isFinishing()) {
                ProgressDialog progressDialog = ((ContestListFragment) adapterListener).loadingDialog;
                if (progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    ((ContestListFragment) adapterListener).loadingDialog.setCanceledOnTouchOutside(false);
                    ((ContestListFragment) adapterListener).loadingDialog.show();
                }
            }
            // The request sends the match id, contest id, stored user_id, mcmId and two fixed 1
            // values. ContestJoinCallback3 receives the fragment and both ids to handle the reply.
            UiHelpers.getApiService("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).confirmContestJoin(ContestMainActivity.matchId, contestId, PrefsManager.getInstance().getString("user_id", ""), mcmId, 1, 1).enqueue(new ContestJoinCallback3((ContestListFragment) adapterListener, contestId, mcmId));
        } else {
            ((ContestListFragment) adapterListener).loadContestTeams(contestItem.getContestId(), contestItem.getMcmId());
        }
    }

    public ContestRowClickListener2(final ContestAdapter3 contestAdapter, final int position) {
        this.owner = contestAdapter;
        this.position = position;
    }
}
