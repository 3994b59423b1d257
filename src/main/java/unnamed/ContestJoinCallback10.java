/*
 * Handles the server's answer to a weekly cash contest join check. After closing the host's
 * progress dialog, it stores the returned contests in the host fragment and decides from the first
 * one. A full contest shows a notice and reloads the list, and a short balance opens the shop.
 * Otherwise a confirmation dialog is filled and shown, and its button starts the actual join.
 * Error statuses, an empty body and call failures are reported through the host.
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

public class ContestJoinCallback10 implements ApiCallback<ContestInfo2> {
    public final WeeklyContestCashFragment host;
    /**
     * These three values are only passed on to WeeklyJoinConfirmListener when the confirm button
     * is wired.
     */
    public final int slotIndex;
    public final int balanceIndex;
    public final int pickCount;

    public ContestJoinCallback10(WeeklyContestCashFragment host, int slotIndex, int balanceIndex, int pickCount) {
        this.host = host;
        this.slotIndex = slotIndex;
        this.balanceIndex = balanceIndex;
        this.pickCount = pickCount;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> cart, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 body = response.body;
        // Dismissal comes before any branch, so the spinner closes whether the outcome is a
        // notice, a new screen or a dialog.
        if (!this.host.activity.isFinishing() && this.host.progressDialog != null) {
            this.host.progressDialog.dismiss();
        }
        if (body != null) {
            if ("OK".equals(body.getStatus())) {
                // A fresh list replaces the old one, and the get(0) calls below need at least one
                // contest in the response.
                this.host.playerList = new ArrayList<>();
                this.host.playerList.addAll(body.getContests());
                // equals compares the boxed values, so a team limit of 10 with 10 joined counts as
                // full.
                if (this.host.playerList.get(0).getNoOfTeam().equals(this.host.playerList.get(0).getJoinedTeam())) {
                    UiHelpers.setWeeklyContestTextColor(this.host.activity, R.color.orange_1, "Contest is full.");
                    WeeklyContestCashFragment.loadContestData(this.host);
                } else if (this.host.playerList.get(0).getIsAmtLess().intValue() > 0) {
                    this.host.startActivity(new Intent(this.host.activity, ShopActivity.class));
                } else {
                    WeeklyContestCashFragment fragment = this.host;
                    List<ContestInfo2> contests = fragment.playerList;
                    View view = LayoutInflater.from(fragment.activity).inflate(R.layout.cw_dialog_confirmation, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity, R.style.CustomDialogTheme);
                    builder.setView(view);
                    Button confirmButton = (Button) view.findViewById(R.id.btnJoinContestConfirm);
                    TextView currentBalanceText = (TextView) view.findViewById(R.id.txtCurrentBalance);
                    TextView entryAmountText = (TextView) view.findViewById(R.id.txtEntryAmount);
                    TextView bonusText = (TextView) view.findViewById(R.id.txtBounce);
                    TextView payAmountText = (TextView) view.findViewById(R.id.txtPayAmount);
                    TextView entryFeeText = (TextView) view.findViewById(R.id.txtConfirmContestEntryFee);
                    // Fill in balance, bonus, pay and entry amounts of the confirmation dialog
                    double entryFee = ((ContestInfo2) UiHelpers.bindContestBonus(
                            (ContestInfo2) UiHelpers.bindContestBalance(contests.get(0), currentBalanceText, contests, 0),
                            bonusText, contests, 0)).getEntryFee().intValue();
                    // Each helper's return value is cast back to ContestInfo2 and passed to the
                    // next. The fee comes through intValue() as a whole number. The strings
                    // "Contest Entry (", " x ", "1" and "):" make up the entry fee label.
                    entryFeeText.setText(UiHelpers.concatFormattedValues((ContestInfo2) UiHelpers.bindEntryAmount(
                            (ContestInfo2) UiHelpers.bindRemainingBonus(contests.get(0), entryFee, payAmountText, contests, 0),
                            entryAmountText, contests, 0), "Contest Entry (", " x ", "1", "):"));
                    AlertDialog dialog = builder.create();
                    // The join itself only happens when the user presses confirm; the listener
                    // receives the dialog and the three values.
                    confirmButton.setOnClickListener(new WeeklyJoinConfirmListener(fragment, dialog, this.slotIndex,
                            this.balanceIndex, this.pickCount));
                    dialog.show();
                }
            } else {
                UiHelpers.setWeeklyContestTextColor(this.host.activity, R.color.red, body.getMessage());
            }
        } else {
            UiHelpers.setWeeklyContestTextColor(this.host.activity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> cart, Throwable th) {
        // Failures close the spinner the same way, then leave the error display to the fragment's
        // static helper.
        if (!this.host.activity.isFinishing() && this.host.progressDialog != null) {
            this.host.progressDialog.dismiss();
        }
        WeeklyContestCashFragment.showLoadError(this.host, th);
    }
}
