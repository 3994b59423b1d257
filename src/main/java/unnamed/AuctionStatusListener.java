/*
 * Reacts to a live auction update by reloading the dashboard's live auction. It does so when an
 * update entry names the current user and the exact series, ASMID and ASMDID the dashboard is
 * showing. The first element of the incoming array holds an array in string form, which is parsed
 * again and scanned entry by entry.
 */
package unnamed;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuctionStatusListener extends JsonResponseHandler{
    public final AuctionDashboardActivity activity;

    public AuctionStatusListener(AuctionDashboardActivity activity){
        this.activity= activity;
    }

    @Override
    public void onResponse(JSONArray auctionInfo) {
        try{
            // Only element 0 is used, and its string form must itself be a JSON array; otherwise
            // JSONException is thrown and only logged.
            JSONArray mArrayUpdate=new JSONArray(auctionInfo.opt(0).toString());
            for (int i = 0; i < mArrayUpdate.length(); i++) {
                JSONObject AuctionUpdate = mArrayUpdate.getJSONObject(i);
                String userID = AuctionUpdate.getString("UserID");
                int seriesID = AuctionUpdate.getInt("SeriesID");
                int asmID = AuctionUpdate.getInt("ASMID");
                int asmdID = AuctionUpdate.getInt("ASMDID");
                String myUserId=PrefsManager.getInstance().getString("user_id","");
                // User IDs are compared ignoring case.
                if(myUserId.equalsIgnoreCase(userID)){
                    if (activity.seriesId==seriesID &&
                            activity.ASMID==asmID &&
                            activity.ASMDID==asmdID){
                        // If several entries in one batch match, the reload runs once for each of
                        // them.
                        activity.loadLiveAuction(false);
                    }
                }
            }

        }catch (JSONException e) {e.printStackTrace();}
    }
}
