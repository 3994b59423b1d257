/*
 * Handles the contest list response for ContestFragment. An OK status replaces the fragment's list
 * with the results and shows them for the stored category; a null body, any other status or a
 * failed call shows the error text and hides the list. The progress bar is hidden on every path.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class ListResponseCallback2  implements ApiCallback<ContestEntry2> {

    public final ContestFragment fragment;
    public final int category;

    public ListResponseCallback2(ContestFragment contestFragment, int i) {
        this.fragment = contestFragment;
        this.category = i;
    }

    @Override
    public void onResponse(ApiCall<ContestEntry2> apiCall, ApiResponse9<ContestEntry2> apiResponse9) {
        ContestEntry2 resp = apiResponse9.body;
        // Comparing against the literal keeps a null status on the error path instead of throwing.
        if (resp == null || !"OK".equals(resp.getStatus())) {
            fragment.errorText.setVisibility(View.VISIBLE);
            fragment.contestRecycler.setVisibility(View.GONE);
        } else {
            // A fresh list replaces the old one, so a repeated response never adds to earlier
            // results.
            fragment.contestList = new ArrayList<>();
            fragment.contestList.addAll(resp.getResults());
            fragment.showContests(fragment.contestList, category);
        }
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<ContestEntry2> apiCall, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.errorText.setVisibility(View.VISIBLE);
        fragment.contestRecycler.setVisibility(View.GONE);
    }
}
