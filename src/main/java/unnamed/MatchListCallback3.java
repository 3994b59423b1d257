/*
 * Fills the host fragment's match list from a server reply. An OK reply puts the result into a new
 * host.matches list and shows it for the given type. A null body, a non-OK status or a failure
 * shows the empty view and hides the list. Every path hides the progress bar.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class MatchListCallback3 implements ApiCallback<MatchInfoResponse> {
    public final MatchListFragment host;
    public final int type;

    public MatchListCallback3(MatchListFragment host, int type) {
        this.host = host;
        this.type = type;
    }

    @Override
    public void onResponse(ApiCall<MatchInfoResponse> call, ApiResponse9<MatchInfoResponse> response) {
        MatchInfoResponse data = response.body;
        if (data == null || !"OK".equals(data.getStatus())) {
            host.emptyView.setVisibility(View.VISIBLE);
            host.matchListView.setVisibility(View.GONE);

        } else {
            // response is successful and proper
            host.matches = new ArrayList<>();
            // A new list is built on each reply, so results from an earlier reply are dropped
            // rather than added to.
            host.matches.addAll(data.getResult());
            host.showMatches(host.matches, type);
        }
        host.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<MatchInfoResponse> call, Throwable t) {
        host.progressBar.setVisibility(View.GONE);
        host.emptyView.setVisibility(View.VISIBLE);
        host.matchListView.setVisibility(View.GONE);
    }
}
