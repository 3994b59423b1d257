/*
 * Click handler that shows a dialog describing the utility markers of one contest in the host
 * adapter's list. It reads the contest at the stored position and casts the adapter's listener to
 * the fragment, whose activity inflates and themes the dialog. The dialog is built only when at
 * least one of the bonus, confirmed or single/multi letters is non-empty; if all three are empty
 * the click does nothing. Each row with a letter is shown with its sentence and each empty one is
 * hidden.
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

public class UtilityDialogClickListener implements View.OnClickListener{

    /**
     * Adapter whose contests list and listener the click reads; position indexes that list when
     * clicked.
     */
    public final ContestListAdapter4 host;
    public final int position;

    public UtilityDialogClickListener(ContestListAdapter4 host, int position)
    {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        //get event listener.
        ContestListAdapter4.ContestActionListener listener = host.listener;
        //get contest used to show dialog, so paint the controls correctly.
        ContestItem2 con = host.contests.get(position);

        // The listener must be a ContestListFragment4; any other type throws ClassCastException,
        // and null fails the check below.
        ContestListFragment4 f = (ContestListFragment4) listener;
        Objects.requireNonNull(f);


        // All three letter getters must return non-null strings, since isEmpty is called on each.
        if( !(con.getConfirmedLetter().isEmpty() &&
                con.getSingleMultiLetter().isEmpty() &&
                con.getBonusLetter().isEmpty()
        ))
        {
            //prepare alert dialog.
            LayoutInflater factory = LayoutInflater.from(f.activity);
            // No parent is passed because the dialog's own frame hosts the view once setView is
            // called.
            final View contestUtilityDialog = factory.inflate(R.layout.cw_dialog_contest_utility,null);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(f.activity, R.style.CustomDialogTheme);
            alertDialog.setView(contestUtilityDialog);

            Button btnClose = contestUtilityDialog.findViewById(R.id.btnContestUtilityClose);

            LinearLayout llUtilityBonus = contestUtilityDialog.findViewById(R.id.llUtilityBonus);
            LinearLayout llUtilityLineups = contestUtilityDialog.findViewById(R.id.llUtilityLineups);
            LinearLayout llUtilityConfirmed = contestUtilityDialog.findViewById(R.id.llUtilityConfirmed);
            LinearLayout llUtilitySingleMulti = contestUtilityDialog.findViewById(R.id.llUtilitySingleMulti);

            TextView txtUtilityBonusLetter = contestUtilityDialog.findViewById(R.id.txtUtilityBonusLetter);
            TextView txtUtilityLineupsLetter = contestUtilityDialog.findViewById(R.id.txtUtilityLineupsLetter);
            TextView txtUtilityConfirmedLetter = contestUtilityDialog.findViewById(R.id.txtUtilityConfirmLetter);
            TextView txtUtilitySingleMultiLetter = contestUtilityDialog.findViewById(R.id.txtUtilitySingleMultiLetter);

            TextView txtUtilityBonusSentence = contestUtilityDialog.findViewById(R.id.txtUtilityBonusSentence);
            TextView txtUtilityLineupsSentence = contestUtilityDialog.findViewById(R.id.txtUtilityLineupsSentence);
            TextView txtUtilityConfirmedSentence = contestUtilityDialog.findViewById(R.id.txtUtilityConfirmSentence);
            TextView txtUtilitySingleMultiSentence = contestUtilityDialog.findViewById(R.id.txtUtilitySingleMultiSentence);


            //set utility buttons.
            if(con.getBonusLetter().isEmpty()) llUtilityBonus.setVisibility(View.GONE);
            else
            {
                llUtilityBonus.setVisibility(View.VISIBLE);
                txtUtilityBonusLetter.setText(con.getBonusLetter());
                StringBuilder sb = new StringBuilder();
                sb.append("Bonus: "); sb.append(f.activity.getResources().getString(R.string.ruppes_symbol));
                // Example: bonus team limit 3 ends the text with "Max team(s) allowed to join with
                // bonus: 3"; the amount's format comes from formatWholeOrDecimal.
                sb.append(DisplayUtils.formatWholeOrDecimal(con.getBonusAmount())); sb.append(" per team allowed.\n");
                sb.append("Max team(s) allowed to join with bonus: ");
                sb.append(con.getBonusTeamLimit());
                txtUtilityBonusSentence.setText(sb.toString());
            }

            // The line-ups sentence is set on every dialog regardless of the contest's letters.
            txtUtilityLineupsSentence.setText("Line-ups expected for this match");

            if(con.getConfirmedLetter().isEmpty()) llUtilityConfirmed.setVisibility(View.GONE);
            else
            {
                llUtilityConfirmed.setVisibility(View.VISIBLE);
                txtUtilityConfirmedLetter.setText(con.getConfirmedLetter());
                txtUtilityConfirmedSentence.setText("Confirmed Contest.");
            }

            if(con.getSingleMultiLetter().isEmpty()) llUtilitySingleMulti.setVisibility(View.GONE);
            else
            {
                llUtilitySingleMulti.setVisibility(View.VISIBLE);
                txtUtilitySingleMultiLetter.setText(con.getSingleMultiLetter());
                // getMaxEntries is unboxed here, so it must not be null. Example: 1 gives "Single
                // Entry.", 6 gives "Multiple Teams: Join upto 6 teams."
                if(con.getMaxEntries() == 1)
                    txtUtilitySingleMultiSentence.setText("Single Entry.");
                else
                {
                    String sentence = "Multiple Teams: Join upto "+con.getMaxEntries().toString()+" teams.";
                    txtUtilitySingleMultiSentence.setText(sentence);
                }
            }

            //show dialog and set controls.
            final AlertDialog alert = alertDialog.create();
            // The close listener is attached after create() so it gets the built dialog instance
            // to dismiss.
            btnClose.setOnClickListener(new DismissDialogClickListener(f,alert));

            alert.show();
        }
    }
}
