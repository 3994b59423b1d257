package com.facebook.login;

import android.app.ActivityManager;
import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppContext;

/**
 * Stand-in for a helper class of the shrunk build (no public name; it sat in this package) that
 * the analytics agent's copies call: device memory and similar small utilities; only the members
 * they call.
 */
public final class AnalyticsAgentUtils {
    private AnalyticsAgentUtils() {
    }

    /** The device's memory state now; zeros when the activity manager is missing. */
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            manager.getMemoryInfo(info);
        }
        return info;
    }

    /** The parameters an uncaught error is reported with: none. */
    public static Map<String, String> uncaughtErrorParameters() {
        return new HashMap<>();
    }

    /** The map as a JSON object; empty for a null map. */
    public static JSONObject toJson(Map<String, String> map) {
        return map == null ? new JSONObject() : new JSONObject(map);
    }

    /** The folder the analytics agent watches for files to process (made when missing). */
    public static String getWatchedFolder() {
        File dir = new File(AppContext.context.getFilesDir(), ".flurryvnode");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Stores a number in the agent's preferences; nothing is kept here. */
    public static void putInt(String key, int value) {
    }

    /** Stores a text in the agent's preferences; nothing is kept here. */
    public static void putString(String key, String value) {
    }
}
