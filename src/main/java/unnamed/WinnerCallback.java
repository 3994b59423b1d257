/*
 * Answers ContestCashFragment's winners request, closing the progress dialog on every outcome. A
 * null body or a non-OK status is reported in red text. An OK reply's rows are stored on the
 * fragment and shown in a bottom sheet with the fragment's total prize.
 */
package unnamed;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

/**
 * FE/GetMatchContestsWinners answer for ContestCashFragment's winners tap: closes the progress
 * dialog, keeps the rows in contestItems and shows them in the winners sheet under the prize pool.
 */
public class WinnerCallback implements ApiCallback<ContestSummary> {
    public final ContestCashFragment fragment;

    public WinnerCallback(ContestCashFragment fragment) {
        this.fragment = fragment;
    }

    private void dismiss() {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
    }

    @Override
    public void onResponse(ApiCall<ContestSummary> call, ApiResponse9<ContestSummary> response) {
        dismiss();
        ContestSummary body = response.body;
        if (body == null) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, "No records.");
        } else if (!"OK".equals(body.getStatus())) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, body.getMessage());
        } else {
            // A new ArrayList copy, so later changes to the reply's list do not reach
            // contestItems.
            fragment.contestItems = new ArrayList<>(body.getItems());
            FragmentManager3 fm = FragmentManager3.of(fragment);
            // When FragmentManager3.of gives null, the rows are still stored but no sheet opens.
            if (fm != null) {
                new ContestEntriesBottomSheet(fragment.activity, fragment.totalPrize, fragment.contestItems)
                        .show(fm.manager, "Bottom Sheet Dialog Fragment");
            }
        }
    }

    @Override
    public void onFailure(ApiCall<ContestSummary> call, Throwable t) {
        dismiss();
        // An IOException such as a lost connection gets the connection message; a
        // SocketTimeoutException, though also an IOException, gets the generic one, as does any
        // other error.
        String message = t instanceof IOException && !(t instanceof SocketTimeoutException)
                ? "Please check your internet connection.." : "Oops something went wrong";
        ToastUtils.show(message, fragment.activity.getResources().getColor(R.color.red));
    }
}
