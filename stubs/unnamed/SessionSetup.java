package unnamed;

// Stand-in for an internal of the ads SDK: its ad inspector, which would keep each request's outcome
// for the inspector screen; logging is off and nothing is kept here.
public class SessionSetup {
    public final SettingsStore clock;
    public final SessionCache logger;
    public final SessionClock listener;
    public boolean loggingEnabled;

    public SessionSetup(SettingsStore clock, SessionCache logger, SessionClock listener) {
        this.clock = clock;
        this.logger = logger;
        this.listener = listener;
    }

    public static void recordRequest(SessionSetup inspector, String adUnitId, int code, long latencyMillis, int requestType) {
    }
}
