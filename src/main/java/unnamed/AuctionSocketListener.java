/*
 * Reloads the auction dashboard's live auction when a socket message names the logged-in user and
 * the dashboard's own series, ASM and ASMD ids. Other entries are ignored.
 */
package unnamed;

import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionDashboardActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuctionSocketListener extends JsonResponseHandler {

    public final PlayerAuctionDashboardActivity activity;

    public AuctionSocketListener(PlayerAuctionDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray data) {
        try {
            // The first element of the payload carries the entries as JSON text, so it is parsed a
            // second time into an array.
            JSONArray array = new JSONArray(data.opt(0).toString());
            // The try wraps the whole loop, so a malformed entry or missing key ends processing
            // and skips every later entry.
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                String userId = jsonObject.getString("UserID");
                int seriesId = jsonObject.getInt("SeriesID");
                int asmId = jsonObject.getInt("ASMID");
                int asmdId = jsonObject.getInt("ASMDID");


                // User ids are matched without regard to case against the stored "user_id".
                if (PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(userId)) {
                    if (activity.seriesId == seriesId && activity.asmId == asmId && activity.asmdId == asmdId) {
                        activity.loadLiveAuction(false);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
