/*
 * Decides what happens after a contest join check for ContestListFragment5. It dismisses the
 * fragment's progress dialog, stores the returned contests in contestAdapterList and inspects the
 * first entry. When joined teams equal the team limit, it shows "Contest is full." and reloads.
 * When the low-amount flag is positive, it opens ShopActivity. Otherwise it fills a confirmation
 * dialog whose button joins through WeeklyJoinConfirmListener. A non-OK status, a null body and
 * request failures each end in a message.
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

public class JoinContestCallback26 implements ApiCallback<ContestInfo2> {
    public final ContestListFragment5 owner;
    public final int contestId;
    public final int entryFee;
    /**
     * The three ints are used here only to build the confirm listener.
     */
    public final int quantity;

    public JoinContestCallback26(ContestListFragment5 owner, int contestId, int entryFee, int quantity) {
        this.owner = owner;
        this.contestId = contestId;
        this.entryFee = entryFee;
        this.quantity = quantity;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 selectedTeamsResponse = response.body;

        // Guarded by isFinishing, so the dialog of an activity that is closing is not touched.
        if (!owner.activity.isFinishing() && owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }

        if (selectedTeamsResponse != null) {
            if ("OK".equals(selectedTeamsResponse.getStatus())) {
                owner.contestAdapterList = new ArrayList<>();
                // The contests are copied into a new ArrayList rather than keeping the response's
                // list.
                owner.contestAdapterList.addAll(selectedTeamsResponse.getContests());

                // Only the first contest is checked, so the reply must hold at least one; for
                // example, 20 allowed and 20 joined counts as full.
                if (owner.contestAdapterList.get(0).getNoOfTeam()
                        .equals(owner.contestAdapterList.get(0).getJoinedTeam())) {
                    UiHelpers.setWeeklyContestTextColor(owner.activity, R.color.orange_1, "Contest is full.");
                    // Reloads after the notice, with no tab argument, unlike the weekly fragment.
                    ContestListFragment5.loadContests(owner);
                } else if (owner.contestAdapterList.get(0).getIsAmtLess() > 0) {
                    owner.startActivity(new Intent(owner.activity, ShopActivity.class));
                } else {
                    List<ContestInfo2> contests = owner.contestAdapterList;
                    View view = LayoutInflater.from(owner.activity).inflate(R.layout.cw_dialog_confirmation, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity, R.style.CustomDialogTheme);
                    builder.setView(view);
                    Button btnJoinContestConfirm = (Button) view.findViewById(R.id.btnJoinContestConfirm);
                    TextView txtCurrentBalance = (TextView) view.findViewById(R.id.txtCurrentBalance);
                    TextView txtEntryAmount = (TextView) view.findViewById(R.id.txtEntryAmount);
                    TextView txtBounce = (TextView) view.findViewById(R.id.txtBounce);
                    TextView txtPayAmount = (TextView) view.findViewById(R.id.txtPayAmount);
                    TextView txtConfirmContestEntryFee = (TextView) view.findViewById(R.id.txtConfirmContestEntryFee);
                    // Chained helpers fill the balance and bonus views. The fee taken from the
                    // result is cut to an int and widened back to a double, which drops any
                    // fraction.
                    double entryFeeAmount = ((ContestInfo2) UiHelpers.bindContestBonus(
                            (ContestInfo2) UiHelpers.bindContestBalance(contests.get(0), txtCurrentBalance, contests, 0),
                            txtBounce, contests, 0)).getEntryFee().intValue();
                    // The pay amount is based on that truncated fee, and the label text is
                    // assembled with a fixed count of "1".
                    txtConfirmContestEntryFee.setText(UiHelpers.concatFormattedValues(
                            (ContestInfo2) UiHelpers.bindEntryAmount(
                                    (ContestInfo2) UiHelpers.bindRemainingBonus(contests.get(0), entryFeeAmount, txtPayAmount, contests, 0),
                                    txtEntryAmount, contests, 0),
                            "Contest Entry (", " x ", "1", "):"));
                    AlertDialog dialog = builder.create();
                    // Uses the same listener class as the weekly screen, built here with this
                    // fragment as its owner.
                    btnJoinContestConfirm.setOnClickListener(
                            new WeeklyJoinConfirmListener(owner, dialog, contestId, entryFee, quantity));
                    dialog.show();
                }
            } else {
                String msg = selectedTeamsResponse.getMessage();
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
        ContestListFragment5.showLoadError(owner, t);
    }
}
