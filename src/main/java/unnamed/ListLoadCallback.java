/*
 * Handles the response for a tab's match list. An OK result replaces the fragment's match list and
 * shows it for the given tab. A null body, any other status or a failed call shows the empty
 * layout and hides the list. The progress bar is hidden on every path.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class ListLoadCallback implements ApiCallback<MatchInfoResponse> {
    public final MyLiveMatchesFragment listFragment;
    public final int tabIndex;

    public ListLoadCallback(MyLiveMatchesFragment listFragment, int tabIndex) {
        this.listFragment = listFragment;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onResponse(ApiCall<MatchInfoResponse> call, ApiResponse9<MatchInfoResponse> response) {
        MatchInfoResponse matchInfoResponse = response.body;
        // A null body, as with an error response, and any status other than an exact,
        // case-sensitive "OK" both lead to the empty state.
        if (matchInfoResponse != null && "OK".equals(matchInfoResponse.getStatus())) {
            // A new list is created on each success so that earlier results are not mixed in.
            listFragment.liveMatches = new ArrayList<>();
            listFragment.liveMatches.addAll(matchInfoResponse.getResult());
            listFragment.showLiveMatches(listFragment.liveMatches, tabIndex);
        } else {
            listFragment.noMatchesLayout.setVisibility(View.VISIBLE);
            listFragment.matchesRecycler.setVisibility(View.GONE);
        }
        // Runs after both branches so that the spinner never stays visible.
        listFragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<MatchInfoResponse> call, Throwable t) {
        listFragment.progressBar.setVisibility(View.GONE);
        listFragment.noMatchesLayout.setVisibility(View.VISIBLE);
        listFragment.matchesRecycler.setVisibility(View.GONE);
    }
}
