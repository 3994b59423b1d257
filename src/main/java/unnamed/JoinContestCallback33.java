/*
 * Handles the response to a contest-information request made before joining a contest from
 * ContestCashFragment2. It first dismisses the host's progress dialog, unless the activity is
 * finishing. It then branches on the body. A full contest shows a message and reloads the host's
 * first page. If getIsAmtLess is above zero, it opens ShopActivity. Otherwise it fills in a
 * confirmation dialog and attaches a JoinConfirmListener3 built from the constructor values. A
 * status other than "OK" or a null body shows a red message, and call failures go to the host's
 * showError.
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

public class JoinContestCallback33 implements ApiCallback<ContestInfo2> {
    public final ContestCashFragment2 host;
    /**
     * index, amount and count are passed unchanged to JoinConfirmListener3 as the position, the
     * entry amount and the available balance.
     */
    public final int index;
    public final int amount;
    public final int count;

    public JoinContestCallback33(ContestCashFragment2 host, int index, int amount, int count) {
        this.host = host;
        this.index = index;
        this.amount = amount;
        this.count = count;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        int entryAmount;
        ContestInfo2 getContestInformationResponse = response.body;

        // Dismissal is skipped while the activity is finishing, and also when no progress dialog
        // exists.
        if (!host.contestActivity.isFinishing()) {
            ProgressDialog progressDialog = host.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        if (getContestInformationResponse != null) {

            if ("OK".equals(getContestInformationResponse.getStatus())) {

                // Replaces the host's list with a fresh copy of the returned contests. Only the
                // first entry is read afterwards, so at least one contest is expected.
                host.contestInfoList = new ArrayList<>();
                host.contestInfoList.addAll(getContestInformationResponse.getContests());

                // The contest counts as full when the team capacity equals the joined-team count
                // under equals.
                if (host.contestInfoList.get(0).getNoOfTeam().equals(host.contestInfoList.get(0).getJoinedTeam())) {
                    //contest full
                    UiHelpers.setContestTextColor(host.contestActivity, R.color.orange_1, "Contest is full.");
                    ContestCashFragment2.loadFirstPage(host);
                } else if (host.contestInfoList.get(0).getIsAmtLess() > 0) {

                    Intent intent = new Intent(host.contestActivity, ShopActivity.class);
                    host.startActivity(intent);

                } else {

                    // Copies the constructor values into locals that are handed to the confirm
                    // listener.
                    int pos = index;
                    final List<ContestInfo2> list = host.contestInfoList;
                    entryAmount = amount;
                    int available_balance = count;

                    final View dialogView = LayoutInflater.from(host.contestActivity)
                            .inflate(R.layout.cw_dialog_confirmation, null);

                    final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(host.contestActivity, R.style.CustomDialogTheme);
                    dialogBuilder.setView(dialogView);

                    Button btn = (Button) dialogView.findViewById(R.id.btnJoinContestConfirm);

                    TextView curBalance = dialogView.findViewById(R.id.txtCurrentBalance);
                    TextView entryAmtView = dialogView.findViewById(R.id.txtEntryAmount);
                    TextView bounceAmt = dialogView.findViewById(R.id.txtBounce);
                    TextView payAmt = dialogView.findViewById(R.id.txtPayAmount);

                    TextView confirmEntry = dialogView.findViewById(R.id.txtConfirmContestEntryFee);

                    // fill the balance and bonus views, then read the total entry amount
                    double pamt = ((ContestInfo2) UiHelpers.bindContestBonus(
                            (ContestInfo2) UiHelpers.bindContestBalance(list.get(0), curBalance, list, 0),
                            bounceAmt, list, 0)).getTotalEntryAmt();

                    // Runs the remaining-bonus and entry-amount binders on the first contest,
                    // using the total from above. It then builds the label from the pieces
                    // "Contest Entry (", " x ", "1" and "):".
                    String finalString = UiHelpers.concatFormattedValues(
                            (ContestInfo2) UiHelpers.bindEntryAmount(
                                    (ContestInfo2) UiHelpers.bindRemainingBonus(list.get(0), pamt, payAmt, list, 0),
                                    entryAmtView, list, 0),
                            "Contest Entry (",
                            " x ",
                            "1",
                            "):");

                    confirmEntry.setText(finalString);

                    // The dialog must exist before the listener is attached, because
                    // JoinConfirmListener3 takes this instance.
                    final AlertDialog alertDialog = dialogBuilder.create();

                    btn.setOnClickListener(new JoinConfirmListener3(host, alertDialog, pos, entryAmount, available_balance));
                    alertDialog.show();
                }

            } else {

                // Any status other than "OK", including a null status, lands here and shows the
                // server's message in red.
                String msg = getContestInformationResponse.getMessage();

                UiHelpers.setContestTextColor(host.contestActivity, R.color.red, msg);
            }

        } else {

            UiHelpers.setContestTextColor(host.contestActivity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable cause) {

        if (!host.contestActivity.isFinishing()) {
            ProgressDialog progressDialog = host.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        ContestCashFragment2.showError(host, cause);
    }
}
