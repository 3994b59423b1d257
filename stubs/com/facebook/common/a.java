package com.facebook.common;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

import unnamed.GraphRequest;

/** Stand-in for the Facebook SDK's instrument report files, under its shrunk name (the SDK is not rebuilt): there are none and nothing is sent. */
public final class a {
    /** The folder of stored reports: none. */
    public static File d() {
        return null;
    }

    /** A stored report's content: none. */
    public static JSONObject e(String fileName, boolean deleteOnError) {
        return null;
    }

    /** Sends reports under the key: not sent. */
    public static void f(String key, JSONArray reports, GraphRequest.Callback callback) {
    }

    /** Deletes a stored report: there is none. */
    public static boolean b(String fileName) {
        return false;
    }
}
