/*
 * Opens a dialog explaining a contest's utility letters. It reads the contest from the adapter at
 * click time and shows one line per letter that is set.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;

/**
 * A football contest row's utility strip (ContestAdapter2): the dialog that spells out its bonus,
 * confirmed and single/multi entry letters; a row with none of them opens nothing.
 */
public class ContestUtilityClickListener3 implements View.OnClickListener {
    public final ContestAdapter2 adapter;
    public final int position;

    public ContestUtilityClickListener3(ContestAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Contest2 contest = adapter.contests.get(position);
        Context context = adapter.context;
        // The three text getters must not return null, since isEmpty is called on each. When all
        // three are empty the click does nothing.
        if (contest.getBonusText().isEmpty() && contest.getConfirmedText().isEmpty() && contest.getSmEntriesText().isEmpty()) {
            return;
        }
        View dialogView = LayoutInflater.from(context).inflate(R.layout.cw_dialog_contest_utility, null);
        line(dialogView, R.id.llUtilityBonus, R.id.txtUtilityBonusLetter, R.id.txtUtilityBonusSentence,
                contest.getBonusText(), "Bonus allowed for this contest.");
        ((TextView) dialogView.findViewById(R.id.txtUtilityLineupsSentence)).setText("Line-ups expected for this match");
        line(dialogView, R.id.llUtilityConfirmed, R.id.txtUtilityConfirmLetter, R.id.txtUtilityConfirmSentence,
                contest.getConfirmedText(), "Confirmed Contest.");
        // An entry limit of 1 reads "Single Entry"; a limit of 5 reads "Multiple Teams: Join upto
        // 5 teams.".
        line(dialogView, R.id.llUtilitySingleMulti, R.id.txtUtilitySingleMultiLetter, R.id.txtUtilitySingleMultiSentence,
                contest.getSmEntriesText(), contest.getEntriesLimit() == 1 ? "Single Entry"
                        : "Multiple Teams: Join upto " + contest.getEntriesLimit() + " teams.");
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialogTheme).setView(dialogView).create();
        // The dialog is built before the close button's listener so that the lambda can capture
        // it.
        dialogView.findViewById(R.id.btnContestUtilityClose).setOnClickListener(x -> dialog.dismiss());
        dialog.show();
    }

    private static void line(View root, int layoutId, int letterId, int sentenceId, String letter, String sentence) {
        // An empty letter hides the whole row, but its letter and sentence are still written.
        root.findViewById(layoutId).setVisibility(letter.isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) root.findViewById(letterId)).setText(letter);
        ((TextView) root.findViewById(sentenceId)).setText(sentence);
    }
}
