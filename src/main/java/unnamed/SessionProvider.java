package unnamed;

import android.os.SystemClock;

/**
 * Publishes the app's sessions. A session starts when the app comes to the foreground; one that
 * went to the background goes on if the app returns within the agent's continueSessionMillis,
 * and otherwise is published as ended (at its move to the background) before a new one starts.
 */
public final class SessionProvider extends BaseProvider<SessionData> {
    public SessionData current;
    /** Elapsed-realtime ms of the move to the background; 0 while in the foreground. */
    public long backgroundSince;

    public SessionProvider(LifecycleProvider appState) {
        super("SessionProvider");
        appState.subscribe(change -> {
            if (change.current == ProcessImportance.FOREGROUND) {
                onForeground(SystemClock.elapsedRealtime());
            } else {
                backgroundSince = SystemClock.elapsedRealtime();
            }
        });
    }

    public void onForeground(long now) {
        if (current != null && backgroundSince != 0
                && now - backgroundSince > FlurryAgentImpl.getInstance().continueSessionMillis) {
            notifyObservers(new SessionData(current.sessionId, current.startTime, backgroundSince, new SessionFlags(true)));
            current = null;
        }
        backgroundSince = 0;
        if (current == null) {
            current = new SessionData(System.currentTimeMillis(), now, 0, new SessionFlags(false));
            notifyObservers(current);
        }
    }
}
