/*
 * Handles a page of completed-match search results for CompletedMatchesFragment, either showing
 * the matches or switching to the empty layout, and hides the progress bar in every outcome.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class SearchResultCallback implements ApiCallback<MatchResponse> {

  public final int pageIndex;
  public final CompletedMatchesFragment fragment;

  @Override
  public void onResponse(final ApiCall<MatchResponse> call,
      final ApiResponse9<MatchResponse> response) {
    MatchResponse responseBody = response.body;
    if (responseBody != null) {
      if ("OK".equals(responseBody.getStatus())) {
        // The fragment's list is replaced with a new one holding only this reply's matches, so
        // earlier contents are dropped before showMatches receives the page index.
        this.fragment.matches = new ArrayList<>();
        this.fragment.matches.addAll(responseBody.getMatches());
        this.fragment.showMatches(this.fragment.matches, this.pageIndex);
      } else {
        // A non-OK status is treated like a missing body: the empty layout is shown and the list
        // hidden.
        this.fragment.emptyLayout.setVisibility(View.VISIBLE);
        this.fragment.recyclerView.setVisibility(View.GONE);
      }

    } else {
      this.fragment.emptyLayout.setVisibility(View.VISIBLE);
      this.fragment.recyclerView.setVisibility(View.GONE);
    }

    this.fragment.progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onFailure(
      final ApiCall<MatchResponse> call,
      Throwable throwable) {
    this.fragment.progressBar.setVisibility(View.GONE);
    this.fragment.emptyLayout.setVisibility(View.VISIBLE);
    this.fragment.recyclerView.setVisibility(View.GONE);
  }

  public SearchResultCallback(CompletedMatchesFragment fragment, int pageIndex) {
    this.fragment = fragment;
    this.pageIndex = pageIndex;
  }
}
