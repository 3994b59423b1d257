/*
 * Builds an event payload and sends it when one is produced. Any Throwable goes to CrashReporter
 * instead of the caller, and the task returns early when CrashReporter.isReported flags this
 * instance.
 */
package unnamed;

import org.json.JSONObject;

public final class EventUploadTask implements Runnable {
    public void run() {
        if (CrashReporter.isReported(this)) {
            return;
        }

        try {
            JSONObject payload = EventUploadManager.buildPayload();
            if (payload != null) {
                EventUploadManager.send(payload);
            }

        } catch (Throwable e) {
            CrashReporter.reportCrash(e, this);
        }
    }
}
