/*
 * Reacts to a feature-flag result. When the crash shield flag comes back true, it installs a
 * process-wide uncaught-exception handler at most once. If the CrashShield feature is also on, it
 * marks error logging active and uploads valid stored crash logs from the instrument report
 * directory as one batch of Graph POST requests, then turns crash reporting on. A false result
 * does nothing at all.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashShieldEnabler implements com.facebook.internal.FeatureManager.Callback {
    @Override
    public void onCompleted(boolean crashShieldEnabled) {
        if (crashShieldEnabled) {
            String tag = CrashShieldHandler.TAG;
            // Locking on CrashShieldHandler.class keeps the check of instance and the handler swap
            // together, so two concurrent callbacks cannot both install a handler.
            synchronized (CrashShieldHandler.class) {
                HashSet<ExtraItem> enabledCategories = SdkSettings.extraItems;
                // Pending reports are sent before the instance check, so they go out even when the
                // handler was installed by an earlier call.
                if (SdkStatus.isReady()) {
                    CrashShieldHandler.sendPendingReports();
                }
                if (CrashShieldHandler.instance != null) {
                    Log.w(CrashShieldHandler.TAG, "Already enabled!");
                } else {
                    // Chain to the previously installed handler
                    Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                    // Storing the new handler in the static instance is what turns a later call
                    // into the "Already enabled!" warning instead of a second wrap.
                    Thread.setDefaultUncaughtExceptionHandler(CrashShieldHandler.instance = new CrashShieldHandler(previousHandler));
                }
            }
            if (com.facebook.internal.FeatureManager.isEnabled(com.facebook.internal.FeatureManager.Feature.CrashShield)) {
                ErrorLog.active = true;
                // Stored crash logs are uploaded only if FeatureFlags is enabled and
                // Utility.isDataProcessingRestricted() returns false.
                if (SdkStatus.isReady() && !com.facebook.internal.Utility.isDataProcessingRestricted()) {
                    File crashShieldDirectory = com.facebook.internal.instrument.InstrumentUtility.getInstrumentReportDir();
                    File[] listFiles;
                    // A null directory or a null listing (listFiles gives null when the path is
                    // not a readable directory) both become an empty array, so the loop runs zero
                    // times.
                    if (crashShieldDirectory == null ||
                            (listFiles = crashShieldDirectory.listFiles(
                                    new AnalysisLogFilenameFilter()
                            )) == null)
                        listFiles = new File[0];
                    List<GraphRequest> requests = new ArrayList<>();
                    int len = listFiles.length;
                    for (int i = 0; i < len; ++i) {
                        File logFile = listFiles[i];
                        CrashLog crashLog = new CrashLog(logFile, null);
                        // Files whose contents do not form a valid crash log are skipped and
                        // produce no request.
                        if (crashLog.isValid()) {
                            JSONObject params = new JSONObject();
                            try {
                                // A JSONException here skips only this log; the remaining files
                                // are still turned into requests.
                                params.put("crash_shield", crashLog.toString());
                                Object[] objects = new Object[1];
                                com.facebook.internal.Validate.sdkInitialized();
                                objects[0] = SdkSettings.sdkVersion;
                                // The SDK is validated as initialized before its version is read;
                                // a version such as "vX" gives the path "vX/instruments".
                                String graphPath = String.format("%s/instruments", objects);
                                // The request has no access token, and each one gets a listener
                                // built with its own crash log.
                                GraphRequest request = GraphRequest.newPostRequest(null, graphPath, params, new TeamSyncListener(crashLog));
                                requests.add(request);
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                    // Only a non-empty list is sent, as a single batch, so no network call is made
                    // when nothing qualifies.
                    if (!requests.isEmpty()) {
                        new RequestBatch(requests).execute();
                    }
                }
                // Crash reporting is switched on even when the upload was skipped because the SDK
                // was not ready or data processing is restricted.
                CrashReporter.enabled = true;
            }
            com.facebook.internal.FeatureManager.isEnabled(com.facebook.internal.FeatureManager.Feature.ThreadCheck);
        }
    }
}
