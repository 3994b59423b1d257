/*
 * Drives PlayLogFragment2's paging state, which lives on the fragment: page, playLogItems,
 * playLogAdapter, lastPage and loading. This callback updates them after each request. Any reply
 * or failure first hides the progress bar.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the player auction's fair-play log (GetPlayerAucFairPlayLog) for PlayLogFragment2:
 * page 1 replaces the list, later pages append; the last page (total reached or an empty page)
 * stops the scroll loading. The team auction's FairLogCallback does the same for PlayLogFragment.
 */
public class PlayLogCallback implements ApiCallback<ApiResponse5> {
    public final PlayLogFragment2 fragment;

    public PlayLogCallback(PlayLogFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse5> call, ApiResponse9<ApiResponse5> response) {
        fragment.progressBar.setVisibility(View.GONE);
        ApiResponse5 body = response.body;
        // A non-OK status shows the server's message, and only a missing body falls back to the
        // fixed text. Both lastPage and loading are left unchanged.
        if (body == null || !"OK".equals(body.getStatus())) {
            ToastUtils.show(body != null ? body.getMessage() : "Fair log  Error.", fragment.getResources().getColor(R.color.red));
            return;
        }
        List<FairLogItem> page = body.getResult() == null ? null : body.getResult().getFairLogs();
        if (page == null || page.isEmpty()) {
            // The list is hidden only when the first page is empty; an empty later page keeps the
            // rows already shown.
            if (fragment.page <= 1) {
                fragment.playLogRecycler.setVisibility(View.GONE);
            }
            fragment.lastPage = true;
            return;
        }
        // A null list on a later page also starts a new list. Rebuilding the list clears lastPage,
        // so paging can continue from page 1.
        if (fragment.page <= 1 || fragment.playLogItems == null) {
            fragment.playLogItems = new ArrayList<>();
            fragment.lastPage = false;
        }
        fragment.playLogItems.addAll(page);
        fragment.playLogRecycler.setVisibility(View.VISIBLE);
        // A new adapter is made when none exists or the recycler holds a different one. Otherwise
        // the existing adapter is given the list and redrawn.
        if (fragment.playLogAdapter == null || fragment.playLogRecycler.getAdapter() != fragment.playLogAdapter) {
            fragment.playLogAdapter = new PlayLogAdapter(fragment.activity, fragment.playLogItems);
            fragment.playLogRecycler.setAdapter(fragment.playLogAdapter);
        } else {
            fragment.playLogAdapter.items = fragment.playLogItems;
            fragment.playLogAdapter.notifyDataSetChanged();
        }
        // The total is taken from the first item held. For example, with a total of 25, holding 20
        // items allows another page, while 25 or more sets lastPage.
        Integer total = fragment.playLogItems.get(0).getTotalCount();
        if (total != null && fragment.playLogItems.size() >= total) {
            fragment.lastPage = true;
        }
        // loading is set to true only after a page with items; errors and empty pages leave it as
        // it was.
        fragment.loading = true;
    }

    @Override
    public void onFailure(ApiCall<ApiResponse5> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", fragment.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", fragment.getResources().getColor(R.color.red));
        }
    }
}
