/*
 * Handles the reply to a join-contest request made by a ContestCashFragment. First it dismisses
 * the fragment's progress dialog. On an "OK" status it copies the results into
 * fragment.matchPlayers and looks only at the first entry. A full contest is reported and
 * refreshed, a positive getIsAmtLess opens ShopActivity, and otherwise a confirmation dialog shows
 * balance, bonus and fee lines. Any other status, a null body or a failure is reported through the
 * fragment, and position, quantity and type go unchanged to the confirm button's listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;
import java.util.List;

public class JoinContestCallback17 implements ApiCallback<ContestResponse5> {

	/**
	 * Stored only to be handed to DialogDismissClickListener when the confirmation dialog is
	 * built.
	 */
	public final int position;
	public final int quantity;
	public final int type;

	@Override
	public void onResponse(ApiCall<ContestResponse5> call, final ApiResponse9<ContestResponse5> response) {
		ContestResponse5 result = response.body;

		// Dismisses only when the activity is not finishing and a progress dialog exists;
		// onFailure uses the same guard.
		if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
			fragment.progressDialog.dismiss();
		}

		if (result != null) {

			// The literal is compared first, so a null status goes to the else branch and shows
			// the result's message.
			if ("OK".equals(result.getStatus())) {

				// contest response object
				fragment.matchPlayers = new ArrayList<>();
				fragment.matchPlayers.addAll(result.getResult());

				// The result list needs at least one entry, because get(0) is read; the contest
				// counts as full when joined teams equal the team count.
				if (fragment.matchPlayers.get(0).getNoOfTeam().equals(fragment.matchPlayers.get(0).getJoinedTeam())) {

					UiHelpers.setBsContestTextColor(fragment.activity, R.color.orange_1, "Contest is full.");
					
					ContestCashFragment.refreshContest(fragment);
				} else if (fragment.matchPlayers.get(0).getIsAmtLess() > 0) {
					fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
				} else {

					// Final copies so the dialog code below can use them.
					final ContestCashFragment activity = fragment;

					final int positionFinal = position;
					final List<ContestResponse5> matchPlayersFinal = activity.matchPlayers;
					final int quantityFinal = quantity;
					final int typeFinal = type;

					final View dialogView = LayoutInflater.from(activity.activity).inflate(R.layout.bs_dialog_confirmation, null);
					final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity.activity, R.style.CustomDialogTheme);
					dialogBuilder.setView(dialogView);

					final Button btnJoinContestConfirm = (Button) dialogView.findViewById(R.id.btnJoinContestConfirm);
					final TextView txtCurrentBalance = (TextView) dialogView.findViewById(R.id.txtCurrentBalance);
					final TextView txtEntryAmount = (TextView) dialogView.findViewById(R.id.txtEntryAmount);
					final TextView txtBounce = (TextView) dialogView.findViewById(R.id.txtBounce);
					final TextView txtPayAmount = (TextView) dialogView.findViewById(R.id.txtPayAmount);
					final TextView txtConfirmContestEntryFee = (TextView) dialogView.findViewById(R.id.txtConfirmContestEntryFee);

					final ContestResponse5 item = matchPlayersFinal.get(0);

					// The balance and bonus helpers are chained, and each result is cast back to
					// ContestResponse5; getTotalEntryAmt on the last result, cut by intValue,
					// becomes totalAmount.
					double totalAmount = ((ContestResponse5) UiHelpers.bindBonusText(
							(ContestResponse5) UiHelpers.bindBalanceText(item, txtCurrentBalance, matchPlayersFinal, 0),
							txtBounce, matchPlayersFinal, 0)).getTotalEntryAmt().intValue();

					// total entry amount
					txtEntryAmount.setText(DisplayUtils.formatInteger(((ContestResponse5) UiHelpers.bindDoubleTextItem(
							item, totalAmount, txtPayAmount, matchPlayersFinal, 0)).getTotalEntryAmt().intValue()));

					// The fee line always shows a count of 1, priced from the first entry's
					// getEntryAmt.
					txtConfirmContestEntryFee.setText("Contest Entry (" + DisplayUtils.formatInteger(matchPlayersFinal.get(0).getEntryAmt()) + " x 1):");

					final AlertDialog dialog = dialogBuilder.create();


					// The confirm button's listener gets the fragment, this dialog and the
					// position, quantity and type values.
					btnJoinContestConfirm.setOnClickListener(new DialogDismissClickListener(activity, dialog, positionFinal, quantityFinal, typeFinal));

					dialog.show();

				}

			} else {
				// Any status other than "OK" shows the server's message in red.
				final String message = result.getMessage();
				UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, message);
			}

		} else {
			// A null body is reported as "No records." in red.
			UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, "No records.");
		}
	}

	@Override
	public void onFailure(ApiCall<ContestResponse5> call, Throwable t) {
		if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
			fragment.progressDialog.dismiss();
		}

		// Failures pass the throwable to the fragment's showError after the progress dialog is
		// handled.
		ContestCashFragment.showError(fragment,t);
	}

	public JoinContestCallback17(ContestCashFragment fragment, int position, int quantity, int type) {
		this.fragment = fragment;

		this.position = position;
		this.quantity = quantity;
		this.type = type;
	}

	public final ContestCashFragment fragment;
}
