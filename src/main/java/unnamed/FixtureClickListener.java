/*
 * Handles a tap on one row of the contest list. It takes the contest at the stored position from
 * the adapter and treats the adapter's listener as the ContestListFragment6 that owns the screen.
 * The handler then chooses one of several outcomes: leave the screen because time has run out,
 * open the join screen, show a team picker, ask the server to confirm the join, or send the user
 * to build a team first. Only the server path is asynchronous, and ContestJoinCallback12 finishes
 * that path with the same contest and bmcm ids.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

/**
 * Trata o clique em um concurso da lista.
 */
public class FixtureClickListener  implements View.OnClickListener {
    public final ContestListAdapter8 owner;
    /**
     * Index into owner.contests, read when the click happens, so it must still be valid for that
     * list at that moment.
     */
    public final int position;

    public FixtureClickListener(ContestListAdapter8 o, int p) {
        this.owner = o;
        this.position = p;
    }

    /**
     * Trata o clique no concurso em nome de {@link ContestListFragment6}
     *
     * @param view a view clicada
     */
    @Override
    public void onClick(View view) {
        ContestListAdapter8.ContestListener callback = owner.listener;
        ContestItem contestItem = owner.contests.get(position);
        // The adapter's listener must actually be a ContestListFragment6, or this cast throws
        // ClassCastException.
        ContestListFragment6 fragment = (ContestListFragment6) callback;

        // The countdown text is shared static state on ContestMainActivity. Once it reads exactly
        // "0 sec left" (case ignored), the user sees a message and is sent back, and nothing is
        // joined.
        if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
            UiHelpers.setFantasyContestTextColor(fragment.activity, R.color.red, "Sorry, you're out of time");
            fragment.activity.onBackPressed();
            return;
        }

        ContestMainActivity activity;
        ContestJoinTarget target;
        // When the contest's current state equals its target state, the join screen opens directly
        // and no team checks are made.
        if (contestItem.getCurrentState().equals(contestItem.getTargetState())) {
            activity = fragment.activity;
            target = new ContestJoinTarget(contestItem.getContestId().intValue(), contestItem.getBmcmId().intValue());
        } else if (fragment.teamCount != 0 || contestItem.getJoinedCount().intValue() != 0) {
            // When the user has teams and the contest already has joins, the team picker lets the
            // user choose which team to enter.
            if (fragment.teamCount > 0 && contestItem.getJoinedCount().intValue() > 0) {
                fragment.showTeamPicker(contestItem.getContestId(), contestItem.getBmcmId());
                return;
            }
            int contestId = contestItem.getContestId();
            int bmcmId = contestItem.getBmcmId();
            // The progress dialog is shown only if the activity is not finishing and the fragment
            // has created a dialog; the request below is sent either way.
            if (!fragment.activity.isFinishing()) {
                ProgressDialog dialog = fragment.progressDialog;
                if (dialog != null) {
                    dialog.setMessage("Loading...");
                    fragment.progressDialog.setCanceledOnTouchOutside(false);
                    fragment.progressDialog.show();
                }
            }
            // Consulta o servidor antes de entrar no concurso
            ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""),
                            PrefsManager.getInstance().getString("someStringUB", ""))
                    .confirmJoinContest(ContestMainActivity.fixtureId, contestId,
                            PrefsManager.getInstance().getString("user_id", ""), bmcmId, 1, 1)
                    .enqueue(new ContestJoinCallback12(fragment, contestId, bmcmId));
            return;
        } else if (fragment.teamCount >= contestItem.getRequiredTeams().intValue()) {
            activity = fragment.activity;
            target = new ContestJoinTarget(contestItem.getContestId().intValue(), contestItem.getBmcmId().intValue());
        } else if (fragment.teamCount < contestItem.getRequiredTeams().intValue()) {
            // Opens team creation with flags for a new insert that is neither an edit nor a clone,
            // and passes the contest id along with apply_join "yes" so that a join can follow.
            fragment.startActivity(new Intent(fragment.activity, CreateTeamActivity.class)
                    .putExtra("FixureID", ContestMainActivity.fixtureId)
                    .putExtra("BMCMID", contestItem.getBmcmId()).putExtra("team_id", "0")
                    .putExtra("insertTEAM", true).putExtra("editTeam", false)
                    .putExtra("cloneTeam", false).putExtra("teamNo", "")
                    .putExtra("apply_join", "yes").putExtra("contest_id", contestItem.getContestId()));
            return;
        } else {
            activity = fragment.activity;
            target = new ContestJoinTarget(contestItem.getContestId().intValue(), contestItem.getBmcmId().intValue());
        }
        // Reached by the direct-join branches; every other branch has already returned or handed
        // off.
        activity.openJoin(target);
    }
}
