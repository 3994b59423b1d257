/*
 * Fetches the team list for a weekly contest and shows it in a winnings bottom sheet. The
 * winning-price value from the session parameters goes into the sheet together with the newly
 * loaded teams, which also replace the fragment's teamInfoList. A non-OK status or an empty body
 * shows a red message instead. Failures go to the fragment's load-error handler.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import com.solrerix.bigshot.R;

import java.util.ArrayList;

public class ContestOptionsCallback implements ApiCallback<ContestListItem> {
    public final WeeklyContestFragment host;
    public final Contest2 sessionParams;

    public ContestOptionsCallback(WeeklyContestFragment host, Contest2 sessionParams) {
        this.host = host;
        this.sessionParams = sessionParams;
    }

    @Override
    public void onResponse(ApiCall<ContestListItem> call, ApiResponse9<ContestListItem> response) {
        ContestListItem body = response.body;
        // Taken from the parameters captured when the request was made, not from the reply.
        int CONTEST_STATUS = sessionParams.getWinningPrice();

        // Dismissed only while the activity is not finishing, so a late reply does not touch a
        // dialog whose activity is closing.
        if (!host.activity.isFinishing() && host.progressDialog != null) {
            host.progressDialog.dismiss();
        }

        if (body != null) {
            if ("OK".equals(body.getStatus())) {
                host.teamInfoList = new ArrayList<>();
                host.teamInfoList.addAll(body.getTeams());

                DialogFragment bottomSheetDialog;

                bottomSheetDialog = new WinningsBottomSheet(host.activity, CONTEST_STATUS, host.teamInfoList);

                // When the fragment host is null the sheet is built but not shown.
                if (host.fragmentHost != null)
                    bottomSheetDialog.show(host.fragmentHost, "Bottom Sheet Dialog Fragment");
            } else {
                String message = body.getMessage();
                UiHelpers.setWeeklyContestTextColor(host.activity, R.color.red, message);
            }
        } else {
            String message = "No records.";
            UiHelpers.setWeeklyContestTextColor(host.activity, R.color.red, message);
        }

    }

    @Override
    public void onFailure(ApiCall<ContestListItem> call, Throwable t) {
        if (!host.activity.isFinishing() && host.progressDialog != null) {
            host.progressDialog.dismiss();
        }
        WeeklyContestFragment.showLoadError(host, t);
    }
}
