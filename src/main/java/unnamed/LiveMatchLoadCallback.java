/*
 * Handles the refresh reply for MyMatchesLiveFragment. A reply with status "OK" and a non-null
 * result list is first stored in the shared HomeMatchesFragment.contestEntries. It is then handed
 * to showMatches with the game type fixed at construction. A null body, another status, a null
 * list or a failed call all show the no-matches layout instead.
 */
package unnamed;

import android.view.View;

/**
 * The football live page's refresh (FE/GetMyMatchesList): keeps the joined fixtures in
 * HomeMatchesFragment.contestEntries and shows the live ones again for the selected game type.
 */
public class LiveMatchLoadCallback implements ApiCallback<ContestEntry2> {
    public final MyMatchesLiveFragment fragment;
    public final int gameType;

    public LiveMatchLoadCallback(MyMatchesLiveFragment fragment, int gameType) {
        this.fragment = fragment;
        this.gameType = gameType;
    }

    @Override
    public void onResponse(ApiCall<ContestEntry2> call, ApiResponse9<ContestEntry2> response) {
        fragment.progressBar.setVisibility(View.GONE);
        ContestEntry2 body = response.body;
        // An empty but non-null list still passes through to showMatches.
        if (body == null || !"OK".equals(body.getStatus()) || body.getResults() == null) {
            fragment.noMatchesLayout.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
            return;
        }
        HomeMatchesFragment.contestEntries = body.getResults();
        fragment.showMatches(body.getResults(), gameType);
    }

    @Override
    public void onFailure(ApiCall<ContestEntry2> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.noMatchesLayout.setVisibility(View.VISIBLE);
        fragment.recyclerView.setVisibility(View.GONE);
    }
}
