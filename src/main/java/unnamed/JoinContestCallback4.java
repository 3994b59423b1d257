/*
 * Handles the lookup of a contest by code. After closing the progress dialog it checks the reply
 * and then the first returned contest in turn, stopping at the first problem with a toast. When
 * all checks pass it shows a confirmation dialog whose confirm button hands off to
 * CodeJoinClickListener with the stored contest index. Failures go to the activity's shared
 * failure handler.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestCodeActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.JoinContestWithCodeActivity;

import java.util.ArrayList;
import java.util.List;

public class JoinContestCallback4  implements ApiCallback<ContestResponse5> {
    public final JoinContestWithCodeActivity activity;
    public final int contestIndex;

    public JoinContestCallback4(JoinContestWithCodeActivity activity, int contestIndex) {
        this.activity = activity;
        this.contestIndex = contestIndex;
    }

    @Override
    public void onResponse(ApiCall<ContestResponse5> call, ApiResponse9<ContestResponse5> response) {
        ContestResponse5 body = response.body;
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (body != null) {
            // A non-OK status shows the server's own message and leaves activity.items unchanged.
            if (!"OK".equals(body.getStatus())) {
                ToastUtils.show(body.getMessage(), activity.getResources().getColor(R.color.red));
                return;
            }
            // The activity's list is replaced, not appended to, so it holds only this reply. The
            // result must contain at least one contest, because index 0 is read next.
            activity.items = new ArrayList<>();
            activity.items.addAll(body.getResult());
            // A deadline of zero or less means joining time is over.
            if (activity.items.get(0).getTimeDeadLine() <= 0){
                ToastUtils.show("Sorry, you're out of time for this contest code", activity.getResources().getColor(R.color.red));
                return;
            }
            // When joined teams equal the team count the contest is full, so the code field on
            // ContestCodeActivity is cleared and this activity closes.
            if (activity.items.get(0).getNoOfTeam().equals(activity.items.get(0).getJoinedTeam())) {
                ToastUtils.show("Contest is full.", activity.getResources().getColor(R.color.orange_1));
                ContestCodeActivity.contestCodeInput.setText("");
                activity.finish();
                return;
            }
            if (activity.items.get(0).getIsAmtLess() > 0) {
                ToastUtils.show("Your balance low. Please update your balance.", activity.getResources().getColor(R.color.orange_1));
                return;
            }

            List<ContestResponse5> list = activity.items;
            View view = LayoutInflater.from(activity).inflate(R.layout.bs_dialog_confirmation, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialogTheme);
            builder.setView(view);
            Button confirmButton = (Button) view.findViewById(R.id.btnJoinContestConfirm);
            TextView currentBalanceText = (TextView) view.findViewById(R.id.txtCurrentBalance);
            TextView entryAmountText = (TextView) view.findViewById(R.id.txtEntryAmount);
            TextView bonusText = (TextView) view.findViewById(R.id.txtBounce);
            TextView payAmountText = (TextView) view.findViewById(R.id.txtPayAmount);
            entryAmountText.setText(DisplayUtils.formatInteger(((ContestResponse5) UiHelpers.bindBalanceText(list.get(0), currentBalanceText, list, 0)).getEntryFee().intValue()));
            // Amount to pay is the entry fee as an integer minus the bonus amount, e.g. a fee of
            // 50 with a bonus of 10 shows 40.
            payAmountText.setText(DisplayUtils.formatDecimal(((ContestResponse5) UiHelpers.bindBonusText(list.get(0), bonusText, list, 0)).getEntryFee().intValue() - list.get(0).getBonusAmount()));
            AlertDialog confirmDialog = builder.create();
            // The listener receives the created dialog, so the dialog must be built before the
            // button is wired.
            confirmButton.setOnClickListener(new CodeJoinClickListener(activity, confirmDialog, contestIndex));
            confirmDialog.show();

        } else
            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
    }

    @Override
    public void onFailure(ApiCall<ContestResponse5> call, Throwable t) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        JoinContestWithCodeActivity.handleFailure(activity, t);
    }
}
