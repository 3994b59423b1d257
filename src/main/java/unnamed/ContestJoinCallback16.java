/*
 * Handles the reply to a contest-join check started by ContestListFragment3. It first dismisses
 * the host's progress dialog, then acts on the first result item. If the contest is full it shows
 * a message and reloads the selected tab. If the amount is short it opens ShopActivity. Otherwise
 * it fills a confirmation dialog whose button passes position, amountIndex and count to
 * PendingJoinConfirmListener. A non-OK status, an empty body or a network failure is shown as a
 * message or an error toast.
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

public class ContestJoinCallback16 implements ApiCallback<ContestResponse5> {
    public final ContestListFragment3 host;
    public final int position;
    public final int amountIndex;
    public final int count;

    /**
     * The constructor arguments are kept as they were when the request was made, and they are
     * handed unchanged to the confirm listener.
     */
    public ContestJoinCallback16(ContestListFragment3 host, int position, int amountIndex, int count) {
        this.host = host;
        this.position = position;
        this.amountIndex = amountIndex;
        this.count = count;
    }

    @Override
    public void onResponse(ApiCall<ContestResponse5> call, ApiResponse9<ContestResponse5> response) {
        ContestResponse5 resp = response.body;
        // The dialog is left alone while the host activity is finishing, and it is skipped when
        // the fragment holds no dialog.
        if (!this.host.activity.isFinishing()) {
            if (this.host.progressDialog != null) {
                this.host.progressDialog.dismiss();
            }
        }
        if (resp != null) {
            String status = resp.getStatus();
            // Only the exact status "OK" counts as success. A null status fails the equals check
            // and goes to the message branch.
            if ("OK".equals(status)) {
                int position = this.position;
                int count = this.count;
                // Each reply replaces the host's list with a new one. The result must hold at
                // least one item, because get(0) is read just below.
                this.host.leagueInfoItems = new ArrayList<>();
                this.host.leagueInfoItems.addAll(resp.getResult());
                List<ContestResponse5> items = this.host.leagueInfoItems;
                // items and leagueInfoItems are the same list, so this compares the first item's
                // team capacity with its joined count, using equals.
                if (items.get(0).getNoOfTeam().equals(this.host.leagueInfoItems.get(0).getJoinedTeam())) {
                    UiHelpers.setBsContestTextColor(this.host.activity, R.color.orange_1, "Contest is full.");
                    ContestListFragment3.loadContests(this.host, this.host.selectedTab);
                } else if (this.host.leagueInfoItems.get(0).getIsAmtLess() > 0) {
                    this.host.startActivity(new Intent(this.host.activity, ShopActivity.class));

                } else {
                    View joinconfirmView = LayoutInflater.from(this.host.activity).inflate(R.layout.bs_dialog_confirmation, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.host.activity, R.style.CustomDialogTheme);
                    builder.setView(joinconfirmView);
                    Button btnConfirmContest = (Button) joinconfirmView.findViewById(R.id.btnJoinContestConfirm);
                    TextView txtCurrentBalance = (TextView) joinconfirmView.findViewById(R.id.txtCurrentBalance);
                    TextView txtEntryAmount = (TextView) joinconfirmView.findViewById(R.id.txtEntryAmount);
                    TextView txtBounce = (TextView) joinconfirmView.findViewById(R.id.txtBounce);
                    TextView txtPayAmount = (TextView) joinconfirmView.findViewById(R.id.txtPayAmount);
                    TextView txtConfirmContestEntryFee = (TextView) joinconfirmView.findViewById(R.id.txtConfirmContestEntryFee);
                    // bindBalanceText fills txtCurrentBalance and returns the item, which is cast
                    // back to read its entry amount. That amount is cut to an int and formatted
                    // into txtEntryAmount.
                    txtEntryAmount.setText(DisplayUtils.formatInteger(((ContestResponse5) UiHelpers.bindBalanceText(this.host.leagueInfoItems.get(0), txtCurrentBalance, this.host.leagueInfoItems, 0)).getEntryAmt().intValue()));
                    // bindBonusText fills txtBounce. The total entry amount is cut to an int and
                    // then widened to the double bouncevalue.
                    double bouncevalue = ((ContestResponse5) UiHelpers.bindBonusText(this.host.leagueInfoItems.get(0), txtBounce, this.host.leagueInfoItems, 0)).getTotalEntryAmt().intValue();
                    // bindDoubleTextItem receives bouncevalue and writes into txtPayAmount.
                    // txtEntryAmount is then set to the total entry amount, which replaces the
                    // text written two lines above.
                    txtEntryAmount.setText(DisplayUtils.formatInteger(((ContestResponse5) UiHelpers.bindDoubleTextItem(this.host.leagueInfoItems.get(0), bouncevalue, txtPayAmount, this.host.leagueInfoItems, 0)).getTotalEntryAmt().intValue()));
                    int tottemp = 1;
                    // With tottemp fixed at 1, the label reads "Contest Entry (<formatted entry
                    // amount> x 1):".
                    txtConfirmContestEntryFee.setText("Contest Entry (" + DisplayUtils.formatInteger(this.host.leagueInfoItems.get(0).getEntryAmt().intValue()) + " x " + tottemp + "):");
                    AlertDialog alertDialog = builder.create();
                    // The listener gets the created dialog along with the position, amountIndex
                    // and count captured for this request.
                    btnConfirmContest.setOnClickListener(new PendingJoinConfirmListener(this.host, alertDialog, position, amountIndex, count));
                    alertDialog.show();
                }
            } else {
                String message = resp.getMessage();
                UiHelpers.setBsContestTextColor(this.host.activity, R.color.red, message);
            }
        } else {
            // A null body, for example from an unparsable reply, is shown as "No records." in red.
            UiHelpers.setBsContestTextColor(this.host.activity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<ContestResponse5> call, Throwable t) {
        if (!this.host.activity.isFinishing()) {
            if (this.host.progressDialog != null) {
                this.host.progressDialog.dismiss();
            }
        }
        // Dialog handling on failure matches onResponse, and the error itself is shown through the
        // fragment's toast helper.
        ContestListFragment3.showErrorToast(this.host, t);
    }


}
