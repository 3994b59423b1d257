/*
 * Handles the server reply that rechecks a contest before the user joins it. Each reply first
 * dismisses the owner's progress dialog. A reply with OK status replaces the owner's contest list,
 * and the first contest then decides the outcome: a full contest shows a message and reloads the
 * current tab, a positive amount-short flag opens ShopActivity, and otherwise a confirmation
 * dialog shows balance, bonus and fee figures. A reply with any other status shows the server's
 * message, a null body shows "No records.", and a network failure goes to
 * ContestListFragment4.showLoadError.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;
import java.util.List;

public class ContestJoinCallback5 implements ApiCallback<ContestInfo2> {
    public final ContestListFragment4 owner;
    public final int ownerIndex;
    /**
     * This class does not read the three indices itself; it passes them unchanged to the
     * DialogOptionClickListener of the confirm button.
     */
    public final int entryIndex;
    public final int balanceIndex;

    /**
     * The parameter pos is stored as ownerIndex, posI as entryIndex and balance as balanceIndex.
     */
    public ContestJoinCallback5(ContestListFragment4 owner, int pos, int posI, int balance){
        this.owner = owner;
        this.ownerIndex = pos;
        this.entryIndex = posI;
        this.balanceIndex = balance;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 contestInfo = response.body;
        // The dialog is dismissed only while the activity is not finishing and only if one exists;
        // the rest of the handling runs in either case.
        if (!this.owner.activity.isFinishing()) {
            ProgressDialog dialog = this.owner.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        if (contestInfo != null) {
            if ("OK".equals(contestInfo.getStatus())) {
                // The list is replaced rather than appended to, so entries from an earlier load
                // are dropped. A null contest list makes addAll throw NullPointerException, and an
                // empty one makes get(0) below throw IndexOutOfBoundsException.
                this.owner.contestItems = new ArrayList<>();
                this.owner.contestItems.addAll(contestInfo.getContests());
                // Only the first contest is checked. It counts as full when its team count equals
                // its joined count, for example 10 and 10.
                if (this.owner.contestItems.get(0).getNoOfTeam().equals(this.owner.contestItems.get(0).getJoinedTeam())){
                    UiHelpers.setContestTextColor(this.owner.activity, R.color.orange_1, "Contest is full.");
                    // The reload uses the owner's currently selected tab.
                    ContestListFragment4.loadContests(this.owner, this.owner.selectedTab);
                }
                else if (this.owner.contestItems.get(0).getIsAmtLess() > 0){
                    Intent intent = new Intent(this.owner.activity, ShopActivity.class);
                    this.owner.startActivity(intent);

                }
                else {
                    ContestListFragment4 owner = this.owner;
                    List<ContestInfo2> contests = owner.contestItems;

                    android.app.AlertDialog alertDialog;
                    View dialogView = LayoutInflater.from(owner.activity)
                            .inflate(R.layout.cw_dialog_confirmation, null);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.activity, R.style.CustomDialogTheme);

                    dialogBuilder.setView(dialogView);

                    Button btnJoinContestConfirm = (Button) dialogView.findViewById(R.id.btnJoinContestConfirm);
                    TextView txtCurrentBalance = (TextView) dialogView.findViewById(R.id.txtCurrentBalance);
                    TextView txtEntryAmount = (TextView) dialogView.findViewById(R.id.txtEntryAmount);
                    TextView txtBounce = (TextView) dialogView.findViewById(R.id.txtBounce);
                    TextView txtPayAmount = (TextView) dialogView.findViewById(R.id.txtPayAmount);
                    TextView txtConfirmContestEntryFee = (TextView) dialogView.findViewById(R.id.txtConfirmContestEntryFee);
                    // Each UiHelpers bind call fills one TextView from the contest and returns a
                    // contest for the next call. The total entry amount is narrowed with intValue
                    // and then widened back to double for the next step.
                    int entryAmount = ((ContestInfo2) UiHelpers.bindContestBonus((ContestInfo2) UiHelpers.bindContestBalance(contests.get(0), txtCurrentBalance, contests, 0), txtBounce, contests, 0)).getTotalEntryAmt().intValue();
                    double txtEntId = (double) entryAmount;
                    // The fee label is built from the contest returned by bindRemainingBonus and
                    // then bindEntryAmount, which also fill the pay amount and entry amount views.
                    txtConfirmContestEntryFee.setText(UiHelpers.concatFormattedValues(
                            (ContestInfo2) UiHelpers.bindEntryAmount((ContestInfo2) UiHelpers.bindRemainingBonus(contests.get(0), txtEntId, txtPayAmount, contests, 0), txtEntryAmount, contests, 0),
                            "Contest Entry (", " x ", "1", "):"));
                    alertDialog = dialogBuilder.create();

                    // The listener receives the dialog instance, so create() must run before the
                    // listener is built.
                    btnJoinContestConfirm.setOnClickListener(new DialogOptionClickListener(owner, alertDialog, ownerIndex, entryIndex, balanceIndex));

                    alertDialog.show();
                }
            } else {
                String message = contestInfo.getMessage();
                // For a non-OK status, the server's own message is shown in red.
                UiHelpers.setContestTextColor(this.owner.activity, R.color.red, message);
            }
        } else {
            UiHelpers.setContestTextColor(this.owner.activity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable error) {
        if (!this.owner.activity.isFinishing()) {
            ProgressDialog dialog = this.owner.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // A failed call gets the same dialog handling as a response before the owner reports the
        // error.
        ContestListFragment4.showLoadError(this.owner, error);
    }
}
