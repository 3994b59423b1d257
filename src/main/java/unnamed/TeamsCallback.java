/*
 * Fills AllTeamsFragment's list from the reply. The progress bar is hidden on every outcome. An OK
 * reply with data puts its buyers into an ItemListAdapter, and anything else shows a red toast.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

import java.util.List;

/** The player auction's teams for AllTeamsFragment (GetPlayerAucContestAllTeamsForMobile); TeamCallback does the team auction's. */
public class TeamsCallback implements ApiCallback<TeamResponse> {
    public final AllTeamsFragment fragment;

    public TeamsCallback(AllTeamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<TeamResponse> call, ApiResponse9<TeamResponse> response) {
        fragment.progressBar.setVisibility(View.GONE);
        TeamResponse body = response.body;
        if (body == null || !"OK".equals(body.getStatus()) || body.getData() == null) {
            // The toast uses the server's message when a body came back, and "Team Error" only
            // when the body is null.
            ToastUtils.show(body != null ? body.getMessage() : "Team Error", fragment.getResources().getColor(R.color.red));
            return;
        }
        List<TeamBuyer> buyers = body.getData().getBuyers();
        // A null or empty buyer list hides the list view rather than showing it empty.
        if (buyers != null && !buyers.isEmpty()) {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.recyclerView.setAdapter(new ItemListAdapter(fragment.activity, buyers, fragment));
        } else {
            fragment.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(ApiCall<TeamResponse> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        ToastUtils.show("Oops something went wrong", fragment.getResources().getColor(R.color.red));
    }
}
