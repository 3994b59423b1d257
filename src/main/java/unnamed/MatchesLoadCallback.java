package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * The completed tab's refresh of the joined matches: replaces the shared list and shows its
 * completed matches, or the empty view for a failed or non-OK reply.
 */
public class MatchesLoadCallback implements ApiCallback<MatchResponse> {
    public final CompletedMatchesFragment fragment;
    public final int typePosition;

    public MatchesLoadCallback(CompletedMatchesFragment fragment, int typePosition) {
        this.fragment = fragment;
        this.typePosition = typePosition;
    }

    @Override
    public void onResponse(ApiCall<MatchResponse> call, ApiResponse9<MatchResponse> response) {
        fragment.progressBar.setVisibility(View.GONE);
        MatchResponse body = response.body;
        if (body != null && "OK".equals(body.getStatus()) && body.getMatches() != null) {
            MyMatchesFragment.matchList = new ArrayList<>(body.getMatches());
            fragment.showMatches(MyMatchesFragment.matchList, typePosition);
        } else {
            fragment.emptyLayout.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(ApiCall<MatchResponse> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.emptyLayout.setVisibility(View.VISIBLE);
        fragment.recyclerView.setVisibility(View.GONE);
    }
}
