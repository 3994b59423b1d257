/*
 * Routes taps on a weekly contest row to one of five handlers, chosen by an integer action type
 * fixed at construction. Each handler casts the stored host to WeeklyContestFragment and the
 * stored contest to Contest2. It then opens a screen, shows a dialog, or starts an API call whose
 * callback (ContestOptionsCallback or JoinContestCallback) finishes the work. Handlers read static
 * state from WeeklyContestActivity (the timer label and game week id) and saved preferences for
 * request headers and the user id. The progress dialog is shown before each network call and is
 * left for the callback to deal with.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;

public final class ContestButtonClickListener implements View.OnClickListener {
    /**
     * Host and contest are typed Object and cast on every click, so a host that is not a
     * WeeklyContestFragment, or a contest that is not a Contest2, makes the handler throw
     * ClassCastException.
     */
    public final Object host;
    public final Object contest;
    /**
     * The codes are 0 for options, 1 for join, 2 for the utility dialog, 3 for the invite code and
     * 4 for viewing joined contests, matching the switch in onClick.
     */
    public final int actionType;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                handleContestOptionsClick(
                        (ContestListAdapter5.ContestActionListener) host,
                        (Contest2) contest
                );
                break;

            case 1:
                handleJoinButtonClick(
                        (ContestListAdapter5.ContestActionListener) host,
                        (Contest2) contest
                );
                break;

            case 2:
                handleContestUtilityClick(
                        (ContestListAdapter5.ContestActionListener) host,
                        (Contest2) contest
                );
                break;

            case 3:
                handleInviteButtonClick(
                        (ContestListAdapter5.ContestActionListener) host,
                        (Contest2) contest
                );
                break;

            case 4:
                handleViewJoinedClick(
                        (ContestListAdapter5.ContestActionListener) host,
                        (Contest2) contest
                );
                break;

            default:
                // An action type outside 0 to 4 throws a NullPointerException, because throwing
                // null does so.
                throw null;
        }
    }

    /**
     * The argument order is action type, then host, then contest, which differs from the field
     * declaration order.
     */
    public ContestButtonClickListener(int actionType, Object host, Object contest) {
        this.actionType = actionType;
        this.host = host;
        this.contest = contest;
    }

    /**
     * Requests winners for the contest's id (as a string) and wcmid for the saved user, with "0"
     * as the user id when none is stored and 1 as the last argument. Both header strings fall back
     * to empty when unset.
     */
    private void handleContestOptionsClick(
            ContestListAdapter5.ContestActionListener listener,
            Contest2 contest
    ) {
        WeeklyContestFragment fragment = (WeeklyContestFragment) listener;

        // Show the progress dialog if it exists and the activity is not finishing
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.setMessage("Loading...");
            fragment.progressDialog.setCanceledOnTouchOutside(false);
            fragment.progressDialog.show();
        }

        // Create API client and make API call
        ApiClient3.create(
                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")
        ).getWeeklyContestWinners(
                String.valueOf(contest.getContestId()),
                contest.getWcmid(),
                PrefsManager.getInstance().getString("user_id", "0"),
                1
        ).enqueue(new ContestOptionsCallback(fragment, contest));
    }

    /**
     * Chooses between leaving, showing the cash view, opening team creation, joining directly, or
     * confirming the join through the API. The timer check runs first, then the full-contest
     * check, then the team and membership checks, so a contest whose team count equals its entries
     * never reaches team creation.
     */
    private void handleJoinButtonClick(
            ContestListAdapter5.ContestActionListener listener,
            Contest2 contest
    ) {
        WeeklyContestFragment fragment = (WeeklyContestFragment) listener;

        // Check if the contest timer has run out
        if (WeeklyContestActivity.timerText.getText().toString().equalsIgnoreCase("0 sec left")) {
            // The match counts as closed only when the shared timer label reads exactly "0 sec
            // left", ignoring letter case. The user then sees a red toast and is sent back.
            ToastUtils.show("Sorry, you're out of time", fragment.activity.getResources().getColor(R.color.red));
            fragment.activity.onBackPressed();
        } else {
            // Handle different contest scenarios
            if (contest.getTeamCount().equals(contest.getEntries())) {
                // Team count matches entries, show the WeeklyContestCashFragment
                fragment.activity.showFragment(new WeeklyContestCashFragment(
                        contest.getContestId(), contest.getWcmid()));
            } else if (fragment.createdTeamCount == 0 && contest.getIsMyContest() == 0) {
                // No created teams and not yet in this contest

                // Check if the user has reached the maximum number of teams allowed
                if (fragment.createdTeamCount >= contest.getUserMaxTeams()) {
                    // Maximum teams reached, show the WeeklyContestCashFragment
                    fragment.activity.showFragment(new WeeklyContestCashFragment(
                            contest.getContestId(), contest.getWcmid()));
                } else if (fragment.createdTeamCount < contest.getUserMaxTeams()) {
                    // User can still create teams, navigate to WeeklyCreateTeamActivity
                    Intent intent = new Intent(fragment.activity, WeeklyCreateTeamActivity.class)
                            .putExtra("GWID", WeeklyContestActivity.gameWeekId)
                            .putExtra("wCMID", contest.getWcmid())
                            .putExtra("wctid", "0")
                            .putExtra("insertTEAM", true)
                            .putExtra("editTeam", false)
                            .putExtra("cloneTeam", false)
                            .putExtra("teamNo", "")
                            .putExtra("apply_join", "yes")
                            .putExtra("contest_id", contest.getContestId());
                    // This sits inside the createdTeamCount == 0 branch, so the >= test above
                    // holds only when the user's max teams is 0 or less. With a max of 6, 0 < 6
                    // and team creation opens in insert mode with wctid "0", an empty teamNo and
                    // apply_join "yes".
                    fragment.startActivity(intent);
                } else {
                    // Show the WeeklyContestCashFragment for other cases
                    fragment.activity.showFragment(new WeeklyContestCashFragment(
                            contest.getContestId(), contest.getWcmid()));
                }
            } else if (fragment.createdTeamCount > 0 && contest.getIsMyContest() > 0) {
                // User has created teams and is already in the contest, join the contest
                fragment.joinContest(contest.getContestId(), contest.getWcmid());
            } else {
                // Join the contest using the API client
                int contestId = contest.getContestId();
                // Reached when team count and membership disagree. Examples are createdTeamCount 2
                // with isMyContest 0, or createdTeamCount 0 with isMyContest 1. The confirm call
                // sends the game week id, contest id, user id (empty if unset), wcmid, and 1
                // twice.
                int wcmId = contest.getWcmid();

                // Show the progress dialog if it exists and the activity is not finishing
                if (!fragment.activity.isFinishing()) {
                    if (fragment.progressDialog != null) {
                        fragment.progressDialog.setMessage("Loading...");
                        fragment.progressDialog.setCanceledOnTouchOutside(false);
                        fragment.progressDialog.show();
                    }
                }

                // Create API client and make API call
                ApiClient3.create(
                        PrefsManager.getInstance().getString("someStringH", ""),
                        PrefsManager.getInstance().getString("someStringUC", "")
                ).confirmWeeklyContestJoin(
                        WeeklyContestActivity.gameWeekId,
                        contestId,
                        PrefsManager.getInstance().getString("user_id", ""),
                        wcmId,
                        1,
                        1
                ).enqueue(new JoinContestCallback(fragment, contestId, wcmId));
            }
        }
    }

    /**
     * Builds the dialog only when at least one of the confirmed, single/multi entry or bonus texts
     * is non-empty; otherwise the tap does nothing.
     */
    private void handleContestUtilityClick(
            ContestListAdapter5.ContestActionListener listener,
            Contest2 contest
    ) {
        WeeklyContestFragment fragment = (WeeklyContestFragment) listener;

        // Build the dialog
        if (!contest.getConfirmed().isEmpty() ||
                !contest.getSmEntries().isEmpty() ||
                !contest.getBonus().isEmpty()) {
            // Inflate the custom dialog layout
            View dialogView = LayoutInflater.from(fragment.activity).inflate(
                    R.layout.cw_dialog_contest_utility,
                    null
            );
            AlertDialog.Builder dialognormal = new AlertDialog.Builder(fragment.activity, R.style.CustomDialogTheme);
            dialognormal.setView(dialogView);

            // Get references to dialog elements
            Button btnContestUtilityClose = (Button) dialogView.findViewById(R.id.btnContestUtilityClose);
            LinearLayout llUtilityBonus = (LinearLayout) dialogView.findViewById(R.id.llUtilityBonus);
            LinearLayout llUtilityLineups = (LinearLayout) dialogView.findViewById(R.id.llUtilityLineups);
            LinearLayout llUtilityConfirmed = (LinearLayout) dialogView.findViewById(R.id.llUtilityConfirmed);
            LinearLayout llUtilitySingleMulti = (LinearLayout) dialogView.findViewById(R.id.llUtilitySingleMulti);

            TextView txtUtilityBonusLetter = (TextView) dialogView.findViewById(R.id.txtUtilityBonusLetter);
            TextView txtUtilityLineupsLetter = (TextView) dialogView.findViewById(R.id.txtUtilityLineupsLetter);
            TextView txtUtilityConfirmLetter = (TextView) dialogView.findViewById(R.id.txtUtilityConfirmLetter);
            TextView txtUtilitySingleMultiLetter = (TextView) dialogView.findViewById(R.id.txtUtilitySingleMultiLetter);

            TextView txtUtilityBonusSentence = (TextView) dialogView.findViewById(R.id.txtUtilityBonusSentence);
            TextView txtUtilityLineupsSentence = (TextView) dialogView.findViewById(R.id.txtUtilityLineupsSentence);
            TextView txtUtilityConfirmSentence = (TextView) dialogView.findViewById(R.id.txtUtilityConfirmSentence);
            TextView txtUtilitySingleMultiSentence = (TextView) dialogView.findViewById(R.id.txtUtilitySingleMultiSentence);

            // Update dialog elements based on contest data
            if (contest.getBonus().isEmpty()) {
                // Each section row is hidden when its text is empty, and otherwise shows that text
                // as its letter next to an explanatory sentence.
                llUtilityBonus.setVisibility(View.GONE);
            } else {
                llUtilityBonus.setVisibility(View.VISIBLE);
                txtUtilityBonusLetter.setText(contest.getBonus());
                // Example: with bonus team 2 the sentence is "Bonus: ", the rupee string, the
                // formatted bonus amount, " per team allowed.", a newline, and "Max team(s)
                // allowed to join with bonus: 2".
                txtUtilityBonusSentence.setText("Bonus: ".concat(fragment.activity.getResources().getString(R.string.ruppes_symbol))
                        .concat(DisplayUtils.formatWholeOrDecimal(contest.getBonusAmount()))
                        .concat(" per team allowed.\nMax team(s) allowed to join with bonus: ")
                        .concat(String.valueOf(contest.getBonusTeam()))
                );
            }
            // The line-ups sentence is always set. The line-ups row's visibility and letter are
            // left as the layout defines them.
            txtUtilityLineupsSentence.setText("Line-ups expected for this match");
            if (contest.getConfirmed().isEmpty()) {
                llUtilityConfirmed.setVisibility(View.GONE);
            } else {
                llUtilityConfirmed.setVisibility(View.VISIBLE);
                txtUtilityConfirmLetter.setText(contest.getConfirmed());
                txtUtilityConfirmSentence.setText("Confirmed Contest.");
            }
            if (contest.getSmEntries().isEmpty()) {
                llUtilitySingleMulti.setVisibility(View.GONE);
            } else {
                llUtilitySingleMulti.setVisibility(View.VISIBLE);
                txtUtilitySingleMultiLetter.setText(contest.getSmEntries());
                // A user max of 1 reads "Single Entry", and a max of 6 reads "Multiple Teams: Join
                // upto 6 teams.".
                txtUtilitySingleMultiSentence.setText((contest.getUserMaxTeams().intValue() == 1) ?
                        "Single Entry" :
                        "Multiple Teams: Join upto ".concat(contest.getUserMaxTeams().toString()).concat(" teams.")
                );
            }

            // Set the close button listener and show the dialog
            AlertDialog alertDialogBuilder = dialognormal.create();
            // The dialog is created before the listener is built, so the close listener receives
            // this exact dialog instance.
            btnContestUtilityClose.setOnClickListener(new DialogDismissListener4(fragment, alertDialogBuilder));
            alertDialogBuilder.show();
        }
    }

    private void handleInviteButtonClick(
            ContestListAdapter5.ContestActionListener listener,
            Contest2 contest
    ) {
        WeeklyContestFragment fragment = (WeeklyContestFragment) listener;
        // A null or empty contest code gives a red toast. Otherwise the code and seven fragment
        // extra texts go to the invite dialog, with extraText6 and extraText7 passed before
        // extraText4 and extraText5.
        if (contest.getContestCode() != null && !contest.getContestCode().isEmpty()) {
            // Open InviteCodeDialogFragment with the contest code
            androidx.fragment.app.DialogFragment dialogFragment = new InviteCodeDialogFragment(contest.getContestCode(), fragment.extraText1, fragment.extraText2, fragment.extraText3, fragment.extraText6, fragment.extraText7, fragment.extraText4, fragment.extraText5);
            // Without a fragment manager the dialog is built but never shown, and no message
            // appears.
            if (fragment.fragmentManager != null) {
                dialogFragment.show(new FragmentManagerWrapper(fragment.fragmentManager), "FullScreenDialog");
            }
        } else {
            // Show a message that no contest code is available
            ToastUtils.show("No contest code available for this contest", fragment.activity.getResources().getColor(R.color.red));
        }
    }

    private void handleViewJoinedClick(
            ContestListAdapter5.ContestActionListener listener,
            Contest2 contest
    ) {
        WeeklyContestFragment fragment = (WeeklyContestFragment) listener;
        // Opens the joined-contest list only while the progress bar is gone, that is, while no
        // load is showing. Four empty strings and the type 3 are fixed, and the contest's type id
        // is passed along.
        if (fragment.progressBar.getVisibility() == View.GONE) {
            fragment.activity.showFragment(new ContestListFragment5(
                    "",
                    "",
                    "",
                    "",
                    3,
                    contest.getContestTypeId()
            ));
        }
    }
}
