package com.facebook.internal;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Stand-in for the Facebook SDK's Utility: only the members the copies call. */
public final class Utility {
    /** Whether data processing is restricted for this app: not here. */
    public static boolean isDataProcessingRestricted() {
        return false;
    }

    /** The object's values as strings, by key. */
    public static Map<String, String> convertJSONObjectToStringMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }
}
