/*
 * Handles the response to a join-contest request started from a SwitchTeamFragment, and both
 * outcomes first dismiss the fragment's progress dialog. An "OK" response replaces the fragment's
 * team list and acts on its first contest in one of three ways. It sends the user to the shop, or
 * ends the activity once the weekly timer has run out, or shows a confirmation dialog whose join
 * button continues through TeamJoinClickListener. Any other status, an empty body or a failure is
 * shown as an error instead.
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
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;

public class JoinContestCallback34 implements ApiCallback<ContestInfo2> {
    public final SwitchTeamFragment host;
    /**
     * Passed unchanged to TeamJoinClickListener when the user confirms.
     */
    public final int index;

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 responseObj = response.data;
        ProgressDialog progressDialog = host.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null body shows "No records."; a status other than "OK" shows the server's message in
        // red.
        if (null != responseObj) {
            String status = responseObj.getStatus();
            if ("OK".equals(status)) {
                // A new list is built each time, so contests from an earlier response are dropped;
                // only the first entry is read below, so the response must hold at least one
                // contest.
                host.teamList = new ArrayList<>();
                host.teamList.addAll(responseObj.getContests());
                // A positive isAmtLess on the first contest sends the user to ShopActivity instead
                // of showing the dialog.
                if (host.teamList.get(0).getIsAmtLess().intValue() > 0) {
                    host.startActivityIntent(new Intent(host.activity, ShopActivity.class));
                } else {
                    // Reads the shared weekly timer text; once it reads "0 sec left", compared
                    // without regard to case, the user is told time is up and the activity
                    // finishes.
                    if (UiHelpers.isTextEqualIgnoreCase(WeeklyContestActivity.timerText, "0 sec left")) {
                        UiHelpers.setWeeklyContestTextColor(host.activity, R.color.red, "Sorry, you're out of time");
                        host.activity.finish();
                    } else {
                        int finalIndex = index;
                        int count = host.teamCount;
                        View dialogView = LayoutInflater.from(host.activity).inflate(R.layout.cw_dialog_confirmation, null);

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(host.activity, R.style.CustomDialogTheme);
                        dialogBuilder.setView(dialogView);

                        Button btnJoinContest = (Button) dialogView.findViewById(R.id.btnJoinContestConfirm);
                        TextView txtCurrentBalance = (TextView) dialogView.findViewById(R.id.txtCurrentBalance);
                        TextView txtAmendAmount = (TextView) dialogView.findViewById(R.id.txtEntryAmount);
                        TextView txtBounce = (TextView) dialogView.findViewById(R.id.txtBounce);
                        TextView txtDifference = (TextView) dialogView.findViewById(R.id.txtPayAmount);

                        txtCurrentBalance.setText(DisplayUtils.formatDecimal(host.teamList.get(0).getCurrentBalance()));
                        txtAmendAmount.setText(DisplayUtils.formatInteger(host.teamList.get(0).getEntryAmt().intValue()));
                        txtBounce.setText(DisplayUtils.formatDecimal(host.teamList.get(0).getDBonusAmt()));
                        // The entry amount is truncated to int and then widened to double for the
                        // difference shown in the dialog.
                        double amendAmount = host.teamList.get(0).getEntryAmt().intValue();

                        // UiHelpers turns the builder into the dialog and receives the difference
                        // view and entry amount along with the first contest.
                        AlertDialog alertDialog = UiHelpers.showDifferenceAlert(host.teamList.get(0), amendAmount, txtDifference, dialogBuilder);
                        btnJoinContest.setOnClickListener(new TeamJoinClickListener( host, finalIndex, count, alertDialog));
                        alertDialog.show();
                    }
                }
            } else {
                String message = responseObj.getMessage();
                UiHelpers.setWeeklyContestTextColor(host.activity, R.color.red, message);
            }
        } else {
            UiHelpers.setWeeklyContestTextColor(host.activity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable throwable) {
        ProgressDialog progressDialog = host.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Error display is left to the fragment's static helper.
        SwitchTeamFragment.showError(host, throwable);
    }

   public JoinContestCallback34 (SwitchTeamFragment host, int index) {
      this.host = host;
      this.index = index;
   }
}
