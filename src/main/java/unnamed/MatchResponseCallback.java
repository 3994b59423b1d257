/*
 * Applies the result of a match request to the fragment it was built for. A body with status "OK"
 * replaces the fragment's match list and fills its adapter at the stored position. A different
 * status, a missing body or a failed call shows the empty-state layout and hides the list, and the
 * progress bar is hidden on every path.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class MatchResponseCallback implements ApiCallback<MatchResponse> {

    public final UpcomingMatchesFragment fragment;
    public final int position;


    @Override
    public void onResponse(ApiCall<MatchResponse> call, ApiResponse9<MatchResponse> response) {

        if (response.body != null) {
            if ("OK".equals(response.body.getStatus())) {
                // A fresh list replaces earlier matches instead of adding to them.
                fragment.matches = new ArrayList<>();
                fragment.matches.addAll(response.body.getMatches());

                // The list is kept even when the fragment is detached; only filling the adapter
                // waits on isAdded.
                if (fragment.isAdded()) {
                    fragment.populateAdapter(fragment.matches, position);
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

    public MatchResponseCallback(UpcomingMatchesFragment fragment, int position) {

        this.fragment = fragment;
        this.position = position;
    }
}
