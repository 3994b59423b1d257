/*
 * Handles the reply to a watchlist change. An OK status reloads the watchlist using the activity's
 * series and auction ids. Otherwise the server's message is toasted in red, or a fixed text when
 * the body is null. A failed call goes to the activity's shared error display.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.PreAuctionWatchlistActivity;

/** Reply to a watchlist change: the list is loaded again, or the server's message shows. */
public class WatchlistCallback implements ApiCallback<JsonResponse> {
    public final PreAuctionWatchlistActivity activity;

    public WatchlistCallback(PreAuctionWatchlistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse body = response.body;
        if (body != null && UiHelpers.equalsFieldValue(body, "status", "OK")) {
            activity.loadWatchlist(activity.seriesID, activity.asmID, activity.asmdID);
        } else {
            ToastUtils.show(body != null ? body.get("message").getAsString() : "Watchlist Error.",
                    activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        PreAuctionWatchlistActivity.showRequestError(activity, t);
    }
}
