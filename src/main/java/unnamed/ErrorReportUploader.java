/*
 * Gathers stored error report files and keeps the entries that have both a message and a
 * timestamp. It sorts them with ErrorLogEntryComparator and passes at most the first 1000 as a
 * JSON array to InstrumentUtility.sendReports. The callback passed along with them is built from
 * the whole sorted list.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import org.json.JSONArray;

/**
 * When enabled, sends stored error reports under "error_reports", but only if SdkStatus.isReady()
 * and com.facebook.internal.Utility.isDataProcessingRestricted() is false.
 */
public final class ErrorReportUploader implements com.facebook.internal.FeatureManager.Callback {
    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            File[] files;
            HashSet<ExtraItem> hashSet = SdkSettings.extraItems;
            if (SdkStatus.isReady() && !com.facebook.internal.Utility.isDataProcessingRestricted()) {
                File reportDir = com.facebook.internal.instrument.InstrumentUtility.getInstrumentReportDir();
                if (reportDir == null) {
                    // A missing report directory gives an empty array, so sendReports is still
                    // called, with an empty JSON array.
                    files = new File[0];
                } else {
                    files = reportDir.listFiles(new ErrorReportFileFilter());
                }
                ArrayList arrayList = new ArrayList();
                int length = files.length;
                for (int i = 0; i < length; i++) {
                    ErrorLogEntry errorLogEntry = new ErrorLogEntry(files[i]);
                    // Entries lacking a message or a timestamp are left out of both the upload and
                    // the callback's list.
                    boolean valid = errorLogEntry.errorMessage != null && errorLogEntry.timestamp != null;
                    if (valid) {
                        arrayList.add(errorLogEntry);
                    }
                }
                Collections.sort(arrayList, new ErrorLogEntryComparator());
                JSONArray jSONArray = new JSONArray();
                // Caps the upload at 1000 entries: 1500 valid files send the first 1000 in sorted
                // order, while the callback still receives all 1500.
                for (int i = 0; i < arrayList.size() && i < 1000; i++) {
                    jSONArray.put(arrayList.get(i));
                }
                com.facebook.internal.instrument.InstrumentUtility.sendReports("error_reports", jSONArray, new ErrorReportsCallback(arrayList));
            }
        }
    }
}
