/*
 * Handles the reply to the joined-auction list request for UpcomingAuctionFragment3. An "OK" reply
 * replaces the list shared through MyJoinedAuctionFragment.seriesList and shows it; a failure
 * hides the loading bar and reports the error.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/** The refreshed joined-auction list of the Live tab (GetMyAuctionContest): shared and shown again. */
public class AuctionListCallback implements ApiCallback<ApiResponse18> {
    public final UpcomingAuctionFragment3 fragment;

    public AuctionListCallback(UpcomingAuctionFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse18> call, ApiResponse9<ApiResponse18> response) {
        fragment.loadingBar.setVisibility(View.GONE);
        // The isAdded check keeps a late reply from touching a detached fragment. A non-OK or
        // empty reply only hides the bar.
        if (response.body != null && "OK".equals(response.body.getStatus()) && fragment.isAdded()) {
            // Copied into a new list that the status tabs filter again on their next resume.
            MyJoinedAuctionFragment.seriesList = new ArrayList<>(response.body.getResult().getItems());
            fragment.showAuctions(MyJoinedAuctionFragment.seriesList);
        }
    }

    @Override
    public void onFailure(ApiCall<ApiResponse18> call, Throwable t) {
        fragment.loadingBar.setVisibility(View.GONE);
        UpcomingAuctionFragment3.showError(fragment, t);
    }
}
