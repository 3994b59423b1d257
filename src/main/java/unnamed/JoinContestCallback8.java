/*
 * Handles the reply to a contest-details request made before joining a contest from
 * ContestListFragment2. It first closes the owner's progress dialog, then judges the first result.
 * An empty list shows "No records." and a full contest shows a message and reloads the list. A
 * positive isAmtLess opens the shop. Otherwise a confirmation dialog shows balance, bonus and
 * payable amounts, and confirming calls joinContestWithTeams with the values saved at
 * construction. A failed call closes the same dialog and passes the error to showLoadError.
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

public class JoinContestCallback8 implements ApiCallback<MatchContestResponse> {
    public final ContestListFragment2 owner;
    /**
     * These three values are used only when the user confirms, where they are passed on unchanged
     * to joinContestWithTeams, with entryCount turned into a string.
     */
    public final int contestId, entryCount, contestIndex;
    public JoinContestCallback8(ContestListFragment2 owner, int contestId, int entryCount, int contestIndex) {
        this.owner = owner;
        this.contestId = contestId;
        this.entryCount = entryCount;
        this.contestIndex = contestIndex;
    }
    @Override
    public void onResponse(ApiCall<MatchContestResponse> call, ApiResponse9<MatchContestResponse> response) {
        MatchContestResponse resp = response.body;
        // The progress dialog is closed before any branch runs, so it does not stay up after the
        // reply; this is skipped only when the activity is already finishing.
        if (!owner.activity.isFinishing()) {
            if (owner.progressDialog != null) {
                owner.progressDialog.dismiss();
            }
        }
        if (resp != null) {
            String status = resp.getStatus();
            if ("OK".equals(status)) {
                // The owner's list is replaced by a fresh copy of this reply's results, and its
                // first element drives every check below.
                owner.winnerList = new ArrayList<>();
                owner.winnerList.addAll(resp.getResult());
                if (owner.winnerList.isEmpty()) {
                    UiHelpers.setFantasyContestTextColor(owner.activity, R.color.red, "No records.");
                    return;
                }
                // The contest counts as full when the number of teams equals the joined teams,
                // compared with equals; for example 10 and 10 is full, so the list is reloaded and
                // no dialog is shown.
                if (owner.winnerList.get(0).getNoOfTeam().equals(owner.winnerList.get(0).getJoinedTeam())) {
                    UiHelpers.setFantasyContestTextColor(
                            owner.activity, R.color.orange_1, "Contest is full.");
                    ContestListFragment2.loadContests(owner);
                    return;
                }
                // Any positive isAmtLess value sends the user to the shop instead of the
                // confirmation dialog.
                if (owner.winnerList.get(0).getIsAmtLess() > 0) {
                    owner.startActivity(new Intent(owner.activity, ShopActivity.class));
                    return;
                }
                // Confirmation dialog before joining the contest
                List<MatchContestResponse> winnerList = owner.winnerList;
                View view = LayoutInflater.from(owner.activity).inflate(R.layout.bs_dialog_confirmation, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity, R.style.CustomDialogTheme);
                builder.setView(view);
                Button confirmButton = (Button) view.findViewById(R.id.btnJoinContestConfirm);
                TextView currentBalanceText = (TextView) view.findViewById(R.id.txtCurrentBalance);
                TextView entryAmountText = (TextView) view.findViewById(R.id.txtEntryAmount);
                TextView bonusText = (TextView) view.findViewById(R.id.txtBounce);
                TextView payAmountText = (TextView) view.findViewById(R.id.txtPayAmount);
                TextView entryFeeText = (TextView) view.findViewById(R.id.txtConfirmContestEntryFee);
                // bindMatchContestBalance fills the balance text and returns the contest, which is
                // cast back to read its entry fee. entryAmountText is set again below, so the text
                // left showing comes from the remaining-bonus call.
                entryAmountText.setText(DisplayUtils.formatInteger(((MatchContestResponse) UiHelpers.bindMatchContestBalance(
                        winnerList.get(0), currentBalanceText, winnerList, 0)).getEntryFee().intValue()));
                // The payable amount is cut to an int before being stored as a double, so 49.5
                // becomes 49.0.
                double payableAmount = ((MatchContestResponse) UiHelpers.bindMatchContestBonus(
                        winnerList.get(0), bonusText, winnerList, 0)).getPayableAmount().intValue();
                entryAmountText.setText(DisplayUtils.formatInteger(((MatchContestResponse) UiHelpers.bindMatchContestRemainingBonus(
                        winnerList.get(0), payableAmount, payAmountText, winnerList, 0)).getEntryFee().intValue()));
                // The multiplier is always 1; a fee of 50 gives "Contest Entry (" plus the
                // formatted 50 plus " x 1):".
                entryFeeText.setText("Contest Entry (".concat(DisplayUtils.formatInteger(winnerList.get(0).getEntryFee().intValue()))
                        .concat(" x ").concat("1").concat("):"));
                AlertDialog dialog = builder.create();
                // The dialog is created before the listener so the lambda can capture it; it is
                // dismissed before the join request starts.
                confirmButton.setOnClickListener(
                        v -> { dialog.dismiss(); ContestListFragment2.joinContestWithTeams(owner, contestId, String.valueOf(entryCount), contestIndex); });
                dialog.show();
            } else {
                // A status other than "OK" shows the server's own message in red.
                String msg = resp.getMessage();
                UiHelpers.setFantasyContestTextColor(owner.activity, R.color.red, msg);
            }
        } else {
            // A null body is shown the same way as an empty result list.
            UiHelpers.setFantasyContestTextColor(owner.activity, R.color.red, "No records.");
        }
    }
    @Override
    public void onFailure(ApiCall<MatchContestResponse> call, Throwable t) {
        if (!owner.activity.isFinishing()) {
            if (owner.progressDialog != null) {
                owner.progressDialog.dismiss();
            }
        }
        ContestListFragment2.showLoadError(owner, t);
    }
}
