package unnamed;

import com.solrerix.bigshot.R;

/**
 * Reply to joining a player auction from its series screen (TeamSelectListener2): the message shows
 * and the list reloads with the new entry. (The name AuctionJoinCallback is the team dashboard's.)
 */
public class SeriesJoinCallback implements ApiCallback<AuctionJoinResponse> {
    public final AuctionSeriesFragment2 fragment;

    public SeriesJoinCallback(AuctionSeriesFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<AuctionJoinResponse> call, ApiResponse9<AuctionJoinResponse> response) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        AuctionJoinResponse body = response.body;
        if (body != null && "OK".equals(body.getStatus())) {
            ToastUtils.show(body.getMessage());
            if (fragment.isAdded()) {
                AuctionSeriesFragment2.fetchAuctionSeries(fragment);
            }
        } else if (fragment.isAdded()) {
            ToastUtils.show(body != null ? body.getMessage() : "Joined Contest Error.", fragment.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<AuctionJoinResponse> call, Throwable t) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        AuctionSeriesFragment2.showError(fragment, t);
    }
}
