/*
 * Shows a dialog of a contest's utility markers when a contest row's "view more" control is
 * tapped. It reads the contest at the stored position from the adapter's list. The adapter's
 * listener must be a ContestListFragment7, whose activity supplies the inflater, the dialog theme
 * context and the resources. The bonus, confirmed and single/multi rows are each hidden when their
 * letter is empty. The close button dismisses the dialog through DismissClickListener5.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;

public class ContestViewMoreClickListener implements View.OnClickListener {

	public final ContestListAdapter3 adapter;
	public final int position;
	
	public ContestViewMoreClickListener(ContestListAdapter3 adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		
		ContestListAdapter3.ContestActionListener listener = adapter.listener;
		// The position is fixed when the listener is built, so if the list shrinks afterwards,
		// get() throws IndexOutOfBoundsException.
		Contest2 contest = adapter.contests.get(position);
		// Throws ClassCastException if the adapter's listener is any other implementation.
		final ContestListFragment7 fragment = (ContestListFragment7) listener;
		
		// if the contest has no utility info, dont open dialog
		if (contest.getConfirmedLetter().isEmpty() && contest.getSingleMultiLetter().isEmpty() && contest.getBonusLetter().isEmpty()) return;
		
		LayoutInflater inflater = LayoutInflater.from(fragment.activity);
	    // Inflated without a parent because the dialog hosts the view, so the layout_ attributes
	    // on the layout's root are not applied.
	    final View builderView = inflater.inflate(R.layout.cw_dialog_contest_utility, null);
	    
	    AlertDialog.Builder builder = new AlertDialog.Builder(
	    	fragment.activity, R.style.CustomDialogTheme
	    );
	    
        builder.setView(builderView);
        
        final Button btnClose = (Button) builderView.findViewById(R.id.btnContestUtilityClose);
        final LinearLayout llBonus = (LinearLayout) builderView.findViewById(R.id.llUtilityBonus);
        final LinearLayout llLineups = (LinearLayout) builderView.findViewById(R.id.llUtilityLineups);
        final LinearLayout llConfirmed = (LinearLayout) builderView.findViewById(R.id.llUtilityConfirmed);
        final LinearLayout llSingleMulti = (LinearLayout) builderView.findViewById(R.id.llUtilitySingleMulti);
        final TextView tvBonusLetter = (TextView) builderView.findViewById(R.id.txtUtilityBonusLetter);
        final TextView tvLineupsLetter = (TextView) builderView.findViewById(R.id.txtUtilityLineupsLetter);
        final TextView tvConfirmedLetter = (TextView) builderView.findViewById(R.id.txtUtilityConfirmLetter);
        final TextView tvSingleMultiLetter = (TextView) builderView.findViewById(R.id.txtUtilitySingleMultiLetter);
        final TextView tvBonusSentence = (TextView) builderView.findViewById(R.id.txtUtilityBonusSentence);
        final TextView tvLineupsSentence = (TextView) builderView.findViewById(R.id.txtUtilityLineupsSentence);
        final TextView tvConfirmedSentence = (TextView) builderView.findViewById(R.id.txtUtilityConfirmSentence);
        final TextView tvSingleMultiSentence = (TextView) builderView.findViewById(R.id.txtUtilitySingleMultiSentence);
        
        // Each letter getter must return a non-null string, since isEmpty() on null throws
        // NullPointerException.
        if (contest.getBonusLetter().isEmpty()) {
        	llBonus.setVisibility(View.GONE);
        }
        else {
        	llBonus.setVisibility(View.VISIBLE);
            tvBonusLetter.setText(contest.getBonusLetter());
            // Builds two lines of text. For example, with a max bonus team count of 3, the second
            // line reads "Max team(s) allowed to join with bonus: 3".
            tvBonusSentence.setText(
        		// rupee symbol
        		"Bonus: " 
        		+ fragment.activity.getResources().getString(R.string.ruppes_symbol)
        		// bonus amount allowed per team
        		+DisplayUtils.formatWholeOrDecimal(contest.getBonusPerTeam())+" per team allowed.\n"
        		// maximum number of teams allowed to join this contest with the bonus
        		+"Max team(s) allowed to join with bonus: "
        		+contest.getMaxBonusTeams()
        	);
        }
        
        // Only the sentence is set for the lineups row: its visibility and letter are left as the
        // layout defines them.
        tvLineupsSentence.setText("Line-ups expected for this match");
        
        if (contest.getConfirmedLetter().isEmpty()) {
        	llConfirmed.setVisibility(View.GONE);
        }
        else {
        	llConfirmed.setVisibility(View.VISIBLE);
            tvConfirmedLetter.setText(contest.getConfirmedLetter());
            tvConfirmedSentence.setText("Confirmed Contest.");
        }
        
        if (contest.getSingleMultiLetter().isEmpty()) {
        	llSingleMulti.setVisibility(View.GONE);
        }
        else {
    		llSingleMulti.setVisibility(View.VISIBLE);
        	tvSingleMultiLetter.setText(contest.getSingleMultiLetter());
        	// getMaxTeams() is an Integer, so the == 1 test unboxes it and throws on null. A value
        	// of 1 gives "Single Entry." and 5 gives "Multiple Teams: Join upto 5 teams.".
        	tvSingleMultiSentence.setText(
    			contest.getMaxTeams() == 1 ? "Single Entry." 
    			: "Multiple Teams: Join upto "+contest.getMaxTeams().toString()+" teams."
    		);
        }
        
        // The dialog must exist before the close listener is built, because that listener is given
        // the dialog to dismiss.
        final AlertDialog dialog = builder.create();
        
        btnClose.setBackgroundColor(fragment.activity.getResources().getColor(R.color.red_2));
        btnClose.setOnClickListener(new DismissClickListener5(fragment, dialog));

        dialog.show();
		
	}
	
}
