package unnamed;

import android.view.View;

import java.util.ArrayList;

/** The refreshed joined player auctions of the Upcoming tab (GetMyAuctionContest): shared and shown again. */
public class ContestFetchCallback implements ApiCallback<ApiResponse18> {
    public final UpcomingAuctionFragment2 fragment;

    public ContestFetchCallback(UpcomingAuctionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse18> call, ApiResponse9<ApiResponse18> response) {
        fragment.progressBar.setVisibility(View.GONE);
        if (response.body != null && "OK".equals(response.body.getStatus()) && response.body.getResult() != null
                && response.body.getResult().getContests() != null && fragment.isAdded()) {
            AuctionSeriesFragment.seriesPlayers = new ArrayList<>(response.body.getResult().getContests());
            fragment.showContests(AuctionSeriesFragment.seriesPlayers);
        }
    }

    @Override
    public void onFailure(ApiCall<ApiResponse18> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        ToastUtils.show("Oops something went wrong");
    }
}
