/*
 * Opens a contest-utility dialog when the bound view is clicked. The listener is tied to one
 * adapter position, and on click it reads that contest. Only if the contest has a bonus, confirmed
 * or single/multi-entry flag does it inflate the dialog layout, show one row per non-empty flag
 * with the flag text and a sentence, and wire the close button to dismiss the dialog.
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

public class ContestUtilityClickListener2 implements View.OnClickListener {
    public final ContestListAdapter2 adapter;
    public final int position;

    public ContestUtilityClickListener2(ContestListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View clickedView) {
        ContestListAdapter2.ContestListener listener = adapter.listener;
        // position was fixed when the listener was created, so it must still index a contest in
        // adapter.contests at click time.
        ContestItem contest = adapter.contests.get(position);
        // The adapter's listener is assumed to be a ContestListFragment2; any other implementation
        // fails with ClassCastException, and a null listener passes the cast but is stopped by the
        // next line.
        ContestListFragment2 fragment = (ContestListFragment2) listener;
        Objects.requireNonNull(fragment);
        // When all three flags are empty the click does nothing and no dialog is built.
        if (!contest.getConfirmed().isEmpty() || !contest.getSMEntries().isEmpty() || !contest.getBonus().isEmpty()) {
            View view = LayoutInflater.from(fragment.activity).inflate(
                    R.layout.cw_dialog_contest_utility, null);

            AlertDialog.Builder dialog = new AlertDialog.Builder(fragment.activity, R.style.CustomDialogTheme);
            dialog.setView(view);
            Button cancelBtn = view.findViewById(R.id.btnContestUtilityClose);


            LinearLayout llBonus = view.findViewById(R.id.llUtilityBonus);
            LinearLayout llLineups = view.findViewById(R.id.llUtilityLineups);
            LinearLayout llConfirmed = view.findViewById(R.id.llUtilityConfirmed);
            LinearLayout llSinMul = view.findViewById(R.id.llUtilitySingleMulti);

            TextView textBonusLetter = view.findViewById(R.id.txtUtilityBonusLetter);
            TextView textLineupsLetter = view.findViewById(R.id.txtUtilityLineupsLetter);
            TextView textConfirmLetter = view.findViewById(R.id.txtUtilityConfirmLetter);
            TextView textSinMulLetter = view.findViewById(R.id.txtUtilitySingleMultiLetter);

            TextView textBonusSen = view.findViewById(R.id.txtUtilityBonusSentence);
            TextView textLineupsSen = view.findViewById(R.id.txtUtilityLineupsSentence);
            TextView textConfirmSen = view.findViewById(R.id.txtUtilityConfirmSentence);
            TextView textSinMulSen = view.findViewById(R.id.txtUtilitySingleMultiSentence);

            if (!contest.getBonus().isEmpty()) {
                llBonus.setVisibility(View.VISIBLE);
                textBonusLetter.setText(contest.getBonus());
                // The sentence gives the per-team bonus amount after the rupee symbol, then the
                // maximum number of teams that may join with the bonus.
                String b = "Bonus: ".concat(fragment.activity.getResources().getString(R.string.ruppes_symbol)).concat(DisplayUtils.formatWholeOrDecimal(contest.getBonusAmt())).concat(" per team allowed.\n").concat("Max team(s) allowed to join with bonus: ").concat(String.valueOf(contest.getBonusTeam()));
                textBonusSen.setText(b);
            } else {
                llBonus.setVisibility(View.GONE);
            }

            // The lineups sentence is set on every open, but the lineups row's visibility is left
            // as the layout defines it.
            textLineupsSen.setText("Line-ups expected for this match");

            if (!contest.getConfirmed().isEmpty()) {
                llConfirmed.setVisibility(View.VISIBLE);
                textConfirmLetter.setText(contest.getConfirmed());
                textConfirmSen.setText("Confirmed Contest.");
            } else {
                llConfirmed.setVisibility(View.GONE);
            }

            if (!contest.getSMEntries().isEmpty()) {
                llSinMul.setVisibility(View.VISIBLE);
                textSinMulLetter.setText(contest.getSMEntries());
                String se = "Single Entry.";
                String me = "Multiple Teams: Join upto ".concat(contest.getUserMaxTeam().toString()).concat(" teams.");
                // A max team count of exactly 1 reads as single entry; for example, 3 gives
                // "Multiple Teams: Join upto 3 teams."
                textSinMulSen.setText(contest.getUserMaxTeam() == 1 ? se : me);
            } else {
                llSinMul.setVisibility(View.GONE);
            }
            // The dialog is created before the close button is wired so the lambda can capture it
            // and dismiss it.
            AlertDialog ad = dialog.create();
            cancelBtn.setBackgroundColor(fragment.activity.getResources().getColor(R.color.red_2));

            cancelBtn.setOnClickListener(v -> ad.dismiss());
            ad.show();
        }
    }
}
