/*
 * Handles the reply to a watchlist update. On an "OK" status it reloads the watchlist with the
 * activity's current series and match ids. Otherwise it shows the server message, or a fixed text
 * when there is no body, as a red toast, and it passes network failures to the activity's error
 * handler.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.PrePlayerAuctionWatchlistActivity;

public class PrePlayerAuctionWatchlistCallback implements ApiCallback<JsonResponse> {
    public final PrePlayerAuctionWatchlistActivity activity;
    public PrePlayerAuctionWatchlistCallback(PrePlayerAuctionWatchlistActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(ApiCall<JsonResponse>  call, ApiResponse9<JsonResponse> raw) {
        JsonResponse resp = raw.body;
        if (resp != null) {
            if (UiHelpers.equalsFieldValue(resp, "status", "OK")) {
                // Uses the ids stored on the activity; the last argument is false on this reload.
                activity.loadWatchlist(activity.seriesId, activity.asmId, activity.asmdId, false);
            } else {
                // Reads the "message" field as a string, so that field must be present in a non-OK
                // reply.
                String error = resp.get("message").getAsString();
                ToastUtils.show(error, activity.getResources().getColor(R.color.red));
            }
        } else {
            ToastUtils.show("Update Watchlist Error.", activity.getResources().getColor(R.color.red));
        }
    }

    @Override public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        PrePlayerAuctionWatchlistActivity.showError(activity, t);
    }
}
