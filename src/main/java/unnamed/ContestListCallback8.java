/*
 * Applies the completed-matches API reply to CompletedMatchesFragment. On an OK status the
 * fragment gets a fresh list copied from the body, which is also published to
 * MyMatchesFragment.matchList and rendered for pageIndex. Any other reply or a failure hides the
 * list and shows the empty layout. The progress bar is hidden in every path.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;

public class ContestListCallback8 implements ApiCallback<MatchResponse> {
    public final CompletedMatchesFragment fragment;
    public final int pageIndex;

    public ContestListCallback8(CompletedMatchesFragment fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onResponse(ApiCall<MatchResponse> call, ApiResponse9<MatchResponse> response) {
        MatchResponse body = response.body;
        if (body != null && "OK".equals(body.getStatus())) {
            fragment.matches = new ArrayList<>();
            fragment.matches.addAll(body.getMatchList());
            // Both fields now point at the same list object, so changes to it through
            // fragment.matches also show through MyMatchesFragment.matchList.
            MyMatchesFragment.matchList = fragment.matches;
            fragment.showMatches(fragment.matches, pageIndex);
            Log.e("COM=", "" + fragment.matches.size());
        } else {
            fragment.emptyLayout.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        }
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<MatchResponse> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.emptyLayout.setVisibility(View.VISIBLE);
        fragment.recyclerView.setVisibility(View.GONE);
    }
}
