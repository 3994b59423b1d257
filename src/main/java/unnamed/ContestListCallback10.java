/*
 * Loads the completed-match list into a fragment. On an OK reply the matches replace the
 * fragment's list, are also stored in MyMatchesFragment.matchList, and are shown at the given
 * position. Any other reply, or a failure, shows the empty layout and hides the list. The progress
 * bar is hidden in every case.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class ContestListCallback10 implements ApiCallback<MatchResponse> {
    public final CompletedMatchesFragment host;
    public final int position;

    public ContestListCallback10(CompletedMatchesFragment host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onResponse(ApiCall<MatchResponse> call, ApiResponse9<MatchResponse> response) {
        MatchResponse body = response.body;
        if (body != null) {
            if ("OK".equals(body.getStatus())) {
                host.matches = new ArrayList<>();
                host.matches.addAll(body.getMatches());
                // the list is also kept in the shared holder
                host.showMatches(MyMatchesFragment.matchList = host.matches, position);
            } else {
                host.emptyLayout.setVisibility(View.VISIBLE);
                host.recyclerView.setVisibility(View.GONE);
            }
        } else {
            host.emptyLayout.setVisibility(View.VISIBLE);
            host.recyclerView.setVisibility(View.GONE);
        }
        // Hidden after either branch, so the spinner never outlives the reply.
        host.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<MatchResponse> call, Throwable t) {
        host.progressBar.setVisibility(View.GONE);
        host.emptyLayout.setVisibility(View.VISIBLE);
        host.recyclerView.setVisibility(View.GONE);
    }
}
