/*
 * Fills UpcomingAuctionFragment2 with the contests from a list response. On an "OK" status it
 * stores them in the fragment and in the static AuctionSeriesFragment.seriesPlayers, then shows
 * them. Otherwise, and on failure, it shows the empty-state layout and hides the list. The
 * progress bar is hidden in every case.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ContestListCallback9 implements ApiCallback<ApiResponse18> {
    public final UpcomingAuctionFragment2 fragment;

    public ContestListCallback9(UpcomingAuctionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse18> call, ApiResponse9<ApiResponse18> response) {
        ApiResponse18 seriesListResponse = response.body;
        // A null body, or any status other than exactly "OK", leads to the empty state.
        if (seriesListResponse != null && "OK".equals(seriesListResponse.getStatus())) {

            List<Contest2> series = seriesListResponse.getResult().getContests();
            // Scroll position resets to the top; seriesPlayers and fragment.contests then refer
            // to the same list object.
            fragment.lastVisiblePosition = 0;
            fragment.contests = new ArrayList<>();
            fragment.contests.addAll(series);
            AuctionSeriesFragment.seriesPlayers = fragment.contests;
            // The fragment is given the shared static list, which is also its own contests list.
            fragment.showContests(AuctionSeriesFragment.seriesPlayers);

        }else {
            fragment.noMatchesLayout.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        }
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<ApiResponse18> call, Throwable t) {
        // The view changes match the non-OK branch; showError then reports the Throwable.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.noMatchesLayout.setVisibility(View.VISIBLE);
        fragment.recyclerView.setVisibility(View.GONE);
        UpcomingAuctionFragment2.showError(fragment, t);
    }

}
