/*
 * Routes a click to one of three actions chosen by kind, with target and item cast to the types
 * each kind expects. Kinds 0 and 1 both open the players sheet for a Contest. Kind 2 opens a
 * full-screen invite-code dialog for the contest, or shows a red toast when the contest has no
 * code.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

public final class ViewActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 or 1 for the players sheet, 2 for the invite code; any
     * other value ends in an exception.
     */
    public final int kind;

    public final Object target;

    public final Object item;

    public ViewActionClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ((WeeklyJoinedContestFragment) target).showPlayersSheet((Contest) item);
                break;
            case 1:
                ((WeeklyJoinedContestFragment) target).showPlayersSheet((Contest) item);
                break;
            case 2:
                ContestJoinedAdapter.OnContestClickListener listener = (ContestJoinedAdapter.OnContestClickListener) target;
                Contest contest = (Contest) item;
                // The listener must actually be a WeeklyJoinedContestFragment, because its fields
                // supply the dialog's title, logos and code; any other implementation throws
                // ClassCastException.
                WeeklyJoinedContestFragment fragment = (WeeklyJoinedContestFragment) listener;
                // Show the invite code dialog only when the contest has a code
                if (contest.getInviteCode() != null && !contest.getInviteCode().isEmpty()) {

                    androidx.fragment.app.DialogFragment dialog = new InviteCodeDialogFragment(
                            contest.getInviteCode(),
                            fragment.contestTitle,
                            fragment.contestSubtitle,
                            fragment.team1Logo,
                            fragment.contestCode,
                            "Team2Logo",
                            fragment.team2Name,
                            fragment.team2Logo
                    );
                    // Without a fragment manager, the dialog is skipped without notice.
                    FragmentManager3 fm = fragment.weeklyActivity.getFragmentManagerCompat();
                    if (fm != null)
                        dialog.show(new FragmentManagerWrapper(fm), "FullScreenDialog");
                } else {
                    ToastUtils.show(
                            "No contest code available for this contest",
                            fragment.weeklyActivity.getResources().getColor(R.color.red)
                    );
                }
                break;
            default:
                throw null;
        }
    }
}
