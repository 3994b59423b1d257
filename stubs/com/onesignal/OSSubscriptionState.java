package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the push SDK's push-subscription state (the SDK is not available here): the
 * device's push user id and token and whether it is subscribed; toJSONObject() gives them as JSON.
 */
public class OSSubscriptionState {
    public String userId;
    public String pushToken;
    public boolean subscribed;

    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("userId", userId == null ? JSONObject.NULL : userId);
        json.put("pushToken", pushToken == null ? JSONObject.NULL : pushToken);
        json.put("isSubscribed", subscribed);
        return json;
    }
}
