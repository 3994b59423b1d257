package com.facebook.internal.instrument;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

import unnamed.GraphRequest;

/** Stand-in for the Facebook SDK's InstrumentUtility (its instrument report files; the SDK is not rebuilt): there are none and nothing is sent. */
public final class InstrumentUtility {
    /** The folder of stored reports: none. */
    public static File getInstrumentReportDir() {
        return null;
    }

    /** A stored report's content: none. */
    public static JSONObject readFile(String fileName, boolean deleteOnError) {
        return null;
    }

    /** Sends reports under the key: not sent. */
    public static void sendReports(String key, JSONArray reports, GraphRequest.Callback callback) {
    }

    /** Deletes a stored report: there is none. */
    public static boolean deleteFile(String fileName) {
        return false;
    }
}
