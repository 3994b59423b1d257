/*
 * Handles the server reply to a join-contest request for a ContestFragment2 screen and turns it
 * into exactly one visible outcome. The progress dialog is closed first on both success and
 * failure. On success the first contest in the reply chooses the path: out of time, full (the host
 * activity finishes), already joined up to the user's limit, low balance (the shop opens), or a
 * confirmation dialog showing balance, entry, bonus and payable amounts. That dialog's confirm
 * button is wired to a DialogClickListener that receives the fragment, the dialog and the contest
 * list.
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

public class JoinContestCallback10 implements ApiCallback<ContestInfo2> {
    public final ContestFragment2 fragment;
    public JoinContestCallback10(ContestFragment2 contestFragment) {
        this.fragment = contestFragment;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> apiCall, ApiResponse9<ContestInfo2> apiResponse) {
        ContestInfo2 contests = apiResponse.body;
        // The dialog is dismissed before any branch, so it closes whatever the reply contains.
        ProgressDialog progressDialog = this.fragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (contests != null) {
            // Any status other than exactly "OK" shows the server's message in red and stops; the
            // literal is the receiver, so a null status also lands here.
            if (!"OK".equals(contests.getStatus())) {
                ToastUtils.show(contests.getMessage(), this.fragment.getResources().getColor(R.color.red));
                return;
            }
            // The fragment's list is replaced rather than appended to, so it holds only the
            // contests from this reply.
            this.fragment.contests = new ArrayList();
            this.fragment.contests.addAll(contests.getContests());
            // Only the first contest is examined, and an empty list makes get(0) throw
            // IndexOutOfBoundsException. A deadline of zero or less skips every join check and
            // falls through to the out-of-time toast.
            if (this.fragment.contests.get(0).getTimeDeadline() > 0) {
                // Equal team cap and joined-team count mean no places remain, so the user is told
                // the contest is full and the host activity is finished.
                if (this.fragment.contests.get(0).getNoOfTeam().equals(this.fragment.contests.get(0).getJoinedTeam())) {
                    ToastUtils.show("Contest is full.", this.fragment.getResources().getColor(R.color.orange_1));
                    this.fragment.activity.finish();
                    return;
                } else if (!this.fragment.contests.get(0).getMyContest().equals(this.fragment.contests.get(0).getUserMaxTeam())) {
                    // An isAmtLess of zero or below leads to the confirmation dialog; any positive
                    // value shows the low-balance toast and opens ShopActivity instead.
                    if (this.fragment.contests.get(0).getIsAmtLess() <= 0) {
                        ContestFragment2 fragment = this.fragment;
                        List<ContestInfo2> joinedContests = this.fragment.contests;
                        LayoutInflater inflater = LayoutInflater.from(fragment.activity);

                        View layout = inflater.inflate(R.layout.cw_dialog_confirmation, null);

                       AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity, R.style.CustomDialogTheme);

                        builder.setView(layout);

                        Button btnConfirm = layout.findViewById(R.id.btnJoinContestConfirm);
                        TextView currentBalance = layout.findViewById(R.id.txtCurrentBalance);
                        TextView entryAmt = layout.findViewById(R.id.txtEntryAmount);
                        TextView bonus = layout.findViewById(R.id.txtBounce);
                        TextView payAmt = layout.findViewById(R.id.txtPayAmount);

                        // Each UiHelpers bind call fills one TextView from the first contest and
                        // returns a ContestInfo2, which is cast and passed to the next call. The
                        // entry amount of the final result, cut to a whole number by intValue,
                        // becomes bal.
                        double bal = ((ContestInfo2) UiHelpers.bindContestBonus((ContestInfo2) UiHelpers.bindEntryAmount((ContestInfo2) UiHelpers.bindContestBalance(joinedContests.get(0), currentBalance, joinedContests, 0), entryAmt, joinedContests, 0), bonus, joinedContests, 0)).getEntryAmt().intValue();
                        // The dialog must exist before the confirm listener is made, because the
                        // listener is given this dialog instance.
                        AlertDialog alertDialog = UiHelpers.showDifferenceAlert(joinedContests.get(0), bal, payAmt, builder);

                        btnConfirm.setOnClickListener(new DialogClickListener(fragment, alertDialog, joinedContests));
                        alertDialog.show();
                        return;
                    }
                    ToastUtils.show("Your balance low. Please update your balance.", this.fragment.getResources().getColor(R.color.orange_1));
                    this.fragment.startActivity(new Intent(this.fragment.activity, ShopActivity.class));
                    return;
                } else {
                    ToastUtils.show("You're already joined in this contest", this.fragment.getResources().getColor(R.color.orange_1));
                    return;
                }
            }
            // Reached only when the first contest's deadline is zero or negative.
            ToastUtils.show("Sorry, you're out of time for this contest code", this.fragment.getResources().getColor(R.color.red));
            return;
        }
        // A null response body ends here with a generic message.
        ToastUtils.show("No records.", this.fragment.getResources().getColor(R.color.red));
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> apiCall, Throwable th) {
        ProgressDialog progressDialog = this.fragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ContestFragment2.showError(this.fragment, th);
    }

}
