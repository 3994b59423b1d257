/*
 * Handles the upcoming-matches reply. On an OK status it copies the matches into a new list on the
 * fragment and shares it through the static MyMatchesFragment.matchList. It fills the adapter only
 * while the fragment is attached. Other statuses, a null body and failures show the empty layout
 * and hide the list. The progress bar is hidden on every path.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class MatchListCallback2 implements ApiCallback<MatchResponse> {
    public final UpcomingMatchesFragment fragment;
    public final int listType;

    public MatchListCallback2(UpcomingMatchesFragment fragment, int listType) {
        this.fragment = fragment;
        this.listType = listType;
    }

    @Override
    public void onResponse(ApiCall<MatchResponse> call, ApiResponse9<MatchResponse> response) {
        MatchResponse itemsResponse = response.body;
        if (itemsResponse != null) {
            if ("OK".equals(itemsResponse.getStatus())) {
                // A fresh list replaces the old one, so repeated replies do not accumulate
                // matches.
                fragment.matches = new ArrayList<>();
                fragment.matches.addAll(itemsResponse.getMatches());
                MyMatchesFragment.matchList = fragment.matches;
                // The reply may arrive after the fragment is detached; the data is still stored
                // but the adapter is left alone.
                if (fragment.isAdded()) {
                    fragment.populateAdapter(MyMatchesFragment.matchList, listType);
                }
            } else {
                fragment.noMatchesLayout.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
            }
        } else {
            fragment.noMatchesLayout.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        }
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<MatchResponse> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.noMatchesLayout.setVisibility(View.VISIBLE);
        fragment.recyclerView.setVisibility(View.GONE);
    }
}
