/*
 * Updates the shared session record in SessionState for an event at eventTime. It creates a
 * session if none exists, flushes and restarts it when the gap since the last event exceeds the
 * session timeout, and otherwise may count a return to the same session. Every path then stamps
 * eventTime on the session and saves it.
 */
package unnamed;

import android.content.Context;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.Validate;

public final class SessionLogTask implements Runnable {
    public final long eventTime;
    public final String appId;
    public final Context context;

    public SessionLogTask(final long eventTime, final String sourceApplicationInfo, final Context context) {
        this.eventTime = eventTime;
        this.appId = sourceApplicationInfo;
        this.context = context;
    }

    @Override
    public void run() {
        if (!CrashReporter.isReported(this)) {
            try {
                // With no session yet, one is created at the event time and an event is persisted
                // for appId.
                if (SessionState.currentSession == null) {
                    SessionState.currentSession = new SessionInfo(eventTime, null);

                    SessionStore.persistEvent(appId, null,
                            SessionState.sessionIdentifier, context);

                } else if (SessionState.currentSession.startTime != null) {
                    // Gap since the last stamped time; the timeout below is seconds times 1000, so
                    // both values are in milliseconds.
                    long suspendTime = eventTime - SessionState.currentSession.startTime;

                    Validate.sdkInitialized();

                    FetchedAppSettings settings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(SdkSettings.applicationId);
                    // without fetched settings the session times out after 60 seconds
                    if (suspendTime > (settings == null ? 60 : settings.sessionTimeoutInSeconds) * 1000) {
                        // E.g. with no fetched settings and a gap of 90000, 90000 > 60000, so the
                        // old session is flushed and a new one starts at eventTime.
                        SessionStore.flushSession(appId, SessionState.currentSession, SessionState.sessionIdentifier);

                        SessionStore.persistEvent(appId, null,
                                SessionState.sessionIdentifier, context);
                        SessionState.currentSession = new SessionInfo(eventTime, null);
                    } else if (suspendTime > 1000) {
                        // Gaps over one second but within the timeout add to eventCount; gaps of
                        // one second or less leave it unchanged.
                        SessionState.currentSession.eventCount++;
                    }
                }

                // Runs on every path, including a session whose startTime was null, so the next
                // call measures its gap from this event.
                SessionState.currentSession.startTime = eventTime;
                SessionState.currentSession.saveState();

            } catch (Throwable th) {
                CrashReporter.reportCrash(th, this);
            }
        }
    }
}
