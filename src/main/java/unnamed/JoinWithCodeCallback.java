/*
 * Handles the server's reply when a user joins a contest by code. It closes the activity's
 * progress dialog, stores the returned contests on the activity, and checks the first one in
 * order: expired deadline, full contest, low balance, or ready to join. Only the last case shows a
 * confirmation dialog, and its confirm button carries the join on. Every other outcome, including
 * error statuses, an empty body and failed calls, ends in a toast or the activity's error helper.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestCodeActivity;
import com.solrerix.bigshot.activity_cw.contest.JoinContestWithCodeActivity;

import java.util.ArrayList;
import java.util.List;

public class JoinWithCodeCallback implements ApiCallback<ContestInfo2> {
    public final JoinContestWithCodeActivity activity;
    /**
     * Only passed on to CodeJoinConfirmListener.
     */
    public final int position;
    public JoinWithCodeCallback(JoinContestWithCodeActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> cart, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 resp = response.body;
        // Runs before any branch, so the spinner closes on every outcome.
        if (activity.progressDialog != null)
            activity.progressDialog.dismiss();
        if (resp != null) {
            if ("OK".equals(resp.getStatus())) {
                int color = 0;
                String message = "";
                activity.contestTeams = new ArrayList<>();
                activity.contestTeams.addAll(resp.getContests());
                // A deadline of zero or below means the code has expired; for example, 0 leads to
                // the out-of-time toast. The response must hold at least one contest for get(0).
                if (activity.contestTeams.get(0).getTimeDeadline() > 0) {
                    if (activity.contestTeams.get(0).getNoOfTeam().equals(activity.contestTeams.get(0).getJoinedTeam())) {
                        message = "Contest is full.";
                        color = activity.getResources().getColor(R.color.orange_1);
                        ToastUtils.show(message, color);
                        // The static code field is cleared before finish(), so the code entry
                        // screen comes back empty.
                        ContestCodeActivity.codeInput.setText("");
                        activity.finish();
                    } else {
                        // A low balance only warns; unlike the full case, the activity stays open.
                        if (activity.contestTeams.get(0).getIsAmtLess() > 0) {
                            message = "Your balance low. Please update your balance.";
                            color = activity.getResources().getColor(R.color.orange_1);
                            ToastUtils.show(message, color);
                        } else {
                            List<ContestInfo2> teams = activity.contestTeams;
                            View view = LayoutInflater.from(activity).inflate(R.layout.cw_dialog_confirmation, null);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialogTheme);
                            builder.setView(view);
                            Button confirmButton = (Button) view.findViewById(R.id.btnJoinContestConfirm);
                            TextView currentBalanceText = (TextView) view.findViewById(R.id.txtCurrentBalance);
                            TextView entryAmountText = (TextView) view.findViewById(R.id.txtEntryAmount);
                            TextView bonusText = (TextView) view.findViewById(R.id.txtBounce);
                            TextView payAmountText = (TextView) view.findViewById(R.id.txtPayAmount);
                            // Fill in balance, entry amount and bonus, then build the dialog with the pay amount
                            double joinFee = ((ContestInfo2) UiHelpers.bindContestBonus((ContestInfo2) UiHelpers.bindEntryAmount(
                                    (ContestInfo2) UiHelpers.bindContestBalance(teams.get(0), currentBalanceText, teams, 0),
                                    entryAmountText, teams, 0), bonusText, teams, 0)).getJoinFee().intValue();
                            // joinFee passes through intValue(), so a whole number reaches
                            // showDifferenceAlert. The AlertDialog it returns is the one wired to
                            // the confirm button and shown.
                            AlertDialog confirmDialog = UiHelpers.showDifferenceAlert(teams.get(0), joinFee, payAmountText, builder);
                            confirmButton.setOnClickListener(new CodeJoinConfirmListener(activity, confirmDialog, position));
                            confirmDialog.show();
                        }
                    }
                } else {
                    message = "Sorry, you're out of time for this contest code";
                    color = activity.getResources().getColor(R.color.red);
                    ToastUtils.show(message, color);
                }
            } else {
                // Any non-OK status shows the server's own message in red.
                ToastUtils.show(resp.getMessage(), activity.getResources().getColor(R.color.red));
            }
        } else {
            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> cart, Throwable th) {
        // Failures close the spinner too, then reporting is left to the activity's static
        // showError.
        if (activity.progressDialog != null)
            activity.progressDialog.dismiss();
        JoinContestWithCodeActivity.showError(activity, th);
    }
}
