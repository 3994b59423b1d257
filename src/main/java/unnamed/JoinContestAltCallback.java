/*
 * Handles the reply to a weekly contest join check for WeeklyContestFragment. After dismissing the
 * fragment's progress dialog, it loads the returned contests into teamList and acts on the first
 * one. A full contest shows a notice and reloads the list for the selected tab, and a positive
 * low-amount flag opens ShopActivity. Otherwise a confirmation dialog is filled in and its button
 * is wired to WeeklyJoinConfirmListener. Non-OK replies, empty bodies and failures show messages
 * through UiHelpers or the fragment.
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

public class JoinContestAltCallback implements ApiCallback<ContestInfo2> {
    public final WeeklyContestFragment owner;
    /**
     * contestId, entryFee and quantity are held only to be passed on to the confirm listener.
     */
    public final int contestId;
    public final int entryFee;
    public final int quantity;

    public JoinContestAltCallback(WeeklyContestFragment owner, int contestId, int entryFee, int quantity) {
        this.owner = owner;
        this.contestId = contestId;
        this.entryFee = entryFee;
        this.quantity = quantity;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 contestInfo = response.body;
        // The dialog is left alone once the activity is finishing.
        if (!owner.activity.isFinishing() && owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }

        if (contestInfo != null) {
            if ("OK".equals(contestInfo.getStatus())) {
                // A fresh list replaces the fragment's previous teamList, so older entries are
                // dropped.
                owner.teamList = new ArrayList<>();
                owner.teamList.addAll(contestInfo.getContests());

                // Expects at least one contest. equals compares the two counts as objects, so a
                // limit of 10 with 10 joined means the contest is full.
                if (owner.teamList.get(0).getNoOfTeam()
                        .equals(owner.teamList.get(0).getJoinedTeam())) {
                    UiHelpers.setWeeklyContestTextColor(owner.activity, R.color.orange_1, "Contest is full.");
                    WeeklyContestFragment.loadContests(owner, owner.selectedTab);
                } else if (owner.teamList.get(0).getIsAmtLess() > 0) {
                    owner.startActivity(new Intent(owner.activity, ShopActivity.class));
                } else {
                    List<ContestInfo2> contests = owner.teamList;
                    View view = LayoutInflater.from(owner.activity).inflate(R.layout.cw_dialog_confirmation, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity, R.style.CustomDialogTheme);
                    builder.setView(view);
                    Button btnJoinContestConfirm = (Button) view.findViewById(R.id.btnJoinContestConfirm);
                    TextView txtCurrentBalance = (TextView) view.findViewById(R.id.txtCurrentBalance);
                    TextView txtEntryAmount = (TextView) view.findViewById(R.id.txtEntryAmount);
                    TextView txtBounce = (TextView) view.findViewById(R.id.txtBounce);
                    TextView txtPayAmount = (TextView) view.findViewById(R.id.txtPayAmount);
                    TextView txtConfirmContestEntryFee = (TextView) view.findViewById(R.id.txtConfirmContestEntryFee);
                    // The helpers are chained: each takes the first contest and a view and returns
                    // a ContestInfo2 for the next. The entry fee read at the end keeps only its
                    // integer part, stored as a double.
                    double entryFeeAmount = ((ContestInfo2) UiHelpers.bindContestBonus(
                            (ContestInfo2) UiHelpers.bindContestBalance(contests.get(0), txtCurrentBalance, contests, 0),
                            txtBounce, contests, 0)).getEntryFee().intValue();
                    // The label is built with a fixed count of "1".
                    txtConfirmContestEntryFee.setText(UiHelpers.concatFormattedValues(
                            (ContestInfo2) UiHelpers.bindEntryAmount(
                                    (ContestInfo2) UiHelpers.bindRemainingBonus(contests.get(0), entryFeeAmount, txtPayAmount, contests, 0),
                                    txtEntryAmount, contests, 0),
                            "Contest Entry (", " x ", "1", "):"));
                    AlertDialog dialog = builder.create();
                    // The dialog is created first so the listener can be given it, and it is shown
                    // only after the button is wired.
                    btnJoinContestConfirm.setOnClickListener(
                            new WeeklyJoinConfirmListener(owner, dialog, contestId, entryFee, quantity));
                    dialog.show();
                }
            } else {
                String msg = contestInfo.getMessage();
                UiHelpers.setWeeklyContestTextColor(owner.activity, R.color.red, msg);
            }
        } else {
            UiHelpers.setWeeklyContestTextColor(owner.activity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if (!owner.activity.isFinishing() && owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        WeeklyContestFragment.showLoadError(owner, t);
    }
}
