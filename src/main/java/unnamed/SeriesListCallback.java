/*
 * Fills AuctionSeriesFragment2's series list from the server reply. On an OK status it shows the
 * series in the list, or the no-matches layout when there are none, and it shows the
 * joined-contest count when that count is above zero. Any other reply, or a failure, shows the
 * no-matches layout. The progress bar is hidden on every path, and failures also go to the
 * fragment's showError.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SeriesListCallback implements ApiCallback<AuctionSeriesResponse> {
    public final AuctionSeriesFragment2 fragment;

    public SeriesListCallback(AuctionSeriesFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<AuctionSeriesResponse> call, ApiResponse9<AuctionSeriesResponse> response) {
        AuctionSeriesResponse result = response.body;
        // The status must equal OK exactly. A missing body or any other status is treated as no
        // matches.
        if (result != null && "OK".equals(result.getStatus())) {
            AuctionDetails mResults = result.getData();
            mResults.getTable();
            List<AuctionDetails> mSeriesArrayList = mResults.getTable1();
            // Only the first row of the third table is used, for the joined-contest count, so that
            // table needs at least one row.
            List<AuctionDetails> mJoinedCountArrayList = mResults.getTable3();
            // A new list replaces the fragment's old one, so the adapter below gets only this
            // reply's series.
            fragment.seriesList = new ArrayList<>();
            fragment.seriesList.clear();
            fragment.seriesList.addAll(mSeriesArrayList);
            if(mJoinedCountArrayList.get(0).getJoinedContests() > 0){
                fragment.joinedCountLayout.setVisibility(View.VISIBLE);
                fragment.joinedCountText.setText(String.valueOf(mJoinedCountArrayList.get(0).getJoinedContests()));
            } else {
                fragment.joinedCountLayout.setVisibility(View.GONE);
            }
            if (fragment.seriesList.size() > 0) {
                fragment.seriesRecycler.setAdapter(new AuctionAdapter(fragment.activity, fragment.seriesList, fragment));
                fragment.seriesRecycler.setVisibility(View.VISIBLE);
                fragment.noMatchesLayout.setVisibility(View.GONE);
            } else {
                fragment.noMatchesLayout.setVisibility(View.VISIBLE);
                fragment.seriesRecycler.setVisibility(View.GONE);
            }
        } else {
            fragment.noMatchesLayout.setVisibility(View.VISIBLE);
            fragment.seriesRecycler.setVisibility(View.GONE);
        }
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<AuctionSeriesResponse> call, Throwable t) {
        fragment.noMatchesLayout.setVisibility(View.VISIBLE);
        fragment.seriesRecycler.setVisibility(View.GONE);
        // A failure also hides the joined count, which the non-OK response path leaves as it was.
        fragment.joinedCountLayout.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.GONE);
        AuctionSeriesFragment2.showError(fragment, t);
    }
}
