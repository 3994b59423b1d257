/*
 * Pair of subscription states rendered as JSON.
 */
package unnamed;

import com.onesignal.OSSubscriptionState;

import org.json.JSONObject;

public class SubscriptionStatePair {
    public OSSubscriptionState first;
    public OSSubscriptionState second;

    @Override
    public String toString() {
        JSONObject returnJSONObject = new JSONObject();
        try {
            // second is written as "from" and first as "to". Any failure, including a null state,
            // is printed and the partial object is returned.
            returnJSONObject.put("from", second.toJSONObject());
            returnJSONObject.put("to", first.toJSONObject());
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return returnJSONObject.toString();
    }
}
