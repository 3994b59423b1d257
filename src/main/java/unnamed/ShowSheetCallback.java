/*
 * Handles a winner-list API response for an auction entry. It dismisses the fragment's progress
 * dialog, then either shows a WinningListBottomSheet built from the entry's winning amount and the
 * returned results, or shows red error text. The AuctionDetails passed at construction supplies
 * that amount.
 */
package unnamed;

import android.app.ProgressDialog;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;

public class ShowSheetCallback implements ApiCallback<WinnerResponse> {
    public final AuctionSeriesFragment2 fragment;
    public final AuctionDetails callback;


    public ShowSheetCallback(AuctionSeriesFragment2 fragment, AuctionDetails callback) {
        this.fragment = fragment;
        this.callback = callback;

    }

    @Override
    public void onResponse(ApiCall<WinnerResponse> call, ApiResponse9<WinnerResponse> response) {
        WinnerResponse winnerResponse;
        winnerResponse = response.body;
        // Dismissed on every response, whatever the body holds.
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }

        if (winnerResponse != null) {
            if ("OK".equals(winnerResponse.getStatus())) {

                DialogFragment bottomSheetDialog = new WinningListBottomSheet(fragment.activity,
                        callback.getWiningAmount(), winnerResponse.getResult());

                // The sheet is shown only while the fragment is attached, because
                // getParentFragmentManager requires an attached fragment; otherwise it is built
                // and dropped.
                if (fragment.isAdded())
                    bottomSheetDialog.show(fragment.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");


            } else {

                // A status other than exactly "OK" shows the server message; a null body shows "No
                // records."
                String message = winnerResponse.getMessage();
                UiHelpers.setAuctionSeriesTextColor(fragment.activity, R.color.red, message);
            }

        } else {
            UiHelpers.setAuctionSeriesTextColor(fragment.activity, R.color.red, "No records.");
        }

    }

    @Override
    public void onFailure(ApiCall<WinnerResponse> call, Throwable t) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        // Failures go to the fragment's shared error handler.
        AuctionSeriesFragment2.showError(fragment, t);

    }
}
