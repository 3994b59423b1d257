/*
 * On a reply, hides the fragment's loading bar, replaces its contests with rows taken from
 * data.items and calls updateList. On a failure, it hides the bar and lets the fragment show the
 * error.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/** The filtered football contest list (FE/GetMatchContestsFilters) of ContestListFragment7: its rows, in the chosen sort. */
public class FilteredContestsCallback implements ApiCallback<ContestsFilterResponse> {
    public final ContestListFragment7 fragment;

    public FilteredContestsCallback(ContestListFragment7 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ContestsFilterResponse> call, ApiResponse9<ContestsFilterResponse> response) {
        fragment.loadingBar.setVisibility(View.GONE);
        ContestsFilterResponse body = response.body;
        // A fresh list is made on every reply, so a null body, data or items leaves an empty list
        // rather than the previous rows.
        fragment.contests = new ArrayList<>();
        if (body != null && body.getData() != null && body.getData().getItems() != null) {
            fragment.contests.addAll(body.getData().getItems());
        }
        // updateList runs even when nothing came back, so the screen is redrawn with whatever the
        // list now holds.
        fragment.updateList();
    }

    @Override
    public void onFailure(ApiCall<ContestsFilterResponse> call, Throwable t) {
        fragment.loadingBar.setVisibility(View.GONE);
        ContestListFragment7.showError(fragment, t);
    }
}
