/*
 * Handles a team response for AllTeamsAuctionFragment. It hides the progress bar, then either
 * lists the team's buyers or shows an error in a red toast. A failed call hides the list and
 * passes the error to the fragment class's static handler.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

import java.util.List;

public class TeamCallback implements ApiCallback<TeamResponse> {
    @Override
    public void onResponse(ApiCall<TeamResponse> call, ApiResponse9<TeamResponse> response) {
        // Done first so the bar is hidden on every response path.
        fragment.progressBar.setVisibility(View.GONE);
        TeamResponse teamResponse = response.body;
        if (teamResponse != null) {
            if ("OK".equals(teamResponse.getStatus())) {
                teamResponse.getData().getTeamId();
                teamResponse.getData().getTeamName();
                teamResponse.getData().getTeamAmount();
                teamResponse.getData().getTeamRound();
                List<TeamBuyer> buyers = teamResponse.getData().getBuyers();
                teamResponse.getData().getBalance();

                // A null or empty buyer list hides the list.
                if (buyers != null && buyers.size() > 0) {
                    fragment.recyclerView.setVisibility(View.VISIBLE);
                    ItemListAdapter itemListAdapter = new ItemListAdapter(fragment.liveAuctionActivity, buyers, fragment);
                    fragment.recyclerView.setAdapter(itemListAdapter);
                } else {
                    fragment.recyclerView.setVisibility(View.GONE);
                }
            } else {
                // For any status other than "OK", the server's message is shown.
                ToastUtils.show(teamResponse.getMessage(), fragment.getResources().getColor(R.color.red));
            }
        } else {
            // A null body gets a fixed message.
            ToastUtils.show("Team Error", fragment.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<TeamResponse> call, Throwable error) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
        AllTeamsAuctionFragment.showRequestError(fragment, error);
    }

    /**
     * Set in the constructor; both callbacks read its views.
     */
    public final AllTeamsAuctionFragment fragment;

    public TeamCallback(AllTeamsAuctionFragment fragment) {
        this.fragment = fragment;
    }
}
