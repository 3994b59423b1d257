/*
 * Handles a prize-rank reply for the cash fragment. It closes the fragment's progress dialog,
 * copies the results into a new list on the fragment and shows them in a bottom sheet. A non-OK
 * status shows the server message in red, a missing body shows "No records.", and a failure closes
 * the dialog and passes the error to showLoadError.
 */
package unnamed;

import com.solrerix.bigshot.R;

import java.util.ArrayList;

public class ContestListCallback7 implements ApiCallback<PrizeRankResponse> {

    public final ContestCashFragment3 fragment;

    public ContestListCallback7(ContestCashFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<PrizeRankResponse> call, ApiResponse9<PrizeRankResponse> response) {

        PrizeRankResponse body = response.body;

        if (!fragment.contestActivity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }

        if (body != null) {
            if ("OK".equals(body.getStatus())) {

                // A new list replaces the fragment's items, so each reply shows only its own
                // results.
                fragment.contestItems = new ArrayList<>();
                fragment.contestItems.addAll(body.getResults());

                // The sheet is built from the activity, the fragment's sheetCounter and the stored
                // items.
                SheetDialogFragment dialog = new ContestSheetDialog(fragment.contestActivity, fragment.sheetCounter, fragment.contestItems);

                // Without a fragment manager the items are still stored, but no sheet appears.
                if (fragment.fragmentManager != null) {
                    dialog.showSheet(fragment.fragmentManager, "Bottom Sheet Dialog Fragment");
                }
            } else {
                String message = body.getMessage();

                UiHelpers.setFantasyContestTextColor(fragment.contestActivity, R.color.red, message);
            }
        } else {
            UiHelpers.setFantasyContestTextColor(fragment.contestActivity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<PrizeRankResponse> call, Throwable t) {
        if (!fragment.contestActivity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        ContestCashFragment3.showLoadError(fragment, t);
    }
}
