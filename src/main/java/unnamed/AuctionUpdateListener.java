/*
 * Reloads the auction dashboard's live auction when a pushed update matches both the signed-in
 * user and the auction the dashboard currently shows.
 */
package unnamed;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuctionUpdateListener extends JsonResponseHandler {

    public final AuctionDashboardActivity activity;

    public AuctionUpdateListener(AuctionDashboardActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(JSONArray data) {
        try {
            // The first element of the payload is itself a JSON array in string form, so it is
            // parsed a second time.
            JSONArray jsonArray = new JSONArray(data.opt(0).toString());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String user_id = jsonObject.getString("UserID");
                int seriesID = jsonObject.getInt("SeriesID");
                int asmID = jsonObject.getInt("ASMID");
                int asmdID = jsonObject.getInt("ASMDID");

                // The stored id is compared ignoring case. When no id is stored it is read as
                // empty, so it matches only an empty UserID.
                String loggedinUserID = PrefsManager.getInstance().getString("user_id", "");
                if (loggedinUserID.equalsIgnoreCase(user_id)) {
                    // The series, ASM and ASMD ids must all equal the dashboard's current values.
                    // A reload runs once per matching row, so duplicate rows reload more than
                    // once.
                    if (activity.seriesId == seriesID)
                        if (activity.ASMID == asmID)
                            if (activity.ASMDID == asmdID) {
                                activity.loadLiveAuction(false);
                            }
                }
            }


        } catch (JSONException e) {
            // A malformed row stops processing of the remaining rows, and the error is only
            // printed.
            e.printStackTrace();
        }
    }
}
