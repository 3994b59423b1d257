/*
 * Handles the server's reply to a contest-join check on a team-creation screen. After the progress
 * dialog closes, the first result decides the next step. A low-balance flag opens the shop. A
 * timer reading of zero seconds shows an out-of-time message and closes the screen. Otherwise a
 * confirmation dialog shows the balance, entry fee, bonus and payable amount, and its confirm
 * button gets a listener carrying the position and minimum team count. A non-OK status or a
 * missing body shows a red message, and network failures go to the fragment's error handler.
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
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

import java.util.ArrayList;

public class JoinContestCallback24 implements ApiCallback<MatchContestResponse> {
    public final CreateTeamFragment activity;
    public final int position;

    public JoinContestCallback24(CreateTeamFragment activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(ApiCall<MatchContestResponse> call, ApiResponse9<MatchContestResponse> response) {
        MatchContestResponse matchContestResponse = response.body;
        // The dismiss is skipped while the host activity is finishing, so no dialog call is made
        // on a screen that is being torn down.
        if (!activity.contestActivity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
        if (matchContestResponse != null) {
            if ("OK".equals(matchContestResponse.getStatus())) {

                // The list is replaced rather than appended to, so results from an earlier reply
                // never linger; the code below reads only element 0 and expects at least one
                // result.
                activity.items = new ArrayList<>();
                activity.items.addAll(matchContestResponse.getResult());
                if (activity.items.get(0).getIsAmtLess() > 0) {
                    activity.openActivity(new Intent(activity.contestActivity, ShopActivity.class));
                } else if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    UiHelpers.setFantasyContestTextColor(activity.contestActivity, R.color.red, "Sorry, you're out of time");
                    activity.contestActivity.finish();
                } else {

                    // The minimum team count is read once here and handed to the confirm listener,
                    // so later changes to the field don't affect this dialog.
                    int teams = activity.minTeams;
                    View view = LayoutInflater.from(activity.contestActivity).inflate(R.layout.bs_dialog_confirmation, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity.contestActivity,R.style.CustomDialogTheme);

                    alertDialogBuilder.setView(view);
                    Button btnJoinContestConfirm = view.findViewById(R.id.btnJoinContestConfirm);
                    TextView txtCurrentBalance = view.findViewById(R.id.txtCurrentBalance);
                    TextView txtEntryAmount = view.findViewById(R.id.txtEntryAmount);
                    TextView txtBounce = view.findViewById(R.id.txtBounce);
                    TextView txtPayAmount = view.findViewById(R.id.txtPayAmount);

                    txtCurrentBalance.setText(DisplayUtils.formatDecimal(activity.items.get(0).getCurrentBalance()));
                    txtEntryAmount.setText(DisplayUtils.formatInteger(activity.items.get(0).getEntryAmt()));
                    txtBounce.setText(DisplayUtils.formatDecimal(activity.items.get(0).getDBonusAmt()));
                    // The payable amount is the entry fee minus the bonus: for example, an entry
                    // of 50 with a bonus of 5.5 gives 44.5 before formatting.
                    txtPayAmount.setText(DisplayUtils.formatDecimal(activity.items.get(0).getEntryAmt() - activity.items.get(0).getDBonusAmt()));
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    // The dialog is created before the listener is built, so the listener receives
                    // the same instance that is shown next.
                    btnJoinContestConfirm.setOnClickListener(new ConfirmTeamClickListener(activity, position, teams, alertDialog));

                    alertDialog.show();
                }
            } else {
                String message = matchContestResponse.getMessage();
                UiHelpers.setFantasyContestTextColor(activity.contestActivity, R.color.red, message);
            }
        } else {
            UiHelpers.setFantasyContestTextColor(activity.contestActivity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<MatchContestResponse> call, Throwable t) {
        if (!activity.contestActivity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
        // The progress dialog is handled first, so it closes no matter how the error is then
        // reported.
        CreateTeamFragment.showError(activity, t);
    }
}
