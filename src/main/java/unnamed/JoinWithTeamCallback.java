/*
 * Handles the reply to re-checking a contest code before joining it with the chosen team. The
 * progress dialog is closed first. The first contest in the reply is then tested for deadline,
 * full seats and low balance, in that order, before the confirmation dialog is built. The dialog's
 * join button gets a JoinContestClickListener2 carrying the same activity, the dialog and the team
 * id. Request failures go to the activity's static error display.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestCodeActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.JoinContestWithCodeActivity;

import java.util.List;

/**
 * The kabaddi contest code looked up again before joining with the picked team: an open,
 * affordable contest with a free seat gets the confirmation dialog (JoinContestClickListener2 sends
 * the join); every other outcome shows a toast.
 */
public class JoinWithTeamCallback implements ApiCallback<ContestInfo2> {
    public final JoinContestWithCodeActivity activity;
    /**
     * Team chosen earlier; it is carried unchanged into the join button's listener.
     */
    public final int teamId;

    public JoinWithTeamCallback(JoinContestWithCodeActivity activity, int teamId) {
        this.activity = activity;
        this.teamId = teamId;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 body = response.body;
        // Dismissed on both the response and the failure path, before any toast or dialog appears;
        // it is null when the activity never created one.
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
        if (body == null) {
            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
            return;
        }
        // Status must equal "OK" exactly, case included, and the contest list must be non-empty;
        // otherwise the server's message is shown.
        if (!"OK".equals(body.getStatus()) || body.getContests() == null || body.getContests().isEmpty()) {
            ToastUtils.show(body.getMessage(), activity.getResources().getColor(R.color.red));
            return;
        }
        List<ContestInfo2> list = body.getContests();
        // Only the first contest is examined, and the checks run in this order. An expired contest
        // is therefore reported as out of time even when it is also full or unaffordable.
        if (list.get(0).getTimeDeadline() <= 0) {
            ToastUtils.show("Sorry, you're out of time for this contest code", activity.getResources().getColor(R.color.red));
        } else if (list.get(0).getNoOfTeam().equals(list.get(0).getJoinedTeam())) {
            ToastUtils.show("Contest is full.", activity.getResources().getColor(R.color.orange_1));
            ContestCodeActivity.contestCodeInput.setText("");
            activity.finish();
        } else if (list.get(0).getIsAmtLess() > 0) {
            ToastUtils.show("Your balance low. Please update your balance.", activity.getResources().getColor(R.color.orange_1));
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.bs_dialog_confirmation, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialogTheme);
            builder.setView(view);
            Button btnJoin = view.findViewById(R.id.btnJoinContestConfirm);
            TextView txtCurrentBalance = view.findViewById(R.id.txtCurrentBalance);
            TextView txtEntryAmount = view.findViewById(R.id.txtEntryAmount);
            TextView txtBonus = view.findViewById(R.id.txtBounce);
            TextView txtPayAmount = view.findViewById(R.id.txtPayAmount);
            // Each binder fills one text view and hands back the contest, which is why the calls
            // can be chained. The entry fee read afterwards is cut to a whole number by intValue,
            // so 49.75 becomes 49, before it is passed on as a double.
            double entryFee = ((ContestInfo2) UiHelpers.bindContestBonus(
                    (ContestInfo2) UiHelpers.bindEntryAmount(
                            (ContestInfo2) UiHelpers.bindContestBalance(list.get(0), txtCurrentBalance, list, 0),
                            txtEntryAmount, list, 0),
                    txtBonus, list, 0)).getEntryFee().intValue();
            // The dialog comes back from showDifferenceAlert, so the click listener is attached
            // after it exists and before it is shown.
            AlertDialog dialog = UiHelpers.showDifferenceAlert(list.get(0), entryFee, txtPayAmount, builder);
            btnJoin.setOnClickListener(new JoinContestClickListener2(activity, dialog, teamId));
            dialog.show();
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
        // The throwable goes to the activity's static error display; no retry is made here.
        JoinContestWithCodeActivity.showRequestError(activity, t);
    }
}
