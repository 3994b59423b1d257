/*
 * Handles a click on a contest row's utility badges by showing a dialog that explains each badge.
 * The listener is built for one of two adapter types. onClick picks the contest and context from
 * whichever adapter is non-null, then shows the dialog only if at least one of the bonus,
 * confirmed or entry-type labels is non-empty. Each badge section is hidden or filled from the
 * contest's fields. The close button dismisses the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.util.Objects;

public class ContestUtilityClickListener implements View.OnClickListener {
    /**
     * Index into the chosen adapter's contests list; it is read at click time, so the list must
     * still hold that index.
     */
    public final int position;
    public final ContestListAdapter2 contestAdapter;
    /** The kabaddi contest list's adapter, when the row is one of its rows. */
    public final ContestListAdapter8 kabaddiAdapter;

    public ContestUtilityClickListener(ContestListAdapter2 ca, int p){
        contestAdapter = ca;
        kabaddiAdapter = null;
        position = p;
    }

    public ContestUtilityClickListener(ContestListAdapter8 adapter, int p) {
        contestAdapter = null;
        kabaddiAdapter = adapter;
        position = p;
    }

    @Override
    public void onClick(View v) {
        // Exactly one adapter field is non-null, depending on which constructor ran. The kabaddi
        // adapter is checked first.
        ContestItem contest;
        android.content.Context context;
        if (kabaddiAdapter != null) {
            contest = kabaddiAdapter.contests.get(position);
            context = kabaddiAdapter.context;
        } else {
            ContestListAdapter2 host = this.contestAdapter;
            ContestListAdapter2.ContestListener listener = host.listener;
            // On this path the dialog context comes from the fragment's activity field, not from
            // the adapter.
            contest = host.contests.get(position);
            // The listener must be a ContestListFragment2, or the cast throws.
            ContestListFragment2 controller = (ContestListFragment2) listener;
            Objects.requireNonNull(controller);
            context = controller.activity;
        }
        // If all three labels are empty, the click does nothing. Each getter is called again
        // below, so they should return the same values throughout this call.
        if (!contest.getConfirmedLabel().isEmpty() || !contest.getEntryTypeLabel().isEmpty() || !contest.getBonusLabel().isEmpty()) {
            // Inflated with a null parent because the AlertDialog supplies the container when it
            // is shown.
            View dialogView = LayoutInflater.from(context).inflate(R.layout.cw_dialog_contest_utility, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
            builder.setView(dialogView);
            Button closeButton = (Button) dialogView.findViewById(R.id.btnContestUtilityClose);
            LinearLayout bonusLayout = (LinearLayout) dialogView.findViewById(R.id.llUtilityBonus);
            LinearLayout lineupsLayout = (LinearLayout) dialogView.findViewById(R.id.llUtilityLineups);
            LinearLayout confirmedLayout = (LinearLayout) dialogView.findViewById(R.id.llUtilityConfirmed);
            LinearLayout entryTypeLayout = (LinearLayout) dialogView.findViewById(R.id.llUtilitySingleMulti);
            TextView bonusLetter = (TextView) dialogView.findViewById(R.id.txtUtilityBonusLetter);
            TextView lineupsLetter = (TextView) dialogView.findViewById(R.id.txtUtilityLineupsLetter);
            TextView confirmLetter = (TextView) dialogView.findViewById(R.id.txtUtilityConfirmLetter);
            TextView entryTypeLetter = (TextView) dialogView.findViewById(R.id.txtUtilitySingleMultiLetter);
            TextView bonusSentence = (TextView) dialogView.findViewById(R.id.txtUtilityBonusSentence);
            TextView lineupsSentence = (TextView) dialogView.findViewById(R.id.txtUtilityLineupsSentence);
            TextView confirmSentence = (TextView) dialogView.findViewById(R.id.txtUtilityConfirmSentence);
            TextView entryTypeSentence = (TextView) dialogView.findViewById(R.id.txtUtilitySingleMultiSentence);
            if (contest.getBonusLabel().isEmpty()) {
                bonusLayout.setVisibility(View.GONE);
            } else {
                bonusLayout.setVisibility(View.VISIBLE);
                bonusLetter.setText(contest.getBonusLabel());
                // Builds the text from the ruppes_symbol resource, the formatted bonus amount and
                // the max bonus team count. For example, with a max bonus team count of 2, the
                // text ends in "Max team(s) allowed to join with bonus: 2".
                bonusSentence.setText("Bonus: ".concat(context.getResources().getString(R.string.ruppes_symbol))
                        .concat(DisplayUtils.formatDecimal(contest.getBonusAmount())).concat(" per team allowed.\n")
                        .concat("Max team(s) allowed to join with bonus: ").concat(String.valueOf(contest.getMaxBonusTeams())));
            }
            // The lineups section is never hidden and always gets this sentence; its letter view
            // is left as the layout defines it.
            lineupsSentence.setText("Line-ups expected for this match");
            if (contest.getConfirmedLabel().isEmpty()) {
                confirmedLayout.setVisibility(View.GONE);
            } else {
                confirmedLayout.setVisibility(View.VISIBLE);
                confirmLetter.setText(contest.getConfirmedLabel());
                confirmSentence.setText("Confirmed Contest.");
            }
            if (contest.getEntryTypeLabel().isEmpty()) {
                entryTypeLayout.setVisibility(View.GONE);
            } else {
                entryTypeLayout.setVisibility(View.VISIBLE);
                entryTypeLetter.setText(contest.getEntryTypeLabel());
                // For example, getMaxTeams() of 1 gives "Single Entry", while 6 gives "Multiple
                // Teams: Join upto 6 teams.". A null from getMaxTeams throws NullPointerException.
                entryTypeSentence.setText(contest.getMaxTeams().intValue() == 1 ? "Single Entry"
                        : "Multiple Teams: Join upto ".concat(contest.getMaxTeams().toString()).concat(" teams."));
            }
            AlertDialog dialog = builder.create();
            // The dialog is created first so the close button's listener can be given the instance
            // it acts on.
            closeButton.setOnClickListener(new DialogDismissListener(null, dialog));
            dialog.show();
        }
    }
}
