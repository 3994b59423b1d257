/*
 * Fills an upcoming-matches fragment from a match list response for the page the callback was
 * created with. An OK response replaces the fragment's match list, publishes it through
 * MyMatchesFragment's static matchList, and populates the adapter only while the fragment is
 * added. A null body, a non-OK status or a failure shows the empty layout and hides the list. The
 * progress bar is hidden on every response and on failure.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class UpcomingMatchesCallback implements ApiCallback<MatchResponse> {
    public final UpcomingMatchesFragment owner;
    public final int page;

    public UpcomingMatchesCallback(UpcomingMatchesFragment upcomingMatchesFragment, int i) {
        owner = upcomingMatchesFragment;
        page = i;
    }

    @Override
    public void onResponse(ApiCall<MatchResponse> call, ApiResponse9<MatchResponse> response) {
        MatchResponse response2 = response.body;
        UpcomingMatchesFragment upcomingMatchesFragment;
        if (response2 != null) {
            String status = response2.getStatus();
            if ("OK".equals(status)) {
                // A new list is built, so earlier holders of the old list keep its old contents.
                owner.matches = new ArrayList<>();
                owner.matches.addAll(response2.getMatches());
                UpcomingMatchesFragment upcomingMatchesFragment2 = owner;
                MyMatchesFragment.matchList = upcomingMatchesFragment2.matches;
                // The static list is updated even when the fragment is detached; only the adapter
                // step is skipped.
                if (upcomingMatchesFragment2.isAdded()) {
                    upcomingMatchesFragment2.populateAdapter(MyMatchesFragment.matchList, page);
                }
            } else {
                UpcomingMatchesFragment upcomingMatchesFragment3 = owner;
                upcomingMatchesFragment3.noMatchesLayout.setVisibility(View.VISIBLE);
                upcomingMatchesFragment3.recyclerView.setVisibility(View.GONE);
            }
        } else {
            UpcomingMatchesFragment upcomingMatchesFragment4 = owner;
            upcomingMatchesFragment4.noMatchesLayout.setVisibility(View.VISIBLE);
            upcomingMatchesFragment4.recyclerView.setVisibility(View.GONE);
        }
        upcomingMatchesFragment = owner;
        // Runs after every branch, so the progress bar is hidden whatever the response was.
        upcomingMatchesFragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<MatchResponse> call, Throwable th) {
        owner.progressBar.setVisibility(View.GONE);
        owner.noMatchesLayout.setVisibility(View.VISIBLE);
        UpcomingMatchesFragment upcomingMatchesFragment = owner;
        upcomingMatchesFragment.recyclerView.setVisibility(View.GONE);
    }
}
