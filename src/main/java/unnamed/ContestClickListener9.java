/*
 * Click handler for one row of a contest list. It looks up the contest at the stored position. If
 * that contest has a bonus, confirmed or single/multi tag, it inflates a utility dialog on the
 * fragment's activity. Each tag section either shows its letter and an explanatory sentence or is
 * hidden with GONE when its tag string is empty. The close button gets a red background and a
 * listener that dismisses the dialog. The adapter's listener is cast to ContestListFragment6, so
 * it must be that fragment.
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

public class ContestClickListener9 implements View.OnClickListener {
    public final ContestListAdapter8 adapter;
    public final int position;

    public ContestClickListener9(ContestListAdapter8 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ContestListAdapter8.ContestListener contestListener = this.adapter.listener;
        // The position is fixed when the listener is made, and the item is read at click time from
        // the adapter's current list.
        ContestItem contestItem = this.adapter.contests.get(this.position);
        // The cast is unchecked, so any other listener type throws ClassCastException here.
        ContestListFragment6 fragment = (ContestListFragment6) contestListener;
        Objects.requireNonNull(fragment);
        // With all three tags empty there is nothing to explain, so no dialog is built.
        if (contestItem.getConfirmed().isEmpty() && contestItem.getSMEntries().isEmpty() && contestItem.getBonus().isEmpty()) {
            return;
        }
        View dialogView = LayoutInflater.from(fragment.activity).inflate(R.layout.cw_dialog_contest_utility, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity, R.style.CustomDialogTheme);
        builder.setView(dialogView);
        Button closeButton = dialogView.findViewById(R.id.btnContestUtilityClose);
        LinearLayout bonusLayout = dialogView.findViewById(R.id.llUtilityBonus);
        LinearLayout lineupsLayout = dialogView.findViewById(R.id.llUtilityLineups);
        LinearLayout confirmedLayout = dialogView.findViewById(R.id.llUtilityConfirmed);
        LinearLayout singleMultiLayout = dialogView.findViewById(R.id.llUtilitySingleMulti);
        TextView bonusLetter = dialogView.findViewById(R.id.txtUtilityBonusLetter);
        TextView lineupsLetter = dialogView.findViewById(R.id.txtUtilityLineupsLetter);
        TextView confirmLetter = dialogView.findViewById(R.id.txtUtilityConfirmLetter);
        TextView singleMultiLetter = dialogView.findViewById(R.id.txtUtilitySingleMultiLetter);
        TextView bonusSentence = dialogView.findViewById(R.id.txtUtilityBonusSentence);
        TextView lineupsSentence = dialogView.findViewById(R.id.txtUtilityLineupsSentence);
        TextView confirmSentence = dialogView.findViewById(R.id.txtUtilityConfirmSentence);
        TextView singleMultiSentence = dialogView.findViewById(R.id.txtUtilitySingleMultiSentence);
        // Sections without a tag collapse instead of leaving blank space.
        if (contestItem.getBonus().isEmpty()) {
            bonusLayout.setVisibility(View.GONE);
        } else {
            bonusLayout.setVisibility(View.VISIBLE);
            bonusLetter.setText(contestItem.getBonus());
            // The sentence is "Bonus: ", then the rupee symbol, then the amount formatted by
            // DisplayUtils.formatWholeOrDecimal, then " per team allowed." and a newline. A second
            // line follows; for example, a bonus team of 2 ends it with "Max team(s) allowed to
            // join with bonus: 2".
            bonusSentence.setText("Bonus: ".concat(fragment.activity.getResources().getString(R.string.ruppes_symbol)).concat(DisplayUtils.formatWholeOrDecimal(contestItem.getBonusAmt().doubleValue())).concat(" per team allowed.\n").concat("Max team(s) allowed to join with bonus: ").concat(String.valueOf(contestItem.getBonusTeam())));
        }
        // The lineups section's visibility is never changed here; only its sentence is set, for
        // every contest that reaches this point.
        lineupsSentence.setText("Line-ups expected for this match");
        if (contestItem.getConfirmed().isEmpty()) {
            confirmedLayout.setVisibility(View.GONE);
        } else {
            confirmedLayout.setVisibility(View.VISIBLE);
            confirmLetter.setText(contestItem.getConfirmed());
            confirmSentence.setText("Confirmed Contest.");
        }
        if (contestItem.getSMEntries().isEmpty()) {
            singleMultiLayout.setVisibility(View.GONE);
        } else {
            singleMultiLayout.setVisibility(View.VISIBLE);
            singleMultiLetter.setText(contestItem.getSMEntries());
            // A user max team of exactly 1 reads "Single Entry."; a value of 5 reads "Multiple
            // Teams: Join upto 5 teams."
            singleMultiSentence.setText(contestItem.getUserMaxTeam().intValue() == 1 ? "Single Entry." : "Multiple Teams: Join upto ".concat(contestItem.getUserMaxTeam().toString()).concat(" teams."));
        }
        // The dialog must exist before the close listener is built, because that listener is given
        // the dialog to dismiss.
        AlertDialog dialog = builder.create();
        closeButton.setBackgroundColor(fragment.activity.getResources().getColor(R.color.red_2));
        closeButton.setOnClickListener(new DialogDismissListener2(fragment, dialog));
        dialog.show();
    }
}
