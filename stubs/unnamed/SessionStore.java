package unnamed;

import android.content.Context;

/** Stand-in for the Facebook SDK's session logger (the SDK is not rebuilt): session starts and ends are not logged. */
public final class SessionStore {
    public static void persistEvent(String applicationId, Object sourceApplication, String sessionId, Context context) {
    }

    public static void flushSession(String applicationId, SessionInfo session, String sessionId) {
    }
}
