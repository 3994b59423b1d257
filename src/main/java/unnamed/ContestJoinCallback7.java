/*
 * Handles the reply to a contest-join lookup for SwitchTeamFragment4. It first dismisses the
 * fragment's progress dialog. On an "OK" status it stores the returned contests in
 * fragment.entries and takes one of three paths. It opens the shop when the balance is short,
 * finishes the activity when the contest timer has run out, or shows a confirmation dialog whose
 * confirm button hands off to ContestJoinClickListener2. A non-OK status, an empty body or a
 * network failure is reported to the user instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;

public class ContestJoinCallback7 implements ApiCallback<ContestInfo2> {
    public final SwitchTeamFragment4 fragment;
    public final int position;

    public ContestJoinCallback7(SwitchTeamFragment4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {

        ContestInfo2 contestClient = response.body;

        // The spinner is dismissed before any branch runs, so it never stays on screen whatever
        // the outcome.
        if (fragment.progressDialog != null)
            fragment.progressDialog.dismiss();

        if (contestClient != null) {
            if ("OK".equals(contestClient.getStatus())) {
                // A fresh list replaces any earlier entries rather than adding to them, so only
                // this reply's contests remain.
                fragment.entries = new ArrayList<>();

                fragment.entries.addAll(contestClient.getContests());
                // Every decision below reads only the first entry, so the reply must hold at least
                // one contest; any getIsAmtLess value above zero sends the user to the shop
                // instead of joining.
                if (fragment.entries.get(0).getIsAmtLess() > 0) {
                    Intent intent = new Intent(fragment.activity, ShopActivity.class);
                    fragment.startActivity(intent);
                } else if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    UiHelpers.setContestTextColor(fragment.activity, R.color.red, "Sorry, you're out of time");
                    fragment.activity.finish();
                } else {

                    // The winner count is read from the fragment now and captured by the click
                    // listener, so later changes to the fragment field do not affect this dialog.
                    int noOfWinners = fragment.noOfWinners;
                    LayoutInflater inflater = LayoutInflater.from(fragment.activity);
                    View dialogLayout = inflater.inflate(R.layout.cw_dialog_confirmation, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity, R.style.CustomDialogTheme);
                    builder.setView(dialogLayout);

                    Button buttonConfirm = dialogLayout.findViewById(R.id.btnJoinContestConfirm);
                    TextView txtCurrentBalance = dialogLayout.findViewById(R.id.txtCurrentBalance);
                    TextView txtEntryAmount = dialogLayout.findViewById(R.id.txtEntryAmount);
                    TextView txtBounce = dialogLayout.findViewById(R.id.txtBounce);
                    TextView txtPayAmount = dialogLayout.findViewById(R.id.txtPayAmount);

                    double netpayamount;

                    txtCurrentBalance.setText(DisplayUtils.formatDecimal(fragment.entries.get(0).getCurrentBalance()));
                    txtEntryAmount.setText(DisplayUtils.formatInteger(fragment.entries.get(0).getEntryAmt()));
                    txtBounce.setText(DisplayUtils.formatDecimal(fragment.entries.get(0).getDBonusAmt()));
                    // The pay amount starts as the full entry amount and is passed with the entry
                    // and the pay text view to UiHelpers.showDifferenceAlert, which returns the
                    // dialog that the confirm button will act on.
                    netpayamount = fragment.entries.get(0).getEntryAmt();

                    AlertDialog dialog = UiHelpers.showDifferenceAlert(fragment.entries.get(0), netpayamount, txtPayAmount, builder);
                    // The listener gets the same dialog instance, so it can act on the dialog that
                    // is about to be shown.
                    buttonConfirm.setOnClickListener(new ContestJoinClickListener2(fragment, position, noOfWinners, dialog));

                    dialog.show();

                }
            } else {
                // A non-OK reply shows the server's own message in red rather than a fixed text.
                String invalidMsg = contestClient.getMessage();

                UiHelpers.setContestTextColor(fragment.activity, R.color.red, invalidMsg);
            }
        } else
            UiHelpers.setContestTextColor(fragment.activity, R.color.red, "No records.");

    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if (fragment.progressDialog != null)
            fragment.progressDialog.dismiss();
        // Errors from the call itself go through the fragment's static error helper once the
        // spinner is gone.
        SwitchTeamFragment4.showError(fragment, t);
    }
}
