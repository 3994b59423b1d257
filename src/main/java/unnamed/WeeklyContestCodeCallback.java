/*
 * Handles the server reply for a weekly contest code in JoinWeeklyContestWithCodeActivity. It
 * dismisses the progress dialog, stores the returned contests, and checks the first contest for
 * deadline, capacity and balance, in that order. When all checks pass, it builds a confirmation
 * dialog showing balance, entry amount, bonus and amount to pay, and wires its join button to
 * JoinConfirmClickListener with the index given at construction. Other outcomes show a toast, and
 * transport failures go to the activity's showError.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.JoinWeeklyContestWithCodeActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestCodeActivity;

import java.util.ArrayList;
import java.util.List;

public class WeeklyContestCodeCallback implements ApiCallback<ContestInfo2> {

    public  final JoinWeeklyContestWithCodeActivity activity;
    public final int index;

    public WeeklyContestCodeCallback(JoinWeeklyContestWithCodeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 teamInfo = response.body;

        if (activity.progressDialog != null) activity.progressDialog.dismiss();

        if (teamInfo != null) {
            if ("OK".equals(teamInfo.getStatus())) {
                activity.teamList = new ArrayList<>();
                activity.teamList.addAll(teamInfo.getContests());

                // A deadline value of zero or less sends the flow to the out-of-time toast below.
                if (activity.teamList.get(0).getTimeDeadline() > 0) {

                    if (activity.teamList.get(0).getNoOfTeam().
                            equals(activity.teamList.get(0).getJoinedTeam()))  // contest is full
                    {
                        ToastUtils.show("Contest is full.",
                                activity.getResources().getColor(R.color.orange_1));

                        // For a full contest, the code field held statically on
                        // WeeklyContestCodeActivity is cleared and this screen closes, so the user
                        // returns to enter a different code.
                        WeeklyContestCodeActivity.contestCodeInput.setText("");
                        activity.finish();
                    }
                    else
                    {
                        if (activity.teamList.get(0).getIsAmtLess() > 0) {

                            ToastUtils.show("Your balance low. Please update your balance.",
                                    activity.getResources().getColor(R.color.orange_1));
                        }
                        else
                        {
                            // confirm joining before the entry amount is charged
                            List<ContestInfo2> list = activity.teamList;
                            View view = LayoutInflater.from(activity).inflate(R.layout.cw_dialog_confirmation, null);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialogTheme);
                            builder.setView(view);
                            Button btnJoin = view.findViewById(R.id.btnJoinContestConfirm);
                            TextView txtCurrentBalance = view.findViewById(R.id.txtCurrentBalance);
                            TextView txtEntryAmount = view.findViewById(R.id.txtEntryAmount);
                            TextView txtBonus = view.findViewById(R.id.txtBounce);
                            TextView txtPayAmount = view.findViewById(R.id.txtPayAmount);
                            // The three bind helpers are chained, each taking the object returned
                            // by the previous one and filling one TextView. The fee is then read
                            // from the last result, and intValue() drops any fraction, so 49.75
                            // becomes 49.0.
                            double entryFee = ((ContestInfo2) UiHelpers.bindContestBonus(
                                    (ContestInfo2) UiHelpers.bindEntryAmount(
                                            (ContestInfo2) UiHelpers.bindContestBalance(list.get(0), txtCurrentBalance, list, 0),
                                            txtEntryAmount, list, 0),
                                    txtBonus, list, 0)).getEntryFee().intValue();
                            // The helper receives the builder and fee, fills the pay-amount view,
                            // and returns the dialog. The dialog must exist before the listener
                            // below, which is given it.
                            AlertDialog dialog = UiHelpers.showDifferenceAlert(list.get(0), entryFee, txtPayAmount, builder);
                            btnJoin.setOnClickListener(new JoinConfirmClickListener(activity, dialog, index));
                            // The dialog is shown only after the join button has its listener, so
                            // a tap can never go unhandled.
                            dialog.show();
                            return;
                        }
                    }
                } else {

                    ToastUtils.show("Sorry, you're out of time for this contest code",
                            activity.getResources().getColor(R.color.red));
                }
            } else {
                // For any status other than "OK", the server's own message is shown.
                ToastUtils.show(teamInfo.getMessage(),activity.getResources().getColor(R.color.red));
            }
        } else {
            // A null response body ends with this toast; the progress dialog has already been
            // dismissed above.
            ToastUtils.show("No records.",activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if(activity.progressDialog != null)activity.progressDialog.dismiss();
        JoinWeeklyContestWithCodeActivity.showError(activity,t);
    }
}
