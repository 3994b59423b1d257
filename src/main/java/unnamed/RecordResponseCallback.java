/*
 * Handles the reply to a winners request for a contest fragment: it closes the fragment's loading
 * dialog, then either opens the winning list sheet with the request's winning amount or shows a
 * red message.
 */
package unnamed;

import com.solrerix.bigshot.R;

/**
 * Callback that shows the winning list in a bottom sheet.
 */
public class RecordResponseCallback implements ApiCallback<WinnerResponse> {

    public final ContestFragment2 fragment;
    public final AuctionDetails request;

    public RecordResponseCallback(ContestFragment2 fragment, AuctionDetails request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void onResponse(ApiCall<WinnerResponse> apyCall, ApiResponse9<WinnerResponse> apyResponse) {

        // The body can be null, which leads to the "No records." message below.
        WinnerResponse response = apyResponse.body;
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }

        if (response != null) {
            // Only a status of exactly "OK" opens the sheet; any other status, including null,
            // shows the server message instead.
            if ("OK".equals(response.getStatus())) {
                WinningListBottomSheet winningListBottomSheet = new WinningListBottomSheet(fragment.activity, request.getWiningAmount(), response.getResult());
                FragmentManager3 fragmentManager = FragmentManager3.of(fragment);
                // When the fragment is not attached the sheet is built but never shown, and no message
                // appears.
                if (fragmentManager != null) {
                    winningListBottomSheet.show(fragmentManager.manager, "Bottom Sheet Dialog Fragment");
                }
            } else {
                String msg = response.getMessage();
                UiHelpers.setAuctionSeriesTextColor(fragment.activity, R.color.red, msg);

            }
        } else {
            UiHelpers.setAuctionSeriesTextColor(fragment.activity, R.color.red, "No records.");

        }

    }

    @Override
    public void onFailure(ApiCall<WinnerResponse> apyCall, Throwable t) {
        // The dialog is dismissed on failure too, before the error is shown by the fragment's
        // shared handler.
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        ContestFragment2.showError(fragment, t);
    }
}
