/*
 * Runnable that logs one named event with its parameter bundle through the Facebook app events
 * logger. It is skipped when CrashReporter.isReported returns true for this task, and any
 * throwable goes to CrashReporter instead of propagating.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public class EventLogTask implements Runnable {
    public final String eventName;
    public final Bundle parameters;

    public EventLogTask(CodelessTouchHandler.TouchListener touchListener, String eventName, Bundle parameters) {
        this.eventName = eventName;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        if (!CrashReporter.isReported(this)) {
            try {
                HashSet<ExtraItem> hashSet = SdkSettings.extraItems;
                com.facebook.internal.Validate.sdkInitialized();
                // A new logger instance is created on every run from the SDK's app context.
                com.facebook.appevents.InternalAppEventsLogger.createInstance(SdkSettings.appContext).loggerImpl.logEvent(this.eventName, this.parameters);
            } catch (Throwable th) {
                CrashReporter.reportCrash(th, this);
            }
        }
    }
}
