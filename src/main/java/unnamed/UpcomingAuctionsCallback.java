/*
 * Receives the auctions reply for UpcomingAuctionFragment and hides its progress bar on every
 * outcome. On a complete OK reply it stores the items and displays them; a failed call shows a
 * generic toast.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/** The refreshed joined player auctions of the Completed tab (GetMyAuctionContest): shared and shown again. */
public class UpcomingAuctionsCallback implements ApiCallback<ApiResponse18> {
    public final UpcomingAuctionFragment fragment;

    public UpcomingAuctionsCallback(UpcomingAuctionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse18> call, ApiResponse9<ApiResponse18> response) {
        fragment.progressBar.setVisibility(View.GONE);
        // Every link from the body to the item list must be present, and the fragment must still
        // be added, before anything is stored or drawn.
        if (response.body != null && "OK".equals(response.body.getStatus()) && response.body.getResult() != null
                && response.body.getResult().getItems() != null && fragment.isAdded()) {
            // The items are copied, so the stored list is independent of the response's list
            // object.
            AuctionSeriesFragment.seriesItems = new ArrayList<>(response.body.getResult().getItems());
            fragment.populateAuctions(AuctionSeriesFragment.seriesItems);
        }
    }

    @Override
    public void onFailure(ApiCall<ApiResponse18> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        ToastUtils.show("Oops something went wrong");
    }
}
